/*
 * Dismisses the permission dialog it was built with and requests nothing, so the last permission
 * request stays the latest one.
 */
package dd.ultrasoundscanner.xrayfracturefootjoke;

import android.app.Dialog;
import android.view.View;

class PermissionLaterClickListener implements View.OnClickListener {
    final MainAct activity;
    private final Dialog dialog;

    PermissionLaterClickListener(MainAct activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
