/*
 * Callback that receives a screen ratio and status bar height after a config response.
 */
package cn.valmedex.core.library.internal.net;

public interface RequestAdOkListener {
    void getNewConfigRespond(float screenRatio,int statusBarHeight);
}
