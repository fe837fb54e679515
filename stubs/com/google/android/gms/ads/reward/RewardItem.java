package com.google.android.gms.ads.reward;

/**
 * Stand-in for the Google Mobile Ads RewardItem (no real SDK): the reward type that rewarded
 * listeners receive; nothing in the stand-ins grants one.
 */
public interface RewardItem {
}
