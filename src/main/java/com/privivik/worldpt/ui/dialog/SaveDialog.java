package com.privivik.worldpt.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Asks to confirm the message: confirm calls onClick, cancel calls onCancel, and either closes it.
 */
public class SaveDialog extends AlertDialog {

    public SaveDialog(Context context, String message, OnClickListener listener) {
        super(context);
        setMessage(message);
        setButton(BUTTON_POSITIVE, "确定", (dialog, which) -> listener.onClick());
        setButton(BUTTON_NEGATIVE, "取消", (dialog, which) -> listener.onCancel());
    }

    public interface OnClickListener {
        void onClick();

        void onCancel();
    }
}
