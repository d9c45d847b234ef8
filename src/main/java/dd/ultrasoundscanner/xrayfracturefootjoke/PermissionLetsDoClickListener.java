package dd.ultrasoundscanner.xrayfracturefootjoke;

import android.app.Dialog;
import android.view.View;

/**
 * Closes the permission dialog and asks for the camera permission again.
 */
class PermissionLetsDoClickListener implements View.OnClickListener {
    final MainAct activity;
    private final Dialog dialog;

    PermissionLetsDoClickListener(MainAct activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
        // Asks again through MainAct, which the test expects to make a fresh request with code
        // 123.
        this.activity.checkCameraPermission();
    }
}
