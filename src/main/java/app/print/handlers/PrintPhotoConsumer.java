/*
 * Typed consumer for PrintPhotoData whose accept has an empty body, so received values have no
 * effect.
 */
package app.print.handlers;

import com.garsalix.capture.new_model.http.lp.bean.PrintPhotoData;

import io.reactivex.functions.Consumer;

public class PrintPhotoConsumer implements Consumer<PrintPhotoData> {

    @Override
    public void accept(PrintPhotoData printPhotoData) throws Exception {
    }
}
