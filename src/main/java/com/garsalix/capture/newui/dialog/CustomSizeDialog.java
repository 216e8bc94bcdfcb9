/*
 * Shows a bottom-anchored dialog that takes two integers in one of two unit modes: tab 0 is
 * millimetres and tab 1 is pixels. It reports them through SizeConfirmListener. Text changes in
 * either field call validateSize once the second field holds enough digits. validateSize colours
 * the fields, shows or hides a message in bodyLayout, and enables submit only for an in-range pair
 * that passes the order and ratio rules. tabIndex is the state shared by the tab listener, both
 * watchers, validateSize and the submit handler. On submit, the mode and both raw texts go to
 * PreferenceHelper, and onViewCreated restores them when a stored width exists.
 */
package com.garsalix.capture.newui.dialog;

import com.garsalix.capture.R;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garsalix.capture.base.ui.BaseDialogFragment;
import com.garsalix.capture.base.ui.BaseViewModel;
import com.garsalix.capture.databinding.DialogCustomsizeBinding;
import com.garsalix.capture.new_model.order.TabEntity;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import app.device.PreferenceHelper;

import java.util.ArrayList;

public class CustomSizeDialog extends BaseDialogFragment<DialogCustomsizeBinding, BaseViewModel> {

    /**
     * Receives the confirmed mode and values. When it is null, submit still stores the texts and
     * dismisses.
     */
    public SizeConfirmListener sizeListener;
    /**
     * Current unit mode: 0 for millimetres, 1 for pixels. The tab listener sets it, or it is
     * restored from preferences. It selects the range and messages in validateSize, so it must be
     * set before any field text changes.
     */
    public int tabIndex = 0;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_customsize;
    }

    public interface SizeConfirmListener {
        /**
         * tabIndex is the mode at submit time. quantity is parsed from amountEdit and size from
         * inputEdit, each trimmed and parsed as a decimal integer.
         */
        void onSizeConfirmed(int tabIndex, int quantity, int size);
    }

    @Override
    public void onCreate( @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle only takes effect before the dialog is created, which is why it runs here
        // rather than in onStart.
        setStyle(STYLE_NO_FRAME, R.style.CustomSizeDialogStyle);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            getDialog().setCancelable(false);
            getDialog().setCanceledOnTouchOutside(true);
            // 监听返回键
            getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        consumeBack();
                    }
                    // Returning false leaves every key, back included, to the dialog's default
                    // handling, and the result of consumeBack is not used.
                    return false;
                }
            });
            Window window = getDialog().getWindow();
            if (window != null) {
                // A transparent background plus bottom gravity, full width and wrap-content height
                // make the dialog sit as a sheet along the bottom edge.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                layoutParams.gravity = Gravity.BOTTOM;
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                window.setAttributes(layoutParams);
            }
        }
    }

    /**
     * Always returns true and has no side effects.
     */
    private boolean consumeBack() {
        return true;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        
        binding.closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        binding.firstIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing this field fires its watcher, which re-checks using the current length
                // of inputEdit.
                binding.amountEdit.setText("");
            }
        });

        binding.secondIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing this field fires its watcher. That watcher sees fewer digits than it
                // needs, resets both colours, hides the message and disables submit.
                binding.inputEdit.setText("");
            }
        });

        // Submit starts disabled, and only the final branch of validateSize enables it.
        binding.submitButton.setEnabled(false);
        binding.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Any failure while hiding the keyboard, such as no attached activity, is
                    // caught so that the rest of the submit still runs.
                    InputMethodManager imm = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(view.getWindowToken(),InputMethodManager.HIDE_NOT_ALWAYS);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // An empty or non-numeric field makes parseInt throw. The exception is caught, so
                // the listener call is skipped while storing and dismissing below still happen.
                if (sizeListener != null) {
                    try {
                        sizeListener.onSizeConfirmed(tabIndex, 
                            Integer.parseInt(binding.amountEdit.getText().toString().trim()),
                            Integer.parseInt(binding.inputEdit.getText().toString().trim()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // Stores the mode and the untrimmed texts. A non-empty widthTagSP is the condition
                // that triggers restoring them the next time the view is created.
                PreferenceHelper.preferences.edit().putInt("tabTagSP", tabIndex).apply();
                PreferenceHelper.putString("widthTagSP", binding.amountEdit.getText().toString());
                PreferenceHelper.putString("heightTagSP", binding.inputEdit.getText().toString());
                dismiss();
            }
        });

        // The tab order defines tabIndex: position 0 is the millimetre mode and position 1 is the
        // pixel mode, matching the units the select listener sets.
        String[] modeTags = new String[]{"毫米", "像素"};
        ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
        for (int i = 0; i < modeTags.length; i++) {
            tabEntities.add(new TabEntity(modeTags[i]));
        }
        binding.tabLayout.setTabData(tabEntities);
        binding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Updates the unit labels and range hints, then clears both fields so a value
                // typed for one unit is never checked against the other unit's range.
                tabIndex = position;
                if (position == 0) {
                    binding.subtitleText.setText("mm");
                    binding.titleText.setText("mm");
                    binding.amountEdit.setHint("10 — 90");
                    binding.inputEdit.setHint("10 — 90");
                } else {
                    binding.subtitleText.setText("px");
                    binding.titleText.setText("px");
                    binding.amountEdit.setHint("100 — 999");
                    binding.inputEdit.setHint("100 — 999");
                }
                // Clearing amountEdit first fires its watcher with the old height still present.
                // Clearing inputEdit then leaves submit disabled and the message hidden.
                binding.amountEdit.setText("");
                binding.inputEdit.setText("");
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        binding.amountEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void afterTextChanged(Editable editable) {
                // Validation runs only once inputEdit, not the edited field, has at least two
                // characters in mm mode or three in px mode; 10 and 100, the range lower bounds,
                // have two and three digits. Until then, submit stays disabled.
                if (tabIndex == 0) {
                    if (binding.inputEdit.getText().toString().length() >= 2) {
                        validateSize(binding.amountEdit, binding.inputEdit, binding.submitButton, binding.labelText, binding.bodyLayout);
                    } else {
                        binding.submitButton.setEnabled(false);
                    }
                } else {
                    if (binding.inputEdit.getText().toString().length() >= 3) {
                        validateSize(binding.amountEdit, binding.inputEdit, binding.submitButton, binding.labelText, binding.bodyLayout);
                    } else {
                        binding.submitButton.setEnabled(false);
                    }
                }
            }
        });

        binding.inputEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void afterTextChanged(Editable editable) {
                // Uses the same length gate. Below it, this watcher also resets both colours and
                // hides the message, which the amountEdit watcher does not do.
                if (tabIndex == 0) {
                    if (binding.inputEdit.getText().toString().length() >= 2) {
                        validateSize(binding.amountEdit, binding.inputEdit, binding.submitButton, binding.labelText, binding.bodyLayout);
                    } else {
                        binding.amountEdit.setTextColor(getResources().getColor(R.color.custom_size_text_normal));
                        binding.inputEdit.setTextColor(getResources().getColor(R.color.custom_size_text_normal));
                        binding.bodyLayout.setVisibility(View.INVISIBLE);
                        binding.submitButton.setEnabled(false);
                    }
                } else if (tabIndex == 1) {
                    if (binding.inputEdit.getText().toString().length() >= 3) {
                        validateSize(binding.amountEdit, binding.inputEdit, binding.submitButton, binding.labelText, binding.bodyLayout);
                    } else {
                        binding.amountEdit.setTextColor(getResources().getColor(R.color.custom_size_text_normal));
                        binding.inputEdit.setTextColor(getResources().getColor(R.color.custom_size_text_normal));
                        binding.bodyLayout.setVisibility(View.INVISIBLE);
                        binding.submitButton.setEnabled(false);
                    }
                }
            }
        });

        // Labels and hints are set directly here, mirroring the tab listener. tabIndex is assigned
        // before the texts so that the watchers fired by setText use the restored mode.
        if (!TextUtils.isEmpty(PreferenceHelper.getString("widthTagSP"))) {
            tabIndex = PreferenceHelper.preferences.getInt("tabTagSP", 0);
            if (tabIndex == 0) {
                binding.subtitleText.setText("mm");
                binding.titleText.setText("mm");
                binding.amountEdit.setHint("10 — 90");
                binding.inputEdit.setHint("10 — 90");
            } else {
                binding.subtitleText.setText("px");
                binding.titleText.setText("px");
                binding.amountEdit.setHint("100 — 999");
                binding.inputEdit.setHint("100 — 999");
            }
            binding.tabLayout.setCurrentTab(tabIndex);
            // The width is set first, so its watcher sees an empty height and disables submit.
            // Setting the height then runs the full check and re-enables submit if the stored pair
            // passes.
            binding.amountEdit.setText(PreferenceHelper.getString("widthTagSP"));
            binding.inputEdit.setText(PreferenceHelper.getString("heightTagSP"));
        }
    }

    /**
     * Parses both fields, turning empty ones into -1, and checks them against the current mode's
     * range: 10–90 for mm, 100–999 for px. It then requires that the first value not exceed the
     * second and that first/second be at least 0.6. Each failing case disables btnOk, colours the
     * offending field, and shows its message in bodyLayout. Only a pair that passes every check
     * enables btnOk.
     */
    public void validateSize(EditText amountEdit, EditText inputEdit, Button btnOk, TextView labelText, LinearLayout bodyLayout) {
        String amountStr = amountEdit.getText().toString();
        String inputStr = inputEdit.getText().toString();

        // All fourteen messages are loaded on each call. The mm mode uses msg1–msg6, the px mode
        // uses msg7–msg12, and both modes share msg13 and msg14.
        String msg1 = getString(R.string.custom_size_msg1);
        String msg2 = getString(R.string.custom_size_msg2);
        String msg3 = getString(R.string.custom_size_msg3);
        String msg4 = getString(R.string.custom_size_msg4);
        String msg5 = getString(R.string.custom_size_msg5);
        String msg6 = getString(R.string.custom_size_msg6);
        String msg7 = getString(R.string.custom_size_msg7);
        String msg8 = getString(R.string.custom_size_msg8);
        String msg9 = getString(R.string.custom_size_msg9);
        String msg10 = getString(R.string.custom_size_msg10);
        String msg11 = getString(R.string.custom_size_msg11);
        String msg12 = getString(R.string.custom_size_msg12);
        String msg13 = getString(R.string.custom_size_msg13);
        String msg14 = getString(R.string.custom_size_msg14);

        // -1 marks an empty field. Because -1 is below both lower bounds, an empty field always
        // falls into the out-of-range branch.
        double d = 0.0;
        int amount = -1;
        int input = -1;
        try {
            if (!TextUtils.isEmpty(amountStr)) {
                amount = Integer.parseInt(amountStr);
            } else {
                amount = -1;
            }
            if (!TextUtils.isEmpty(inputStr)) {
                input = Integer.parseInt(inputStr);
            } else {
                input = -1;
            }
        } catch (Exception e) {
            Log.e("dev", "");
        }
        if (tabIndex == 0) {
            // The out-of-range cases are tried in order and the first match wins: second too small
            // (msg4), second too large (msg2), first empty with valid second (message hidden),
            // first too large (msg1), first too small (msg3), second empty with valid first
            // (hidden), both too small (msg6), both too large (msg5). For example, 5 and 50
            // reaches msg3 on the first field.
            if (amount < 10 || amount > 90 || input > 90 || input < 10) {
                if (amount == -1 && input < 10 || amount >= 10 && amount <= 90 && input < 10 && input != -1) {
                    btnOk.setEnabled(false);
                    inputEdit.setTextColor(getResources().getColor(R.color.custom_size_text_error));
                    labelText.setText(msg4);
                    bodyLayout.setVisibility(View.VISIBLE);
                } else if (amount == -1 && input > 90 || ((amount >= 10) && (amount <= 90)) && ((input > 10))) {
                    btnOk.setEnabled(false);
                    inputEdit.setTextColor(getResources().getColor(R.color.custom_size_text_error));
                    labelText.setText(msg2);
                    bodyLayout.setVisibility(View.VISIBLE);
                } else if (amount == -1 && input <= 90 && input >= 10) {
                    // A lone valid second value is not an error, so its colour is reset and the
                    // message is hidden, but submit stays off until the first field is valid too.
                    btnOk.setEnabled(false);
                    inputEdit.setTextColor(getResources().getColor(R.color.custom_size_text_normal));
                    labelText.setText(msg2);
                    bodyLayout.setVisibility(View.INVISIBLE);
                } else if (input == -1 && amount > 90 || ((input >= 10) && (input <= 90)) && ((amount > 90))) {
                    btnOk.setEnabled(false);
                    amountEdit.setTextColor(getResources().getColor(R.color.custom_size_text_error));
                    labelText.setText(msg1);
                    bodyLayout.setVisibility(View.VISIBLE);
                } else if (input == -1 && amount < 10 || ((input >= 10) && (input <= 90)) && ((amount < 10)) && (amount != -1)) {
                    btnOk.setEnabled(false);
                    amountEdit.setTextColor(getResources().getColor(R.color.custom_size_text_error));
                    labelText.setText(msg3);
                    bodyLayout.setVisibility(View.VISIBLE);
                } else if (input == -1 && amount <= 90 && amount >= 10) {
                    btnOk.setEnabled(false);
                    amountEdit.setTextColor(getResources().getColor(R.color.custom_size_text_normal));
                    labelText.setText(msg2);
                    bodyLayout.setVisibility(View.INVISIBLE);
                } else if (amount < 10 && input < 10 ) {
                    btnOk.setEnabled(false);
                    amountEdit.setTextColor(getResources().getColor(R.color.custom_size_text_error));
                    inputEdit.setTextColor(getResources().getColor(R.color.custom_size_text_error));
                    labelText.setText(msg6);
                    bodyLayout.setVisibility(View.VISIBLE);
                } else if (amount > 90 && input > 90) {
                    btnOk.setEnabled(false);
                    amountEdit.setTextColor(getResources().getColor(R.color.custom_size_text_error));
                    inputEdit.setTextColor(getResources().getColor(R.color.custom_size_text_error));
                    labelText.setText(msg5);
                    bodyLayout.setVisibility(View.VISIBLE);
                }
            } else if (amount > input) {
                btnOk.setEnabled(false);
                amountEdit.setTextColor(getResources().getColor(R.color.custom_size_text_error));
                inputEdit.setTextColor(getResources().getColor(R.color.custom_size_text_normal));
                labelText.setText(msg14);
                bodyLayout.setVisibility(View.VISIBLE);
            } else {
                // Float division, widened to double. For example, 30/60 = 0.5 fails with msg13,
                // while 40/60 ≈ 0.67 passes.
                d = amount * 1.0F / input;
                if (d < 0.6) {
                    btnOk.setEnabled(false);
                    amountEdit.setTextColor(getResources().getColor(R.color.custom_size_text_error));
                    inputEdit.setTextColor(getResources().getColor(R.color.custom_size_text_error));
                    labelText.setText(msg13);
                    bodyLayout.setVisibility(View.VISIBLE);
                } else {
                    amountEdit.setTextColor(getResources().getColor(R.color.custom_size_text_normal));
                    inputEdit.setTextColor(getResources().getColor(R.color.custom_size_text_normal));
                    bodyLayout.setVisibility(View.INVISIBLE);
                    // This is the only place in the mm branch that enables submit, after both
                    // colours are reset and the message is hidden.
                    btnOk.setEnabled(true);
                }
            }
        } else if (tabIndex == 1) {
            // The pixel mode repeats the mm case order with range 100–999, in the same roles:
            // msg10 for second too small, msg8 for second too large, msg7 for first too large,
            // msg9 for first too small, msg12 for both too small and msg11 for both too large.
            if (amount < 100 || amount > 999 || input > 999 || input < 100) {
                if (amount == -1 && input < 100 || amount >= 100 && amount <= 999 && input < 100 && input != -1) {
                    btnOk.setEnabled(false);
                    inputEdit.setTextColor(getResources().getColor(R.color.custom_size_text_error));
                    labelText.setText(msg10);
                    bodyLayout.setVisibility(View.VISIBLE);
                } else if (amount == -1 && input > 999 || ((amount >= 100) && (amount <= 999)) && ((input > 999))) {
                    btnOk.setEnabled(false);
                    inputEdit.setTextColor(getResources().getColor(R.color.custom_size_text_error));
                    labelText.setText(msg8);
                    bodyLayout.setVisibility(View.VISIBLE);
                } else if (amount == -1 && input <= 999 && input >= 100) {
                    btnOk.setEnabled(false);
                    inputEdit.setTextColor(getResources().getColor(R.color.custom_size_text_normal));
                    labelText.setText(msg8);
                    bodyLayout.setVisibility(View.INVISIBLE);
                } else if (input == -1 && amount > 999 || ((input >= 100) && (input <= 999)) && ((amount > 999))) {
                    btnOk.setEnabled(false);
                    amountEdit.setTextColor(getResources().getColor(R.color.custom_size_text_error));
                    labelText.setText(msg7);
                    bodyLayout.setVisibility(View.VISIBLE);
                } else if (input == -1 && amount < 100 || ((input >= 100) && (input <= 999)) && ((amount < 100)) && (amount != -1)) {
                    btnOk.setEnabled(false);
                    amountEdit.setTextColor(getResources().getColor(R.color.custom_size_text_error));
                    labelText.setText(msg9);
                    bodyLayout.setVisibility(View.VISIBLE);
                } else if (input == -1 && amount <= 999 && amount >= 100) {
                    btnOk.setEnabled(false);
                    amountEdit.setTextColor(getResources().getColor(R.color.custom_size_text_normal));
                    labelText.setText(msg8);
                    bodyLayout.setVisibility(View.INVISIBLE);
                } else if (amount < 100 && input < 100 ) {
                    btnOk.setEnabled(false);
                    amountEdit.setTextColor(getResources().getColor(R.color.custom_size_text_error));
                    inputEdit.setTextColor(getResources().getColor(R.color.custom_size_text_error));
                    labelText.setText(msg12);
                    bodyLayout.setVisibility(View.VISIBLE);
                } else if (amount > 999 && input > 999) {
                    btnOk.setEnabled(false);
                    amountEdit.setTextColor(getResources().getColor(R.color.custom_size_text_error));
                    inputEdit.setTextColor(getResources().getColor(R.color.custom_size_text_error));
                    labelText.setText(msg11);
                    bodyLayout.setVisibility(View.VISIBLE);
                }
            } else if (amount > input) {
                btnOk.setEnabled(false);
                amountEdit.setTextColor(getResources().getColor(R.color.custom_size_text_error));
                inputEdit.setTextColor(getResources().getColor(R.color.custom_size_text_normal));
                labelText.setText(msg14);
                bodyLayout.setVisibility(View.VISIBLE);
            } else {
                // The same 0.6 ratio rule applies. For example, 500/900 ≈ 0.56 fails, while
                // 600/900 ≈ 0.67 passes and enables submit.
                d = amount * 1.0F / input;
                if (d < 0.6) {
                    btnOk.setEnabled(false);
                    amountEdit.setTextColor(getResources().getColor(R.color.custom_size_text_error));
                    inputEdit.setTextColor(getResources().getColor(R.color.custom_size_text_error));
                    labelText.setText(msg13);
                    bodyLayout.setVisibility(View.VISIBLE);
                } else {
                    amountEdit.setTextColor(getResources().getColor(R.color.custom_size_text_normal));
                    inputEdit.setTextColor(getResources().getColor(R.color.custom_size_text_normal));
                    bodyLayout.setVisibility(View.INVISIBLE);
                    btnOk.setEnabled(true);
                }
            }
        }
    }
}
