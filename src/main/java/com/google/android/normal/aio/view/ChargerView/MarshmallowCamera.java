package com.google.android.normal.aio.view.ChargerView;

import android.annotation.TargetApi;
import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;
import android.os.Build;

/**
 * Switches the torch through camera2, using the first camera id the system lists.
 */
class MarshmallowCamera {

    private CameraManager manager;

    private String cameraId;

    private Context mContext;

    @TargetApi(Build.VERSION_CODES.M)
    MarshmallowCamera(Context context) {
        mContext = context;
        manager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        try {
            // If listing fails, cameraId stays null.
            cameraId = manager.getCameraIdList()[0];
        } catch (CameraAccessException e) {
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    void toggleMarshmallowFlashlight(boolean setOn) {
        try {
            manager.setTorchMode(cameraId, setOn);
        } catch (CameraAccessException e) {
        }
    }
}
