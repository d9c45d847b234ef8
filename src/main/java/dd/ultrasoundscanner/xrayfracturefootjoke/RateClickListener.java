/*
 * Builds a view intent with the store's market scheme and this package's name as the id, so the
 * page opened follows whatever package the app is built as.
 */
package dd.ultrasoundscanner.xrayfracturefootjoke;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens this app's page in the store.
 */
class RateClickListener implements View.OnClickListener {
    final MainAct activity;

    RateClickListener(MainAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + this.activity.getPackageName())));
    }
}
