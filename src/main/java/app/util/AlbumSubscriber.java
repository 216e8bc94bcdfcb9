package app.util;

import com.garsalix.capture.newui.inan.AlbumFragment;

import java.util.List;

import l.b.c;
import l.b.d;

/**
 * Subscriber whose callbacks do not act on the received values.
 */
public class AlbumSubscriber implements c<Object> {
    public AlbumSubscriber(AlbumFragment albumFragment) {
    }

    @Override
    public void onError(Throwable throwable) {
        String message = throwable.getMessage();
    }

    @Override
    public void onSubscribe(d subscription) {

    }

    @Override
    public void onNext(Object o) {
        ((List) o).toString();
    }

    @Override
    public void onComplete() {

    }
}
