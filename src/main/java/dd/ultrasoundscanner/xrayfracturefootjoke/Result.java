/*
 * Full-screen result screen that shows one of ten result drawables, picked at random, under a
 * banner ad that loads only when a network is available. The ad's pause, resume and destroy calls
 * follow the activity lifecycle. Each of these calls is skipped while adView is null.
 */
package dd.ultrasoundscanner.xrayfracturefootjoke;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Result extends Activity{
	
	private ImageView imageView;
	private Bitmap bitmap;
	// Ad
	private AdView adView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		setContentView(R.layout.result);

		try {
			if (ScannerApp.isNetworkAvailable(getApplicationContext())) {
				adView = (AdView) findViewById(R.id.mainLayout1);
				adView.setVisibility(View.VISIBLE);
				AdRequest adReq = new AdRequest.Builder()
						.addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();
				adView.loadAd(adReq);
			}
		} catch (Exception e) {
			// If banner setup throws, the view is collapsed to zero height. Without a network,
			// adView stays null and the lifecycle methods skip it.
			adView = (AdView) findViewById(R.id.mainLayout1);
			adView.getLayoutParams().height = 0;
		}
		
		imageView=(ImageView)findViewById(R.id.imgView1);
		// randomInt(0, 9) includes both ends, so any of the ten resultImages entries can be shown.
		bitmap=BitmapFactory.decodeResource(getResources(), ScannerApp.resultImages[ScannerApp.randomInt(0, 9)]);
		imageView.setImageBitmap(bitmap);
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
