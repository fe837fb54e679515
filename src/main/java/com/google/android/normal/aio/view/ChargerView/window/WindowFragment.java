/*
 * A Fragment that runs either as an ordinary framework fragment or, when mInWindow is set, under a
 * WindowFragmentManager that drives its lifecycle. The overridden callbacks call the Fragment
 * superclass only when mInWindow is false, and most of them then set mCalled in either mode. The
 * manager calls the package-private doPerform* methods, each of which records the new mState,
 * clears mCalled, runs the matching callback and throws IllegalStateException if the callback,
 * usually a subclass override, did not call through to this class's version. In window mode the
 * context, inflater, host activity and view come from the manager and mView rather than from the
 * framework.
 */
package com.google.android.normal.aio.view.ChargerView.window;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.common.util.log.CommonMyLog;

public class WindowFragment extends Fragment {

    /**
     * States rise in value as the fragment advances; pausing drops RESUMED back to STARTED, and
     * stopping drops to STOPPED, which sits between ACTIVITY_CREATED and STARTED.
     */
    static final int INITIALIZING = 0;

    static final int CREATED = 1;

    static final int ACTIVITY_CREATED = 2;

    static final int STOPPED = 3;

    static final int STARTED = 4;

    static final int RESUMED = 5;

    /**
     * One of the constants above; each doPerform* assigns it before invoking its callback, so the
     * callback already sees the new state.
     */
    int mState = INITIALIZING;
    /**
     * Picks the mode for every override below: false defers to the framework Fragment, true uses
     * the window manager's bookkeeping.
     */
    boolean mInWindow = false;

    /**
     * Added flag for window mode; isAddedCompat reads it only while mWindowFragmentManager is set.
     */
    boolean mAdded;
    int mFragmentId;
    WindowFragmentManager mWindowFragmentManager;

    /**
     * -1 means no index assigned; setIndex sets it and derives mWho from it.
     */
    int mIndex = -1;
    String mWho;
    String mTag;
    boolean mRemoving;
    boolean mDetached;
    boolean mRetaining;
    boolean mFromLayout;
    boolean mInLayout;
    boolean mRestored;
    boolean mHidden;
    View mView;
    ViewGroup mContainer;
    /**
     * Set by the callbacks and checked by the doPerform* methods to prove that an override called
     * through to this class.
     */
    boolean mCalled;
    int mContainerId;
    boolean mResumed;
    int mBackStackNesting;


    public boolean inWindow() {
        return mInWindow;
    }

    public boolean isAddedCompat() {
        // Outside a window defers to Fragment.isAdded(); in window mode reports mAdded, or false
        // when no manager is attached.
        return !mInWindow? super.isAdded() : mWindowFragmentManager != null ? mAdded : false;
    }

    /**
     * Resets index, identity, manager and flags to their unassigned defaults; mState, mInWindow,
     * mView and mContainer are left as they are.
     */
    void doInitState() {
        mIndex = -1;
        mWho = null;
        mAdded = false;
        mRemoving = false;
        mFromLayout = false;
        mInLayout = false;
        mRestored = false;
        mBackStackNesting = 0;
        mWindowFragmentManager = null;
        mFragmentId = 0;
        mContainerId = 0;
        mTag = null;
        mHidden = false;
        mDetached = false;
        mRetaining = false;
    }

    /**
     * Example: index 2 with no parent gives mWho "android:fragment:2"; a child given index 0 with
     * that parent gives "android:fragment:2:0".
     */
    void setIndex(int index, WindowFragment parent) {
        mIndex = index;
        if (parent != null) {
            mWho = parent.mWho + ":" + mIndex;
        } else {
            mWho = "android:fragment:" + mIndex;
        }


    }



    @Override
    public LayoutInflater getLayoutInflater(Bundle savedInstanceState) {
        // In window mode the inflater is built from the manager's context with no null check on
        // mWindowFragmentManager, so the manager must be set before this is called.
        return !mInWindow? super.getLayoutInflater(savedInstanceState) : LayoutInflater.from(mWindowFragmentManager.getContext());
    }



    public WindowFragmentManager getWindowFragmentManager() {
        return mWindowFragmentManager;
    }

    public Activity getHostActivity() {
        // In window mode, null when no manager is attached.
        return !mInWindow? super.getActivity() : (mWindowFragmentManager != null ? mWindowFragmentManager.getActivity() : null);
    }

    @Override
    public Context getContext() {
        // In window mode reads the manager's mContext field directly, or null without a manager.
        return !mInWindow? super.getContext() : mWindowFragmentManager != null ? mWindowFragmentManager.mContext : null;
    }



    /**
     * Pattern shared by the doPerform* methods below: set mState, clear mCalled, run the callback,
     * then fail if it never set mCalled.
     */
    void doPerformCreate(Bundle savedInstanceState) {
        mState = CREATED;
        mCalled = false;
        onCreate(savedInstanceState);
        if (!mCalled) {
            throw new IllegalStateException("Fragment " + this + " did not call through to super.onCreate()");
        }
    }

    /**
     * Unlike its siblings, changes no state and runs no call-through check; it returns whatever
     * onCreateView produces.
     */
    View doPerformCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        return onCreateView(inflater, container, savedInstanceState);
    }

    void doPerformActivityCreated(Bundle savedInstanceState) {
        mState = ACTIVITY_CREATED;
        mCalled = false;
        onActivityCreated(savedInstanceState);
        if (!mCalled) {
            throw new IllegalStateException("Fragment " + this + " did not call through to super.onActivityCreated()");
        }
    }

    void doPerformStart() {
        mState = STARTED;
        mCalled = false;
        onStart();
        if (!mCalled) {
            throw new IllegalStateException("Fragment " + this + " did not call through to super.onStart()");
        }
    }

    void doPerformResume() {
        mState = RESUMED;
        mCalled = false;
        onResume();
        if (!mCalled) {
            throw new IllegalStateException("Fragment " + this + " did not call through to super.onResume()");
        }
    }

    void doPerformPause() {
        // Pausing returns to STARTED, the state that doPerformStart set.
        mState = STARTED;
        mCalled = false;
        onPause();
        if (!mCalled) {
            throw new IllegalStateException("Fragment " + this + " did not call through to super.onPause()");
        }
    }

    void doPerformStop() {
        mState = STOPPED;
        mCalled = false;
        onStop();
        if (!mCalled) {
            throw new IllegalStateException("Fragment " + this + " did not call through to super.onStop()");
        }
    }

    /**
     * Moves from STOPPED back to ACTIVITY_CREATED without running any callback.
     */
    void doPerformReallyStop() {
        mState = ACTIVITY_CREATED;
    }

    void doPerformDestroyView() {
        mState = CREATED;
        mCalled = false;
        onDestroyView();
        if (!mCalled) {
            throw new IllegalStateException("Fragment " + this + " did not call through to super.onDestroyView()");
        }
    }

    void doPerformDestroy() {
        // Back to INITIALIZING, the same value a new instance starts with.
        mState = INITIALIZING;
        mCalled = false;
        onDestroy();
        if (!mCalled) {
            throw new IllegalStateException("Fragment " + this + " did not call through to super.onDestroy()");
        }
    }

    /**
     * Leaves mState unchanged; only the call-through check applies.
     */
    void doRestoreViewState(Bundle savedInstanceState) {
        mCalled = false;
        onViewStateRestored(savedInstanceState);
        if (!mCalled) {
            throw new IllegalStateException("Fragment " + this + " did not call through to super.onViewStateRestored()");
        }
    }

    @Nullable
    public View getView() {
        // In window mode returns mView rather than the framework's view.
        return !mInWindow? super.getView() : mView;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        CommonMyLog.d(CommonMyLog.CHARGER, "onCreate: " + this);
        // The superclass is skipped in window mode, so framework Fragment bookkeeping runs only
        // for normally hosted fragments; mCalled is set in both modes so the matching doPerform
        // check passes.
        if (!mInWindow) {
            super.onCreate(savedInstanceState);
        }
        mCalled = true;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        CommonMyLog.d(CommonMyLog.CHARGER, "onCreateView: " + this);
        if (!mInWindow) {
            return super.onCreateView(inflater, container, savedInstanceState);
        }
        mCalled = true;
        return null;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        CommonMyLog.d(CommonMyLog.CHARGER, "onViewCreated: " + this);
        if (!mInWindow) {
            super.onViewCreated(view, savedInstanceState);
        }
        mCalled = true;
    }

    @Override
    public void onStart() {
        CommonMyLog.d(CommonMyLog.CHARGER, "onStart: " + this);
        if (!mInWindow) {
            super.onStart();
        }
        // Checked by doPerformStart right after this returns.
        mCalled = true;
    }

    @Override
    public void onResume() {
        CommonMyLog.d(CommonMyLog.CHARGER, "onResume: " + this);
        if (!mInWindow) {
            super.onResume();
        }
        mCalled = true;
    }

    @Override
    public void onPause() {
        CommonMyLog.d(CommonMyLog.CHARGER, "onPause: " + this);
        if (!mInWindow) {
            super.onPause();
        }
        mCalled = true;
    }

    @Override
    public void onStop() {
        CommonMyLog.d(CommonMyLog.CHARGER, "onStop: " + this);
        if (!mInWindow) {
            super.onStop();
        }
        mCalled = true;
    }


    @Override
    public void onDestroy() {
        CommonMyLog.d(CommonMyLog.CHARGER, "onDestroy: " + this);
        if (!mInWindow) {
            super.onDestroy();
        }
        mCalled = true;
    }


    @Override
    public void onDetach() {
        CommonMyLog.d(CommonMyLog.CHARGER, "onDetach: " + this);
        if (!mInWindow) {
            super.onDetach();
        }
        mCalled = true;
    }

    @Override
    public void onDestroyView() {
        CommonMyLog.d(CommonMyLog.CHARGER, "onDestroyView: " + this);
        if (!mInWindow) {
            super.onDestroyView();
        }
        mCalled = true;
    }


    @SuppressWarnings("deprecation") // overriding old methods
    @Override
    public void onAttach(Activity activity) {
        CommonMyLog.d(CommonMyLog.CHARGER, "onAttach: " + this);
        if (!mInWindow) {
            super.onAttach(activity);
        }
    }


    @Override
    public void onAttach(Context context) {
        CommonMyLog.d(CommonMyLog.CHARGER, "onAttach: " + this);
        if (!mInWindow) {
            super.onAttach(context);
        }
        mCalled = true;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        CommonMyLog.d(CommonMyLog.CHARGER, "onActivityCreated: " + this);
        if (!mInWindow) {
            super.onActivityCreated(savedInstanceState);
        }
        mCalled = true;
    }

    @SuppressWarnings("deprecation") // overriding old methods
    @Override
    public void onInflate(Activity activity, AttributeSet attrs, Bundle savedInstanceState) {
        CommonMyLog.d(CommonMyLog.CHARGER, "onInflate: " + this);
        if (!mInWindow) {
            super.onInflate(activity, attrs, savedInstanceState);
        }
        mCalled = true;
    }

    @Override
    public void onInflate(Context context, AttributeSet attrs, Bundle savedInstanceState) {
        CommonMyLog.d(CommonMyLog.CHARGER, "onInflate: " + this);
        if (!mInWindow) {
            super.onInflate(context, attrs, savedInstanceState);
        }
        mCalled = true;
    }

    @Override
    public void onLowMemory() {
       if (!mInWindow) {
           super.onLowMemory();
       }
        mCalled = true;
    }


    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        // Run by doRestoreViewState, whose check depends on the mCalled assignment below.
        if (!mInWindow) {
            super.onViewStateRestored(savedInstanceState);
        }
        mCalled = true;
    }
}
