/*
 * Opens the frame activity and then shows the main activity's interstitial. On Android 6.0 and
 * later this happens only when the main activity's camera permission check returns true; otherwise
 * this click starts nothing.
 */
package dd.ultrasoundscanner.xrayfracturefootjoke;

import android.content.Intent;
import android.view.View;

class StartClickListener implements View.OnClickListener {
    final MainAct activity;

    StartClickListener(MainAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            if (this.activity.checkCameraPermission()) {
                Intent intent = new Intent(activity, Act_Frame.class);
                this.activity.startActivity(intent);
                this.activity.showInterstitialAd();
            }
        } else {
            Intent intent = new Intent(this.activity, Act_Frame.class);
            this.activity.startActivity(intent);
            this.activity.showInterstitialAd();
        }
    }
}
