/*
 * Fetches the full size list from SIZERepository, filters it on the client by the typed keyword,
 * and passes the outcome to SearchActivity through three LiveData fields: the matching sizes or
 * null, errors, and the logged-in user or null. The login path is two calls, initPayRepository and
 * then loadUserInfo, which the activity makes in that order.
 */
package com.garsalix.capture.newui.search;

import android.accounts.NetworkErrorException;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import app.util.AppUtils2;
import com.garsalix.capture.app.H_App;
import com.garsalix.capture.base.ui.BaseViewModel;
import com.garsalix.capture.new_model.http.lp.LoginAndPayRepository;
import com.garsalix.capture.new_model.http.lp.utils.UserManager;
import com.garsalix.capture.new_model.idsize.IDSize;
import com.garsalix.capture.new_model.idsize.SIZERepository;
import com.garsalix.common.network.NetWorkUtil;
import com.bravotra.loginandpaylib.entity.response.UserInfo;

import app.net.ErrorToastSubscriber;
import app.net.SchedulerTransformer;
import app.callback.ResultCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SearchViewModel extends BaseViewModel<Object> {
    public SIZERepository sizeRepository = new SIZERepository();
    public MutableLiveData<List<IDSize>> searchResults = new MutableLiveData();
    public MutableLiveData<UserInfo> userInfoResult = new MutableLiveData();
    public MutableLiveData<Throwable> errorResult = new MutableLiveData();

    public void searchSizes(Context context, String keyword) {
        // The repository call takes no keyword. The whole list is fetched on every search and
        // filtered in onSuccess, and request errors go to errorResult.
        sizeRepository.getSizeSearch().compose(new SchedulerTransformer<>()).subscribe(new ErrorToastSubscriber<List<IDSize>>(context) {
            @Override
            public void handleError(Throwable e) {
                errorResult.setValue(e);
            }

            @Override
            public void onSuccess(List<IDSize> result) {
                // Connectivity is checked even after a successful response. With no network a
                // NetworkErrorException is posted instead, which the activity turns into the error
                // state.
                if (!NetWorkUtil.isNetworkConnected(H_App.instance)) {
                    errorResult.setValue(new NetworkErrorException());
                } else {
                    if (!result.isEmpty()) {
                        // -1 marks a keyword that is not an integer. parseInt throws for letters,
                        // decimals and the empty string, and that exception is printed and
                        // ignored.
                        int numberKeyword = -1;
                        try {
                            numberKeyword = Integer.parseInt(keyword);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Numeric keywords match pixel and size values, others match the title
                        if (numberKeyword != -1) {
                            // \Q and \E quote the keyword so characters such as '.' or '(' match
                            // literally, and find() matches it anywhere in the text, ignoring
                            // case. Numeric keywords are matched against the pixel and size
                            // strings joined together.
                            Pattern pattern = Pattern.compile(".*\\Q" + keyword + "\\E.*", Pattern.CASE_INSENSITIVE);
                            ArrayList<IDSize> filteredList = new ArrayList();
                            for (int i = 0; i < result.size(); i++) {
                                Matcher matcher = pattern.matcher(result.get(i).getPixel() + result.get(i).getSize());
                                if (matcher.find()) filteredList.add(result.get(i));
                            }
                            // No match posts null rather than an empty list, and onSearchResults
                            // treats both as the custom-size case.
                            if (filteredList.size() == 0) {
                                searchResults.setValue(null);
                                return;
                            }
                            searchResults.setValue(filteredList);
                        } else {
                            // An empty keyword fails parseInt and lands in this branch, where the
                            // pattern matches every title, so the whole list is returned.
                            Pattern pattern = Pattern.compile(".*\\Q" + keyword + "\\E.*", Pattern.CASE_INSENSITIVE);
                            ArrayList<IDSize> filteredList = new ArrayList();
                            for (int i = 0; i < result.size(); i++) {
                                Matcher matcher = pattern.matcher(result.get(i).getTitle());
                                if (matcher.find()) filteredList.add(result.get(i));
                            }
                            if (filteredList.size() == 0) {
                                searchResults.setValue(null);
                                return;
                            }
                            searchResults.setValue(filteredList);
                        }
                    } else {
                        // An empty list from the repository also posts null.
                        searchResults.setValue(null);
                    }
                }
            }
        });
    }

    public void initPayRepository(Context context) {
        LoginAndPayRepository.getInstance().init(context);
    }

    public void loadUserInfo() {
        // Success publishes the user held by UserManager. Failure publishes null, which
        // SearchActivity ignores, and shows a network-timeout toast.
        UserManager.INSTANCE.initUserInfo(new ResultCallback() {
            @Override
            public void success() {
                userInfoResult.setValue(UserManager.INSTANCE.mUser());
            }

            @Override
            public void failed() {
                userInfoResult.setValue(null);
                AppUtils2.showToast( "网络连接超时，请检查您的网络状态，稍后重试");
            }

        });
    }
}
