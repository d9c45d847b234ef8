/*
 * Advances the frame's pager by one page and wraps from page 4 back to page 0, so it cycles
 * through pages 0 to 4.
 */
package dd.ultrasoundscanner.xrayfracturefootjoke;

import android.view.View;

class NextPageListener implements View.OnClickListener {
	
	final Act_Frame frame;
	NextPageListener(Act_Frame frame) {
		this.frame = frame;
	}

    @Override
    public void onClick(View v) {
        if (frame.viewPager.getCurrentItem() == 4)
            frame.viewPager.setCurrentItem(0);
        else frame.viewPager.setCurrentItem(frame.viewPager.getCurrentItem() + 1);
    }
}
