/*
 * Downloads images by URL and caches the bytes on disk under an images folder in the app's
 * internal files directory. The constructor creates that folder. getImage first tries to decode a
 * cached file, then falls back to a RestClient download, which writes the file and decodes it from
 * disk.
 */
package coop.nisc.android.core.server.provider;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import coop.nisc.android.core.log.impl.Logger;
import coop.nisc.android.core.server.ResponseHandler;
import coop.nisc.android.core.server.RestClient;
import coop.nisc.android.core.util.UtilFile;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import javax.inject.Inject;
import javax.inject.Provider;

public class DefaultImageProvider implements ImageProvider
{
	/**
	 * A Provider, so a RestClient is obtained on each download instead of being held from
	 * construction.
	 */
	private final Provider<RestClient> restClientProvider;
	private static final String IMAGE_DIR = "/images";

	@Inject
	public DefaultImageProvider(Context context, Provider<RestClient> restClientProvider)
    {
		this.restClientProvider = restClientProvider;

		final File iconDirectory = new File(UtilFile.getInternalFilesDir(context) + IMAGE_DIR);
		if (!iconDirectory.exists())
        {
			// The mkdirs result is not checked; it runs once, when the provider is built.
			iconDirectory.mkdirs();
		}
	}

	@Override
	public Bitmap getImage(final Context context, final String url)
    {
		if (url == null)
        {
			return null;
		}
		// The cache file name is the URL's hashCode, which can be negative, for example "-1234".
		final File iconFile = new File(UtilFile.getInternalFilesDir(context) + IMAGE_DIR + '/' + url.hashCode());
		if (iconFile.exists())
        {
			Bitmap bitmap = BitmapFactory.decodeFile(iconFile.getAbsolutePath());
			// A cached file that fails to decode falls through to a new download, which overwrites
			// it.
			if (bitmap != null)
            {
				return bitmap;
			}
		}
		try
        {
			final Bitmap bitmap = restClientProvider.get().get(url, new ResponseHandler<Bitmap>()
            {

				@Override
				public Bitmap onSuccess(InputStream inputStream) throws Exception
                {
					iconFile.createNewFile();
					final FileOutputStream fileOutputStream = new FileOutputStream(iconFile);
					try
                    {
						final byte[] buffer = new byte[1024];
						// read returns -1 at end of stream, which ends the loop; it copies 1024
						// bytes at a time.
						for (int read; (read = inputStream.read(buffer)) > 0;)
                        {
							fileOutputStream.write(buffer, 0, read);
						}
					}
                    finally
                    {
						// Flush and close run even when copying fails, so a partial file can be
						// left behind.
						fileOutputStream.flush();
						fileOutputStream.close();
					}
					// The bitmap is decoded from the saved file, not from the stream, which has
					// already been consumed.
					return BitmapFactory.decodeFile(iconFile.getAbsolutePath());
				}

				@Override
				public Bitmap onEmptyResponse() throws Exception
                {
					// With an empty response nothing is written, so the next call tries the
					// download again.
					return null;
				}
			});
			return bitmap;
		}
        catch (Exception e)
        {
			// Any failure, whether network, file or decode, is logged at debug level and gives
			// null.
			Logger.d(DefaultImageProvider.class, "Error attempting to download image.", e);
			return null;
		}
	}
}
