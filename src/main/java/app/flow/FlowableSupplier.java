package app.flow;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

/**
 * Function that always hands back the same flowable, whatever it receives, so it can be used where
 * a mapping function is expected.
 */
public final class FlowableSupplier implements Function {
    public final Flowable flowable;

    public FlowableSupplier(Flowable flowable) {
        this.flowable = flowable;
    }

    /**
     * Ignores the input and always returns the wrapped flowable.
     */
    @Override
    public final Object apply(Object obj) {
        return flowable;
    }
}
