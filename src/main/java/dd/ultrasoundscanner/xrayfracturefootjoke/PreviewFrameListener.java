/*
 * Forwards each camera preview frame to the preview's callback as a raw picture; frames are
 * skipped while no callback is set.
 */
package dd.ultrasoundscanner.xrayfracturefootjoke;

import android.hardware.Camera;

class PreviewFrameListener implements Camera.PreviewCallback {
    final CameraPreview preview;

    PreviewFrameListener(CameraPreview preview) {
        this.preview = preview;
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        if (this.preview.callback != null) {
            this.preview.callback.onRawPictureTaken(data, camera);
        }
    }
}
