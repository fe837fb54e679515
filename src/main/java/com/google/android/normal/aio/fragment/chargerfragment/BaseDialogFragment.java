package com.google.android.normal.aio.fragment.chargerfragment;

import com.google.android.normal.aio.view.ChargerView.window.WindowDialogFragment;

/**
 * Dialog fragment under the normal fragment manager: a WindowDialogFragment shown with
 * show(FragmentManager, String). Subclasses build their dialog in onCreateDialog.
 */
public class BaseDialogFragment extends WindowDialogFragment {
}
