/*
 * Closes the exit screen activity when its view is clicked, with no other navigation.
 */
package dd.ultrasoundscanner.xrayfracturefootjoke;

import android.view.View;

class ExitFinishListener implements View.OnClickListener {
    final A1_Exit_Ads exitScreen;

    ExitFinishListener(A1_Exit_Ads exitScreen) {
        this.exitScreen = exitScreen;
    }

    @Override
    public void onClick(View v) {
        this.exitScreen.finish();
    }
}
