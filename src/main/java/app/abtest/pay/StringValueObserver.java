/*
 * LiveData observer that casts each new value to String and starts the activity's post-pay flow
 * with it; a non-String value would throw ClassCastException.
 */
package app.abtest.pay;

import androidx.lifecycle.Observer;

import com.garsalix.capture.newui.abtest.AbTestPayActivity;

public class StringValueObserver implements Observer {
    public final AbTestPayActivity activity;

    public StringValueObserver(AbTestPayActivity activity) {
        this.activity = activity;
    }

    @Override public void onChanged(Object obj) {
        String str=(String) obj;
         AbTestPayActivity.startPostPayFlow(this.activity,str);
    }
}
