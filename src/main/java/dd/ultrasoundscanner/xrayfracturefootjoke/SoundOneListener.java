/*
 * Stores sound 1 in the settings editor, commits it at once and shows a toast; the camera screen
 * plays sound1 the next time it starts.
 */
package dd.ultrasoundscanner.xrayfracturefootjoke;

import android.view.View;
import android.widget.Toast;

class SoundOneListener implements View.OnClickListener {
	final SettingAct settings;
    SoundOneListener(SettingAct settings) {
		this.settings = settings;
	}
	@Override
    public void onClick(View v) {
		settings.editor.putInt("sound", 1);
        settings.editor.commit();
        Toast.makeText(settings.getApplicationContext(), "sound 1", Toast.LENGTH_SHORT).show();
    }
}
