/*
 * Has the camera screen load a fresh interstitial each time a shown one closes; other ad events
 * are ignored.
 */
package dd.ultrasoundscanner.xrayfracturefootjoke;

import com.google.android.gms.ads.AdListener;

class InterstitialListener extends AdListener {
    final My_CameraActivity activity;

    InterstitialListener(My_CameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        this.activity.loadInterstitial();
    }
}
