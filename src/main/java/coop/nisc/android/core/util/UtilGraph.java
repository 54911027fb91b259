/*
 * Turns meter readings, weather summaries and rate settings into the values, labels, colors and
 * entries a combined usage chart draws. Bar data flows through fillInMissingReadings, which pads
 * each rate's readings to a fixed run of keys from a start time, then groupReadingsByXValue, which
 * merges the rates per key, then buildReadingPoints, which makes one bar per key. buildReadingKey
 * and getIteratorStep must agree for a view type, because walking a server-time-zone Calendar by
 * that step is how keys are produced and later looked up. getTouRateColors also reads and advances
 * a stored palette index in SharedPreferences, so repeated calls keep rotating default colors.
 */
package coop.nisc.android.core.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.View;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.squareup.otto.Bus;

import coop.nisc.android.core.R;
import coop.nisc.android.core.comparator.RateTypeAndNameComparator;
import coop.nisc.android.core.graph.GraphEntryData;
import coop.nisc.android.core.graph.adapter.DateChartViewAdapter;
import coop.nisc.android.core.graph.adapter.impl.MPChartsDateChartViewAdapter;
import coop.nisc.android.core.graph.view.ViewType;
import coop.nisc.android.core.graph.view.ViewTypes;
import coop.nisc.android.core.listener.graph.UsageChartGestureListener;
import coop.nisc.android.core.listener.graph.UsageChartTouchListener;
import coop.nisc.android.core.log.impl.Logger;
import coop.nisc.android.core.pojo.meter.MeterId;
import coop.nisc.android.core.pojo.reading.FlowDirection;
import coop.nisc.android.core.pojo.reading.Interval;
import coop.nisc.android.core.pojo.reading.Read;
import coop.nisc.android.core.pojo.usage.RateTypeAndName;
import coop.nisc.android.core.pojo.usage.RateTypeNameAndColor;
import coop.nisc.android.core.pojo.weather.OldWeatherSummary;
import coop.nisc.android.core.pojo.weather.TemperatureSummary;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

public final class UtilGraph
{
	public static final String USAGE_DATA_LABEL = "usageData";

	public static final String WEATHER_DATA_LABEL = "Avg Temperature";

	public static final String DEMAND_DATA_LABEL = "demandData";
	public static final String ESTIMATED_DATA_LABEL = "estimatedData";

	public static final String COST_DATA_LABEL = "costData";

	/**
	 * Joined with FAHRENHEIT by getFormattedWeatherValue, so every temperature label reads in
	 * Fahrenheit.
	 */
	private static final String DEGREE = "°";
	private static final String FAHRENHEIT = "F";

	private static final String KWH = "kWh";
	private static final String KW = "kW";

	/**
	 * Hour in am/pm form followed by the am/pm marker, giving labels such as 3PM for the Day view.
	 */
	private static final String DAY_X_AXIS_LABEL_FORMAT_STRING = "ha";
	private static final String WEEK_X_AXIS_LABEL_FORMAT_STRING = "EEE (d)";
	private static final String MONTH_X_AXIS_LABEL_FORMAT_STRING = "MMM d";
	private static final String YEAR_X_AXIS_LABEL_FORMAT_STRING = "MMM";

	/**
	 * Only works with an MPChartsDateChartViewAdapter; any other adapter makes the cast throw
	 * ClassCastException. The same gesture listener instance serves both the chart's gestures and
	 * the overlay's touches.
	 */
	public static void attachChartListener(Context context, View overlay, DateChartViewAdapter adapter, Bus bus)
	{
		MPChartsDateChartViewAdapter mpAdapter = (MPChartsDateChartViewAdapter) adapter;
		CombinedChart chart = mpAdapter.getChartView().getChart();

		UsageChartTouchListener usageChartTouchListener = UsageChartTouchListener.getInstance(chart);
		chart.setOnTouchListener(usageChartTouchListener);
		UsageChartGestureListener usageChartGestureListener = UsageChartGestureListener.getInstance(context, chart, bus);
		chart.setOnChartGestureListener(usageChartGestureListener);

		overlay.setOnTouchListener(usageChartGestureListener);
	}

	/**
	 * Returns one label per value, in the same order. getDateFormat throws
	 * IllegalArgumentException for a view type it has no pattern for.
	 */
	public static List<String> getXAxisLabelsForRange(List<Long> values, ViewType viewType, String unbilledLabel)
	{
		DateFormat format = getDateFormat(viewType);
		List<String> labels = new ArrayList<>();
		for (Long value : values)
		{
			// UNBILLED_YEAR_MILLIS is the sentinel that getXAxisValuesForRange appends for the
			// current year, so it must not be formatted as a date.
			if (value >= OldUtilIntervalReading.UNBILLED_YEAR_MILLIS)
			{
				// Values at or past the unbilled marker get the unbilled label
				labels.add(unbilledLabel);
			}
			else
			{
				labels.add(format.format(value));
			}
		}
		return labels;
	}

	/**
	 * The do-while always yields at least one value, even when startTime is not before endTime;
	 * endTime itself is excluded. Example: Year view from January 1 to the next January 1 steps by
	 * month and gives 12 values, plus the unbilled sentinel when that year is the current one.
	 */
	public static List<Long> getXAxisValuesForRange(long startTime, long endTime, ViewType viewType)
	{
		ViewTypes viewRange = viewType.getViewType();
		int iteratorStep = getIteratorStep(viewRange);

		Calendar currentTime = UtilDate.getServerCalendarInstance(startTime);
		Calendar endTimeCalendar = UtilDate.getServerCalendarInstance(endTime);

		List<Long> dateList = new ArrayList<>();
		do
		{
			dateList.add(currentTime.getTime().getTime());
			currentTime.add(iteratorStep, 1);
		}
		while (currentTime.before(endTimeCalendar));

		if (isViewingCurrentUsageYear(startTime, viewType.getViewType()))
		{
			dateList.add(OldUtilIntervalReading.UNBILLED_YEAR_MILLIS);
		}

		return dateList;
	}

	/**
	 * In the Year view a reading is placed by its revenue month rather than by the start of its
	 * interval.
	 */
	public static Long getIntervalStart(ViewTypes viewType, Read read)
	{
		if (ViewTypes.Year.equals(viewType))
		{
			return read.getRevenueMonth().asTimestamp(UtilDate.getServerCalendarInstance());
		}
		else
		{
			return read.getInterval().getStart();
		}
	}

	/**
	 * Gets a list of BarEntries to pass to our BarDataSet follows the boundaries of the
	 * view type, so that every interval will be represented.
	 *
	 * @param readings
	 * @param viewType
	 * @param startTime
	 * @param useTotalPrice
	 * @return
	 */
	public static List<BarEntry> buildReadingPoints(Map<RateTypeAndName, Map<Integer, Read>> readings, ViewType viewType, long startTime, boolean useTotalPrice, int xAxisMax)
	{
		List<BarEntry> barEntries = new ArrayList<>();

		Calendar currentTime = UtilDate.getServerCalendarInstance(startTime);
		ViewTypes viewTypes = viewType.getViewType();

		// Readings beyond the view's maximum are logged and then cut off by taking the smaller of
		// the two sizes.
		int viewRangeMax = viewType.getViewRangeMax();
		int iteratorStep = getIteratorStep(viewTypes);
		int biggestReadingSize = getBiggestReadingSize(readings);

		if (biggestReadingSize > viewRangeMax)
		{
			Logger.e(UtilGraph.class, "readings size " + biggestReadingSize + " was greater than range max "  + viewRangeMax);
		}
		int dateRange = Math.min(biggestReadingSize, viewRangeMax);

		// In the Year view the x value is the reading key itself (month 0 to 11, or 12 for the
		// following January), so bars are placed by key and the map's iteration order does not
		// matter.
		if (ViewTypes.Year.equals(viewTypes))
		{
			//Fill in the data from the beginning to the end of the year
			Map<Integer, ArrayList<Read>> groupedReadings = groupReadingsByXValue(fillInMissingReadings(readings, startTime, viewTypes, xAxisMax));

			for (Map.Entry<Integer, ArrayList<Read>> entry : groupedReadings.entrySet())
			{
				Integer xValue = entry.getKey();
				ArrayList<Read> reads = entry.getValue();

				if (reads != null)
				{
					if (useTotalPrice)
					{
						// With total price only the first read's price is used and the bar has a
						// single value; otherwise the bar is stacked with one segment per rate, in
						// the order groupReadingsByXValue built.
						barEntries.add(new BarEntry(xValue, (float) reads.get(0).getMetrics().getTotalPrice(), getReadsData(reads)));
					}
					else
					{
						barEntries.add(new BarEntry(xValue, getReadsValuesArray(reads), getReadsData(reads)));
					}
				}
				// if no usage returned for interval don't add a reading point. No reading point results in empty bar
			}
		}
		else
		{
			// xValueForBill advances on every step, including skipped ones, so a skipped time unit
			// leaves an empty x slot, while i counts only steps that found readings.
			int xValueForBill = 0;
			// The padding here uses the same start time, step and count as the walk below, so the
			// keys built while walking line up with the padded keys.
			Map<Integer, ArrayList<Read>> groupedReadings = groupReadingsByXValue(fillInMissingReadings(readings, startTime, viewTypes, dateRange));

			for (int i = 0; i < dateRange; )
			{
				ArrayList<Read> reads = groupedReadings.get(buildReadingKey(currentTime, viewTypes));

				if (reads != null)
				{
					if (useTotalPrice)
					{
						barEntries.add(new BarEntry(xValueForBill, (float) reads.get(0).getMetrics().getTotalPrice(), getReadsData(reads)));
					}
					else
					{
						barEntries.add(new BarEntry(xValueForBill, getReadsValuesArray(reads), getReadsData(reads)));
					}

					currentTime.add(iteratorStep, 1);
					i++;
				}
				else
				{
					// For cases when reads could jump a time unit, e.g. 12:00, 3:00
					// Move to the next time unit without counting it
					currentTime.add(iteratorStep, 1);
				}

				xValueForBill++;
			}
		}

		return barEntries;
	}

	public static List<Entry> buildWeatherPoints(OldWeatherSummary weatherSummary)
	{
		List<Entry> entries = new ArrayList<>();
		int index = 0;

		for (Map.Entry<Long, TemperatureSummary> entry : weatherSummary.getTemperatureSummaries().entrySet())
		{
			TemperatureSummary temperatureSummary = entry.getValue();
			float temperature = weatherSummary.isCelsius() ?
				(float) OldUtilWeather.convertToFahrenheit(temperatureSummary.getAvgRead().getTemperature().doubleValue()) :
				(float) temperatureSummary.getAvgRead().getTemperature().doubleValue();

			Long value = temperatureSummary.getDateTime();
			Interval interval = new Interval(value, value);
			float xVal = index;
			// In the day view, x is the number of minutes since the start time
			if (weatherSummary.getViewType().getViewType() == ViewTypes.Day)
			{
				long timestamp = temperatureSummary.getDateTime() - weatherSummary.getStartTime();
				xVal = UtilDate.toMinutes(timestamp);
			}
			Entry point = new Entry(xVal, temperature, new GraphEntryData(interval));
			entries.add(point);
			index++;
		}

		return entries;
	}

	/**
	 * Gets the size of the readings map with the most readings
	 *
	 * @param readings
	 * @return
	 */
	private static int getBiggestReadingSize(Map<RateTypeAndName, Map<Integer, Read>> readings)
	{
		if (readings == null)
		{
			return 0;
		}

		int size = 0;
		for (Map.Entry<RateTypeAndName, Map<Integer,Read>> entry : readings.entrySet())
		{
			Map<Integer, Read> readingMap = entry.getValue();
			int readingsSize = readingMap.values().size();

			if (readingsSize > size)
			{
				size = readingsSize;
			}
		}

		return size;
	}

	/**
	 * Based on the type of time view to render, this method returns a key that identifies
	 * a reading's position within that view.
	 */
	public static int buildReadingKey(Calendar calendar, ViewTypes viewType)
	{
		int key = -1;

		if (viewType == ViewTypes.Month || viewType == ViewTypes.Week)
		{
			int year = calendar.get(Calendar.YEAR) * 10000;
			int month = calendar.get(Calendar.MONTH) * 100;
			key = calendar.get(Calendar.DAY_OF_MONTH) + year + month;
		}
		else if (viewType == ViewTypes.Year)
		{
			key = calendar.get(Calendar.MONTH);
		}
		else if (viewType == ViewTypes.Day)
		{
			int time = calendar.get(Calendar.HOUR_OF_DAY);
			key = UtilDate.hoursToSeconds(time);
		}

		return key;
	}

	/**
	 * Each list holds one read per rate, in the order the outer map iterates; when fed the sorted
	 * map from fillInMissingReadings, the stack order follows RateTypeAndNameComparator. The
	 * returned HashMap does not keep key order.
	 */
	public static Map<Integer, ArrayList<Read>> groupReadingsByXValue(Map<RateTypeAndName, Map<Integer, Read>> readings)
	{
		if (readings == null)
		{
			return new HashMap<>();
		}

		Map<Integer, ArrayList<Read>> groupedReadings = new HashMap<>();

		for (Map.Entry<RateTypeAndName, Map<Integer, Read>> readingMapEntry : readings.entrySet())
		{
			Map<Integer, Read> indexedReads = readingMapEntry.getValue();

			for (Map.Entry<Integer, Read> entry : indexedReads.entrySet())
			{
				ArrayList<Read> rateTypeReads = groupedReadings.get(entry.getKey());
				if (rateTypeReads == null)
				{
					rateTypeReads = new ArrayList<>();
				}
				rateTypeReads.add(entry.getValue());
				groupedReadings.put(entry.getKey(), rateTypeReads);
			}
		}

		return groupedReadings;
	}

	/**
	 * Fills in any blanks during the time period that should be populated
	 *
	 * @param readings readings to fill out the intermediate data for
	 * @param startTime time to start at
	 * @param viewType view type that we are looking to fill out
	 * @param count the size that the list should have
	 */
	public static Map<RateTypeAndName, Map<Integer, Read>> fillInMissingReadings(Map<RateTypeAndName, Map<Integer, Read>> readings, long startTime, ViewTypes viewType, int count)
	{
		if (readings == null || viewType == null)
		{
			return new HashMap<>();
		}

		int step = getIteratorStep(viewType);

		Map<RateTypeAndName, Map<Integer, Read>> newReadings = new HashMap<>();

		for (Map.Entry<RateTypeAndName, Map<Integer, Read>> readEntry : readings.entrySet())
		{
			// A fresh Calendar per rate restarts every rate's walk at startTime, so all rates
			// share the same keys.
			Calendar currentTime = UtilDate.getServerCalendarInstance(startTime);

			Map<Integer, Read> filledReads = new HashMap<>();
			for (int i = 0; i < count; i++)
			{
				int key = buildReadingKey(currentTime, viewType);
				//We're going to assume that if we're looking for readings in months, we're going to want to go from december to the next jan
				if (i == 12 && viewType.equals(ViewTypes.Year))
				{
					key = 12;
				}
				Read read = readEntry.getValue().get(key);
				if (read != null)
				{
					filledReads.put(key, read);
				}
				else
				{
					Read emptyRead = new Read();
					filledReads.put(key, emptyRead);
				}

				currentTime.add(step, 1);
			}

			newReadings.put(readEntry.getKey(), filledReads);
		}
		// The TreeMap gives a fixed rate order, which sets the stacking order of bar segments.
		Map<RateTypeAndName, Map<Integer, Read>> sortedReadings = new TreeMap<>(new RateTypeAndNameComparator());
		sortedReadings.putAll(newReadings);
		return sortedReadings;
	}

	/**
	 * Function to get the TOU Bar Colors from our data
	 *
	 * @param touDict                rate names and colors keyed by rate and flow direction
	 * @param flowDirection
	 * @param context
	 * @param defaultTouSharedPref preferences holding the next default TOU color index
	 * @return the bar colors of the rates that have readings
	 */
	public static int[] getTouRateColors(Map<RateTypeAndName, Map<FlowDirection, Map<String, RateTypeNameAndColor>>> touDict, Map<RateTypeAndName, Map<Integer, Read>> readingsDict, FlowDirection flowDirection, Context context, SharedPreferences defaultTouSharedPref)
	{
		if (readingsDict == null || touDict == null || flowDirection == null)
		{
			return new int[0];
		}

		int numColors = Math.min(touDict.size(), readingsDict.size());
		int[] touBarColors = context.getResources().getIntArray(R.array.tou_default_colors);
		// Rates without their own color take palette colors in turn, starting from the stored
		// index and wrapping at the end. Example: a palette of 3 with index 2 stored gives
		// palette[2], then palette[0], and stores 1 for the next call.
		int defaultTouInt = defaultTouSharedPref.getInt("usageDefaultColorIndex", 0);

		int[] realColors = new int[numColors];
		int index = 0;

		for (Map.Entry<RateTypeAndName, Map<FlowDirection, Map<String, RateTypeNameAndColor>>> entry : touDict.entrySet())
		{
			Map<FlowDirection, Map<String, RateTypeNameAndColor>> dirDict = entry.getValue();
			Map<String, RateTypeNameAndColor> rateDict = dirDict.get(flowDirection);

			//Skip rates without an entry for this direction or without readings
			if (rateDict == null)
			{
				continue;
			}
			if (readingsDict.get(entry.getKey()) == null)
			{
				continue;
			}

			RateTypeNameAndColor rate = rateDict.entrySet().iterator().next().getValue();
			String color = rate.getColor();

			if (color != null && !color.isEmpty())
			{
				realColors[index] = Color.parseColor(color);
			}
			else
			{
				if (defaultTouInt >= touBarColors.length)
				{
					defaultTouInt = 0;
				}
				realColors[index] = touBarColors[defaultTouInt];
				defaultTouInt++;
			}
			index++;
		}
		// Written back even when no default color was used, which leaves the stored index
		// unchanged in that case.
		defaultTouSharedPref.edit().putInt("usageDefaultColorIndex", defaultTouInt).apply();

		return realColors;
	}

	/**
	 * Function to get the TOU Bar Labels from our data
	 *
	 * @param touDict rate names and colors keyed by rate and flow direction
	 * @return the display labels of the rates that have readings
	 */
	public static String[] getTouRateNames(Map<RateTypeAndName, Map<FlowDirection, Map<String, RateTypeNameAndColor>>> touDict, Map<RateTypeAndName, Map<Integer, Read>> readingsDict, FlowDirection direction, boolean addDirection)
	{
		if (readingsDict == null || touDict == null || direction == null)
		{
			return new String[0];
		}

		String[] touNames = new String[Math.min(touDict.size(), readingsDict.size())];
		int index = 0;
		for (Map.Entry<RateTypeAndName, Map<FlowDirection, Map<String, RateTypeNameAndColor>>> entry :  touDict.entrySet())
		{
			if (entry.getValue().get(direction) == null || readingsDict.get(entry.getKey()) == null)
			{
				continue;
			}

			touNames[index] = entry.getKey().getDisplayLabel();

			if (addDirection)
			{
				// Example: a rate labeled Peak with addDirection set becomes "Peak - " followed by
				// the direction's display value.
				touNames[index] += " - " + direction.getDisplayValue();
			}
			index++;
		}

		return touNames;
	}

	/**
	 * One total per read in list order, giving the segment heights of a stacked bar.
	 */
	public static float[] getReadsValuesArray(ArrayList<Read> reads)
	{
		float[] readsArray = new float[reads.size()];
		int index = 0;

		for (Read read : reads)
		{
			readsArray[index] = (float) read.getMetrics().getTotal();
			index++;
		}

		return readsArray;
	}

	/**
	 * Runs parallel to getReadsValuesArray, carrying each segment's interval and its estimated and
	 * edited flags.
	 */
	public static ArrayList<GraphEntryData> getReadsData(ArrayList<Read> reads)
	{
		ArrayList<GraphEntryData> readsArray = new ArrayList<GraphEntryData>();

		for (Read read : reads)
		{
			readsArray.add(new GraphEntryData(
				read.getInterval(),
				read.getMetrics().isEstimated(),
				read.getMetrics().isEdited()));
		}

		return readsArray;
	}

	/**
	 * Starts from the current time, so the result is never later than now and an empty map returns
	 * now; a null map returns 0.
	 */
	public static long getEarliestStartTime(Map<RateTypeAndName, Map<Integer, Read>> readings)
	{
		if (readings == null)
		{
			return 0;
		}

		long time = System.currentTimeMillis();

		for (Map.Entry<RateTypeAndName, Map<Integer, Read>> rateEntry : readings.entrySet())
		{
			Map<Integer, Read> meterReads = rateEntry.getValue();

			for (Read read : meterReads.values())
			{
				long readingTime = read.getInterval().getStart();
				if (readingTime < time)
				{
					time = readingTime;
				}
			}
		}

		return time;
	}

	/**
	 * For consistency with the rate names displayed in the TOU graph, wraps normal usage
	 * in a RateTypeAndName that has no type.
	 *
	 * @param directions usage by flow direction and meter
	 */
	public static Map<FlowDirection, Map<MeterId, Map<RateTypeAndName, Map<Integer, Read>>>> addNoTypeToNormalUsage(Map<FlowDirection, Map<MeterId, Map<Integer, Read>>> directions)
	{
		if (directions == null)
		{
			return new HashMap<>();
		}

		Map<FlowDirection, Map<MeterId, Map<RateTypeAndName, Map<Integer, Read>>>> noTypeMap = new HashMap<>();

		for (Map.Entry<FlowDirection, Map<MeterId, Map<Integer, Read>>> entry : directions.entrySet())
		{
			for (Map.Entry<MeterId, Map<Integer, Read>> deepEntry : entry.getValue().entrySet())
			{
				Map<RateTypeAndName, Map<Integer, Read>> rateMap = Collections.singletonMap(new RateTypeAndName("", null), deepEntry.getValue());
				Map<MeterId, Map<RateTypeAndName, Map<Integer, Read>>> deepMap = noTypeMap.get(entry.getKey());
				if (deepMap == null)
				{
					deepMap = new HashMap<>();
					noTypeMap.put(entry.getKey(), deepMap);
				}
				deepMap.put(deepEntry.getKey(), rateMap);
			}
		}

		return noTypeMap;
	}

	/**
	 * Example: colors a, b, c come back as c, b, a.
	 */
	public static int[] reverseColorsArray(int[] colors)
	{
		int[] reversed = new int[colors.length];
		for (int i = 0; i < colors.length; i++)
		{
			reversed[colors.length - i - 1] = colors[i];
		}

		return reversed;
	}

	public static String[] reverseLabelsArray(String[] labels)
	{
		String[] reversed = new String[labels.length];

		for (int i = 0; i < labels.length; i++)
		{
			reversed[labels.length - i - 1] = labels[i];
		}

		return reversed;
	}

	/**
	 * The returned value is a Calendar field constant passed to Calendar.add: hours for Day,
	 * months for Year, and days for Week, Month or any other type.
	 */
	public static int getIteratorStep(ViewTypes viewType)
	{
		int iteratorStep = Calendar.MONTH;
		switch (viewType)
		{
			case Day:
				iteratorStep = Calendar.HOUR_OF_DAY;
				break;
			case Week:
			case Month:
			default:
				iteratorStep = Calendar.DATE;
				break;
			case Year:
				iteratorStep = Calendar.MONTH;
				break;
		}
		return iteratorStep;
	}

	/**
	 * Creates a new formatter on every call. It formats in the server time zone so labels match
	 * the server calendars that produced the x values.
	 */
	public static SimpleDateFormat getDateFormat(ViewType viewType)
	{
		SimpleDateFormat format;
		switch (viewType.getViewType())
		{
			case Day:
				format = new SimpleDateFormat(DAY_X_AXIS_LABEL_FORMAT_STRING, Locale.getDefault());
				break;
			case Week:
				format = new SimpleDateFormat(WEEK_X_AXIS_LABEL_FORMAT_STRING, Locale.getDefault());
				break;
			case Month:
				format = new SimpleDateFormat(MONTH_X_AXIS_LABEL_FORMAT_STRING, Locale.getDefault());
				break;
			case Year:
				format = new SimpleDateFormat(YEAR_X_AXIS_LABEL_FORMAT_STRING, Locale.getDefault());
				break;
			default:
				throw new IllegalArgumentException("Unsupported ViewType argument provided.");
		}
		format.setTimeZone(UtilDate.getServerTimeZone());
		return format;
	}

	/**
	 * Rounds to a whole number: 72.6 becomes 73°F.
	 */
	public static String getFormattedWeatherValue(float value)
	{
		return String.format(Locale.getDefault(), "%.0f%s%s", value, DEGREE, FAHRENHEIT);
	}

	/**
	 * @param sortAscending If true, sorts in ascending order. Else, sorts in descending order.
	 */
	public static Comparator<Entry> getEntryComparator(final boolean sortAscending)
	{
		return new Comparator<Entry>()
		{
			@Override
			public int compare(Entry lhs, Entry rhs)
			{
				if (sortAscending)
				{
					return Float.compare(lhs.getX(), rhs.getX());
				}
				else
				{
					return Float.compare(rhs.getX(), lhs.getX());
				}
			}
		};
	}

	/**
	 * Stops at the first negative y; an empty list gives false.
	 */
	public static boolean hasNegativeValue(List<Entry> entries)
	{
		boolean hasNegativeValue = false;

		for (Entry entry : entries)
		{
			if (entry.getY() < 0f)
			{
				hasNegativeValue = true;
				break;
			}
		}

		return hasNegativeValue;
	}

	/**
	 * Returns a resolved color value in a one-element array. A meterType of 1 takes the forward
	 * color whatever the direction, and a direction outside forward, reverse and net falls back to
	 * red.
	 */
	public static int[] getUsageColor(FlowDirection direction, int meterType, Context context)
	{
		if (direction == FlowDirection.FORWARD || meterType == 1)
		{
			return new int[] { context.getResources().getColor(R.color.usage_forward_color) };
		}
		else if (direction == FlowDirection.REVERSE)
		{
			return new int[] { context.getResources().getColor(R.color.usage_reverse_color) };
		}
		else if (direction == FlowDirection.NET)
		{
			return new int[] { context.getResources().getColor(R.color.usage_net_color) };
		}

		return new int[] { context.getResources().getColor(R.color.red) };
	}

	/**
	 * Unlike getUsageColor, this returns a color resource id, which the caller must resolve.
	 */
	public static int getDemandColor(FlowDirection direction)
	{
		if (direction == FlowDirection.FORWARD)
		{
			return R.color.demand_forward_color;
		}
		else if (direction == FlowDirection.REVERSE)
		{
			return R.color.demand_reverse_color;
		}
		else if (direction == FlowDirection.NET)
		{
			return R.color.demand_net_color;
		}

		return R.color.gray_blue;
	}

	/**
	 * Get chart ready data in preferred forward/reverse/net order.
	 *
	 * @param chartData chart data by flow direction
	 * @return forward/reverse/net in order.
	 */
	public static LinkedHashMap<FlowDirection, Map<MeterId, Map<RateTypeAndName, Map<Integer, Read>>>> orderForGraph(Map<FlowDirection, Map<MeterId, Map<RateTypeAndName, Map<Integer, Read>>>> chartData)
	{
		LinkedHashMap<FlowDirection, Map<MeterId, Map<RateTypeAndName, Map<Integer, Read>>>> ordered = new LinkedHashMap<>();
		if (!UtilCollection.isNullOrEmpty(chartData))
		{
			for (FlowDirection direction : FlowDirection.values())
			{
				if (direction != FlowDirection.NET && chartData.containsKey(direction))
				{
					ordered.put(direction, chartData.get(direction));
				}
			}
			if (chartData.containsKey(FlowDirection.NET))
			{
				ordered.put(FlowDirection.NET, chartData.get(FlowDirection.NET));
			}
		}
		return ordered;
	}

	/**
	 * True only for the Year view when viewTime is at or after January 1 of the current year in
	 * the server time zone.
	 */
	public static boolean isViewingCurrentUsageYear(long viewTime, ViewTypes viewType)
	{
		Calendar beginningOfThisYear = UtilDate.getServerCalendarInstance();
		UtilDate.setCalendarToStartOfYear(beginningOfThisYear);
		return viewTime >= beginningOfThisYear.getTimeInMillis() && ViewTypes.Year.equals(viewType);
	}

	/**
	 * Set the axis min at Zero when there is no negative value among the readings
	 * to improve the rendering of the charts.
	 */
	public static boolean shouldSetAxisMin(FlowDirection direction, Collection<Read> readings)
	{
		if (direction == FlowDirection.REVERSE)
		{
			return false;
		}
		else
		{
			for (Read reading : readings)
			{
				if (reading.getMetrics().getTotal() < 0d)
				{
					// An entry that is negative was found.
					return false;
				}
			}
		}
		return true;
	}
}
