package coop.nisc.android.core.server.provider;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Images by address, such as the home gadgets' icons.
 */
public interface ImageProvider
{
	/**
	 * The image at the address, or null when there is none or it can't be had.
	 */
	Bitmap getImage(Context context, String url);
}
