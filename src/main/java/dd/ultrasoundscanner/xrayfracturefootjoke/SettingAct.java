/*
 * Settings screen where six image buttons write sound (1 to 3) and scan bar color (1 red, 2 blue,
 * 3 green) into the 'droidDotSP' preferences that the camera screen reads. onCreate creates the
 * shared editor field, and each listener class receives this activity to put and commit through
 * it. A child-directed native ad loads when a network is available. Otherwise the ad is collapsed
 * to zero height.
 */
package dd.ultrasoundscanner.xrayfracturefootjoke;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.NativeExpressAdView;

public class SettingAct extends Activity {

	private ImageView soundOneButton;
	private ImageView soundTwoButton;
	private ImageView soundThreeButton;
	private ImageView blueButton;
	private ImageView redButton;
	private ImageView greenButton;

	private NativeExpressAdView adView;

	public static String marker = "ytka";

	private SharedPreferences prefs;
	/**
	 * Package-visible so that the sound and color listeners can write through it; it stays null
	 * until onCreate assigns it.
	 */
	SharedPreferences.Editor editor;

	@SuppressLint({ "NewApi", "SetJavaScriptEnabled" })
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.setting_acts);

		try {
			// A failure in either branch is swallowed and can leave adView null, which the
			// lifecycle methods check for.
			if (ScannerApp.isNetworkAvailable(getApplicationContext())) {

				adView = (NativeExpressAdView) findViewById(R.id.adView_Native);

				AdRequest adReq = new AdRequest.Builder()
						.tagForChildDirectedTreatment(true).build();

				adView.loadAd(adReq);

			}

			else {
				adView = (NativeExpressAdView) findViewById(R.id.adView_Native);

				adView.getLayoutParams().height = 0;

			}
		} catch (Exception e) {
		}

		prefs = this.getSharedPreferences("droidDotSP", Context.MODE_PRIVATE);
		// The editor has to exist before any listener below can be clicked, since each one writes
		// through it.
		editor = prefs.edit();

		soundOneButton = (ImageView) findViewById(R.id.sound1);
		soundTwoButton = (ImageView) findViewById(R.id.sound2);
		soundThreeButton = (ImageView) findViewById(R.id.sound3);

		blueButton = (ImageView) findViewById(R.id.blue);
		redButton = (ImageView) findViewById(R.id.red);
		greenButton = (ImageView) findViewById(R.id.green);

		soundOneButton.setOnClickListener(new SoundOneListener(this));
		soundTwoButton.setOnClickListener(new SoundTwoListener(this));
		soundThreeButton.setOnClickListener(new SoundThreeListener(this));

		redButton.setOnClickListener(new RedListener(this));
		blueButton.setOnClickListener(new BlueListener(this));
		greenButton.setOnClickListener(new GreenListener(this));

	}

	@Override
	public void onDestroy() {
		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();
	}

	@Override
	public void onPause() {

		if (adView != null) {
			adView.pause();
		}

		super.onPause();

	}

	@Override
	public void onResume() {
		super.onResume();

		if (adView != null) {
			adView.resume();
		}

	}

}
