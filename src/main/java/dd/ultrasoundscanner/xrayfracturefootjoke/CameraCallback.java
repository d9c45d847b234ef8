package dd.ultrasoundscanner.xrayfracturefootjoke;

import android.hardware.Camera;

/**
 * Receives what CameraPreview's camera hands back while the preview runs and a picture is taken.
 */
interface CameraCallback {
    void onShutter();

    /**
     * Gets the JPEG picture; the raw one arrives through onRawPictureTaken.
     */
    void onPictureTaken(byte[] data, Camera camera);

    void onRawPictureTaken(byte[] data, Camera camera);

    void onPostviewTaken(byte[] data, Camera camera);
}
