/*
 * Stand-in for the Google Mobile Ads SDK: a full-screen ad. With no ad network a load never
 * completes, so the ad is never loaded and never shown.
 */
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {
    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
    }

    public void loadAd(AdRequest request) {
    }

    public boolean isLoaded() {
        // Never true here, unlike the SDK.
        return false;
    }

    public void show() {
    }
}
