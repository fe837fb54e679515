/*
 * Lights the camera flash as a torch and reports every change to observers. When UIUtil.isNougat()
 * is true it switches the light through MarshmallowCamera and tracks the result in a boolean;
 * otherwise it opens a legacy android.hardware.Camera, sets torch flash mode and runs a preview on
 * this view's own holder, and a non-null mCamera means on. open, close, toggle and release all
 * lock the view, and each change posts a TorchInfo built from isOpen() to the shared TorchSubject.
 * Destroying the surface releases the light.
 */
package com.google.android.normal.aio.view.ChargerView;

import android.content.Context;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.google.android.common.util.bind.Subject;
import com.google.android.common.util.log.CommonMyLog;
import com.google.android.normal.aio.util.UIUtil;

public class TorchSurfaceView extends SurfaceView implements SurfaceHolder.Callback {
    /**
     * Snapshot of torch state: whether the light was on, and the millisecond clock time when the
     * snapshot was made.
     */
    public class TorchInfo {
        public final boolean on;
        public final long timestamp;

        public TorchInfo(boolean on, long timestamp) {
            this.on = on;
            this.timestamp = timestamp;
        }

        public String toString() {
            return "[on:" + this.on + "timestamp:" + this.timestamp + "]";
        }
    }

    public class TorchSubject extends Subject<TorchInfo> {
        public TorchSubject() {
        }

        public TorchSubject(TorchInfo info) {
            super(info);
        }
    }
    private Camera mCamera;
    private Context mContext;
    private MarshmallowCamera mMarshmallowCamera;
    /**
     * Torch state for the isNougat path only; the legacy path derives its state from mCamera.
     */
    private boolean mMarshmallowCameraIsOpen;
    private TorchSubject mSubject;

    public TorchSurfaceView(Context context) {
        super(context);
        this.mContext = context;
        init();
    }

    public TorchSurfaceView(Context context, AttributeSet set) {
        super(context, set);
        this.mContext = context;
        init();
    }

    private void init() {
        CommonMyLog.d(CommonMyLog.CHARGER, "init");
        getHolder().addCallback(this);
        // Seeds the subject with an off snapshot so observers have a value before any open or
        // close.
        this.mSubject = new TorchSubject(new TorchInfo(false, System.currentTimeMillis()));
        this.mMarshmallowCameraIsOpen = false;
        // On the isNougat path the helper is created up front and told to turn the flash off,
        // matching the false flag set just above.
        if (UIUtil.isNougat() && this.mMarshmallowCamera == null) {
            this.mMarshmallowCamera = new MarshmallowCamera(this.mContext);
            this.mMarshmallowCamera.toggleMarshmallowFlashlight(this.mMarshmallowCameraIsOpen);
        }
    }

    /**
     * Reports the flag on the isNougat path, else whether a legacy Camera is held; the inner block
     * re-enters the lock this method already holds.
     */
    public synchronized boolean isOpen() {
        boolean opened = false;
        synchronized (this) {
            if (UIUtil.isNougat()) {
                opened = this.mMarshmallowCameraIsOpen;
            } else if (this.mCamera != null) {
                opened = true;
            }
        }
        return opened;
    }

    public TorchSubject subject() {
        return this.mSubject;
    }

    public synchronized boolean open() {
        try {
            Camera camera = null;
            try {
                // On this path the result is whatever toggleMarshmallowFlashlight(true) returns;
                // if the helper is null the previous flag is returned unchanged.
                if (UIUtil.isNougat()) {
                    if (this.mMarshmallowCamera != null) {
                        this.mMarshmallowCameraIsOpen = this.mMarshmallowCamera.toggleMarshmallowFlashlight(true);
                    }
                    return this.mMarshmallowCameraIsOpen;
                }
                // Already open: returns success without opening a second Camera.
                if (this.mCamera != null) {
                    return true;
                }
                camera = Camera.open();
                Camera.Parameters parameters = camera.getParameters();
                // Torch mode is set before the preview starts, and mCamera is assigned only after
                // every step succeeded, so a failure never leaves a half-set-up camera in the
                // field.
                parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                camera.setParameters(parameters);
                camera.setPreviewDisplay(getHolder());
                camera.startPreview();
                this.mCamera = camera;
            } catch (Exception e) {
                CommonMyLog.d(CommonMyLog.CHARGER, "open" + e);
                // camera is non-null only if Camera.open() returned, so a failure in a later step
                // still frees the device.
                if (camera != null) {
                    camera.release();
                }
                return false;
            }
        } finally {
            // Publish the torch state on every exit path
            postUpdateTorchInfo();
        }
        return true;
    }

    public synchronized void close() {
        release();
    }

    public synchronized void toggle() {
        // Creates the helper if missing, then flips according to the tracked flag; on the legacy
        // path a null mCamera means off, so it opens, else it closes.
        if (UIUtil.isNougat()) {
            if (this.mMarshmallowCamera == null) {
                this.mMarshmallowCamera = new MarshmallowCamera(this.mContext);
            }
            if (this.mMarshmallowCameraIsOpen) {
                close();
            } else {
                open();
            }
        } else if (this.mCamera == null) {
            open();
        } else {
            close();
        }
    }

    private synchronized void release() {
        if (UIUtil.isNougat()) {
            if (this.mMarshmallowCamera != null) {
                this.mMarshmallowCameraIsOpen = false;
                this.mMarshmallowCamera.toggleMarshmallowFlashlight(this.mMarshmallowCameraIsOpen);
            }
        } else if (this.mCamera == null) {
            return;
        } else {
            // Stops the preview before releasing, and clears the field so isOpen() reports off and
            // a later open() acquires a fresh Camera.
            this.mCamera.stopPreview();
            this.mCamera.release();
            this.mCamera = null;
        }
        postUpdateTorchInfo();
    }

    private void postUpdateTorchInfo() {
        // isOpen() is read when the runnable runs on the UI thread, not when it is posted, so two
        // quick changes may each publish the same final state.
        post(new Runnable() {
            public void run() {
                TorchSurfaceView.this.mSubject.update(new TorchInfo(TorchSurfaceView.this.isOpen(), System.currentTimeMillis()));
            }
        });
    }

    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        CommonMyLog.d(CommonMyLog.CHARGER, "surfaceCreated");
    }

    public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
        CommonMyLog.d(CommonMyLog.CHARGER, "surfaceChanged");
    }

    /**
     * Releasing here switches the light off on both paths; the legacy preview was attached to this
     * surface's holder.
     */
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        CommonMyLog.d(CommonMyLog.CHARGER, "surfaceDestroyed");
        release();
    }
}
