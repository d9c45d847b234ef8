/*
 * Keeps the main screen it was built with and finishes it on any click, whichever dialog or button
 * reports the click.
 */
package dd.ultrasoundscanner.xrayfracturefootjoke;

import android.content.DialogInterface;

/**
 * Closes the app from the offline exit dialog.
 */
class ExitDialogYesClickListener implements DialogInterface.OnClickListener {
    final MainAct activity;

    ExitDialogYesClickListener(MainAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.activity.finish();
    }
}
