/*
 * Contract for windows that build their own layout parameters and can close immediately.
 */
package com.google.android.normal.aio.view.CleanerView;

import android.view.WindowManager;

public interface WindowView {
    WindowManager.LayoutParams createLayoutParams();
    void closeImmediate();
}
