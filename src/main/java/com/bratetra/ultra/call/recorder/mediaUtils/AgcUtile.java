/*
 * Declares static native methods that create, adjust, run and destroy an Agc instance over 16-bit
 * samples.
 */
package com.bratetra.ultra.call.recorder.mediaUtils;

public class AgcUtile {

    public static native int native_getAGCInstance(int minLevel, int maxLevel);
    public static native int native_adjustVolume(int guiLevel, int minMicLevel);
    public static native short[] native_doAgc(short[] inputData, int inputData_Len, short[] outputData);
    public static native int native_destroyAGCInstance();

}
