package com.bratetra.ultra.call.recorder;

import android.content.Context;
import android.media.AudioManager;

/**
 * App-wide values read without a Context.
 */
public class GlobalBeans {

    /** The device's current media volume, the level playback is adjusted to. */
    public static int getCurrentVolume() {
        AudioManager am = (AudioManager) RecorderApplication.getContext().getSystemService(Context.AUDIO_SERVICE);
        return am.getStreamVolume(AudioManager.STREAM_MUSIC);
    }
}
