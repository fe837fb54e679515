package com.applovin.sdk;

/**
 * Stand-in for the AppLovin AppLovinPostbackListener (no real SDK): told how a postback went.
 */
public interface AppLovinPostbackListener {

    void onPostbackSuccess(String url);

    void onPostbackFailure(String url, int errorCode);
}
