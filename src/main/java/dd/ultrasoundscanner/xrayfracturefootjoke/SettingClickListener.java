/*
 * Opens the settings screen over the main screen without finishing it, so pressing back there
 * returns to the main screen.
 */
package dd.ultrasoundscanner.xrayfracturefootjoke;

import android.content.Intent;
import android.view.View;

class SettingClickListener implements View.OnClickListener {
    final MainAct activity;

    SettingClickListener(MainAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.startActivity(new Intent(this.activity, SettingAct.class));
    }
}
