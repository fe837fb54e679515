/*
 * Declares static native methods that create, run and destroy an Ns instance.
 */
package com.bratetra.ultra.call.recorder.mediaUtils;

public class NsUtile {

    public static native int native_getNSInstance( int fs, int mode );
    public static native short[] native_doNs(short[] inRecBuffer, int inputData_Len, short[] outputData);
    public static native int native_destroyNSInstance();
}
