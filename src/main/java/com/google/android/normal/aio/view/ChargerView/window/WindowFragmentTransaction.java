/*
 * Declares the transaction operations that a WindowFragmentManager offers for WindowFragment
 * objects: add, replace, hide, show, remove, attach and detach, plus two commit forms. Each
 * queuing operation returns a WindowFragmentTransaction. WindowFragmentPagerAdapter gets one from
 * beginTransaction, queues attach, tagged add and detach calls while the pager updates, and ends
 * it with commitAllowingStateLoss in finishUpdate.
 */
package com.google.android.normal.aio.view.ChargerView.window;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;

public abstract class WindowFragmentTransaction {
    public abstract WindowFragmentTransaction add(@IdRes int containerViewId, WindowFragment fragment);
    public abstract WindowFragmentTransaction replace(@IdRes int containerViewId, WindowFragment fragment, @Nullable String tag);
    public abstract WindowFragmentTransaction hide(WindowFragment fragment);
    public abstract WindowFragmentTransaction show(WindowFragment fragment);
    public abstract WindowFragmentTransaction remove(WindowFragment fragment);
    public abstract boolean isEmpty();
    public abstract WindowFragmentTransaction add(@IdRes int containerViewId, WindowFragment fragment, @Nullable String tag);
    public abstract WindowFragmentTransaction replace(@IdRes int containerViewId, WindowFragment fragment);

    public abstract WindowFragmentTransaction detach(WindowFragment fragment);

    public abstract WindowFragmentTransaction add(WindowFragment fragment, String tag);

    public abstract int commit();

    public abstract WindowFragmentTransaction attach(WindowFragment fragment);

    public abstract int commitAllowingStateLoss();
}
