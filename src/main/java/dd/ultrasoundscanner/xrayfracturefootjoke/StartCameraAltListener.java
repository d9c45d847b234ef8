/*
 * Starts the camera scan activity from the frame activity, then dismisses the chooser dialog. Any
 * exception is swallowed, and a failed start skips the dismiss, so the dialog stays open.
 */
package dd.ultrasoundscanner.xrayfracturefootjoke;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class StartCameraAltListener implements View.OnClickListener {

    final CameraChooserListener parent;
	private final Dialog dialog;
    StartCameraAltListener(CameraChooserListener cameraChooserListener, Dialog dialog) {
        this.parent = cameraChooserListener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        try {
            Intent cameraIntent = new Intent(parent.frame, My_CameraActivity.class);
            this.parent.frame.startActivity(cameraIntent);
				
            this.dialog.dismiss();
        } catch (Exception e) {
        }

                
    }
}
