/*
 * Hides the soft keyboard for the touched view's window on every touch. It returns false, so the
 * touch is not consumed and still reaches the view's own handling.
 */
package app.search.handlers;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.garsalix.capture.newui.search.SearchActivity;

public class HideKeyboardTouchListener implements View.OnTouchListener {

    public final SearchActivity activity;

    public HideKeyboardTouchListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        try {
            InputMethodManager inputMethodManager = 
                    (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            // HIDE_NOT_ALWAYS hides the keyboard unless it was shown with SHOW_FORCED.
            inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }catch (Exception e){}
        return false;
    }
}
