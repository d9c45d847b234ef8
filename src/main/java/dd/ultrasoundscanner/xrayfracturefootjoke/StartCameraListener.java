/*
 * Starts the same camera scan activity as the other chooser option, then dismisses the dialog. An
 * exception from startActivity is swallowed before dismiss runs, which leaves the dialog showing.
 */
package dd.ultrasoundscanner.xrayfracturefootjoke;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class StartCameraListener implements View.OnClickListener {

    final CameraChooserListener parent;
	private final Dialog dialog;
    StartCameraListener(CameraChooserListener cameraChooserListener, Dialog dialog) {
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
