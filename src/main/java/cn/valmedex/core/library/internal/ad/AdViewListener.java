/*
 * Declares how an ad view takes touch, click, cancel and privacy-icon handlers and exposes its
 * icon URL.
 */
package cn.valmedex.core.library.internal.ad;

import android.view.View;

public interface AdViewListener {
    void setOnAdTouchListener(View.OnTouchListener listener);

    void setOnAdClickListener(OnAdClickListener listener);

    void setOnCancelAdListener(OnCancelAdListener listener);

    void setOnPrivacyIconClickListener(View.OnClickListener listener);

    String getIconUrl();
}
