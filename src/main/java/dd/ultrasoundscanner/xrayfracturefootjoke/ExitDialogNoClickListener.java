package dd.ultrasoundscanner.xrayfracturefootjoke;

import android.content.DialogInterface;

/**
 * Closes the offline exit dialog and stays on the main screen.
 */
class ExitDialogNoClickListener implements DialogInterface.OnClickListener {
    final MainAct activity;

    ExitDialogNoClickListener(MainAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only dismisses, so MainAct keeps running, unlike the positive button.
        dialog.dismiss();
    }
}
