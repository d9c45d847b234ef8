package dd.ultrasoundscanner.xrayfracturefootjoke;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;

/**
 * Scales the taken photo to the size computeScaledSize worked out, off the UI thread, then offers
 * the interstitial and replaces the camera screen with the result screen.
 */
class ProcessPhotoTask extends AsyncTask<Void, Void, Void> {
    final My_CameraActivity activity;

    ProcessPhotoTask(My_CameraActivity activity) {
        this.activity = activity;
    }

    @Override
    protected Void doInBackground(Void... params) {
        // Replaces photo with a filtered, scaled copy off the UI thread; nothing should read photo
        // before onPostExecute.
        activity.photo = Bitmap.createScaledBitmap(activity.photo, activity.targetWidth,
                activity.targetHeight, true);
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        // The interstitial is offered first; finishing drops the camera screen from the back
        // stack.
        activity.showInterstitial();
        activity.startActivity(new Intent(activity, Result.class));
        activity.finish();
    }
}
