package coop.nisc.android.core.util;

import android.util.Pair;

import com.google.gson.stream.JsonReader;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * Helpers that read JSON and string content from streams as UTF-8.
 */
public final class UtilGson
{
	// This class should never be instantiated
	private UtilGson() {}

	public static JsonReader toJsonReader(InputStream inputStream) throws IOException
	{
		// Decodes as UTF-8 explicitly rather than with the platform default charset.
		return new JsonReader(new InputStreamReader(inputStream, "UTF-8"));
	}

	/**
	 * Reads the whole stream as a UTF-8 string.
	 * <p/>
	 * If the InputStream supports the <code>mark</code> operation, it is reset
	 * and returned as the second item. Otherwise, the second item is a new
	 * ByteArrayInputStream over the bytes that were read.
	 *
	 * @param inputStream   the stream containing the string content
	 * @return              the string content and an InputStream that can be read again
	 * @throws IOException  if the stream cannot be read
	 */
	public static Pair<String, InputStream> toString(InputStream inputStream) throws IOException
	{
		// The caller must use the returned stream, because the original has been read to its end
		// unless it could be reset.
		ByteArrayOutputStream baos = new ByteArrayOutputStream();

		if (inputStream.markSupported())
		{
			// The whole stream is read before reset, so the mark must stay valid until the end
			inputStream.mark(Integer.MAX_VALUE);
		}

		byte[] buffer = new byte[1024];
		int length;
		while ((length = inputStream.read(buffer))!=-1)
		{
			baos.write(buffer, 0, length);
		}

		byte[] bytes = baos.toByteArray();

		if (inputStream.markSupported())
		{
			inputStream.reset();
		}
		else
		{
			inputStream = new ByteArrayInputStream(bytes);
		}

		// Decoding all the bytes at once keeps multibyte characters intact when they span a
		// 1024-byte buffer boundary.
		String output = new String(bytes, "UTF-8");

		return Pair.create(output, inputStream);
	}
}
