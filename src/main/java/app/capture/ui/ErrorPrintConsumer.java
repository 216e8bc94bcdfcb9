/*
 * RxJava error handler that prints the stack trace of the received Throwable; the view model
 * passed to the constructor is not kept.
 */
package app.capture.ui;

import com.garsalix.capture.newui.EPhotoDetailViewModel;

import io.reactivex.functions.Consumer;

/**
 *
 * 错误打印
 */
public class ErrorPrintConsumer implements Consumer {

    public ErrorPrintConsumer(EPhotoDetailViewModel viewModel) {
    }

    @Override
    public void accept(Object throwable) throws Exception {
        ((Throwable)throwable).printStackTrace();
    }
}
