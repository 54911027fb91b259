package coop.nisc.android.core.util;

import android.content.SharedPreferences;

import coop.nisc.android.core.pojo.bill.PaperBillsPrompt;
import coop.nisc.android.core.pojo.userprofile.Profile;
import coop.nisc.android.core.pojo.utility.CoopSettings;
import coop.nisc.android.core.server.response.LoginResponse;

import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

/**
 * Helpers for deciding which prompts to show for a user profile.
 */
public final class UtilProfile {

	/**
	 * Instantiates a new util profile.
	 */
	private UtilProfile(){
		//Intentionally private
	}

	/**
	 * Should prompt paper bills.
	 *
	 * @param resp the LoginResponse containing the Profile
	 * @param coop the CoopSettings for the current membersystem
	 * @param prefs the SharedPreferences for the current membersystem
	 * @param userProfile the profile of the current user
	 * @return true, if successful
	 */
	public static boolean shouldPromptPaperBills(LoginResponse resp, CoopSettings coop, SharedPreferences prefs, Profile userProfile) {

		boolean result = false;

		// Any null argument gives false.
		if(resp != null && coop != null && prefs != null && userProfile != null) {
			
			PaperBillsPrompt prompt = coop.getPaperBillsPrompt();
			Integer promptMonths = coop.getPaperBillsPromptMonths();
			Long loginDate = userProfile.getRegisteredOn();
			Boolean paperBillsActionRequired = userProfile.isPaperBillsActionRequired();
			
			//See if anything is set that would prevent them from being prompted for paper bills.
			boolean preventPrompt = resp.getUserDetails() == null || resp.getUserDetails().getPaperBills();
			
			if(!preventPrompt) {
				
				Set<String> promptedUsers = prefs.getStringSet("paperlessBillingPromptedUsers", new HashSet<String>());

				// First-login modes prompt once per email address, checked against the stored set.
				// Nothing here adds to that set.
				if (paperBillsActionRequired && (PaperBillsPrompt.FIRST_LOGIN_OFF.equals(prompt) || PaperBillsPrompt.FIRST_LOGIN_ON.equals(prompt))) {

					if (!promptedUsers.contains(userProfile.getEmailAddress())) {
						result = true;
					}

				} else if (PaperBillsPrompt.EVERY_LOGIN_OFF.equals(prompt) || PaperBillsPrompt.EVERY_LOGIN_ON.equals(prompt)) {

					Date flagThreshold = new Date();
					// Without a registration date, the window starts now, so any positive month
					// count prompts.
					if (loginDate != null) {
						flagThreshold = new Date(loginDate);
					}

					// Zero months means prompt on every login.
					if (promptMonths == 0) {
						result = true;
					} else  {
						Calendar cal = Calendar.getInstance();
						cal.setTime(flagThreshold);
						cal.add(Calendar.MONTH, promptMonths);

						// Prompts while the registration date plus promptMonths is still in the
						// future. With 3 months, prompting stops three months after registering.
						if (cal.getTime().after(new Date())){
							result = true;
						}
					}

				}
				
			}

		}

		return result;
	}
	
	/**
	 * Should prompt custom notification.
	 *
	 * @param coop the CoopSettings for the current membersystem
	 * @param profile the Profile of the current user
	 * @return true, if successful
	 */
	public static boolean shouldPromptCustomNotification(CoopSettings coop, Profile profile) {
		
		boolean result = false;
		
		if(coop != null && profile != null) {
			
			//See if anything is set that would prevent them from being prompted for a custom message
			boolean doPrompt = 	coop.getEnableCustomPrompt() &&
								!UtilString.isNullOrEmpty(coop.getCustomPromptTitle()) &&
								!UtilString.isNullOrEmpty(coop.getMobileCustomPromptText());
			
			// Needs the feature enabled and both a title and a text.
			if (doPrompt) {
				
				int systemCustomPromptVersion = coop.getMobileCustomPromptVersion();
				int userCustomPromptVersion = profile.getLastViewedCustomPromptVersionMobile();
				
				// Frequencies not listed here leave the result false.
				switch (coop.getCustomPromptFrequency()) {
				case EVERY_LOGIN:
					result = true;
					break;
				case FIRST_LOGIN:
					// Prompts whenever the version the user last saw differs from the current one.
					if (systemCustomPromptVersion != userCustomPromptVersion) {
						result = true;
					}
					break;
				case NUMBER_OF_DAYS:
					long userCustomPromptTime = profile.getLastViewedCustomPromptOnMobile();
					//Divide the difference in Millis between now and last login by number of millis in a day (1000*60*60*24) == 86400000
					int dayDiff = (int) ((System.currentTimeMillis()-userCustomPromptTime)/UtilDate.MILLISECONDS_IN_DAY);
					// Integer division truncates, so 47 hours counts as 1 day. A version change
					// prompts whatever the day count.
					if (dayDiff >= coop.getCustomPromptDays() || systemCustomPromptVersion != userCustomPromptVersion) {
						result = true;
					}
					break;
				}
			}
			
		}
		
		return result;
	}
	
}
