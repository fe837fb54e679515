/*
 * Declares static native methods; getVADInstance returns an int handle that doVad takes.
 */
package com.bratetra.ultra.call.recorder.mediaUtils;

public class VadUtile {

    public static native int native_getVADInstance(int samplerate);
    public static native int native_doVad(int handle, short[] input, int inputData_Len);
    public static native int native_destroyVADInstance();

}
