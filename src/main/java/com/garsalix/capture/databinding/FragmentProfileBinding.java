/*
 * Holds typed references to the fragment_profile views: the user avatar, id and name, the vip
 * marks and button, the due time text and the userMenuRv list. Callers get an instance from
 * inflate, which builds the views from the layout, or from bind, which wraps a root already
 * inflated from it. Both use the default binding component and return the concrete subclass, which
 * passes the found views to the protected constructor.
 */
package com.garsalix.capture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.garsalix.capture.R;

public abstract class FragmentProfileBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivVipUnlock;
    @NonNull
    public final ImageView userAvatar;
    @NonNull
    public final TextView userId;
    @NonNull
    public final RecyclerView userMenuRv;
    @NonNull
    public final TextView userName;
    @NonNull
    public final ImageView vip;
    @NonNull
    public final TextView vipBtn;
    @NonNull
    public final TextView vipDueTime;

    /**
     * Assigns fields in the same order as the parameters; a subclass that swaps two views of the
     * same type, such as userId and userName, would compile but bind the wrong view.
     */
    protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivVipUnlock,
            ImageView userAvatar,
            TextView userId,
            RecyclerView userMenuRv,
            TextView userName,
            ImageView vip,
            TextView vipBtn,
            TextView vipDueTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivVipUnlock = ivVipUnlock;
        this.userAvatar = userAvatar;
        this.userId = userId;
        this.userMenuRv = userMenuRv;
        this.userName = userName;
        this.vip = vip;
        this.vipBtn = vipBtn;
        this.vipDueTime = vipDueTime;
    }

    @NonNull
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentProfileBinding bind(@NonNull View view) {
        return (FragmentProfileBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_profile);
    }
}
