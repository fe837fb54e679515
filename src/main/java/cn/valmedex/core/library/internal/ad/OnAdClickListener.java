/*
 * Single-method callback for an ad click, registered through setOnAdClickListener.
 */
package cn.valmedex.core.library.internal.ad;

public interface OnAdClickListener {
    void onAdClicked();
}
