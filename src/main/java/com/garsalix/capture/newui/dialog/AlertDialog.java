/*
 * Uses the same layout as Alert, with a title and two buttons but no message text. Its Builder
 * carries texts, colours and two listeners typed as an empty marker interface. onCreate reads the
 * Builder from the arguments under "builder", so the caller must put it there. Each button click
 * dismisses the dialog and then casts its listener to AlertDialogCallback before calling it.
 */
package com.garsalix.capture.newui.dialog;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garsalix.capture.R;
import com.garsalix.capture.base.ui.BaseDialogFragment;
import com.garsalix.capture.base.ui.BaseViewModel;
import com.garsalix.capture.databinding.DialogAlertBinding;

import app.abtest.pay.AlertDialogCallback;

public class AlertDialog extends BaseDialogFragment<DialogAlertBinding, BaseViewModel> {

    public Builder builder;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            builder = getArguments().getParcelable("builder");
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (builder == null) {
            return;
        }
        // confirmText shows the title, while titleText and messageText act as the positive and
        // negative buttons.
        binding.confirmText.setText(builder.title);
        if (builder.positiveText != null) {
            binding.titleText.setText(builder.positiveText);
        }
        if (builder.negativeText != null) {
            binding.messageText.setText(builder.negativeText);
        }
        binding.titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // The listener must also implement AlertDialogCallback, or the cast throws
                // ClassCastException after the dialog has been dismissed.
                if (builder.positiveListener != null) {
                    ((AlertDialogCallback) builder.positiveListener).onClick(v);
                }
            }
        });
        binding.messageText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (builder.negativeListener != null) {
                    ((AlertDialogCallback) builder.negativeListener).onClick(v);
                }
            }
        });
        // -1 means keep the layout colour; as an ARGB int, -1 is also opaque white, so white
        // cannot be chosen here.
        if (builder.positiveColor != -1) {
            binding.titleText.setTextColor(builder.positiveColor);
        }
        if (builder.negativeColor != -1) {
            binding.messageText.setTextColor(builder.negativeColor);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_alert;
    }

    /**
     * Marker with no methods; a listener stored as this type is called only if it also implements
     * AlertDialogCallback.
     */
    public interface AlertDialogButtonListener {
    }

    public static class Builder implements Parcelable {
        public String title;
        public String positiveText;
        public String negativeText;
        public AlertDialogButtonListener positiveListener;
        public AlertDialogButtonListener negativeListener;
        public int positiveColor = -1;
        public int negativeColor = -1;

        public Builder() {

        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.title);
            dest.writeString(this.positiveText);
            dest.writeString(this.negativeText);
            dest.writeInt(this.positiveColor);
            dest.writeInt(this.negativeColor);
        }

        public Builder(Parcel in) {
            this.title = in.readString();
            this.positiveText = in.readString();
            this.negativeText = in.readString();
            this.positiveColor = in.readInt();
            this.negativeColor = in.readInt();
        }

        public static final Creator<Builder> CREATOR = new Creator<Builder>() {
            @Override
            public Builder createFromParcel(Parcel source) {
                return new Builder(source);
            }

            @Override
            public Builder[] newArray(int size) {
                return new Builder[size];
            }
        };
    }
}
