/*
 * Tests the camera screen under Robolectric: saved choices pick the scan sound and bar colour, the
 * timed scan takes a picture and ends on a result, a large JPEG is decoded near the target size,
 * and pausing releases the camera. Helpers write the choices, read back the resource a bitmap came
 * from, and fire the preview's surface callbacks by hand, since the camera opens only then.
 */
package dd.ultrasoundscanner.xrayfracturefootjoke;

import static dd.ultrasoundscanner.xrayfracturefootjoke.MainScreenTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Camera;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.stream.IntStream;

import javax.imageio.ImageIO;

/** The camera scan with the chosen sound and colour, and the result screen. */
@RunWith(RobolectricTestRunner.class)
public class CameraScanTest {

    @Before
    public void soundsHaveMediaInfo() {
        // Robolectric's player needs media info for a source before it can be prepared; a 60000 ms
        // length with no preparation delay lets every sound start at once.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new MediaInfo(60000, 0));
    }

    static int resId(BitmapDrawable drawable) {
        // Robolectric records which resource a decoded bitmap was created from, so a drawable's
        // image can be compared with an R id.
        return shadowOf(drawable.getBitmap()).getCreatedFromResId();
    }

    static void choose(int sound, int color) {
        // Writes the same preferences file and keys that the settings screen fills, with commit so
        // the next activity reads them straight away.
        RuntimeEnvironment.getApplication().getSharedPreferences("droidDotSP", Context.MODE_PRIVATE)
                .edit().putInt("sound", sound).putInt("color", color).commit();
    }

    static void assertScan(My_CameraActivity camera, int sound, int bar) {
        assertEquals(sound, shadowOf(camera.player).getSourceResId());
        assertTrue(camera.player.isPlaying());
        ImageView scanBar = (ImageView) camera.findViewById(R.id.image_animatins);
        assertEquals(bar, resId((BitmapDrawable) scanBar.getBackground()));
        assertTrue(camera.scanAnimation.hasStarted());
        // The running animation is compared by duration with a freshly loaded down animation, not
        // by identity.
        assertEquals(AnimationUtils.loadAnimation(camera, R.anim.down).getDuration(),
                camera.scanAnimation.getDuration());
    }

    /** Android creates the preview's surface once the screen shows; Robolectric leaves it to the test. */
    static Camera startPreview(My_CameraActivity camera) {
        SurfaceHolder holder = camera.preview.getHolder();
        // Every registered callback gets the call, the preview among them, which opens the camera
        // and starts its preview.
        for (SurfaceHolder.Callback callback : shadowOf(camera.preview).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(holder);
        }
        assertTrue(shadowOf(camera.preview.camera).isPreviewing());
        return camera.preview.camera;
    }

    @Test
    public void savedChoicesPickSoundAndBar() {
        choose(2, 3);
        assertScan(Robolectric.setupActivity(My_CameraActivity.class), R.raw.sound2, R.drawable.greenbar);
        choose(3, 2);
        assertScan(Robolectric.setupActivity(My_CameraActivity.class), R.raw.sound3, R.drawable.bluebar);
    }

    @Test
    public void nothingSavedPicksTheFirstSoundAndTheRedBar() {
        assertScan(Robolectric.setupActivity(My_CameraActivity.class), R.raw.sound1, R.drawable.redbar);
    }

    @Test
    public void scanTakesThePictureAndEndsOnAResult() throws InterruptedException {
        My_CameraActivity camera = Robolectric.setupActivity(My_CameraActivity.class);
        assertEquals(camera.findViewById(R.id.camera_view), camera.preview.getParent());
        startPreview(camera);

        // The scan thread sleeps for real, so the test sleeps in 50 ms steps and runs the main
        // looper after each, letting what was posted go through until the screen finishes; it
        // gives up after 10 seconds.
        for (int waited = 0; !camera.isFinishing() && waited < 10000; waited += 50) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Result result = next(camera, Result.class);
        int shown = resId((BitmapDrawable) ((ImageView) result.findViewById(R.id.imgView1)).getDrawable());
        // The result screen picks its image from ScannerApp.resultImages, so any one of them
        // passes.
        assertTrue(IntStream.of(ScannerApp.resultImages).anyMatch(image -> image == shown));
    }

    @Test
    public void aHighResolutionPictureIsDecodedNearTheResultSize() throws IOException {
        My_CameraActivity camera = Robolectric.setupActivity(My_CameraActivity.class);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        // A blank 4000 by 3000 JPEG; each side may end up anywhere below twice the target, so a
        // decode scaled down in coarse steps passes while a full-size decode fails.
        ImageIO.write(new BufferedImage(4000, 3000, BufferedImage.TYPE_INT_RGB), "jpg", jpeg);
        camera.onPictureTaken(jpeg.toByteArray(), startPreview(camera));
        assertTrue(camera.rotatedBitmap.getWidth() < 2 * camera.targetWidth);
        assertTrue(camera.rotatedBitmap.getHeight() < 2 * camera.targetHeight);
    }

    @Test
    public void leavingReleasesTheCameraAndReturningOpensTheResult() {
        ActivityController<My_CameraActivity> controller =
                Robolectric.buildActivity(My_CameraActivity.class).setup();
        My_CameraActivity camera = controller.get();
        Camera device = startPreview(camera);
        // Pausing goes through onPause, which releases the camera through surfaceDestroyed
        // although the surface itself was never destroyed.
        controller.pause();
        assertTrue(shadowOf(device).isReleased());
        // Coming back after stop finishes the camera screen and starts the result with clear-top
        // and single-top flags, so an existing result screen is reused rather than stacked.
        controller.stop().restart();
        assertTrue(camera.isFinishing());
        Intent result = shadowOf(camera).getNextStartedActivity();
        assertEquals(Result.class.getName(), result.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, result.getFlags());
    }
}
