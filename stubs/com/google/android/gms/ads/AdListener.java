/*
 * Stand-in for the Google Mobile Ads SDK: the events an ad reports. With no ad network none is
 * ever reported.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }
}
