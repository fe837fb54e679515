package androidx.fragment.app;

/**
 * Stand-in for androidx's FragmentManager: hands on to the activity's platform
 * android.app.FragmentManager, which holds the {@link Fragment.Host} of each Fragment.
 */
public class FragmentManager {
    final android.app.FragmentManager mPlatform;

    FragmentManager(android.app.FragmentManager platform) {
        mPlatform = platform;
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(mPlatform.beginTransaction());
    }

    public Fragment findFragmentByTag(String tag) {
        return fragmentOf(mPlatform.findFragmentByTag(tag));
    }

    private static Fragment fragmentOf(android.app.Fragment f) {
        return f instanceof Fragment.Host ? ((Fragment.Host) f).fragment() : null;
    }
}
