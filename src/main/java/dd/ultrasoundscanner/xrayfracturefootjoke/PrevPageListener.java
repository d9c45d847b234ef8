/*
 * Moves the frame's pager back one page and wraps from page 0 to page 4, so it cycles through
 * pages 0 to 4.
 */
package dd.ultrasoundscanner.xrayfracturefootjoke;

import android.view.View;

class PrevPageListener implements View.OnClickListener {
	
	final Act_Frame frame;
	PrevPageListener(Act_Frame frame) {
		this.frame = frame;
	}
    @Override
    public void onClick(View v) {
    	if (frame.viewPager.getCurrentItem() == 0)
    		frame.viewPager.setCurrentItem(4);
    	else frame.viewPager.setCurrentItem(frame.viewPager.getCurrentItem() - 1);
    }
}
