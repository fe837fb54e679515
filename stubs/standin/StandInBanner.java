package standin;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Stand-in base of the ad network banner views in stubs/ (no real SDK). A load answers later on
 * the main looper: a non-empty id fills the view with a plain banner naming it, an empty id fails.
 * The banner reports a click when clicked and one impression once it is in a window.
 */
public abstract class StandInBanner extends FrameLayout {
    private boolean mImpressionDue;

    protected StandInBanner(Context context) {
        super(context);
    }

    /** Sets the smallest size of the banner, in dp. */
    protected void setSizeDp(int width, int height) {
        float density = getResources().getDisplayMetrics().density;
        setMinimumWidth((int) (width * density));
        setMinimumHeight((int) (height * density));
    }

    protected void load(final String id) {
        StandIns.post(() -> {
            removeAllViews();
            mImpressionDue = false;
            if (!StandIns.fills(id)) {
                onStandInFailed();
                return;
            }
            addView(StandIns.banner(getContext(), id, this::onStandInClicked));
            mImpressionDue = true;
            onStandInLoaded(id);
            reportImpression();
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        reportImpression();
    }

    private void reportImpression() {
        if (mImpressionDue && isAttachedToWindow()) {
            mImpressionDue = false;
            onStandInImpression();
        }
    }

    protected abstract void onStandInLoaded(String id);

    protected abstract void onStandInFailed();

    protected abstract void onStandInClicked();

    protected void onStandInImpression() {
    }
}
