package dd.ultrasoundscanner.xrayfracturefootjoke;

import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;

/**
 * Shows the camera's preview while its surface exists and takes the picture, handing what the
 * camera gives back to the callback.
 */
class CameraPreview extends SurfaceView implements SurfaceHolder.Callback, Camera.ShutterCallback {
    Camera camera;
    CameraCallback callback;

    CameraPreview(My_CameraActivity activity) {
        super(activity);
        // Registering here ties the camera's life to the surface: created opens it, destroyed
        // releases it.
        getHolder().addCallback(this);
    }

    void setCallback(CameraCallback callback) {
        this.callback = callback;
    }

    /**
     * Does nothing once the camera is released, e.g. when the screen was left during the scan.
     */
    void takePicture() {
        if (camera != null) {
            // Camera.takePicture takes shutter, raw, then JPEG callbacks, so the flags match that
            // order.
            camera.takePicture(this, new PictureListener(this, true), new PictureListener(this, false));
        }
    }

    @Override
    public void onShutter() {
        if (callback != null) {
            callback.onShutter();
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            camera = Camera.open();
            camera.setPreviewDisplay(holder);
            camera.setPreviewCallback(new PreviewFrameListener(this));
            camera.startPreview();
        } catch (IOException e) {
            // Releases the camera opened above when the display cannot be set, so it is not held.
            surfaceDestroyed(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    /**
     * Also called by My_CameraActivity.onPause with a null holder, so the holder is not used.
     */
    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (camera != null) {
            // Clears the frame callback before release so no preview frame arrives afterwards; the
            // null makes takePicture a no-op.
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }
}
