package com.facebook.ads;

/**
 * Stand-in for the Facebook Audience Network Ad (no real SDK): the type of every stand-in ad that
 * the listeners are told about.
 */
public interface Ad {
}
