/*
 * Declares static native methods for an Aecm instance, which takes far-end samples and processes
 * near-end 16-bit sample frames.
 */
package com.bratetra.ultra.call.recorder.mediaUtils;

public class AecmUtile {

    public static native int native_getAECMInstance();

    public static native int native_setFarend(short[] farend, int farendLen);

    public static native short[] native_doAecm(short[] nearend, int nearendLen,
                                               short[] nearendProcessed, int speechFrameMode);

    public static native int native_destroyAECMInstance();

}
