/*
 * Lifecycle, arguments and fragment managers come from the platform fragment classes through a
 * Host, so rules that only androidx applies are not applied here.
 */
package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for androidx's Fragment (its AAR is not served here). The platform's android.app.Fragment
 * does the work: each Fragment is carried by a {@link Host} that the activity's platform fragment
 * manager drives, and the Host hands every lifecycle call on to this object's overridable callbacks.
 */
public class Fragment {
    static final String CLASS = "androidx:class";
    static final String ARGS = "androidx:args";

    Host mHost;
    private Bundle mArguments;

    /** The platform fragment that carries one Fragment; recreated with it from its class name. */
    public static class Host extends android.app.Fragment {
        Fragment mFragment;

        public Host() {
        }

        Fragment fragment() {
            if (mFragment == null) {
                try {
                    mFragment = (Fragment) Class.forName(getArguments().getString(CLASS)).newInstance();
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
                mFragment.mHost = this;
                mFragment.mArguments = getArguments().getBundle(ARGS);
            }
            return mFragment;
        }

        @Override
        public void onAttach(Context context) {
            super.onAttach(context);
            fragment().onAttach(context);
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            fragment().onCreate(savedInstanceState);
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return fragment().onCreateView(inflater, container, savedInstanceState);
        }

        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            fragment().onViewCreated(view, savedInstanceState);
        }

        @Override
        public void onActivityCreated(Bundle savedInstanceState) {
            super.onActivityCreated(savedInstanceState);
            fragment().onActivityCreated(savedInstanceState);
        }

        @Override
        public void onViewStateRestored(Bundle savedInstanceState) {
            super.onViewStateRestored(savedInstanceState);
            fragment().onViewStateRestored(savedInstanceState);
        }

        @Override
        public void onStart() {
            super.onStart();
            fragment().onStart();
        }

        @Override
        public void onResume() {
            super.onResume();
            fragment().onResume();
        }

        @Override
        public void onSaveInstanceState(Bundle outState) {
            super.onSaveInstanceState(outState);
            fragment().onSaveInstanceState(outState);
        }

        @Override
        public void onPause() {
            super.onPause();
            fragment().onPause();
        }

        @Override
        public void onStop() {
            super.onStop();
            fragment().onStop();
        }

        @Override
        public void onLowMemory() {
            super.onLowMemory();
            fragment().onLowMemory();
        }

        @Override
        public void onDestroyView() {
            super.onDestroyView();
            fragment().onDestroyView();
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            fragment().onDestroy();
        }

        @Override
        public void onDetach() {
            super.onDetach();
            fragment().onDetach();
        }
    }

    /** The platform fragment that carries this one, made on first use. */
    Host host() {
        if (mHost == null) {
            Bundle args = new Bundle();
            args.putString(CLASS, getClass().getName());
            args.putBundle(ARGS, mArguments);
            mHost = new Host();
            mHost.mFragment = this;
            mHost.setArguments(args);
        }
        return mHost;
    }

    /**
     * Nothing refuses new arguments once the fragment is added and its state saved, where androidx
     * throws IllegalStateException.
     */
    public void setArguments(Bundle args) {
        mArguments = args;
        if (mHost != null) {
            mHost.getArguments().putBundle(ARGS, args);
        }
    }

    public Bundle getArguments() {
        return mArguments;
    }

    public FragmentActivity getActivity() {
        return mHost == null ? null : (FragmentActivity) mHost.getActivity();
    }

    public Context getContext() {
        return mHost == null ? null : mHost.getContext();
    }

    public View getView() {
        return mHost == null ? null : mHost.getView();
    }

    public boolean isAdded() {
        return mHost != null && mHost.isAdded();
    }

    /**
     * A new wrapper is made on every call, so two calls give different objects, whereas androidx
     * returns the same FragmentManager each time.
     */
    public FragmentManager getFragmentManager() {
        return mHost == null || mHost.getFragmentManager() == null ? null : new FragmentManager(mHost.getFragmentManager());
    }

    public LayoutInflater getLayoutInflater(Bundle savedInstanceState) {
        return mHost.getLayoutInflater();
    }

    public void onAttach(Context context) {
        if (context instanceof Activity) {
            onAttach((Activity) context);
        }
    }

    @Deprecated
    public void onAttach(Activity activity) {
    }

    @Deprecated
    public void onInflate(Activity activity, AttributeSet attrs, Bundle savedInstanceState) {
    }

    public void onInflate(Context context, AttributeSet attrs, Bundle savedInstanceState) {
    }

    /**
     * These callbacks are empty and nothing checks that an override calls super, where androidx
     * throws SuperNotCalledException when it does not.
     */
    public void onCreate(Bundle savedInstanceState) {
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    public void onActivityCreated(Bundle savedInstanceState) {
    }

    public void onViewStateRestored(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onLowMemory() {
    }

    public void onDestroyView() {
    }

    public void onDestroy() {
    }

    public void onDetach() {
    }
}
