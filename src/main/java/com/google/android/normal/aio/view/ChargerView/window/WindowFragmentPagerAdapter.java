package com.google.android.normal.aio.view.ChargerView.window;

import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;

import com.google.android.common.util.log.CommonMyLog;

/**
 * Implementation of {@link PagerAdapter} that
 * represents each page as a {@link WindowFragment} that is persistently
 * kept in the fragment manager as long as the user can return to the page.
 *
 * <p>Pages that leave the pager are detached rather than removed, so the
 * fragment of each page the user visits stays in the fragment manager.</p>
 */
public abstract class WindowFragmentPagerAdapter extends PagerAdapter {
    private final WindowFragmentManager mFragmentManager;
    private WindowFragmentTransaction mCurTransaction = null;
    private WindowFragment mCurrentPrimaryItem = null;

    public WindowFragmentPagerAdapter(WindowFragmentManager fm) {
        mFragmentManager = fm;
    }

    /**
     * Return the Fragment associated with a specified position.
     */
    public abstract Fragment getItem(int position);

    @Override
    public void startUpdate(ViewGroup container) {
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The transaction opens on first use and is shared by every add, attach and detach until
        // finishUpdate commits it, so one pager update commits only once.
        if (mCurTransaction == null) {
            mCurTransaction = mFragmentManager.beginTransaction();
        }

        // Do we already have this fragment?
        long itemId = getItemId(position);
        // The tag combines container id and item id: container 5, item 3 gives
        // "android:switcher:5:3". If getItemId changes for a page, a revisited page gets a new
        // fragment instead of reattaching the old one.
        String name = makeFragmentName(container.getId(), itemId);
        WindowFragment fragment = mFragmentManager.findFragmentByTag(name);
        if (fragment != null) {
            CommonMyLog.d(CommonMyLog.CHARGER, "Attaching item #" + itemId + ": f=" + fragment);
            mCurTransaction.attach(fragment);
        } else {
            // getItem must return a WindowFragment, or this cast throws ClassCastException.
            fragment = (WindowFragment)getItem(position);
            CommonMyLog.d(CommonMyLog.CHARGER, "Adding item #" + itemId + ": f=" + fragment);
            mCurTransaction.add(container.getId(), fragment,
                    makeFragmentName(container.getId(), itemId));
        }

        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (mCurTransaction == null) {
            mCurTransaction = mFragmentManager.beginTransaction();
        }
        CommonMyLog.d(CommonMyLog.CHARGER, "Detaching item #" + getItemId(position) + ": f=" + object
                + " v=" + ((Fragment)object).getView());
        // Detaching keeps the fragment under its tag, so instantiateItem can attach it again.
        mCurTransaction.detach((WindowFragment)object);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        WindowFragment fragment = (WindowFragment)object;
        // The primary item is only recorded here. No visibility or menu change follows.
        if (fragment != mCurrentPrimaryItem) {
            mCurrentPrimaryItem = fragment;
        }
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        if (mCurTransaction != null) {
            // State loss is accepted because saveState returns null, so this adapter never saves
            // page state.
            mCurTransaction.commitAllowingStateLoss();
            mCurTransaction = null;
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // This is an identity check: a page's view is its fragment's root view.
        return ((Fragment)object).getView() == view;
    }

    @Override
    public Parcelable saveState() {
        return null;
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    /**
     * Return a unique identifier for the item at the given position.
     *
     * <p>The default implementation returns the given position.
     * Subclasses should override this method if the positions of items can change.</p>
     *
     * @param position Position within this adapter
     * @return Unique identifier for the item at position
     */
    public long getItemId(int position) {
        return position;
    }

    private static String makeFragmentName(int viewId, long id) {
        CommonMyLog.d(CommonMyLog.CHARGER,
                "makeFragmentName:android:switcher:" + viewId + ":" + id);
        return "android:switcher:" + viewId + ":" + id;
    }
}
