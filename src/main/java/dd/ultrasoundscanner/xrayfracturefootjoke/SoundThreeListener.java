/*
 * Stores sound 3 in the settings editor, commits it at once and shows a toast; the camera screen
 * plays sound3 the next time it starts.
 */
package dd.ultrasoundscanner.xrayfracturefootjoke;

import android.view.View;
import android.widget.Toast;

class SoundThreeListener implements View.OnClickListener {
	final SettingAct settings;
    SoundThreeListener(SettingAct settings) {
		this.settings = settings;
	}
	@Override
    public void onClick(View v) {
		settings.editor.putInt("sound", 3);
        settings.editor.commit();
        Toast.makeText(settings.getApplicationContext(), "sound 3", Toast.LENGTH_SHORT).show();
    }
}
