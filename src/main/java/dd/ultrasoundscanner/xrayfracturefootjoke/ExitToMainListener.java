/*
 * Starts the main activity from the exit screen and then finishes the exit screen.
 */
package dd.ultrasoundscanner.xrayfracturefootjoke;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;

class ExitToMainListener implements View.OnClickListener {
    final A1_Exit_Ads exitScreen;

    ExitToMainListener(A1_Exit_Ads exitScreen) {
        this.exitScreen = exitScreen;
    }

    @SuppressLint("InlinedApi")
	@Override
    public void onClick(View v) {
        Intent i = new Intent(exitScreen, MainAct.class);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.exitScreen.startActivity(i);

        // Finishing after startActivity takes the exit screen off the back stack, so Back from the
        // main activity does not return here.
        this.exitScreen.finish();
    }
}
