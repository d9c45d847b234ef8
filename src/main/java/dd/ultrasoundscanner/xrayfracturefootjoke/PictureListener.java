package dd.ultrasoundscanner.xrayfracturefootjoke;

import android.hardware.Camera;

/**
 * Hands the raw or the JPEG picture the camera took to the preview's callback when one is set.
 */
class PictureListener implements Camera.PictureCallback {
    final CameraPreview preview;
    private final boolean raw;

    PictureListener(CameraPreview preview, boolean raw) {
        this.preview = preview;
        this.raw = raw;
    }

    @Override
    public void onPictureTaken(byte[] data, Camera camera) {
        // Read when the picture arrives, so a callback set or cleared after takePicture is
        // honoured.
        if (this.preview.callback == null) {
            return;
        }
        // Raw data can be null when the device gives no raw buffer.
        if (raw) {
            this.preview.callback.onRawPictureTaken(data, camera);
        } else {
            this.preview.callback.onPictureTaken(data, camera);
        }
    }
}
