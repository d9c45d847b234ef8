/*
 * Runs the start screen: it records the screen size, prepares an interstitial ad, shows a native
 * ad and a remote start page when a network is available, and wires three buttons to listener
 * objects built with this activity. checkCameraPermission requests the camera with code 123, and a
 * denial brings up a full-screen explanation dialog. The interstitial is created in onCreate and
 * must exist before loadInterstitialAd runs, since that method uses it without a null check.
 */
package dd.ultrasoundscanner.xrayfracturefootjoke;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.NativeExpressAdView;

import java.util.ArrayList;
import java.util.List;

public class MainAct extends Activity
{
    /**
     * Evaluated when MainAct is initialised; it reads static fields of Act_Frame, SettingAct and
     * A1_Exit_Ads, which initialises those classes first.
     */
    public static String startUrlPathKey = Act_Frame.framePathKey + SettingAct.marker
            + A1_Exit_Ads.exitUrlPathKey;
    private TextView appNameView;
    private WebView adsWebView;
    private NativeExpressAdView nativeAdView;
    private InterstitialAd interstitialAd;

	ImageView startAppButton;
	ImageView settingButton;
	ImageView rateButton;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    	// Code 123 matches the request made in checkCameraPermission; an empty grantResults array,
    	// which the platform passes when the request is interrupted, counts as a denial.
    	switch (requestCode) {
	        case 123:
	        	// camera access denied: explain and ask again
	        	if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
	        		break;
	        	}
	        	showPermissionDialog();
	        	break;
	        default:
	        	break;
    	}
    }

    private void showPermissionDialog() {
    	// Full-screen, with no title and a transparent window background; touching outside does
    	// not close it, so only its buttons or the back key end it.
    	Dialog popupPermissionDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		popupPermissionDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		popupPermissionDialog.setContentView(R.layout.permition_d1);
		popupPermissionDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));	
		popupPermissionDialog.setCanceledOnTouchOutside(false);
		
		Button laterButton = (Button) popupPermissionDialog.findViewById(R.id.btnLater);
		Button letsdoButton = (Button) popupPermissionDialog .findViewById(R.id.btnLetsDo);
		
		laterButton.setOnClickListener(new PermissionLaterClickListener(this, popupPermissionDialog));
    	letsdoButton.setOnClickListener(new PermissionLetsDoClickListener(this, popupPermissionDialog));
    	
    	popupPermissionDialog.show();
    }
    
    @SuppressLint("InlinedApi")
	final boolean checkCameraPermission() {
		int result = ContextCompat.checkSelfPermission(this,
				Manifest.permission.CAMERA);
		List<String> listPermissionsNeeded = new ArrayList<String>();

		if (result != PackageManager.PERMISSION_GRANTED) {
			listPermissionsNeeded.add(Manifest.permission.CAMERA);
		}

		if (!listPermissionsNeeded.isEmpty()) {
			ActivityCompat.requestPermissions(this,
					listPermissionsNeeded.toArray(new String[listPermissionsNeeded
							.size()]), 123);
			return false;
		}
		return true;
	}

    /**
     * If the ad is not ready this call only starts a load, so nothing is shown until a later call
     * finds it loaded.
     */
    final void showInterstitialAd() {
    	
    	if ( (interstitialAd != null) && interstitialAd.isLoaded()) {
                interstitialAd.show();
        } else {
        	loadInterstitialAd();
        }
    }

    final void loadInterstitialAd() {
        // Skips the request when an ad is already loaded, so a ready ad is not replaced.
        if ( ! interstitialAd.isLoaded()) {
            AdRequest areaAdRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
            interstitialAd.loadAd(areaAdRequest);
        }
    }

    @Override
    @SuppressLint("InlinedApi")
    public void onBackPressed() {
        	try {
                // with a network the exit goes through the exit ads screen
                if (ScannerApp.isNetworkAvailable(getApplicationContext())) {
                        Intent exitIntent = new Intent(this, A1_Exit_Ads.class);
                        exitIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        exitIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(exitIntent);
                        // Finishing here removes the start screen so it is not left behind the
                        // exit screen.
                        finish();
                } else {
                		// Offline, the user confirms in a dialog whose Yes and No listeners are
                		// built with this activity.
                		AlertDialog.Builder builder = new AlertDialog.Builder(this);
                        builder.setMessage("Are you sure want to Exit ?");
                        builder.setCancelable(true);
                        builder.setPositiveButton("Yes",  new ExitDialogYesClickListener(this));
                        builder.setNegativeButton("No", new ExitDialogNoClickListener(this));
                        AlertDialog alert = builder.create();
                        alert.show();
                }
            } catch(Exception ee) { }
    }

    @Override
	@SuppressLint({ "NewApi", "SetJavaScriptEnabled" })
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.main_act);

        {                   
            // Stores the full display size in ScannerApp's shared static fields before anything
            // else runs.
            Display display = getWindowManager().getDefaultDisplay();
            Point p = new Point();
            display.getSize(p);
            ScannerApp.screenWidth = p.x;
            ScannerApp.screenHeight = p.y;
        }

        this.interstitialAd = new InterstitialAd(this);
        this.interstitialAd.setAdUnitId(getString(R.string.ads_interstial));
        this.interstitialAd.setAdListener(new AdClosedListener(this));
        // The load starts at once so an ad may already be ready when showInterstitialAd is first
        // called.
        loadInterstitialAd();
        
        appNameView = (TextView) findViewById(R.id.appName);
        // The app name shows by default and is hidden only on the network path, so an exception
        // before that keeps it visible.
        appNameView.setVisibility(View.VISIBLE);
        try {
        	adsWebView = (WebView) findViewById(R.id.adsWebView);
        	nativeAdView = (NativeExpressAdView) findViewById(R.id.adView_Native);
            if (ScannerApp.isNetworkAvailable(getApplicationContext())) {
            	appNameView.setVisibility(View.GONE);
                nativeAdView.setVisibility(View.VISIBLE);
                nativeAdView.loadAd(new AdRequest.Builder().tagForChildDirectedTreatment(true).build());
                    
                WebSettings webSettings = adsWebView.getSettings();
                webSettings.setJavaScriptEnabled(true);
                webSettings.setLoadWithOverviewMode(true);
                webSettings.setUseWideViewPort(true);
                webSettings.setDomStorageEnabled(true);
                // Built like the exit page address but from ScannerApp.primaryCipherKey and a
                // Start path, e.g. the prefix then Start/a.b.html for package a.b.
                String url = ImagePagerAdapter.decrypt(ScannerApp.primaryCipherKey)
                        + "Start/" + getPackageName() + ".html";
                adsWebView.loadUrl(url);
                adsWebView.setBackgroundColor(Color.TRANSPARENT);
                adsWebView.setVisibility(View.VISIBLE);
            } else {
            	adsWebView.setVisibility(View.GONE);
            	nativeAdView.setVisibility(View.GONE);
            	// Zero height together with GONE keeps the ad slot from reserving space.
            	nativeAdView.getLayoutParams().height = 0;
            }
        } catch(Exception e) {  }
        // The buttons are set up after the try block, so ad or web view failures do not stop them
        // from working.
        startAppButton = (ImageView) findViewById(R.id.startApp);
        settingButton = (ImageView) findViewById(R.id.setting);
        rateButton = (ImageView) findViewById(R.id.rateme);
		startAppButton.setOnClickListener(new StartClickListener(this));
		settingButton.setOnClickListener(new SettingClickListener(this));
		rateButton.setOnClickListener(new RateClickListener(this));
    }
}
