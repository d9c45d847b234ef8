/*
 * Stores color 2 in the settings editor, commits it at once and shows a toast; the camera screen
 * maps color 2 to the blue scan bar.
 */
package dd.ultrasoundscanner.xrayfracturefootjoke;

import android.view.View;
import android.widget.Toast;

class BlueListener implements View.OnClickListener {
	final SettingAct settings;
    BlueListener(SettingAct settings) {
		this.settings = settings;
	}
	@Override
    public void onClick(View v) {
		settings.editor.putInt("color", 2);
        settings.editor.commit();
        Toast.makeText(settings.getApplicationContext(), "blue", Toast.LENGTH_SHORT).show();
    }
}
