package com.garsalix.capture.newui.dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garsalix.capture.newui.PermissionExplainAdapter;
import com.garsalix.capture.newui.PermissionExplainBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Explains, before the system request, why each listed permission is needed; confirm closes it and
 * hands on to the listener, which makes the request.
 */
public class PermissionExplainDialog extends DialogFragment {
    public String title;
    public List<PermissionExplainBean> items = new ArrayList<>();
    public ConfirmListener listener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restored after a rotation or process death, it has lost its title, list and listener:
        // it closes, and the screen's own button shows it again in full.
        if (savedInstanceState != null) dismissAllowingStateLoss();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        root.setBackgroundColor(Color.WHITE);
        TextView titleView = new TextView(getContext());
        titleView.setText(title);
        root.addView(titleView);
        RecyclerView list = new RecyclerView(getContext());
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        PermissionExplainAdapter adapter = new PermissionExplainAdapter();
        adapter.setItems(items);
        list.setAdapter(adapter);
        root.addView(list);
        TextView confirm = new TextView(getContext());
        confirm.setText(android.R.string.ok);
        confirm.setGravity(Gravity.CENTER);
        confirm.setPadding(pad, pad, pad, pad);
        confirm.setOnClickListener(v -> {
            dismissAllowingStateLoss();
            if (listener != null) listener.onClick(v);
        });
        root.addView(confirm);
        return root;
    }

    public interface ConfirmListener {
        void onClick(View view);
    }

    /** The list and the listener each go by several names among the callers; any one is enough. */
    public static class Builder {
        public String title;
        public List<PermissionExplainBean> items, data, permissionList, explainList;
        public ConfirmListener listener, confirmListener;

        public PermissionExplainDialog build() {
            PermissionExplainDialog dialog = new PermissionExplainDialog();
            dialog.title = title;
            for (List<PermissionExplainBean> l : new List[]{items, data, permissionList, explainList}) {
                if (l != null) dialog.items.addAll(l);
            }
            dialog.listener = confirmListener != null ? confirmListener : listener;
            return dialog;
        }
    }
}
