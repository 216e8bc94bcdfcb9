/*
 * Reactive-streams subscriber for album results whose callbacks keep no state: the constructor
 * ignores its fragment, and onNext and onError build a string and discard it.
 */
package app.util;

import com.garsalix.capture.newui.inan.AlbumFragment;

import java.util.List;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public class AlbumSubscriber implements Subscriber<Object> {
    public AlbumSubscriber(AlbumFragment albumFragment) {
    }

    @Override
    public void onError(Throwable throwable) {
        String message = throwable.getMessage();
    }

    @Override
    public void onSubscribe(Subscription subscription) {

    }

    /**
     * onNext casts each item to List, so any other item type throws ClassCastException.
     */
    @Override
    public void onNext(Object o) {
        ((List) o).toString();
    }

    @Override
    public void onComplete() {

    }
}
