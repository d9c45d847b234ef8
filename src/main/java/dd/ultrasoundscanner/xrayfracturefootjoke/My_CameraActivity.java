/*
 * Full-screen fake scan screen that plays a chosen sound, animates a colored scan bar over a live
 * camera preview, and shows banner and interstitial ads. Sound and bar color come from the 'sound'
 * and 'color' ints in the 'droidDotSP' preferences, and unknown values fall back to the first
 * choice. onCreate starts a background ScanRunnable with a main-thread Handler. A taken picture is
 * decoded, scaled and rotated into the photo field, and then a ProcessPhotoTask is run. Returning
 * to this activity after it was stopped opens the Result screen and finishes this one.
 */
package dd.ultrasoundscanner.xrayfracturefootjoke;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.ByteArrayInputStream;

@SuppressLint("SdCardPath")
public class My_CameraActivity extends Activity implements CameraCallback {

	 /**
	  * Asks for finalization and garbage collection before a picture is decoded; the runtime is
	  * free to ignore these requests.
	  */
	 public static void collectGarbage() {
		    System.runFinalization();
		    Runtime.getRuntime().gc();
		    System.gc();
		  }

	private FrameLayout cameraLayout = null;
	CameraPreview preview = null;

	Bitmap photo;

	public float scaledHeight = 0;
	public float scaledWidth = 0;
	Boolean mirrored = false;
	Bitmap rotatedBitmap;
	Dialog dialog;
	AdView adView;
	Boolean active=true;

	/**
	 * Creates the camera preview, fills the camera frame with it and registers this activity for
	 * picture callbacks. cameraLayout must already be assigned. Any exception is swallowed, which
	 * can leave preview null.
	 */
	private void initPreview() {
		try {

			preview = new CameraPreview(My_CameraActivity.this);
			cameraLayout.addView(preview, new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.MATCH_PARENT));
			preview.setCallback(My_CameraActivity.this);

		} catch (Exception e) {

		}
	}

	/**
	 * Decodes the JPEG in ARGB_8888, sampled down to no less than the target size, and returns a
	 * copy turned a quarter turn, mirrored when the mirrored flag is set.
	 */
	public Bitmap decodeRotated(byte[] data, int targetWidth, int targetHeight) {

		BitmapFactory.Options opt = new BitmapFactory.Options();
		// This first pass only reads the JPEG's width and height into opt; the bitmap it returns
		// is null.
		opt.inJustDecodeBounds = true;
		Bitmap bmp = BitmapFactory.decodeStream(new ByteArrayInputStream(data),
				null, opt);

		int width = opt.outWidth, height = opt.outHeight;

		opt.inJustDecodeBounds = false;
		opt.inDither = false;
		// The sample size is the smaller of the two side ratios and at least 1; for example, a
		// 2000x1500 photo with a 500x375 target gives min(4, 4) = 4. A zero target side would
		// divide by zero.
		opt.inSampleSize = Math.max(1, Math.min(width / targetWidth, height / targetHeight));
		opt.inScaled = false;

		opt.inPreferredConfig = Bitmap.Config.ARGB_8888;

		rotatedBitmap = BitmapFactory.decodeStream(
				new ByteArrayInputStream(data), null, opt);

		Matrix matrix = new Matrix();

		// The matrix that this branch finally uses rotates by 270 degrees and then negates x.
		if (this.mirrored) {

			matrix.preRotate(90);

			matrix = new Matrix();

			Matrix mirror = new Matrix();
			// Row-major 3x3 values that negate x and keep y, which is a horizontal flip.
			float[] flipHorizontalMatrix = new float[] { -1, 0, 0, 0, 1, 0, 0,
					0, 1 };

			mirror.setValues(flipHorizontalMatrix);
			matrix.postConcat(mirror);
			matrix.preRotate(270);
		} else {
			matrix.postRotate(90);
		}
		// Filtering smooths the rotated pixels; createBitmap fits the result to the transformed
		// bounds, so a quarter turn swaps width and height.
		bmp = Bitmap.createBitmap(rotatedBitmap, 0, 0, rotatedBitmap.getWidth(),
				rotatedBitmap.getHeight(), matrix, true);

		return bmp;

	}

	@Override
	public void onShutter() {

	}

	/**
	 * Decode target sizes, set by computeScaledSize and passed to decodeRotated by onPictureTaken.
	 */
	int targetWidth;
	int targetHeight;

	/**
	 * Fits the longer side to 500 and keeps the aspect ratio. For example, 2000x1500 has ratio
	 * 1.333 and gives 500x375, while 1500x2000 gives 375x500. A square photo takes the else branch
	 * and gives 500x500.
	 */
	public void computeScaledSize(int width, int height) {

		float ratio = (float) width / height;

		if (ratio > 1) {
			scaledWidth = 500;
			scaledHeight = scaledWidth / ratio;
		} else {

			scaledHeight = 500;
			scaledWidth = scaledHeight * ratio;
		}

		targetWidth = (int) scaledWidth;
		targetHeight = (int) scaledHeight;

	}

	@Override
	public void onPictureTaken(byte[] data, Camera camera) {

		try {

			collectGarbage();
			// A null picture is ignored. Otherwise the bounds are read first, so the target size
			// follows the photo's own aspect ratio.
			if (data != null) {

				BitmapFactory.Options opt = new BitmapFactory.Options();
				opt.inJustDecodeBounds = true;
				photo = BitmapFactory.decodeStream(new ByteArrayInputStream(
						data), null, opt);

				computeScaledSize(opt.outWidth, opt.outHeight);

				photo = decodeRotated(data, targetWidth, targetHeight);
				// The task receives only this activity; the rotated result is left in the photo
				// field.
				ProcessPhotoTask processTask = new ProcessPhotoTask(
						My_CameraActivity.this);

				processTask.execute();
			}

		} catch (Exception e) {
		}

	}

	@Override
	public void onRawPictureTaken(byte[] data, Camera camera) {
	}

	@Override
	public void onPostviewTaken(byte[] data, Camera camera) {

	}

	Animation scanAnimation = null;

	MediaPlayer player;
	
	SharedPreferences prefs;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.my_camera);
        
		// This is the same preferences file that the settings screen writes sound and color into.
		prefs=this.getSharedPreferences("droidDotSP", Context.MODE_PRIVATE);
    	
    	  interstitialAd = new InterstitialAd(this);

          interstitialAd.setAdUnitId(getString(R.string.ads_interstial));
         
          interstitialAd.setAdListener(new InterstitialListener(this));
          try {
  			// The banner is shown and loaded only when a network is present. If setup throws, its
  			// height is set to zero to collapse it.
  			if (ScannerApp.isNetworkAvailable(getApplicationContext())) {
  				adView = (AdView) findViewById(R.id.mainLayout1);
  				adView.setVisibility(View.VISIBLE);
  				AdRequest adReq = new AdRequest.Builder()
  						.addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();
  				adView.loadAd(adReq);
  			}
  		} catch (Exception e) {
  			adView = (AdView) findViewById(R.id.mainLayout1);
  			adView.getLayoutParams().height = 0;
  		}

          loadInterstitial();
          // Stored sound 1, 2 or 3 picks sound1, sound2 or sound3; any other value plays sound1.
          if(prefs.getInt("sound", 1)==1){
        	  player=MediaPlayer.create(this, R.raw.sound1);
        	  
          }else if(prefs.getInt("sound", 1)==2){
        	  player=MediaPlayer.create(this, R.raw.sound2);
        	  
          }else if(prefs.getInt("sound", 1)==3){
        	  player=MediaPlayer.create(this, R.raw.sound3);
        	  
          }
          
          else{
        	  player=MediaPlayer.create(this, R.raw.sound1);
        	  
          }
          player.start();  

		try {
			cameraLayout = (FrameLayout) findViewById(R.id.camera_view);

			initPreview();

			ImageView scanLine = (ImageView) findViewById(R.id.image_animatins);
			
			
			// Color 1 is red, 2 blue and 3 green, matching the settings listeners; any other value
			// falls back to red.
			if(prefs.getInt("color", 1)==1){
				scanLine.setBackgroundResource(R.drawable.redbar);
         	  
           }else if(prefs.getInt("color", 1)==2){
        	   scanLine.setBackgroundResource(R.drawable.bluebar);
         	  
           }else if(prefs.getInt("color", 1)==3){
        	   scanLine.setBackgroundResource(R.drawable.greenbar);
           }else{
        	   scanLine.setBackgroundResource(R.drawable.redbar);

           }

			scanAnimation = AnimationUtils.loadAnimation(this, R.anim.down);
			scanLine.setAnimation(scanAnimation);
			scanLine.startAnimation(scanAnimation);

		} catch (Exception e) {

		}
        try {  
            Handler h = new Handler();  
            // The Handler is created here on the UI thread, so ScanRunnable, running on its own
            // thread, can post work back to the main thread through it.
            Thread t = new Thread(new ScanRunnable(this,h));  
            t.start();  
        } catch (Exception e) {  
              
        }  

	}
	// ad network
	InterstitialAd interstitialAd;
	
	 /**
	  * Shows the interstitial if it is loaded; otherwise it starts a load so that a later call can
	  * show it.
	  */
	 final void showInterstitial() {
         if (interstitialAd != null && interstitialAd.isLoaded()) {
                 interstitialAd.show();
         } else {
                 loadInterstitial();
         }
		

 }

 /**
  * Skips the request while an ad is already loaded; interstitialAd must be assigned first, as
  * onCreate does.
  */
 final void loadInterstitial() {
         if(!interstitialAd.isLoaded()){
                 AdRequest adRequest = new AdRequest.Builder().build();
                 interstitialAd.loadAd(adRequest);
         }
 }

	@Override
	public void onDestroy() {
		 // The player is stopped when still playing, and released either way.
		 if (player.isPlaying()) {
			 player.stop();
		 }
		 player.release();
		 player = null;
		if (adView != null) {
            adView.destroy();
    }
		super.onDestroy();
	}

	@Override
	public void onPause() {

		try {
			if (player.isPlaying()) {
			player.stop();
			}

				if (adView != null) {
				adView.pause();
				}
			// Tears down the preview surface directly with a null holder; exceptions, for example
			// from a null preview or player, are swallowed.
			preview.surfaceDestroyed(null);

		} catch (Exception e) {

		}

		
		super.onPause();

	
	}

	@Override
    protected void onRestart() {
        super.onRestart();
        try{
		
			// Coming back after a stop opens Result with CLEAR_TOP and SINGLE_TOP and then
			// finishes this screen, so the scan is not shown again.
			Intent i=new Intent(this,Result.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP| Intent.FLAG_ACTIVITY_SINGLE_TOP);
			startActivity(i);
			finish();
		
        
        }catch(Exception e){
        	
        }
    }
	
	@Override
    public void onResume() {
        super.onResume();
    
    		 // adView stays null when no network was found, so resume is skipped in that case.
    		 if(adView!=null)
             {
             adView.resume ();
             }
         
    }
	
	 
}
