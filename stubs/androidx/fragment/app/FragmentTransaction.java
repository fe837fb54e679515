/*
 * Forwards each call to the platform transaction, so the platform fragment manager's rules apply
 * instead of androidx's.
 */
package androidx.fragment.app;

/**
 * Stand-in for androidx's FragmentTransaction: each call hands the Fragment's platform
 * {@link Fragment.Host} on to an android.app.FragmentTransaction.
 */
public class FragmentTransaction {
    private final android.app.FragmentTransaction mPlatform;

    FragmentTransaction(android.app.FragmentTransaction platform) {
        mPlatform = platform;
    }

    public FragmentTransaction add(int containerViewId, Fragment fragment, String tag) {
        mPlatform.add(containerViewId, fragment.host(), tag);
        return this;
    }

    public FragmentTransaction replace(int containerViewId, Fragment fragment) {
        mPlatform.replace(containerViewId, fragment.host());
        return this;
    }

    public FragmentTransaction remove(Fragment fragment) {
        mPlatform.remove(fragment.host());
        return this;
    }

    public int commit() {
        return mPlatform.commit();
    }

    public int commitAllowingStateLoss() {
        return mPlatform.commitAllowingStateLoss();
    }
}
