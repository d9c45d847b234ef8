/*
 * Stores color 3 in the settings editor, commits it at once and shows a toast; the camera screen
 * maps color 3 to the green scan bar.
 */
package dd.ultrasoundscanner.xrayfracturefootjoke;

import android.view.View;
import android.widget.Toast;

class GreenListener implements View.OnClickListener {
	final SettingAct settings;
    GreenListener(SettingAct settings) {
		this.settings = settings;
	}
	@Override
    public void onClick(View v) {
		settings.editor.putInt("color", 3);
        settings.editor.commit();
        Toast.makeText(settings.getApplicationContext(), "green", Toast.LENGTH_SHORT).show();
    }
}
