/*
 * Stores sound 2 in the settings editor, commits it at once and shows a toast; the camera screen
 * plays sound2 the next time it starts.
 */
package dd.ultrasoundscanner.xrayfracturefootjoke;

import android.view.View;
import android.widget.Toast;

class SoundTwoListener implements View.OnClickListener {
	final SettingAct settings;
    SoundTwoListener(SettingAct settings) {
		this.settings = settings;
	}
	@Override
    public void onClick(View v) {
		settings.editor.putInt("sound", 2);
        settings.editor.commit();
        Toast.makeText(settings.getApplicationContext(), "sound 2", Toast.LENGTH_SHORT).show();
    }
}
