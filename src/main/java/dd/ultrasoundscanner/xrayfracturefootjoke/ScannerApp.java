/*
 * Application class that holds shared static data used by the screens: drawable id tables, screen
 * size fields, three Base64-style strings, an inclusive random helper and a network check.
 */
package dd.ultrasoundscanner.xrayfracturefootjoke;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.Random;

public class ScannerApp extends Application {
    public static final int[] machineImages = {R.drawable.machine1, R.drawable.machine2, R.drawable.machine3, R.drawable.machine4, R.drawable.machine5};
    public static int screenWidth = 0;
    public static int screenHeight = 0;
    public static String primaryCipherKey = "Daop9uhZmV2P8MW6UvbMF6H4xppUl+KojkVwR/1ISK9vK3+Gu30Jtg==";
    public static String secondaryCipherKey = "Daop9uhZmV2P8MW6UvbMF6H4xppUl+KojkVwR/1ISK9vK3+Gu30Jtg==";
    public static String thirdEncodedValue = "Daop9uhZmV2P8MW6UvbMF6H4xppUl+KojkVwR/1ISK9vK3+Gu30Jtg==";

    public static final int[] resultImages = {
            R.drawable.results_1,
            R.drawable.results_2,
            R.drawable.results_3,
            R.drawable.results_4,
            R.drawable.results_5,

            R.drawable.results_6,
            R.drawable.results_7,
            R.drawable.results_8,
            R.drawable.results_9,
            R.drawable.results_10
    };

    /**
     * Covers the inclusive range from a to b; for example, randomInt(0, 9) computes nextInt(10) +
     * 0 and yields 0 to 9. If b is less than a, nextInt throws for the non-positive bound.
     */
    public static int randomInt(int a, int b) {
        return new Random().nextInt(b - a + 1) + a;
    }

    /**
     * Returns true only when an active network exists and is connected or connecting; no active
     * network gives false.
     */
    public static boolean isNetworkAvailable(Context context) {

        // service connectivity

        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        // service wifi or mobile ...

        NetworkInfo netInfo = cm.getActiveNetworkInfo();

        if (netInfo != null && netInfo.isConnectedOrConnecting()) {
            return true;
        }
        return false;

    }
}
