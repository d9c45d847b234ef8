/*
 * Shows a swipeable gallery of ScannerApp.machineImages with arrow and title tap handlers, plus a
 * native ad that loads only when a network is available. The ad view field is set in onCreate, and
 * its pause, resume and destroy calls follow the activity lifecycle. They check for null because
 * an exception in the ad block can leave the field unset.
 */
package dd.ultrasoundscanner.xrayfracturefootjoke;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.NativeExpressAdView;

public class Act_Frame extends Activity
{
    /**
     * Part of MainAct.startUrlPathKey.
     */
    public static String framePathKey = "akty";
    private NativeExpressAdView nativeAdView;
	ViewPager viewPager;
	ImageView leftImage;
	ImageView rightImage;
	private TextView titleView;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.act_frame);
    	
        try {
            if (ScannerApp.isNetworkAvailable(getApplicationContext())) {
                this.nativeAdView = (NativeExpressAdView) findViewById(R.id.adView_Native);
                this.nativeAdView.loadAd(new AdRequest.Builder().tagForChildDirectedTreatment(true).build());
            } else {
                // without a network the native ad takes no space
                this.nativeAdView = (NativeExpressAdView) findViewById(R.id.adView_Native);
                // Set during onCreate, before the first layout pass, so the zero height applies
                // without a separate layout request.
                this.nativeAdView.getLayoutParams().height = 0;
            }
        } catch (Exception e) {
        }
        
		viewPager = (ViewPager) findViewById(R.id.viewPager1);
		leftImage = (ImageView) findViewById(R.id.img_left);
		rightImage = (ImageView) findViewById(R.id.img_right);
		// The adapter receives this activity and the shared image list held by ScannerApp.
		ImagePagerAdapter imagePagerAdapter = new ImagePagerAdapter(this, ScannerApp.machineImages);
		viewPager.setAdapter(imagePagerAdapter);

		titleView = (TextView) findViewById(R.id.txtView1);

		leftImage.setOnClickListener(new PrevPageListener(this));
		rightImage.setOnClickListener(new NextPageListener(this));
		titleView.setOnClickListener(new CameraChooserListener(this));
    }

    @Override
    public void onDestroy() {
    	if (nativeAdView!=null) {
    		nativeAdView.destroy();
    	}
        super.onDestroy();
    }

    @Override
    public void onPause() {
    	if (nativeAdView!=null) {
    		// The ad is paused before super.onPause and resumed after super.onResume, so it only
    		// runs while the activity is fully active.
    		nativeAdView.pause();
    	}
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (nativeAdView!=null) {
    		nativeAdView.resume();
        }
    }
}
