package coop.nisc.android.core.util;

import android.content.Context;
import android.content.SharedPreferences;

import coop.nisc.android.core.application.NiscMobileApplication;
import coop.nisc.android.core.graph.view.ViewTypes;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

import javax.annotation.Nullable;

/**
 * Static date helpers. Methods named "server" take their zone from the "serverTimeZone" preference
 * on every call; the rest use the device default zone.
 */
public final class UtilDate {

	private static final String DATE_TIMEZONE_FORMAT = "MM/dd/yyyy zzz"; //$NON-NLS-1$
	private static final String DATE_SLASH_FORMAT = "MM/dd/yyyy"; //$NON-NLS-1$
	private static final String LONG_TIME_TIMEZONE_FORMAT = "h:mm:ss aaa zzz"; //$NON-NLS-1$
	private static final String SHORT_TIME_TIMEZONE_FORMAT = "h:mm aaa zzz"; //$NON-NLS-1$
	private static final String MONTH_DAY_TIME_TIMEZONE_FORMAT = "MMM dd h:mm aaa zzz";

	public static final int HOURS_IN_DAY = 24;
	public static final long MILLISECONDS_IN_DAY = 86400000L;
	
	public static final String DATE_SLASH_FORMAT_SMALL_YEAR = "MM/dd/yy"; //$NON-NLS-1$

	/**
	 * These formatters are shared, mutable instances. The two synchronized methods lock on the
	 * class while they set a zone and format with them.
	 */
	private static final DateFormat YEARLY_FORMAT = new SimpleDateFormat("MMM", Locale.getDefault());
	private static final DateFormat MONTHLY_FORMAT = new SimpleDateFormat("MMM d", Locale.getDefault());
	/**
	 * This is the same object as MONTHLY_FORMAT, so a zone set on either applies to both.
	 */
	private static final DateFormat WEEKLY_FORMAT = MONTHLY_FORMAT;
	private static final DateFormat HOURLY_FORMAT = new SimpleDateFormat("h:mm aaa", Locale.getDefault());
	
	public static final DateFormat GREATER_THAN_WEEK_FORMAT = new SimpleDateFormat("EE, MMM d", Locale.getDefault());
	
    private UtilDate () { }  

    /**
     * Week, Month and Year labels use the server zone, while Day uses the device zone through
     * getTimeFormat. Any other type yields "". The zone set here stays on the shared formatters,
     * so later getMonthDayFormat and getDateCreated output also uses it.
     */
    public synchronized static String getFormattedDateRange(Context context, final ViewTypes type, final long date) {
        WEEKLY_FORMAT.setTimeZone(getServerTimeZone());
        MONTHLY_FORMAT.setTimeZone(getServerTimeZone());
        YEARLY_FORMAT.setTimeZone(getServerTimeZone());
        // A Date carries no zone, so d is the same instant as date. Only the formatter's zone
        // changes the text.
        Date d = getServerDate(date);

        switch (type) {
		case Day: {
			return getTimeFormat(context).format(d);
		}
		case Week:
			return WEEKLY_FORMAT.format(d);
		case Month:
			return MONTHLY_FORMAT.format(d);
		case Year:
			return YEARLY_FORMAT.format(d);
		default:
			return "";
		}
	}
    
	@Nullable
	public static Long toMillis(@Nullable Date date) {
    	return date != null? date.getTime() : null;
    }
    
    @Nullable
    public static Date toDate(@Nullable Long millis) {
    	return millis != null? new Date(millis) : null;
    }
    
    public static TimeZone getServerTimeZone() {
    	SharedPreferences appPreferences = NiscMobileApplication.getApplicationSharedPreferences();
    	// If the preferences are missing or the value is empty, the device default zone is used.
    	// TimeZone.getTimeZone returns GMT for an ID it does not recognise.
    	String serverTimeZone = appPreferences != null ? appPreferences.getString("serverTimeZone", "") : null;
    	return UtilString.isNullOrEmpty(serverTimeZone)? TimeZone.getDefault() : TimeZone.getTimeZone(serverTimeZone);
    }   
    
    public static Calendar getServerCalendarInstance() {
    	return Calendar.getInstance(getServerTimeZone());
    }

    public static Calendar getServerCalendarInstance(long timeInMillis) {
    	Calendar calendar = getServerCalendarInstance();
    	calendar.setTimeInMillis(timeInMillis);
    	return calendar;
    }
    
    /**
     * A call made during year Y returns January 1 of Y-1 at 00:00:00.000 in the server zone.
     */
    public static Calendar getBeginningOfLastYear() {
    	Calendar calendar = getServerCalendarInstance();
    	calendar.add(Calendar.YEAR, -1);
		setCalendarToStartOfYear(calendar);
		return calendar;
    }
    
    public static Date getServerDate(long timeInMillis) {
    	Calendar calendar = getServerCalendarInstance();
    	calendar.setTimeInMillis(timeInMillis);
    	return calendar.getTime();
    }
    
    public static long getServerTimeInMillis() {
    	Calendar calendar = getServerCalendarInstance();
    	return calendar.getTimeInMillis();
    }
        		
	/**
	 * Both calendars use the device default zone, so unit boundaries fall at device-local
	 * midnight, month start and so on.
	 */
	public static int getUnitDiff(Date d1, Date d2, int calendarUnit) {
		Calendar cal1 = new GregorianCalendar();
		cal1.setTime(d1);

		Calendar cal2 = new GregorianCalendar();
		cal2.setTime(d2);
		return getUnitDiff(cal1, cal2, calendarUnit);
	}

    // In summary, call setCalendarToStartOfField(), then keep incrementing the
    // passed calendar unit by one and then checking to see if the
    // Calendar's date is before the end date.
    // Note: is it more sensible for the previous call to be more like the
    // following?  setCalendarToStartOfField(c1, calendarUnit) and
    // finalize the call to this method with
    // setCalendarToStartOfField(c2, calendarUnit)?
	public static int getUnitDiff(Calendar c1, Calendar c2, int calendarUnit)
    {
        // Both inputs are cloned before truncation, so the caller's calendars are never changed.
        // The result counts boundaries of calendarUnit crossed from c1 to c2, and it is negative
        // when c2 is earlier. For example, the 31st at 23:00 to the next day at 01:00 with
        // DAY_OF_MONTH gives 1. An unsupported unit throws IllegalArgumentException.
        boolean negative = false;
		
        //toDo: these clones are almost assuredly unnecessary; but beware
        // possible side effects of modifying original calendars.
        Calendar startDate = (Calendar) c1.clone();
       	setCalendarToStartOfField(startDate, calendarUnit);
       	
        Calendar endDate = (Calendar) c2.clone();
       	setCalendarToStartOfField(endDate, calendarUnit);
        

        // Swapping the inputs keeps the loop below always walking forward. Equal truncated values
        // give 0.
        if (endDate.before(startDate)) {
            startDate = (Calendar) c2.clone();
           	setCalendarToStartOfField(startDate, calendarUnit);            	
             
   	        endDate = (Calendar) c1.clone();
           	setCalendarToStartOfField(endDate, calendarUnit);
 
            negative = true;
        }
        int unitDiff = 0;
        while(startDate.before(endDate))
        {
        	startDate.add(calendarUnit, 1);
            unitDiff += 1;
        	// Re-truncating keeps startDate on a unit boundary, so the loop stops exactly when it
        	// reaches the truncated end.
        	setCalendarToStartOfField(startDate, calendarUnit);            	
        }
        return negative ? -unitDiff : unitDiff;
 
    }
	
	/**
     * <p>Checks if two dates are on the same day ignoring time.</p>
     * 
     * <p>28 Mar 2002 13:45 and 28 Mar 2002 06:01 would return true.
     * 28 Mar 2002 13:45 and 12 Mar 2002 13:45 would return false.
     * </p>
     * 
     * @param date1  the first date, not altered
     * @param date2  the second date, not altered
     * @return true if they represent the same day, or if both are <code>null</code>
     */
	public static boolean isSameDay(Long date1, Long date2)
	{
		// Both null gives true and one null gives false. The Date overload throws on null instead.
		if (date1 == null || date2 == null) {
		    return date1 == null && date2 == null ? true : false;
		}
		
		// The day is compared in the device zone, not the server zone.
		Calendar calDate1 = Calendar.getInstance();
		calDate1.setTimeInMillis(date1);
		Calendar calDate2 = Calendar.getInstance();
		calDate2.setTimeInMillis(date2);

        return isSameDay(calDate1, calDate2);
	}

	/**
	 * Returns true if the two dates fell occurred on the same day, does not consider time.
	 * @param date1
	 * @param date2
	 * @return
	 */
	public static boolean isSameDay(Date date1, Date date2)
	{
		if (date1 == null || date2 == null) {
		    throw new IllegalArgumentException("The dates must not be null");
		}
		
		Calendar calDate1 = Calendar.getInstance();
		calDate1.setTime(date1);
		Calendar calDate2 = Calendar.getInstance();
		calDate2.setTime(date2);

        return isSameDay(calDate1, calDate2);
	}
	
    public static boolean isSameDay(Calendar cal1, Calendar cal2) {
        if (cal1 == null || cal2 == null) {
            throw new IllegalArgumentException("The dates must not be null");
        }
        // Each calendar's fields are read in its own zone, so calendars in different zones are
        // compared by their local days.
        return (cal1.get(Calendar.ERA) == cal2.get(Calendar.ERA) &&
                cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) &&
                cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR));
    }
	
	/**
	 * A null date throws IllegalArgumentException through isSameDay(Date, Date).
	 */
	public static boolean isToday(Date date) {
		Date today = Calendar.getInstance().getTime();
		return isSameDay(date, today);
	}

	public static boolean isWeekend(Long date) {
		boolean isWeekend = false;
	    //  Set current server time
		if(date == null) {
	    	return false;
	    }
		// Unlike the isSameDay overloads, the weekday here is taken in the server zone. A null
		// date gives false.
		Calendar serverTime = UtilDate.getServerCalendarInstance(date);
		int currentDay = serverTime.get(Calendar.DAY_OF_WEEK);
		
		if(currentDay == Calendar.SATURDAY || currentDay == Calendar.SUNDAY) {
			isWeekend = true;
		}
		return isWeekend;
	}

	public static boolean isSameMonth(Calendar cal1, Calendar cal2) {
        if (cal1 == null || cal2 == null) {
            throw new IllegalArgumentException("The dates must not be null");
        }
        return (cal1.get(Calendar.ERA) == cal2.get(Calendar.ERA) &&
                cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) &&
                cal1.get(Calendar.MONTH) == cal2.get(Calendar.MONTH));		
    }
	
	public static boolean isSameMonth(Date date1, Date date2) {
        if (date1 == null || date2 == null) {
            throw new IllegalArgumentException("The dates must not be null");
        }
        
		Calendar cal1 = Calendar.getInstance();
		cal1.setTime(date1);
		
		Calendar cal2 = Calendar.getInstance();
		cal2.setTime(date2);
		return isSameMonth(cal1, cal2);				
		
	}

	public static boolean isCurrentMonth(Date date) {
		Date today = Calendar.getInstance().getTime();
		return isSameMonth(date, today);
	}

	/**
	 * Returns true if the given time falls on a day before today's date. Compares only the date values.
	 * @param timeInMillis
	 * @return
	 */
	public static boolean isInPast(long timeInMillis) {
		// The check runs in the device zone and compares YEAR, then DAY_OF_YEAR. Any time on
		// today's date gives false.
		Calendar today = Calendar.getInstance();

		Calendar compare = Calendar.getInstance();
		compare.setTimeInMillis(timeInMillis);
		
		return (compare.get(Calendar.YEAR) < today.get(Calendar.YEAR) || 
				(compare.get(Calendar.YEAR) == today.get(Calendar.YEAR) && compare
				.get(Calendar.DAY_OF_YEAR) < today.get(Calendar.DAY_OF_YEAR)));
	}

	/**
	 * Returns true if {@code nextDueDate} occurs on a year beyond today's date or
	 * occurs later in the year than today's date. To be on the same day as
	 * today's date would return a false value.
	 * 
	 * @param nextDueDate
	 *            A date to be compared to today's date.
	 * @return True if the compared date occurs on a day after today's date,
	 *         false if they do not.
	 */
	public static boolean isInFuture(Date nextDueDate) {
		// A date on today's date gives false, because only a later day of the year or a later year
		// counts.
		Calendar today = Calendar.getInstance();

		Calendar compare = Calendar.getInstance();
		compare.setTime(nextDueDate);

		return (compare.get(Calendar.YEAR) > today.get(Calendar.YEAR) || (compare
				.get(Calendar.YEAR) == today.get(Calendar.YEAR) && compare
				.get(Calendar.DAY_OF_YEAR) > today.get(Calendar.DAY_OF_YEAR)));
	}

	/**
	 * @param timeInMillis
	 *            A time to be compared to today's date.
	 * @return True if the compared time occurs on a day after today's date,
	 *         false if they do not.
	 */
	public static boolean isInFuture(long timeInMillis) {
		Calendar today = Calendar.getInstance();

		Calendar compare = Calendar.getInstance();
		compare.setTimeInMillis(timeInMillis);

		return (compare.get(Calendar.YEAR) > today.get(Calendar.YEAR) || (compare
				.get(Calendar.YEAR) == today.get(Calendar.YEAR) && compare
				.get(Calendar.DAY_OF_YEAR) > today.get(Calendar.DAY_OF_YEAR)));
	}
	
    /**
     * @param compare
     *            A time to be compared to today's date.
     * @return True if the compared time occurs on a day after today's date,
     *         false if they do not.
     */
    public static boolean isInFuture(Calendar compare) {
        Calendar today = Calendar.getInstance();

        return (compare.get(Calendar.YEAR) > today.get(Calendar.YEAR) || (compare
                .get(Calendar.YEAR) == today.get(Calendar.YEAR) && compare
                .get(Calendar.DAY_OF_YEAR) > today.get(Calendar.DAY_OF_YEAR)));
    }
   	
   	/**
   	 * Start and end of today are computed in the server zone.
   	 */
   	public static Calendar getServerTodayBegin() {
    	Calendar cal = getServerCalendarInstance();
    	setCalendarToStartOfDay(cal);
    	return cal;
    }
    
    public static Calendar getServerTodayEnd() {
    	Calendar cal = getServerCalendarInstance();
    	setCalendarToEndOfDay(cal);
    	return cal;
    }

    /**
     * getDayEnd and getDayStart use the device zone, not the server zone.
     */
    public static Calendar getDayEnd(long timeInMillis) {
    	Calendar cal = Calendar.getInstance();
    	cal.setTimeInMillis(timeInMillis);
    	setCalendarToEndOfDay(cal);
    	return cal;
    }

	public static Calendar getDayStart(long timeInMillis) {
		Calendar cal = Calendar.getInstance();
		cal.setTimeInMillis(timeInMillis);
		setCalendarToStartOfDay(cal);
		return cal;
	}

	/**
	 * Both week fields truncate to the start of the week, and both hour fields truncate to the
	 * start of the hour. MILLISECOND is already the smallest unit, so nothing changes. Any other
	 * field throws.
	 */
	public static void setCalendarToStartOfField(Calendar calendar,
			int calendarField) {
		switch (calendarField) {
		case Calendar.YEAR:
			setCalendarToStartOfYear(calendar);
			break;
		case Calendar.MONTH:
			setCalendarToStartOfMonth(calendar);
			break;
		case Calendar.WEEK_OF_MONTH:
		case Calendar.WEEK_OF_YEAR:
			setCalendarToStartOfWeek(calendar);
			break;
		case Calendar.DAY_OF_MONTH:
		case Calendar.DAY_OF_YEAR:
			setCalendarToStartOfDay(calendar);
			break;
		case Calendar.HOUR:
		case Calendar.HOUR_OF_DAY:
			setCalendarToStartOfHour(calendar);
			break;
		case Calendar.MINUTE:
			setCalendarToStartOfMinute(calendar);
			break;
		case Calendar.SECOND:
			setCalendarToStartOfSecond(calendar);
			break;
		case Calendar.MILLISECOND:
			break;
		default:
			throw new IllegalArgumentException("Invalid value provided for [field].");
		}
	}

	public static void setCalendarToStartOfSecond(Calendar calendar) {
		int minMilliseconds = calendar.getActualMinimum(Calendar.MILLISECOND);

		calendar.set(Calendar.MILLISECOND, minMilliseconds);
	}

	public static void setCalendarToStartOfMinute(Calendar calendar) {
		int minSeconds = calendar.getActualMinimum(Calendar.SECOND);

		calendar.set(Calendar.SECOND, minSeconds);
		setCalendarToStartOfSecond(calendar);
	}

	public static void setCalendarToStartOfHour(Calendar calendar) {
		int minMinutes = calendar.getActualMinimum(Calendar.MINUTE);

		calendar.set(Calendar.MINUTE, minMinutes);
		setCalendarToStartOfMinute(calendar);
	}
	
	/**
	 * Fixed maxima of 59, 59 and 999 are used, so the result is hh:59:59.999.
	 */
	public static void setCalendarToEndOfHour(Calendar calendar) {
		int maxMinutes = calendar.getMaximum(Calendar.MINUTE);

		calendar.set(Calendar.MINUTE, maxMinutes);
		
		int maxSeconds = calendar.getMaximum(Calendar.SECOND);
		
		calendar.set(Calendar.SECOND, maxSeconds);
		
		int maxMilliseconds = calendar.getMaximum(Calendar.MILLISECOND);
		
		calendar.set(Calendar.MILLISECOND, maxMilliseconds);
	}

	/**
	 * The steps run from hour down to millisecond, giving 00:00:00.000.
	 */
	public static void setCalendarToStartOfDay(Calendar calendar) {
		// Hour of day goes from 0 to 23
		int minHours = calendar.getMinimum(Calendar.HOUR_OF_DAY);

		calendar.set(Calendar.HOUR_OF_DAY, minHours);
		setCalendarToStartOfHour(calendar);
	}
	
	/**
	 * The result is 23:59:59.999 of the same day.
	 */
	public static void setCalendarToEndOfDay(Calendar calendar) {
		// Hour of day goes from 0 to 23
		int maxHours = calendar.getMaximum(Calendar.HOUR_OF_DAY);

		calendar.set(Calendar.HOUR_OF_DAY, maxHours);
		setCalendarToEndOfHour(calendar);
	}

	public static void setCalendarToStartOfMonth(Calendar calendar) {
		// Day of month starts at 1 use actual min.
		int minDays = calendar.getActualMinimum(Calendar.DAY_OF_MONTH);

		calendar.set(Calendar.DAY_OF_MONTH, minDays);
		setCalendarToStartOfDay(calendar);
	}
	
	/**
	 * The actual maximum is read from the calendar's current month before the day is set. For
	 * example, February in a leap year gives 29.
	 */
	public static void setCalendarToEndOfMonth(Calendar calendar) {
		// Month length varies, use actual max.
		int maxDays = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
		calendar.set(Calendar.DAY_OF_MONTH, maxDays); // sets in days, hours,
														// etc.
		setCalendarToEndOfDay(calendar);
	}

	public static void setCalendarToStartOfYear(Calendar calendar) {
		// Month starts at zero use actual min.
		int minMonths = calendar.getActualMinimum(Calendar.MONTH);

		calendar.set(Calendar.MONTH, minMonths);
		setCalendarToStartOfMonth(calendar);
	}
	
	/**
	 * For a Gregorian calendar the actual maximum month is DECEMBER (11), so the result is
	 * December 31, 23:59:59.999.
	 */
	public static void setCalendarToEndOfYear(Calendar calendar) {
		// Use the actual last month of the year.
		int maxMonths = calendar.getActualMaximum(Calendar.MONTH);

		calendar.set(Calendar.MONTH, maxMonths);
		setCalendarToEndOfMonth(calendar);
	}

	/**
	 * The day is set to the calendar's firstDayOfWeek. Calendar resolves it within its current
	 * week, whose bounds follow its firstDayOfWeek.
	 */
	public static void setCalendarToStartOfWeek(Calendar calendar) {
		int firstDayOfWeek = calendar.getFirstDayOfWeek();
		calendar.set(Calendar.DAY_OF_WEEK, firstDayOfWeek); // sets in days,
															// hours, etc.
		setCalendarToStartOfDay(calendar);
	}
	
	/**
	 * These helpers change the passed calendar and return that same object.
	 */
	public static Calendar getMonthBegin(Calendar calendar) {
		setCalendarToStartOfMonth(calendar);
		return calendar;
	}

	public static Calendar getMonthEnd(Calendar calendar) {
		setCalendarToEndOfMonth(calendar);
		return calendar;
	}

	/**
	 * Converts passed server summer/winter time to whatever time is being used
	 * locally as determined by the time zone set on the phone.
	 * 
	 * @param timeInMillis Server Time Stamp
	 * @return Local Time Stamp
	 */
	public static long convertTimeStampLocalToServer(long timeInMillis) {
		int recLocalOffsetInMillis;
		int recServerOffsetInMillis;
		

		TimeZone localTimeZone = TimeZone.getDefault();
		Calendar localCalendar = new GregorianCalendar(localTimeZone);
		localCalendar.setTimeInMillis(timeInMillis);
		recLocalOffsetInMillis = localTimeZone.getOffset(localCalendar
				.getTimeInMillis());

		TimeZone serverTimeZone = getServerTimeZone();
		Calendar serverCalendar = new GregorianCalendar(serverTimeZone);
		serverCalendar.setTimeInMillis(timeInMillis);
		recServerOffsetInMillis = serverTimeZone.getOffset(serverCalendar
				.getTimeInMillis());

		Calendar result = GregorianCalendar.getInstance();
		result.setTimeInMillis(timeInMillis);
		result.add(Calendar.MILLISECOND, -recServerOffsetInMillis 
				+ recLocalOffsetInMillis); // subtract server offset and add
											// local offset
		return result.getTimeInMillis();
	}

	/**
	 * Returns true if the two given time stamps occur greater than one month apart.
	 * @param timeInMillis1
	 * @param timeInMillis2
	 * @return
	 */
	public static boolean isMoreThanMonthApart(long timeInMillis1, long timeInMillis2) {
		// Integer division floors to whole days, so 30.9 days counts as 30. The limit is the
		// length, in the device zone, of the month holding timeInMillis1. After a 30-day month, 31
		// whole days are needed.
		long differenceInDays = Math.abs(timeInMillis2 - timeInMillis1) / UtilDate.MILLISECONDS_IN_DAY;
		
		Calendar referenceCalendar = Calendar.getInstance(Locale.getDefault());
		referenceCalendar.setTimeInMillis(timeInMillis1);
		
		return differenceInDays > referenceCalendar.getActualMaximum(Calendar.DAY_OF_MONTH);
	}

	/**
	 * Returns true if the two given time stamps occur greater than one week apart.
	 * @param timeInMillis1
	 * @param timeInMillis2
	 * @return
	 */
	public static boolean isMoreThanWeekApart(long timeInMillis1, long timeInMillis2) {
		// More than 7 whole days are required, so 7 days 23 hours gives false.
		long differenceInDays = Math.abs(timeInMillis2 - timeInMillis1) / UtilDate.MILLISECONDS_IN_DAY;
		
		return differenceInDays > 7;
	}

	
	/**
	 * Returns true if the two given time stamps occur more or equal than one month apart.
	 * @param timeInMillis1
	 * @param timeInMillis2
	 * @return
	 */
	public static boolean atLeastAMonthApart(long timeInMillis1, long timeInMillis2) {
		long differenceInDays = Math.abs(timeInMillis2 - timeInMillis1) / UtilDate.MILLISECONDS_IN_DAY;
		
		Calendar referenceCalendar = Calendar.getInstance(Locale.getDefault());
		referenceCalendar.setTimeInMillis(timeInMillis1);
		
		// The bound is inclusive: after a 30-day month, exactly 30 whole days gives true.
		return differenceInDays >= referenceCalendar.getActualMaximum(Calendar.DAY_OF_MONTH);
	}

	/**
	 * @return Date and time format instance for the default locale with SHORT
	 *         time and MEDIUM date format styles.
	 */
	public static DateFormat getDefaultDateTimeInstance() {
		return DateFormat.getDateTimeInstance(DateFormat.MEDIUM,
				DateFormat.SHORT, Locale.getDefault());
	}

	/**
	 * @return Date format instance for the default locale with a MEDIUM date
	 *         format style.
	 */
	public static DateFormat getDefaultDateInstance() {
		return DateFormat.getDateInstance(DateFormat.MEDIUM, Locale
				.getDefault());
	}

	/**
	 * @return Time format instance for the default locale with a SHORT
	 *         time format style.
	 */
	public static DateFormat getDefaultTimeInstance() {
		return DateFormat.getTimeInstance(DateFormat.SHORT, Locale.getDefault());
	}

	private static DateFormat getTimeFormat(Context context) {
		// The Android helper follows the device's 12/24-hour setting.
		DateFormat dateFormat = android.text.format.DateFormat.getTimeFormat(context);
		// Always format in the device's time zone.
		dateFormat.setTimeZone(TimeZone.getDefault());
		return dateFormat;
	}

	/**
	 * @return Date format instance for the default locale with a MEDIUM date
	 *         format style and the server time zone.
	 */
	public static DateFormat getServerDateFormatInstance() {
		DateFormat dateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM,
				Locale.getDefault());
		dateFormat.setTimeZone(UtilDate.getServerTimeZone());
		return dateFormat;
	}

	/**
	 * @return Time format instance for the default locale with a time zone pattern,
	 *         including seconds when requested, and the server time zone.
	 */
	public static DateFormat getServerTimeTimeZoneFormatInstance(boolean isGateButtonPanelPickerDialogTitle) {
		// True selects "h:mm:ss aaa zzz", which has padded minutes and seconds. False selects
		// "h:mm aaa zzz".
		DateFormat dateFormat = new SimpleDateFormat(isGateButtonPanelPickerDialogTitle? LONG_TIME_TIMEZONE_FORMAT : SHORT_TIME_TIMEZONE_FORMAT,
				Locale.getDefault());
		dateFormat.setTimeZone(UtilDate.getServerTimeZone());
		return dateFormat;
	}
	
	public static DateFormat getServerMonthDayTimeTimeZoneFormatInstance() {
		DateFormat dateFormat = new SimpleDateFormat(MONTH_DAY_TIME_TIMEZONE_FORMAT,
				Locale.getDefault());
		dateFormat.setTimeZone(UtilDate.getServerTimeZone());
		return dateFormat;
	}

	public static DateFormat getServerDateTimeZoneFormatInstance() {
		DateFormat dateFormat = new SimpleDateFormat(DATE_TIMEZONE_FORMAT,
				Locale.getDefault());
		dateFormat.setTimeZone(UtilDate.getServerTimeZone());
		return dateFormat;
	}

	/**
	 * This returns the shared instance. Its zone is whichever one getFormattedDateRange set last.
	 */
	public static DateFormat getMonthDayFormat() {
		return MONTHLY_FORMAT;
	}

	/**
	 * The pattern is date-only, MM/dd/yyyy, in the server zone.
	 */
	public static DateFormat getDateTimeFormatInstance() {
		DateFormat dateFormat = new SimpleDateFormat(DATE_SLASH_FORMAT,
				Locale.getDefault());
		dateFormat.setTimeZone(UtilDate.getServerTimeZone());
		return dateFormat;
	}

	/**
	 * A new formatter is built on each call, so the pattern applies in the server zone.
	 */
	public static String getDateFromMillis(long dateInMillis, String format) {
		Date date = toDate(dateInMillis);
		SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.getDefault());
		sdf.setTimeZone(UtilDate.getServerTimeZone());
		return sdf.format(date);
	}

	/**
	 * The output uses whatever zone the given format already holds.
	 */
	public static String getDateFromMillis(long dateInMillis, DateFormat format) {
		Date date = toDate(dateInMillis);
		return format.format(date);
	}

	public static long toMilliseconds(float minutes) {
		// The minutes are truncated toward zero before scaling, so 1.9 gives 60000.
		return Float.valueOf(minutes).longValue() * 60 * 1000;
	}

	/**
	 * The day check compares today in its own zone with timeInMillis in the device zone. The same
	 * day gives "h:mm aaa"; any other day gives "MMM d".
	 */
	public synchronized static String getDateCreated(Calendar today, long timeInMillis) {
		Date d = toDate(timeInMillis);

		Calendar cal = Calendar.getInstance();
		cal.setTime(d);

		if (isSameDay(today, cal)) {
			return HOURLY_FORMAT.format(d);
		}
		
		return MONTHLY_FORMAT.format(d);
	}

	public static float toMinutes(long timeMillis) {
		return  (timeMillis / 1000F) / 60F;
	}

	/**
	 * True when the two times are less than one hour apart, in either order.
	 */
	public static boolean lessThanHourElapsed(Calendar today, Calendar compareCal) {
		long todayMillis = today.getTimeInMillis();
		long compareToMillis = compareCal.getTimeInMillis();

		return Math.abs(todayMillis - compareToMillis) < 60L * 60L * 1000L;
	}

	/**
	 * True when the two times are less than one minute apart, in either order.
	 */
	public static boolean lessThanMinuteElapsed(Calendar today, Calendar compareCal) {
		long todayMillis = today.getTimeInMillis();
		long compareToMillis = compareCal.getTimeInMillis();

		return Math.abs(todayMillis - compareToMillis) < 60L * 1000L;
	}

	public static float hoursToMinutes(float hours) {
		return hours * 60;
	}

	public static int hoursToSeconds(int hours) {
		// The int result overflows above 596523 hours.
		return hours * 60 * 60;
	}
}
