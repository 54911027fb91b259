/*
 * Shows one day's usage total as a tile with a date label, a spinner and an amount. The
 * constructor moves startTime to the start of that day in server time and sets endTime to the
 * day's end, capped at the current server time. load() shows the spinner and marks the tile as
 * requested; setAmount, setNoData or setError then hide the spinner and mark it loaded. Only
 * setAmount with a reading makes the tile clickable, and a click posts an event on the bus with
 * the day view type, date, service location and meter. The tile's fields are saved to and restored
 * from SavedState.
 */
package coop.nisc.android.core.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.squareup.otto.Bus;

import coop.nisc.android.core.R;
import coop.nisc.android.core.event.graph.UsageDashboardWidgetClickedEvent;
import coop.nisc.android.core.graph.view.ViewTypes;
import coop.nisc.android.core.pojo.meter.MeterId;
import coop.nisc.android.core.pojo.reading.OldIntervalReadingRequest;
import coop.nisc.android.core.pojo.reading.Read;
import coop.nisc.android.core.receiver.DetachableResultReceiver;
import coop.nisc.android.core.util.OldUtilIntervalReading;
import coop.nisc.android.core.util.UtilDate;
import coop.nisc.android.core.util.UtilPrimaryColors;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class OldUsageDashboardWidget extends RelativeLayout {

    /**
     * Shared by every tile. setDate sets its time zone to the server's before each use, so dates
     * format in server time.
     */
    private static final DateFormat GREATER_THAN_WEEK_FORMAT = new SimpleDateFormat("EE, MMM d", Locale.getDefault());

    protected long serviceLocationNumber;
    protected MeterId meterId;

    protected long startTime;
    protected long endTime;
    protected double amount;
    protected boolean loaded;
    protected boolean noData;
    protected boolean error;
    protected boolean requested;

    private ProgressBar spinner;
    private TextView dateView;
    private LinearLayout dateViewContainer;
    private TextView amountView;
    private TextView unitOfEnergy;
    private LinearLayout background;
    final Bus bus;

    /**
     * startTime must be set before init(), because init() calls isWeekend() with the raw
     * startTime. setDate must follow init(), because it writes to dateView, which init() looks up.
     * The bus is used only when the tile is clicked.
     */
    public OldUsageDashboardWidget(Context context, long startTime, Bus bus) {
        super(context);
        this.startTime = startTime;
        init();
        setDate(this.startTime);
        this.bus = bus;
    }

    private void init() {
        setClickable(false);
        setFocusable(true);
        setFocusableInTouchMode(false);

        LayoutInflater.from(getContext()).inflate(R.layout.usage_dashboard_widget, this);

        // Weekend tiles get a light grey background and weekdays white, judged by the server
        // calendar.
        setBackgroundColor(isWeekend() ? Color.LTGRAY : Color.WHITE);
        dateView = findViewById(R.id.day_view_date);
        unitOfEnergy = findViewById(R.id.unit_of_energy);
        amountView = findViewById(R.id.day_view_amount);
        spinner = findViewById(R.id.day_view_prog_bar);
        background = findViewById(R.id.usage_dashboard_widget_background);
        dateViewContainer = findViewById(R.id.day_view_date_container);

        background.setBackgroundColor(Color.parseColor(UtilPrimaryColors.Companion.getPrimaryColor()));
        dateViewContainer.setBackgroundColor(Color.parseColor(UtilPrimaryColors.Companion.getPrimaryColor()));
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clearing the drawable callbacks on detach stops the drawables from holding a reference
        // to this view.
        if (getBackground() != null) {
            getBackground().setCallback(null);
        }
        if (dateView.getBackground() != null) {
            dateView.getBackground().setCallback(null);
        }
    }

    private boolean isWeekend() {
        int dayOfWeek = UtilDate.getServerCalendarInstance(startTime).get(Calendar.DAY_OF_WEEK);
        return dayOfWeek == Calendar.SATURDAY || dayOfWeek == Calendar.SUNDAY;
    }

    /**
     * Only setAmount calls this, so tiles with no data or an error stay unclickable, as set in
     * init(). Each call installs a fresh listener.
     */
    private void initClickability() {
        setClickable(true);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("coop.nisc.android.core.ViewType", ViewTypes.Day.name());
                bundle.putLong("coop.nisc.android.core.Date", startTime);
                bundle.putLong("coop.nisc.android.core.ServiceLocation", serviceLocationNumber);
                bundle.putParcelable("coop.nisc.android.core.MeterId", meterId);
                bus.post(new UsageDashboardWidgetClickedEvent(bundle));
            }
        });
    }

    /**
     * Any moment of a day becomes that day's start and end in server time. For the current day,
     * endTime is cut back to the current server time.
     */
    private void setDate(long startTime) {
        GREATER_THAN_WEEK_FORMAT.setTimeZone(UtilDate.getServerTimeZone());

        Calendar calendar = UtilDate.getServerCalendarInstance(startTime);
        UtilDate.setCalendarToStartOfDay(calendar);
        this.startTime = calendar.getTimeInMillis();
        UtilDate.setCalendarToEndOfDay(calendar);
        this.endTime = calendar.getTimeInMillis();
        long serverTimeInMillis = UtilDate.getServerTimeInMillis();
        if (this.endTime > serverTimeInMillis) {
            this.endTime = serverTimeInMillis;
        }

        dateView.setText(GREATER_THAN_WEEK_FORMAT.format(this.startTime));
    }

    /**
     * The amount views are made visible before the null check, so the no-data path also shows
     * them. A non-null read needs bindRequestInfo to have run first, because the unit label comes
     * from meterId. The color argument only affects the amount text.
     */
    public void setAmount(Read read, int color) {
        amountView.setVisibility(VISIBLE);
        unitOfEnergy.setVisibility(View.VISIBLE);
        spinner.setVisibility(INVISIBLE);

        if (read == null) {
            setNoData();
            return;
        }

        amount = read.getMetrics().getTotal();
        amountView.setText(OldUtilIntervalReading.formatReading(amount, null));
        amountView.setTextColor(color);
        unitOfEnergy.setText(meterId.getUnitsOfMeasure().getShortLabel());

        setLoaded();
        initClickability();
    }

    public void bindRequestInfo(long serviceLocationNumber, MeterId meterId) {
        this.serviceLocationNumber = serviceLocationNumber;
        this.meterId = meterId;
    }

    /**
     * Counts as loaded, so initialize() will not show the spinner again for this tile.
     */
    public void setNoData() {
        noData = true;
        amountView.setText(getContext().getString(R.string.usage_text_no_data));

        spinner.setVisibility(INVISIBLE);
        amountView.setVisibility(VISIBLE);
        unitOfEnergy.setVisibility(View.VISIBLE);

        setLoaded();
    }

    /**
     * Leaves unitOfEnergy at whatever visibility load() or earlier calls set.
     */
    public void setError() {
        error = true;

        amountView.setVisibility(VISIBLE);
        amountView.setText("error");

        spinner.setVisibility(INVISIBLE);

        setLoaded();
    }

    public long getStartTime() {
        return startTime;
    }

    public double getAmount() {
        return amount;
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Packs the server-time year, month and day into one int. Calendar.MONTH is zero-based, so the
     * third month (index 2), day 5, gives year * 10000 + 205. The values keep calendar order
     * because the month index never exceeds 11 and the day never exceeds 31.
     */
    public int getDay() {
        Calendar calendar = UtilDate.getServerCalendarInstance(startTime);
        return (calendar.get(Calendar.YEAR) * 10000) + (calendar.get(Calendar.MONTH) * 100) + calendar.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Removes any animation from the spinner. Callers set the spinner's visibility themselves.
     */
    private void setLoaded() {
        spinner.setAnimation(null);
        loaded = true;
    }

    /**
     * Fetches nothing itself: it only shows the spinner and records that a request has started.
     */
    public void load() {
        amountView.setVisibility(INVISIBLE);
        unitOfEnergy.setVisibility(View.INVISIBLE);
        spinner.setVisibility(VISIBLE);
        loaded = false;
        requested = true;
    }

    /**
     * Shows the spinner at most once: neither a loaded tile nor one already requested calls load()
     * again.
     */
    public void initialize() {
        if (!loaded && !requested) {
            load();
        }
    }

    /**
     * Android only saves a view's state when the view has an id; isSaveEnabled is also forced to
     * true below.
     */
    @Override
    protected Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState ss = new SavedState(superState);

        ss.startTime = startTime;
        ss.endTime = endTime;
        ss.loaded = loaded;
        ss.amount = amount;
        ss.noData = noData;
        ss.error = error;
        ss.requested = requested;
        ss.meterId = meterId;
        ss.serviceLocationNumber = serviceLocationNumber;
        return ss;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // Only the fields are restored; the amount text and the spinner's visibility are not
        // redrawn here. setDate runs again afterwards and recomputes endTime, replacing the value
        // just restored.
        SavedState ss = (SavedState) state;

        super.onRestoreInstanceState(ss.getSuperState());

        startTime = ss.startTime;
        endTime = ss.endTime;
        loaded = ss.loaded;
        amount = ss.amount;
        noData = ss.noData;
        error = ss.error;
        requested = ss.requested;

        setDate(startTime);

        serviceLocationNumber = ss.serviceLocationNumber;
        meterId = ss.meterId;
    }

    @Override
    public boolean isSaveEnabled() {
        return true;
    }

    static class SavedState extends BaseSavedState {
        DetachableResultReceiver receiver;
        int dayOfMonth;

        long serviceLocationNumber;
        MeterId meterId;

        long startTime;
        long endTime;
        boolean loaded;
        boolean noData;
        boolean error;
        boolean requested;
        OldIntervalReadingRequest request;
        double amount;


        SavedState(Parcelable superState) {
            super(superState);
        }

        /**
         * Must read fields in exactly the order writeToParcel writes them. Booleans travel as
         * boxed values through writeValue and are unboxed on read.
         */
        private SavedState(Parcel in) {
            super(in);

            startTime = in.readLong();
            endTime = in.readLong();
            loaded = (Boolean) in.readValue(null);
            amount = in.readDouble();
            noData = (Boolean) in.readValue(null);
            error = (Boolean) in.readValue(null);
            request = in.readParcelable(OldIntervalReadingRequest.class.getClassLoader());
            requested = (Boolean) in.readValue(null);
            dayOfMonth = in.readInt();
            receiver = in.readParcelable(null);

            serviceLocationNumber = in.readLong();
            meterId = in.readParcelable(MeterId.class.getClassLoader());
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);

            out.writeLong(startTime);
            out.writeLong(endTime);
            out.writeValue(loaded);
            out.writeDouble(amount);
            out.writeValue(noData);
            out.writeValue(error);
            out.writeParcelable(request, flags);
            out.writeValue(requested);
            out.writeInt(dayOfMonth);
            out.writeParcelable(receiver, 0);

            out.writeLong(serviceLocationNumber);
            out.writeParcelable(meterId, 0);
        }

        /**
         * Parcelable needs this CREATOR to rebuild a SavedState from a parcel when the view's
         * state is restored.
         */
        public static final Parcelable.Creator<SavedState> CREATOR
                = new Parcelable.Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
    }

}
