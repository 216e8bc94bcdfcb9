/*
 * Loads and deletes addresses through AddressRepository and publishes the list on addressLiveData.
 * deleteAddress reuses that same LiveData: on success it reloads the list, so observers receive
 * the refreshed list, and on failure or error they receive null. loadAddressList also records the
 * default address id in PrintCart and hands this LiveData to PrintCart for other screens.
 */
package com.garsalix.capture.newui.address;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.garsalix.capture.base.ui.BaseViewModel;
import com.garsalix.capture.new_model.http.lp.AddressRepository;
import com.garsalix.capture.new_model.http.lp.bean.AddressBaseBean;
import com.garsalix.capture.new_model.http.lp.bean.BaseResp;

import app.common.rx.util.RxHelper;
import app.print.handlers.PayActionCallback;
import app.print.handlers.PrintCart;

import io.reactivex.disposables.Disposable;

public class AddAddressViewModel extends BaseViewModel<PayActionCallback> {
    public MutableLiveData<Object> flagData = new MutableLiveData<>();
    public MutableLiveData<AddressBaseBean> addressLiveData = new MutableLiveData<>();



    public MutableLiveData<AddressBaseBean> deleteAddress(int id){
        loadingState.set(true);
        // Both callbacks call setValue, so they must run on the main thread.
        Disposable disposable = RxHelper.applySchedulers(AddressRepository.getInstance().deletedAddress(id)).subscribe((result)->{
            BaseResp baseResp = (BaseResp)result;
            if (baseResp.isSuccess()){
                loadAddressList();
            }else{
                loadingState.set(false);
                addressLiveData.setValue(null);
            }
        },(Throwable throwable)->{
            loadingState.set(false);
            addressLiveData.setValue(null);
        });
        disposables.add(disposable);

        return addressLiveData;
    }



    public void loadAddressList(){

            loadingState.set(true);
            Disposable disposable = RxHelper.applySchedulers(AddressRepository.getInstance().getAddressList()).subscribe((result)->{
                AddressBaseBean addressBaseBean = (AddressBaseBean)result;
                loadingState.set(false);
                addressBaseBean.isSuccess();


                addressLiveData.setValue(addressBaseBean.isSuccess() ? addressBaseBean : null) ;

                if (addressBaseBean.isSuccess()){
                    // Finds the first address with is_default 1 and stores its id in
                    // selectedCount; if the loop reaches the last entry without one, selectedCount
                    // becomes -1 and copyCount the first id. E.g. ids 7 and 9 with 9 default give
                    // selectedCount 9 and leave copyCount alone, while no default gives -1 and 7.
                    // An empty list leaves both untouched.
                    for (int i=0;i<addressBaseBean.getAddress().size();i++){
                        AddressBaseBean.AddressBean addressBean = addressBaseBean.getAddress().get(i);
                        if (addressBean.getIs_default()==1){
                            Log.e("yang" ,"getAddressList position " + addressBean.getId());
                            PrintCart.getInstance().selectedCount = addressBean.getId();
                            break;
                        }else if (i==(addressBaseBean.getAddress().size()-1)){
                            Log.e("yang" ,"no default -1");
                            PrintCart.getInstance().selectedCount = -1;
                            PrintCart.getInstance().copyCount = addressBaseBean.getAddress().get(0).getId();
                        }
                    }
                }
                // Runs for an unsuccessful response too, so PrintCart then holds this LiveData
                // with a null value; the error callback never reaches this line.
                PrintCart.getInstance().addressData = addressLiveData;
            },(Throwable throwable)->{
                loadingState.set(false);
                addressLiveData.setValue(null);
            });
            disposables.add(disposable);

    }
}
