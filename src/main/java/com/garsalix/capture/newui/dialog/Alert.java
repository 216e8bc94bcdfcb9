/*
 * Confirmation dialog built from a Parcelable Builder: build stores the Builder in the fragment
 * arguments, onCreate reads it back, and onViewCreated binds it to the layout. The view ids don't
 * match their roles: confirmText holds the title, titleText and messageText are the positive and
 * negative buttons, and cancelText holds the message. Either button dismisses the dialog first and
 * then calls its listener if one is set.
 */
package com.garsalix.capture.newui.dialog;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garsalix.capture.R;
import com.garsalix.capture.base.ui.BaseDialogFragment;
import com.garsalix.capture.base.ui.BaseViewModel;
import com.garsalix.capture.databinding.DialogAlertBinding;

public class Alert extends BaseDialogFragment<DialogAlertBinding, BaseViewModel> {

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
        // Without a Builder the layout keeps its own texts and no click listeners are attached.
        if (builder == null) {
            return;
        }
        binding.confirmText.setText(builder.title);
        // A null text keeps the layout's default button label.
        if (builder.positiveText != null) {
            binding.titleText.setText(builder.positiveText);
        }
        if (builder.negativeText != null) {
            binding.messageText.setText(builder.negativeText);
        }
        binding.titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissal comes before the callback, so any follow-up UI the listener opens
                // appears while this dialog is already closing.
                dismiss();
                if (builder.positiveListener != null) {
                    builder.positiveListener.onClick2(v);
                }
            }
        });
        binding.messageText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (builder.negativeListener != null) {
                    builder.negativeListener.onClick2(v);
                }
            }
        });
        // -1 means keep the layout colour; as an ARGB int, -1 is also opaque white, so white
        // cannot be chosen through these fields.
        if (builder.positiveColor != -1) {
            binding.titleText.setTextColor(builder.positiveColor);
        }
        if (builder.negativeColor != -1) {
            binding.messageText.setTextColor(builder.negativeColor);
        }
        // A null or empty message falls back to a fixed string.
        binding.cancelText.setText(TextUtils.isEmpty(builder.message) ? "确认弹出框" : builder.message);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_alert;
    }

    public interface ButtonClickListener {
        void onClick2(View view);
    }

    /**
     * Holds all dialog settings; the colours default to -1 (unset) and every other field to null.
     */
    public static class Builder implements Parcelable {
        public String title;
        public String positiveText;
        public String negativeText;
        public ButtonClickListener positiveListener;
        public ButtonClickListener negativeListener;
        public int positiveColor = -1;
        public int negativeColor = -1;
        public String message;

        public Builder() {

        }

        /**
         * Each call returns a new Alert holding this Builder in its arguments under the key that
         * onCreate reads.
         */
        public Alert build() {
            Alert alert = new Alert();
            Bundle bundle = new Bundle();
            bundle.putParcelable("builder", this);
            alert.setArguments(bundle);
            return alert;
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
            dest.writeString(this.message);
        }

        public Builder(Parcel in) {
            this.title = in.readString();
            this.positiveText = in.readString();
            this.negativeText = in.readString();
            this.positiveColor = in.readInt();
            this.negativeColor = in.readInt();
            this.message = in.readString();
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
