/*
 * Shows the exit screen. Two image views get listener objects built with this activity. When a
 * network is available, a web view loads a remote exit page; otherwise the web view is hidden. The
 * page address is the result of ImagePagerAdapter.decrypt on ScannerApp.secondaryCipherKey,
 * followed by an Exit path named after the installed package.
 */
package dd.ultrasoundscanner.xrayfracturefootjoke;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

public class A1_Exit_Ads extends Activity
{
    private int displayWidth;

    /**
     * Joined into MainAct.startUrlPathKey, so changing it changes that key too.
     */
    public static String exitUrlPathKey = "htka";

    private WebView adsWebView;

	ImageView adImageTwo;
	ImageView adImageThree;

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout must be set before the findViewById calls below, which search it.
        setContentView(R.layout.a1_exit_ads);
        
		adImageTwo = (ImageView) findViewById(R.id.editAds2);
		adImageThree = (ImageView) findViewById(R.id.editAds3);

		adImageTwo.setOnClickListener(new ExitFinishListener(this));
		adImageThree.setOnClickListener(new ExitToMainListener(this));

        // The button listeners are attached before this block, so an exception caught here still
        // leaves them working.
        try {
                this.adsWebView = (WebView) findViewById(R.id.adsWebView);
                this.displayWidth = getWindowManager().getDefaultDisplay()
                                .getWidth();
                // the exit page is only loaded when a network is available
                if (ScannerApp.isNetworkAvailable(getApplicationContext())) {
                        ViewGroup.LayoutParams layoutParams = this.adsWebView
                                        .getLayoutParams();
                        this.adsWebView.setLayoutParams(layoutParams);
                        android.webkit.WebSettings webSettings = this.adsWebView
                                        .getSettings();
                        webSettings.setJavaScriptEnabled(true);
                        webSettings.setLoadWithOverviewMode(true);
                        webSettings.setUseWideViewPort(true);
                        webSettings.setDomStorageEnabled(true);
                        // For a package named a.b the address ends in Exit/a.b.html after the
                        // decrypted prefix.
                        String address = ImagePagerAdapter.decrypt(ScannerApp.secondaryCipherKey)
                                        + "Exit/" + getPackageName() + ".html";

                        adsWebView.loadUrl(address);
                        adsWebView.setBackgroundColor(Color.TRANSPARENT);
                        adsWebView.setVisibility(View.VISIBLE);
                } else {
                        // GONE rather than INVISIBLE so the empty web view takes no layout space.
                        adsWebView.setVisibility(View.GONE);
                }
        } catch(Exception e) {}

    }
}
