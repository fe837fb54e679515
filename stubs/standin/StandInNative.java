package standin;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in base of the ad network native ads in stubs/ (no real SDK). A load answers later on the
 * main looper: a non-empty id fills a plain ad whose title, body and call to action name it, an
 * empty id fails. The views registered for clicks report a click; an impression is reported later
 * on the main looper.
 */
public abstract class StandInNative {
    private final String mId;
    private boolean mLoaded;
    private List<View> mClickableViews = new ArrayList<>();

    protected StandInNative(String id) {
        mId = id;
    }

    protected void load() {
        StandIns.post(() -> {
            mLoaded = StandIns.fills(mId);
            if (mLoaded) {
                onStandInLoaded();
            } else {
                onStandInFailed();
            }
        });
    }

    protected String title() {
        return mLoaded ? StandIns.title(mId) : null;
    }

    protected String body() {
        return mLoaded ? StandIns.body(mId) : null;
    }

    protected String callToAction() {
        return mLoaded ? StandIns.callToAction(mId) : null;
    }

    /** Makes these views report a click, in place of the ones registered before. */
    protected void registerClicks(List<View> views) {
        unregisterClicks();
        mClickableViews = new ArrayList<>(views);
        StandIns.onClick(mClickableViews, this::onStandInClicked);
    }

    protected void unregisterClicks() {
        StandIns.onClick(mClickableViews, null);
        mClickableViews = new ArrayList<>();
    }

    protected void reportImpression() {
        StandIns.post(this::onStandInImpression);
    }

    protected abstract void onStandInLoaded();

    protected abstract void onStandInFailed();

    protected abstract void onStandInClicked();

    protected abstract void onStandInImpression();
}
