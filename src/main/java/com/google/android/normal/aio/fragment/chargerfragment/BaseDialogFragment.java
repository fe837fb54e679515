package com.google.android.normal.aio.fragment.chargerfragment;

import android.content.DialogInterface;

import androidx.fragment.app.DialogFragment;

/**
 * Dialog fragment under the normal fragment manager. Subclasses build their dialog in
 * onCreateDialog; the show, dismiss and cancel listeners set here are told when the dialog shows,
 * closes or is cancelled.
 */
public class BaseDialogFragment extends DialogFragment {

    DialogInterface.OnShowListener mOnShowListener;
    DialogInterface.OnDismissListener mOnDismissListener;
    DialogInterface.OnCancelListener mOnCancelListener;

    public BaseDialogFragment() {
    }

    public void setOnShowListener(DialogInterface.OnShowListener listener) {
        mOnShowListener = listener;
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        mOnDismissListener = listener;
    }

    public void setOnCancelListener(DialogInterface.OnCancelListener listener) {
        mOnCancelListener = listener;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog is shown by super.onStart.
        if (mOnShowListener != null && getDialog() != null) {
            mOnShowListener.onShow(getDialog());
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if (mOnCancelListener != null) {
            mOnCancelListener.onCancel(dialog);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (mOnDismissListener != null) {
            mOnDismissListener.onDismiss(dialog);
        }
    }
}
