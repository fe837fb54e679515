package com.google.android.normal.aio.view.ChargerView;

import android.annotation.TargetApi;
import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Build;

/**
 * Switches the torch through camera2, using the first listed camera that has a flash. With none,
 * or when the camera can't be had, switching does nothing and reports false.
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
            // If listing fails or no camera has a flash, cameraId stays null.
            for (String id : manager.getCameraIdList()) {
                if (Boolean.TRUE.equals(manager.getCameraCharacteristics(id).get(CameraCharacteristics.FLASH_INFO_AVAILABLE))) {
                    cameraId = id;
                    break;
                }
            }
        } catch (CameraAccessException e) {
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    boolean toggleMarshmallowFlashlight(boolean setOn) {
        if (cameraId == null) {
            return false;
        }
        try {
            manager.setTorchMode(cameraId, setOn);
            return true;
        } catch (CameraAccessException e) {
            return false;
        }
    }
}
