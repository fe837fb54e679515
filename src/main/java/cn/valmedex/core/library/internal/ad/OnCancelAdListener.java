/*
 * Single-method callback, registered through setOnCancelAdListener, for cancelling an ad.
 */
package cn.valmedex.core.library.internal.ad;

public interface OnCancelAdListener {
    void cancelAd();
}
