/*
 * Opens a title-less dialog over the frame activity with two camera choices. Each choice gets a
 * listener that holds this chooser and the dialog, so it can start the camera screen and then
 * dismiss the dialog.
 */
package dd.ultrasoundscanner.xrayfracturefootjoke;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

class CameraChooserListener implements View.OnClickListener {
	

	final Act_Frame frame;
	CameraChooserListener(Act_Frame frame) {
		this.frame = frame;
	}

    @Override
    public void onClick(View v) {
    	

   	 // custom dialog
			final Dialog dialog = new Dialog(frame);
			// The no-title feature has to be requested before setContentView; requesting it
			// afterwards throws.
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.setContentView(R.layout.dialog_main);
			 

			ImageView startBackCamera =(ImageView)dialog.findViewById(R.id.startCamera);
			ImageView startRearCamera =(ImageView)dialog.findViewById(R.id.startCamera2);
			
			startBackCamera.setOnClickListener(new StartCameraListener(this,dialog));
			
			startRearCamera.setOnClickListener(new StartCameraAltListener(this,dialog));

			dialog.show();
    	
        
    }
}
