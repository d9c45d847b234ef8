/*
 * Supplies a ViewPager with one full-size ImageView per drawable resource id. Each bitmap is
 * decoded when its page is created, and the view is removed when the pager drops that page. A
 * static helper decrypts Base64 DES text with a key string taken from the main activity; if any
 * step fails, it hands back the input unchanged.
 */
package dd.ultrasoundscanner.xrayfracturefootjoke;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public class ImagePagerAdapter extends PagerAdapter {

	Activity activity;
	/**
	 * Drawable resource ids, one per page; the page count is the length of this array.
	 */
	int[] imageResIds;

	public ImagePagerAdapter(Activity activity, int[] images) {

		imageResIds = images;
		this.activity = activity;

	}
	
	/**
	 * Base64-decodes the message, then DES-decrypts it with a key built from the UTF-8 bytes of
	 * the main activity's key string. The result is built with the platform default charset. On
	 * any caught exception the stack trace is printed and the original message is returned, so the
	 * return value alone does not show failure. A key shorter than 8 bytes raises
	 * InvalidKeyException and takes that path.
	 */
	public static String decrypt(String message) {
		
		SecretKeyFactory keyFactory;

		try {
			DESKeySpec keySpec = new DESKeySpec(MainAct.startUrlPathKey.getBytes("UTF8"));
			keyFactory = SecretKeyFactory.getInstance("DES");
			SecretKey secretKey = keyFactory.generateSecret(keySpec);

			byte[] encryptedBytes = Base64.decode(message, Base64.DEFAULT);

			Cipher cipher = Cipher.getInstance("DES");
			cipher.init(Cipher.DECRYPT_MODE, secretKey);
			byte[] decryptedBytes = cipher.doFinal(encryptedBytes);
			return new String(decryptedBytes);
		} catch (InvalidKeyException e) {
			e.printStackTrace();
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		} catch (InvalidKeySpecException e) {
			e.printStackTrace();
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		} catch (BadPaddingException e) {
			e.printStackTrace();
		} catch (NoSuchPaddingException e) {
			e.printStackTrace();
		} catch (IllegalBlockSizeException e) {
			e.printStackTrace();
		}

		return message;
	}

	@Override
	public int getCount() {
		return imageResIds.length;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// Each page object is the ImageView itself, so identity comparison matches the value
		// returned by instantiateItem.
		return view == object;
	}

	/**
	 * Decodes the resource at full size each time a page is created; position must lie inside
	 * imageResIds or the array access throws.
	 */
	@Override
	public Object instantiateItem(View container, int position) {

		ImageView iv = new ImageView(activity);
		iv.setLayoutParams(new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));

		iv.setImageBitmap(BitmapFactory.decodeResource(activity.getResources(),
				imageResIds[position]));

		((ViewPager) container).addView(iv, 0);

		return iv;

	}

	/**
	 * The object is the ImageView returned by instantiateItem for this position, so removing it
	 * frees that page.
	 */
	@Override
	public void destroyItem(View container, int position, Object object) {
		((ViewPager) container).removeView((View) object);

	}

	@Override
	public Parcelable saveState() {
		// Returning null saves no adapter state across recreation.
		return null;
	}
}
