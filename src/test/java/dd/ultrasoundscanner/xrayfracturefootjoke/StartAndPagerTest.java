/*
 * Tests the Start button's camera permission flow and the machine pager on Act_Frame. With the
 * permission granted Start opens the pager; without it the activity requests it with code 123, and
 * each denial shows a new dialog whose buttons either leave things as they are or ask again. The
 * pager test checks the five machine images and wraparound both ways, and the title test checks
 * that both camera choices start the camera screen.
 */
package dd.ultrasoundscanner.xrayfracturefootjoke;

import static dd.ultrasoundscanner.xrayfracturefootjoke.MainScreenTest.next;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowDialog;

/** The start button with its camera permission, and the machines pager. */
@RunWith(RobolectricTestRunner.class)
public class StartAndPagerTest {

    @Test
    public void startWithCameraPermissionOpensThePager() {
        MainAct main = Robolectric.setupActivity(MainAct.class);
        // Granted before the click, so the permission check passes and the pager opens without a
        // request.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        main.findViewById(R.id.startApp).performClick();
        next(main, Act_Frame.class);
    }

    @Test
    public void deniedPermissionOpensTheDialogThatAsksAgain() {
        MainAct main = Robolectric.setupActivity(MainAct.class);
        main.findViewById(R.id.startApp).performClick();
        // Robolectric records a permission request as a started activity with this action, so it
        // is consumed first and nothing else may follow it.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS,
                shadowOf(main).getNextStartedActivity().getAction());
        assertEquals(null, shadowOf(main).getNextStartedActivity());
        PermissionsRequest first = shadowOf(main).getLastRequestedPermission();
        assertEquals(123, first.requestCode);
        assertArrayEquals(new String[] {Manifest.permission.CAMERA}, first.requestedPermissions);

        int[] denied = {PackageManager.PERMISSION_DENIED};
        main.onRequestPermissionsResult(123, first.requestedPermissions, denied);
        Dialog later = ShadowDialog.getLatestDialog();
        assertTrue(later.isShowing());
        later.findViewById(R.id.btnLater).performClick();
        assertFalse(later.isShowing());
        // Later makes no new request, so the recorded one is still the first.
        assertEquals(first, shadowOf(main).getLastRequestedPermission());

        main.onRequestPermissionsResult(123, first.requestedPermissions, denied);
        Dialog letsDo = ShadowDialog.getLatestDialog();
        // Each denial builds a new dialog rather than showing the last one again.
        assertNotSame(later, letsDo);
        letsDo.findViewById(R.id.btnLetsDo).performClick();
        assertFalse(letsDo.isShowing());
        PermissionsRequest again = shadowOf(main).getLastRequestedPermission();
        // Lets do asks again, which records a new request with the same code.
        assertNotSame(first, again);
        assertEquals(123, again.requestCode);
    }

    @Test
    public void pagerShowsTheMachinesAndWraps() {
        Act_Frame frame = Robolectric.setupActivity(Act_Frame.class);
        ImagePagerAdapter adapter = (ImagePagerAdapter) frame.viewPager.getAdapter();
        assertEquals(5, adapter.getCount());
        for (int i = 0; i < 5; i++) {
            // Pages are built through the adapter directly, so no layout pass is needed.
            ImageView page = (ImageView) adapter.instantiateItem(frame.viewPager, i);
            BitmapDrawable image = (BitmapDrawable) page.getDrawable();
            assertEquals(ScannerApp.machineImages[i], shadowOf(image.getBitmap()).getCreatedFromResId());
        }

        frame.findViewById(R.id.img_left).performClick();
        // Left from the first page wraps to the last, 0 to 4, and right from the last wraps back
        // to 0.
        assertEquals(4, frame.viewPager.getCurrentItem());
        frame.findViewById(R.id.img_right).performClick();
        assertEquals(0, frame.viewPager.getCurrentItem());
        frame.findViewById(R.id.img_right).performClick();
        assertEquals(1, frame.viewPager.getCurrentItem());
        frame.findViewById(R.id.img_left).performClick();
        assertEquals(0, frame.viewPager.getCurrentItem());
    }

    @Test
    public void titleOpensTheCameraChooser() {
        Act_Frame frame = Robolectric.setupActivity(Act_Frame.class);
        for (int camera : new int[] {R.id.startCamera, R.id.startCamera2}) {
            // The chooser is opened anew for each camera button, since clicking one dismisses it.
            frame.findViewById(R.id.txtView1).performClick();
            Dialog chooser = ShadowDialog.getLatestDialog();
            chooser.findViewById(camera).performClick();
            assertFalse(chooser.isShowing());
            assertEquals(My_CameraActivity.class.getName(),
                    shadowOf(frame).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
