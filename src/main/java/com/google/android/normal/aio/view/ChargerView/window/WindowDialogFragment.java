/*
 * Wraps a plain Dialog in a WindowFragment so the dialog follows the fragment's lifecycle, relays
 * the dialog's callbacks to listeners set by the caller, and uses mDismissed so that dismissing
 * the dialog and removing the fragment do not trigger each other twice.
 */
package com.google.android.normal.aio.view.ChargerView.window;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

/**
 * Dialog fragment under a WindowFragmentManager or the normal fragment manager. Its dialog is made
 * once the host is created, shown while the fragment is started and closed with it; dismissing the
 * dialog removes the fragment. Without a host activity (an overlay) the dialog gets an overlay
 * window of its own.
 */
public class WindowDialogFragment extends WindowFragment
        implements DialogInterface.OnShowListener, DialogInterface.OnDismissListener,
        DialogInterface.OnCancelListener {

    Dialog mDialog;
    /**
     * Set before any dismissing so that a re-entrant call returns early; show clears it, so the
     * fragment can be shown again after a dismiss.
     */
    boolean mDismissed;

    DialogInterface.OnShowListener mOnShowListener;
    DialogInterface.OnDismissListener mOnDismissListener;
    DialogInterface.OnCancelListener mOnCancelListener;

    public WindowDialogFragment() {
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

    public void show(WindowFragmentManager manager, String tag) {
        mDismissed = false;
        manager.beginTransaction().add(this, tag).commit();
    }

    public void show(FragmentManager manager, String tag) {
        mDismissed = false;
        // Container id 0 puts no view into the activity's layout; the dialog is a window of its
        // own.
        manager.beginTransaction().add(0, this, tag).commit();
    }

    /**
     * Order matters here. The flag is set before mDialog.dismiss, which calls back into onDismiss
     * and so into this method again, where the flag ends the loop. Removal then goes through
     * whichever manager holds the fragment.
     */
    public void dismiss() {
        if (mDismissed) {
            return;
        }
        mDismissed = true;
        if (mDialog != null) {
            mDialog.dismiss();
        }
        if (mWindowFragmentManager != null) {
            mWindowFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss();
        } else if (getFragmentManager() != null) {
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }

    public Dialog getDialog() {
        return mDialog;
    }

    /**
     * Subclasses return their own dialog, built on getContext().
     */
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return new Dialog(getContext());
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The dialog is built here because it needs getContext once the host exists. The window
        // type must be set before the first show in onStart.
        mDialog = onCreateDialog(savedInstanceState);
        if (getHostActivity() == null) {
            // Overlay windows need TYPE_APPLICATION_OVERLAY from Android 8.0 (API 26) onward,
            // while older releases use TYPE_SYSTEM_ALERT; both require the overlay permission.
            mDialog.getWindow().setType(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                    ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                    : WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
        }
        mDialog.setOnShowListener(this);
        mDialog.setOnDismissListener(this);
        mDialog.setOnCancelListener(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (mDialog != null) {
            mDialog.show();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mDialog != null) {
            // The dialog is hidden, not dismissed, so onStart can show the same dialog again and
            // no dismiss callback removes the fragment.
            mDialog.hide();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mDialog != null) {
            // Closed with the fragment: its dismiss callback must not remove the fragment again.
            mDismissed = true;
            mDialog.dismiss();
            mDialog = null;
        }
    }

    @Override
    public void onShow(DialogInterface dialog) {
        if (mOnShowListener != null) {
            mOnShowListener.onShow(dialog);
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        if (mOnCancelListener != null) {
            mOnCancelListener.onCancel(dialog);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (mOnDismissListener != null) {
            mOnDismissListener.onDismiss(dialog);
        }
        // A dismiss started by the dialog itself, such as a cancel by back or an outside touch,
        // also removes the fragment; the caller's listener runs first.
        dismiss();
    }
}
