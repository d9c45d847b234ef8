/*
 * Replacement for the support library's ActivityCompat, whose version in the support-v4 jar served
 * here lacks requestPermissions: hands on to the platform.
 */
package android.support.v4.app;

import android.app.Activity;

public class ActivityCompat {
    /**
     * No older-API fallback, unlike the library.
     */
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
