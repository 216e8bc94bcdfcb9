/*
 * Process-wide holder for print cart state: cart and selected items, a live address, the last
 * payment order response and two counters. Listeners and consumers read and write these fields
 * directly through getInstance().
 */
package app.print.handlers;

import androidx.lifecycle.MutableLiveData;

import com.garsalix.capture.new_model.http.lp.bean.AddressBaseBean;
import com.garsalix.capture.new_model.http.lp.bean.AppOrderResp;
import com.garsalix.capture.new_model.print.CartPrintItem;

import java.util.ArrayList;

public class PrintCart {
    public ArrayList<CartPrintItem> cartItems = new ArrayList<>();
    public ArrayList<CartPrintItem> selectedItems = new ArrayList<>();
    public MutableLiveData<AddressBaseBean> addressData = new MutableLiveData<>();
    public AppOrderResp orderResp;
    public int selectedCount = 0;
    public int copyCount = 0;

    public static volatile PrintCart instance;

    public static PrintCart getInstance() {
        // The unlocked check skips the lock once the instance exists. The check inside the lock
        // stops a thread that waited there from creating a second instance.
        if (instance == null) {
            synchronized (PrintCart.class) {
                if (instance == null) {
                    instance = new PrintCart();
                }
            }
        }
        return instance;
    }

}
