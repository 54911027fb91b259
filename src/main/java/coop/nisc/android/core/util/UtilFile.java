package coop.nisc.android.core.util;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.IOException;

import javax.inject.Inject;

/**
 * Static helpers for app storage locations, cache clearing and FileProvider URIs.
 */
public final class UtilFile {

    public static final String IMG_EXT = ".jpg";
    private static final String BEG_PATH = "/Android/data/";
    private static final String END_PATH = "/files/";

    @Inject
    public UtilFile() {
    }

    public static File getExternalFilePath(Context context) {
        // This builds <external storage>/Android/data/<package>/files/. It does not check
        // existence or mount state.
        final String filesDir = BEG_PATH + context.getPackageName() + END_PATH;
        File externalFile = new File(Environment.getExternalStorageDirectory(), filesDir);

        return externalFile;
    }

    public static boolean externalStorageWritable () {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * Clears the external cache of the application. This does not clear the internal cache, use {@link UtilFile#clearInternalCache}
     * instead.
     * @param context
     * @return Returns true if the last file in the cache was deleted. False otherwise, or if nothing was deleted.
     */
    public static boolean clearExternalCache(Context context) {
        // The value reflects only the last delete call. File.delete does not recurse, so a
        // non-empty subdirectory stays and reports false.
        boolean successfullyCleared = false;

        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            File externalCacheDirectory = getExternalCacheDir(context);

            if (externalCacheDirectory != null && externalCacheDirectory.exists()) {
                File[] externalCacheDirectoryFiles = externalCacheDirectory.listFiles();

                for (File file : externalCacheDirectoryFiles) {
                    successfullyCleared = file.delete();
                }
            }
        }

        return successfullyCleared;
    }

    /**
     * Clears the internal cache of the application. This does not clear the external cache, use {@link UtilFile#clearExternalCache}
     * instead.
     * @param context
     * @return Returns true if the last file in the cache was deleted. False otherwise, or if nothing was deleted.
     */
    public static boolean clearInternalCache(Context context) {
        boolean successfullyCleared = false;

        File internalCacheDirectory = context.getCacheDir();
        if (internalCacheDirectory != null && internalCacheDirectory.exists()) {
            File[] internalCacheDirectoryFiles = internalCacheDirectory.listFiles();

            for (File file : internalCacheDirectoryFiles) {
                successfullyCleared = file.delete();
            }
        }

        return successfullyCleared;
    }

    public static File getExternalCacheDir(Context context) {
        return context.getExternalCacheDir();
    }

    public static File getInternalFilesDir(Context context) {
        return context.getFilesDir();
    }

    /**
     * The result is true only when file is, or lies under, the internal cache, external cache or
     * files directory. Paths are compared with File.equals on path strings, so both sides must be
     * in the same form.
     */
    public static boolean isFileAccessible(Context context, File file) {
        if (file == null) {
            return false;
        }
        try {
            File canonicalFile = canonicalOrNull(file);
            File cacheDir = canonicalOrNull(context.getCacheDir());
            File externalCacheDir = canonicalOrNull(getExternalCacheDir(context));
            File internalFileDir = canonicalOrNull(getInternalFilesDir(context));

            return isFileInDirectory(cacheDir, canonicalFile)
                    || isFileInDirectory(externalCacheDir, canonicalFile)
                    || isFileInDirectory(internalFileDir, canonicalFile);
        } catch (IOException e) {
            return false;
        }
    }

    private static File canonicalOrNull(File f) throws IOException {
        return f == null ? null : f.getCanonicalFile();
    }

	public static boolean isFileInDirectory(File directory, File file) {
		// The recursion climbs through getParentFile and ends when it returns null above the root.
		boolean isPathInDirectory = file != null
				&& (file.equals(directory) || isFileInDirectory(directory, file
						.getParentFile()));
		return isPathInDirectory;
	}
	
	public static void delete(File file) {
		if (file != null && file.exists()) {
			file.delete();
		}
	}

    public static Uri getUriForFile(Context context, File file) {
        // The package name is used as the authority, which must match a FileProvider declared for
        // the app.
        return FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName(), file);
    }
}
