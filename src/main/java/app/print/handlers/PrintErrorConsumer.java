/*
 * Error callback for a print order request. It clears the view model's loading flag, calls
 * setLoading(true) on its view, stores the path given at construction in orderNo, and posts -1 to
 * the step live data.
 */
package app.print.handlers;

import com.garsalix.capture.newui.print.PrintOrderDetailViewModel;

import io.reactivex.functions.Consumer;

public class PrintErrorConsumer implements Consumer {
    public final PrintOrderDetailViewModel model;
    public final String picturePath;

    public PrintErrorConsumer(PrintOrderDetailViewModel model, String path) {
        this.model = model;
        picturePath = path;
    }

    @Override
    public void accept(Object o) throws Exception {
        Throwable throwable = (Throwable) o;
        model.loadingState.set(false);
        model.getView().setLoading(true);
        model.orderNo = picturePath;
        model.stepLiveData.setValue(-1);
    }
}
