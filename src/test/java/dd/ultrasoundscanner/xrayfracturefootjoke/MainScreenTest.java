/*
 * Tests the main screen online and offline, the settings and rate buttons, and both ways of
 * leaving: through the exit screen when online and through a confirmation dialog when offline.
 * Connectivity is faked by clearing Robolectric's active network, and next follows the intent an
 * activity started by building the target activity from it, so tests walk from screen to screen.
 * Web pages are compared only through url, which gives null for a hidden web view.
 */
package dd.ultrasoundscanner.xrayfracturefootjoke;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.view.View;
import android.webkit.WebView;

import com.google.android.gms.ads.NativeExpressAdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The main screen, its buttons, the way out and the exit screen. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    static void goOffline() {
        Context context = RuntimeEnvironment.getApplication();
        // With no active network info the screens take their offline path; each test gets a fresh
        // Robolectric environment, so this lasts only for the test that calls it.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
    }

    /** Starts, as Android would, the screen that the activity asked for last. */
    static <T extends Activity> T next(Activity from, Class<T> expected) {
        // Fails with a null pointer when no screen was started; the target is built with this very
        // intent, so its extras and flags reach it.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    static String url(Activity activity) {
        WebView web = (WebView) activity.findViewById(R.id.adsWebView);
        // A hidden web view yields null whatever it once loaded, so offline screens can be checked
        // against null.
        return web.getVisibility() == View.VISIBLE ? shadowOf(web).getLastLoadedUrl() : null;
    }

    @Test
    public void onlineMainScreenShowsAdsAndStartPage() {
        MainAct main = Robolectric.setupActivity(MainAct.class);
        Point size = new Point();
        main.getWindowManager().getDefaultDisplay().getSize(size);
        // The main screen copies the display size into ScannerApp's static fields.
        assertEquals(size.x, ScannerApp.screenWidth);
        assertEquals(size.y, ScannerApp.screenHeight);

        assertEquals(View.GONE, main.findViewById(R.id.appName).getVisibility());
        NativeExpressAdView ad = (NativeExpressAdView) main.findViewById(R.id.adView_Native);
        assertEquals(View.VISIBLE, ad.getVisibility());
        // isLoading turns true once loadAd is called, and nothing here ever completes the load.
        assertTrue(ad.isLoading());
        String start = ImagePagerAdapter.decrypt(ScannerApp.primaryCipherKey);
        // Only checks that decryption changed the key, so the test does not rest on the decrypted
        // value itself.
        assertNotEquals("the primary key decrypts", ScannerApp.primaryCipherKey, start);
        // assertTrue, so that a failure prints no address
        assertTrue((start + "Start/" + main.getPackageName() + ".html").equals(url(main)));
    }

    @Test
    public void offlineMainScreenShowsOnlyTheName() {
        goOffline();
        MainAct main = Robolectric.setupActivity(MainAct.class);
        assertEquals(View.VISIBLE, main.findViewById(R.id.appName).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.adsWebView).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.adView_Native).getVisibility());
    }

    @Test
    public void settingsSaveSoundAndColour() {
        MainAct main = Robolectric.setupActivity(MainAct.class);
        main.findViewById(R.id.setting).performClick();
        SettingAct settings = next(main, SettingAct.class);
        SharedPreferences prefs = main.getSharedPreferences("droidDotSP", Context.MODE_PRIVATE);

        int[] sounds = {R.id.sound1, R.id.sound2, R.id.sound3};
        for (int i = 0; i < sounds.length; i++) {
            settings.findViewById(sounds[i]).performClick();
            // Sound buttons save 1 to 3 in button order and toast matching words; the 0 default
            // only shows up if a key was never written.
            assertEquals(i + 1, prefs.getInt("sound", 0));
            assertEquals("sound " + (i + 1), ShadowToast.getTextOfLatestToast());
        }
        int[] colours = {R.id.red, R.id.blue, R.id.green};
        String[] names = {"red", "blue", "green"};
        for (int i = 0; i < colours.length; i++) {
            settings.findViewById(colours[i]).performClick();
            // Colours save 1 for red, 2 for blue and 3 for green, the numbers the camera screen
            // turns into bars as CameraScanTest checks.
            assertEquals(i + 1, prefs.getInt("color", 0));
            assertEquals(names[i], ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void rateOpensTheStorePage() {
        MainAct main = Robolectric.setupActivity(MainAct.class);
        main.findViewById(R.id.rateme).performClick();
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + main.getPackageName(), store.getDataString());
    }

    @Test
    public void onlineBackGoesThroughTheExitScreen() {
        MainAct main = Robolectric.setupActivity(MainAct.class);
        main.onBackPressed();
        // Back while online finishes the main screen and opens the exit screen, whose page is
        // built from the secondary key.
        assertTrue(main.isFinishing());
        A1_Exit_Ads exit = next(main, A1_Exit_Ads.class);
        assertTrue((ImagePagerAdapter.decrypt(ScannerApp.secondaryCipherKey) + "Exit/"
                + exit.getPackageName() + ".html").equals(url(exit)));

        // One exit button returns to the main screen and finishes the exit screen; the other
        // closes without starting anything, checked on a fresh exit screen so the earlier started
        // intent does not interfere.
        exit.findViewById(R.id.editAds3).performClick();
        assertTrue(exit.isFinishing());
        next(exit, MainAct.class);

        A1_Exit_Ads closing = Robolectric.setupActivity(A1_Exit_Ads.class);
        closing.findViewById(R.id.editAds2).performClick();
        assertTrue(closing.isFinishing());
        assertEquals(null, shadowOf(closing).getNextStartedActivity());
    }

    @Test
    public void offlineBackAsksBeforeClosing() {
        goOffline();
        // Offline, the exit screen hides its web view.
        assertEquals(null, url(Robolectric.setupActivity(A1_Exit_Ads.class)));

        MainAct main = Robolectric.setupActivity(MainAct.class);
        main.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Are you sure want to Exit ?", shadowOf(dialog).getMessage());
        // The negative button only dismisses; idling the looper lets the dismissal run before the
        // checks.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        assertFalse(main.isFinishing());

        main.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(main.isFinishing());
        assertEquals(null, shadowOf(main).getNextStartedActivity());
    }
}
