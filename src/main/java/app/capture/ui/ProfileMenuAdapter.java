/*
 * A RecyclerView adapter whose rows are TextViews built in code: onCreateViewHolder makes one
 * padded, full-width row, and onBindViewHolder fills it from a TabItem. The click handler is
 * chosen by the item's index: 0 opens the album or asks the fragment to load a user, 2 and 3 open
 * web pages, and 4 opens settings. Any other index does nothing. The list is kept as passed, so
 * whoever changes it must notify the adapter.
 */
package app.capture.ui;

import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.nav.ActivityNavigator;

import com.garsalix.capture.base.ui.utils.WebConfig;
import com.garsalix.capture.new_model.http.lp.utils.UserManager;
import com.garsalix.capture.newui.ProfileFragment;
import com.garsalix.capture.newui.SettingActivity;
import com.garsalix.capture.newui.WebViewActivity;
import com.garsalix.capture.newui.album.AlbumActivity;
import com.garsalix.capture.newui.domain.DomainConfig;

import java.util.List;

/**
 * The profile menu: an icon and a title per entry; the album opens once a user is there, feedback and
 * FAQ open their web pages, settings its screen. Inviting friends has no target in the code.
 */
public class ProfileMenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ProfileFragment fragment;
    public final List<ProfileFragment.TabItem> items;

    public ProfileMenuAdapter(ProfileFragment fragment, List<ProfileFragment.TabItem> items) {
        this.fragment = fragment;
        this.items = items;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        // 16 dp in pixels for the current density (48 px at density 3.0), used as padding on every
        // side and as the icon-to-text gap.
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, parent.getResources().getDisplayMetrics());
        row.setPadding(pad, pad, pad, pad);
        row.setCompoundDrawablePadding(pad);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // An empty anonymous subclass, because RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ProfileFragment.TabItem item = items.get(position);
        TextView row = (TextView) holder.itemView;
        row.setText(item.titleRes);
        // Relative, so the icon sits at the start edge (the left in left-to-right layouts); 0
        // leaves the other sides empty.
        row.setCompoundDrawablesRelativeWithIntrinsicBounds(item.iconRes, 0, 0, 0);
        // Each bind sets a new listener that captures this position's item, replacing the one a
        // recycled row held.
        row.setOnClickListener(v -> {
            if (item.index == 2) openPage(fragment.getString(item.titleRes), DomainConfig.INSTANCE.getFEEDBACK_URL());
            else if (item.index == 3) openPage(fragment.getString(item.titleRes), DomainConfig.INSTANCE.getCUSTOMER_SERVICE_URL());
            else if (item.index == 4) ActivityNavigator.getInstance().navigate(fragment.requireActivity(), SettingActivity.class);
            // Indexes 2 to 4 stop here after navigating; only 0 goes on to the album check.
            if (item.index != 0) return;
            // A virtual login is enough to open the album.
            if (UserManager.INSTANCE.isLogin() || UserManager.INSTANCE.isVirtualLogin()) {
                ActivityNavigator.getInstance().navigate(fragment.getActivity(), AlbumActivity.class);
            } else {
                // The flag is set before the load so the fragment knows the album was asked for
                // once the user arrives.
                fragment.pendingAlbumOpen = true;
                fragment.loadUserInfo();
            }
        });
    }

    void openPage(String title, String url) {
        // requireActivity throws IllegalStateException when the fragment is no longer attached.
        ActivityNavigator.getInstance().navigateWithParcelable(fragment.requireActivity(), WebViewActivity.class, new WebConfig(title, url));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
