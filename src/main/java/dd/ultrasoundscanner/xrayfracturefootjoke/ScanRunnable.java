package dd.ultrasoundscanner.xrayfracturefootjoke;

import android.os.Handler;

/**
 * Run on its own thread, waits while the scan bar runs, then posts itself to the UI thread's
 * handler, where it has the preview take the picture.
 */
class ScanRunnable implements Runnable {
    /** As long as the down animation of the scan bar. */
    static final long SCAN_MILLIS = 3000;

    final My_CameraActivity activity;
    private final Handler handler;
    private boolean scanned = false;

    ScanRunnable(My_CameraActivity activity, Handler handler) {
        this.activity = activity;
        this.handler = handler;
    }

    @Override
    public void run() {
        // Second pass, run from the handler: takes the picture instead of sleeping again.
        if (scanned) {
            activity.preview.takePicture();
            return;
        }
        try {
            Thread.sleep(SCAN_MILLIS);
        } catch (InterruptedException e) {
            // An interrupt during the wait ends the scan with no picture.
            return;
        }
        // Set before posting so the posted run takes the picture.
        scanned = true;
        handler.post(this);
    }
}
