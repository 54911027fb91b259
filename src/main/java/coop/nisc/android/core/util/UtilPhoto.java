package coop.nisc.android.core.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

/** UtilPhoto.java 
 * Helpers for creating image files and photo capture intents.
 **/
public class UtilPhoto {

	private static DateFormat mFormat;
	private static final String IMAGE_FILE_EXT = ".jpg";
	
	/** 
	 * Return a single instance of a simple date format.
	 * @return DateFormat
	 **/
	private static DateFormat getDateFormat(){
		// Created on first use and then reused for every file name.
		if(mFormat == null){
			mFormat = new SimpleDateFormat("yyyy.MM.dd_HH.mm.ss");	
		}
		return mFormat;
	}
	
	/** 
	 * Return the new image filename.
	 * @return String fileName
	 **/
	private static String getImageFileName(){
		
		DateFormat fmt = getDateFormat();
		// Names come from the current time to the second, in the pattern yyyy.MM.dd_HH.mm.ss
		// followed by .jpg.
		return fmt.format(new Date()) + IMAGE_FILE_EXT;
	}
	
	
	/** 
	 * Method to return a new image file.
	 * @param Context context
	 * @return new File()
	 **/
	public static File getNewImageFile(Context context) throws IllegalStateException {
		
		File imageFile = null;
		File directory = UtilFile.getExternalFilePath(context);
		
		// A null directory means external storage is not available.
		if( directory == null ) {
			throw new IllegalStateException("Couldn't create photo directory. External storage not mounted.");
		} else {
			
			if( !directory.exists() ) {
				directory.mkdirs();
			}
			
			// Only the path is built; the file itself is not created here.
			imageFile = new File(directory, getImageFileName());
		}
		
		return imageFile;
	}
	
	/** 
	 * Returns an intent to capture a photo on the Android device.
	 * @param File - the file to contain the picture.
	 **/
	public static Intent getTakePhotoIntent(File imageFile, Context ctx) {
		
		// The authority is the package name. A FileProvider with that authority must cover this
		// directory, or getUriForFile throws IllegalArgumentException.
		Uri fileUri = FileProvider.getUriForFile(ctx, ctx.getApplicationContext()
		 								.getPackageName(), imageFile);
		
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		// The camera app writes the full-size image to this URI.
		intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
		
		return intent;
	}
}
