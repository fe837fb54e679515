package standin;

import android.app.Dialog;
import android.content.Context;

/**
 * Stand-in base of the ad network interstitials in stubs/ (no real SDK). A load answers later on
 * the main looper: a non-empty id fills, an empty id fails. Showing a filled ad opens the plain
 * full-screen dialog once and reports it opened; a click on the ad and closing it are reported too.
 */
public abstract class StandInFullScreen {
    protected final Context mContext;
    protected String mId;
    private boolean mReady;
    private Dialog mDialog;

    protected StandInFullScreen(Context context, String id) {
        mContext = context;
        mId = id;
    }

    protected void load() {
        StandIns.post(() -> {
            mReady = StandIns.fills(mId);
            if (mReady) {
                onStandInLoaded();
            } else {
                onStandInFailed();
            }
        });
    }

    protected boolean isStandInReady() {
        return mReady;
    }

    protected void open() {
        if (!mReady || mDialog != null) {
            return;
        }
        mReady = false;
        mDialog = StandIns.fullScreen(mContext, mId, this::onStandInClicked, () -> {
            mDialog = null;
            onStandInClosed();
        });
        StandIns.post(this::onStandInOpened);
    }

    /** Closes the dialog if it is open; it reports closed as usual. */
    protected void close() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    protected abstract void onStandInLoaded();

    protected abstract void onStandInFailed();

    protected abstract void onStandInOpened();

    protected abstract void onStandInClicked();

    protected abstract void onStandInClosed();
}
