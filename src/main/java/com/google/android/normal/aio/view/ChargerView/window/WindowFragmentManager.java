/*
 * Drives WindowFragments through their lifecycle by hand. The host's dispatch calls set a target
 * state, and moveToState walks every tracked fragment toward it one step at a time, inflating
 * views into containers found in the WindowView host. Transactions only queue Runnables, and
 * commit runs them in queue order. Detached or removed fragments are held at CREATED at most, and
 * removal takes a fragment down to INITIALIZING and drops it from the list.
 */
package com.google.android.normal.aio.view.ChargerView.window;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.common.util.log.CommonMyLog;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment manager for WindowFragments shown inside a WindowView, with or without an activity.
 * The host's dispatch calls set the manager's state, and every added fragment is moved to it; a
 * fragment added later is brought up to the state at once. Transactions run when committed.
 */
public class WindowFragmentManager {

    final Context mContext;
    final WindowView mHost;
    /**
     * Stored as given and returned by getActivity; it may be null when the manager has no
     * activity.
     */
    final Activity mActivity;

    /** Fragments known to the manager, attached or detached. */
    final List<WindowFragment> mActive = new ArrayList<>();
    /**
     * The state last dispatched by the host; an added fragment is raised to it at once, and attach
     * returns a fragment to it.
     */
    int mCurState = WindowFragment.INITIALIZING;
    /**
     * The counter behind each added fragment's index; it only increases, so a fragment added again
     * gets a new index.
     */
    int mNextIndex = 0;

    public WindowFragmentManager(Context context, WindowView host, Activity activity) {
        mContext = context;
        mHost = host;
        mActivity = activity;
    }

    public Context getContext() {
        return mContext;
    }

    public Activity getActivity() {
        return mActivity;
    }

    public WindowFragmentTransaction beginTransaction() {
        return new Transaction();
    }

    /**
     * Returns the first match in add order, detached fragments included; a null tag finds nothing.
     */
    public WindowFragment findFragmentByTag(String tag) {
        if (tag == null) {
            return null;
        }
        for (WindowFragment f : mActive) {
            if (tag.equals(f.mTag)) {
                return f;
            }
        }
        return null;
    }

    public void dispatchCreate() {
        moveToState(WindowFragment.CREATED);
    }

    public void dispatchActivityCreated() {
        moveToState(WindowFragment.ACTIVITY_CREATED);
    }

    public void dispatchResume() {
        moveToState(WindowFragment.RESUMED);
    }

    public void dispatchPause() {
        // There is no separate start or stop dispatch: pause lowers fragments to STARTED, and
        // destroy takes them all the way to INITIALIZING.
        moveToState(WindowFragment.STARTED);
    }

    public void dispatchDestroy() {
        moveToState(WindowFragment.INITIALIZING);
    }

    void moveToState(int newState) {
        mCurState = newState;
        // Iterates a copy, because a transaction committed from a fragment callback changes
        // mActive at once. Fragments that are not added, or are detached, stop at CREATED and so
        // keep no view.
        for (WindowFragment f : new ArrayList<>(mActive)) {
            moveToState(f, f.mAdded && !f.mDetached ? newState : Math.min(newState, WindowFragment.CREATED));
        }
    }

    /** Walks the fragment one state at a time up or down to newState. */
    void moveToState(WindowFragment f, int newState) {
        CommonMyLog.d(CommonMyLog.CHARGER, "moveToState f:" + f + " from:" + f.mState + " to:" + newState);
        // Each step relies on its doPerform call advancing f.mState; only the step from
        // ACTIVITY_CREATED to STOPPED is set here. The switches assume the order INITIALIZING,
        // CREATED, ACTIVITY_CREATED, STOPPED, STARTED, RESUMED, so going from CREATED to RESUMED
        // runs view creation, activity-created, the STOPPED mark, start and resume.
        while (f.mState < newState) {
            switch (f.mState) {
                case WindowFragment.INITIALIZING:
                    f.doPerformCreate(null);
                    break;
                case WindowFragment.CREATED:
                    createView(f);
                    f.doPerformActivityCreated(null);
                    break;
                case WindowFragment.ACTIVITY_CREATED:
                    f.mState = WindowFragment.STOPPED;
                    break;
                case WindowFragment.STOPPED:
                    f.doPerformStart();
                    break;
                default:
                    f.doPerformResume();
                    break;
            }
        }
        while (f.mState > newState) {
            switch (f.mState) {
                case WindowFragment.RESUMED:
                    f.doPerformPause();
                    break;
                case WindowFragment.STARTED:
                    f.doPerformStop();
                    break;
                case WindowFragment.STOPPED:
                    f.doPerformReallyStop();
                    break;
                case WindowFragment.ACTIVITY_CREATED:
                    // The view is taken out of its container so that a later createView can add a
                    // fresh one; both fields are cleared even when there was no container.
                    f.doPerformDestroyView();
                    if (f.mView != null && f.mContainer != null) {
                        f.mContainer.removeView(f.mView);
                    }
                    f.mView = null;
                    f.mContainer = null;
                    break;
                default:
                    f.doPerformDestroy();
                    break;
            }
        }
    }

    private void createView(WindowFragment f) {
        // Id 0 means no container: the view is still created but not added anywhere, as for
        // fragments added by tag only.
        ViewGroup container = f.mContainerId != 0 ? mHost.findViewById(f.mContainerId) : null;
        View view = f.doPerformCreateView(LayoutInflater.from(mContext), container, null);
        f.mView = view;
        f.mContainer = container;
        if (view != null) {
            if (container != null) {
                container.addView(view);
            }
            // A fragment hidden before its view existed gets that view as GONE here, since
            // setHidden can only change a view that already exists.
            if (f.mHidden) {
                view.setVisibility(View.GONE);
            }
            f.onViewCreated(view, null);
        }
    }

    void addFragment(WindowFragment f, int containerId, String tag) {
        f.mInWindow = true;
        f.mWindowFragmentManager = this;
        f.mContainerId = containerId;
        f.mFragmentId = containerId;
        f.mTag = tag;
        f.mAdded = true;
        f.mDetached = false;
        f.mRemoving = false;
        f.setIndex(mNextIndex++, null);
        mActive.add(f);
        // Raises the new fragment straight to the host's current state, for example all the way to
        // RESUMED when it is added after dispatchResume.
        moveToState(f, mCurState);
    }

    void removeFragment(WindowFragment f) {
        f.mRemoving = true;
        // mAdded is cleared first; the fragment is then taken fully down before it leaves mActive
        // and its fields are reset.
        f.mAdded = false;
        moveToState(f, WindowFragment.INITIALIZING);
        mActive.remove(f);
        f.doInitState();
    }

    /** The concrete transaction: records the operations and runs them in order on commit. */
    class Transaction extends WindowFragmentTransaction {
        final List<Runnable> mOps = new ArrayList<>();

        @Override
        public WindowFragmentTransaction add(int containerViewId, WindowFragment fragment) {
            return add(containerViewId, fragment, null);
        }

        @Override
        public WindowFragmentTransaction add(WindowFragment fragment, String tag) {
            return add(0, fragment, tag);
        }

        @Override
        public WindowFragmentTransaction add(final int containerViewId, final WindowFragment fragment, final String tag) {
            mOps.add(new Runnable() {
                @Override
                public void run() {
                    addFragment(fragment, containerViewId, tag);
                }
            });
            return this;
        }

        @Override
        public WindowFragmentTransaction replace(int containerViewId, WindowFragment fragment) {
            return replace(containerViewId, fragment, null);
        }

        @Override
        public WindowFragmentTransaction replace(final int containerViewId, final WindowFragment fragment, final String tag) {
            mOps.add(new Runnable() {
                @Override
                public void run() {
                    // Removes every other fragment with the same container id; replacing into a
                    // container that holds A and B drops both. With id 0 this also removes every
                    // tag-only fragment.
                    for (WindowFragment old : new ArrayList<>(mActive)) {
                        if (old.mContainerId == containerViewId && old != fragment) {
                            removeFragment(old);
                        }
                    }
                }
            });
            // The add is queued after the removal, so the old fragments are gone before the new
            // one is created.
            return add(containerViewId, fragment, tag);
        }

        @Override
        public WindowFragmentTransaction remove(final WindowFragment fragment) {
            mOps.add(new Runnable() {
                @Override
                public void run() {
                    removeFragment(fragment);
                }
            });
            return this;
        }

        @Override
        public WindowFragmentTransaction hide(final WindowFragment fragment) {
            return setHidden(fragment, true);
        }

        @Override
        public WindowFragmentTransaction show(final WindowFragment fragment) {
            return setHidden(fragment, false);
        }

        private WindowFragmentTransaction setHidden(final WindowFragment fragment, final boolean hidden) {
            mOps.add(new Runnable() {
                @Override
                public void run() {
                    fragment.mHidden = hidden;
                    if (fragment.mView != null) {
                        fragment.mView.setVisibility(hidden ? View.GONE : View.VISIBLE);
                    }
                }
            });
            return this;
        }

        /** A detached fragment keeps its place and tag in the manager but loses its view. */
        @Override
        public WindowFragmentTransaction detach(final WindowFragment fragment) {
            mOps.add(new Runnable() {
                @Override
                public void run() {
                    fragment.mDetached = true;
                    // Lowers the fragment to CREATED at most, or leaves it lower when the host is
                    // below that; mAdded is untouched.
                    moveToState(fragment, Math.min(mCurState, WindowFragment.CREATED));
                }
            });
            return this;
        }

        @Override
        public WindowFragmentTransaction attach(final WindowFragment fragment) {
            mOps.add(new Runnable() {
                @Override
                public void run() {
                    fragment.mDetached = false;
                    // Returns the fragment to the host's current state, rebuilding its view
                    // through createView.
                    moveToState(fragment, mCurState);
                }
            });
            return this;
        }

        @Override
        public boolean isEmpty() {
            return mOps.isEmpty();
        }

        @Override
        public int commit() {
            // Runs the queued operations in order and then clears them, so committing the same
            // transaction again does nothing unless more operations were queued.
            for (Runnable op : mOps) {
                op.run();
            }
            mOps.clear();
            return -1;
        }

        @Override
        public int commitAllowingStateLoss() {
            // The manager saves no state, so both commit calls behave the same.
            return commit();
        }
    }
}
