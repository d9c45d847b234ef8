/*
 * Stores color 1 in the settings editor, commits it and shows a toast; the camera screen maps
 * color 1, and unknown values, to red.
 */
package dd.ultrasoundscanner.xrayfracturefootjoke;

import android.view.View;
import android.widget.Toast;

class RedListener implements View.OnClickListener {
	final SettingAct settings;
    RedListener(SettingAct settings) {
		this.settings = settings;
	}
	@Override
    public void onClick(View v) {
		settings.editor.putInt("color", 1);
        settings.editor.commit();
        Toast.makeText(settings.getApplicationContext(), "red", Toast.LENGTH_SHORT).show();
    }
}
