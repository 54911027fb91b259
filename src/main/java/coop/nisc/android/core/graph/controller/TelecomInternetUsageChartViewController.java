package coop.nisc.android.core.graph.controller;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.github.mikephil.charting.highlight.Highlight;

import coop.nisc.android.core.pojo.usage.InternetUsage;
import coop.nisc.android.core.pojo.usage.TelecomInternetUsage;
import coop.nisc.android.core.ui.fragment.TelecomInternetUsageFragment;
import coop.nisc.android.core.ui.widget.CustomDatePicker;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * What the internet usage tabs share: the views of a tab (title, date range picker, details),
 * the account and agreement shown, the period's dates and labels, the date picker dialog and the
 * chart's zoom and selection kept across a recreation.
 */
public abstract class TelecomInternetUsageChartViewController {
    protected Context context;
    protected Resources resources;
    protected TelecomInternetUsageFragment fragment;
    protected TextView title;
    protected CustomDatePicker dateRange;
    protected LinearLayout usageDetailsContainer;
    protected boolean isGetUsageServiceRunning;
    protected long account;
    protected long agreement;
    protected long startDate;
    protected long endDate;
    protected DateFormat dateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM);
    protected SimpleDateFormat xAxisDateFormat = new SimpleDateFormat("M/d", Locale.getDefault());
    protected List<String> labels = new ArrayList<>();
    protected TelecomInternetUsage telecomInternetUsage;

    public abstract void setTitle(String date);

    /**
     * Shows the usage of the account and agreement.
     */
    public abstract void setViewData(TelecomInternetUsage internetUsage, long account, long agreement);

    public abstract void animate();

    public abstract ChartState getChartState();

    public abstract void setChartState(ChartState state);

    /**
     * The largest number of points of the series shown.
     */
    public abstract int getMaxUsagePoints();

    public void setGetUsageServiceRunning(boolean running) {
        isGetUsageServiceRunning = running;
    }

    /**
     * Hands the listener to the date picker dialog shown under the tag, if one survived a
     * recreation of the screen.
     */
    protected void resetDialogListener(DatePickerDialog.OnDateSetListener listener, String tag) {
        Fragment dialog = ((FragmentActivity) context).getSupportFragmentManager().findFragmentByTag(tag);
        if (dialog instanceof DatePickerFragment) {
            ((DatePickerFragment) dialog).listener = listener;
        }
    }

    /**
     * A date picker dialog that opens on the day given (month from 0) and hands the picked day to
     * the listener.
     */
    protected DialogFragment createDatePickerDialog(int year, int month, int day, DatePickerDialog.OnDateSetListener listener) {
        DatePickerFragment dialog = new DatePickerFragment();
        Bundle arguments = new Bundle();
        arguments.putIntArray(DatePickerFragment.DATE, new int[]{year, month, day});
        dialog.setArguments(arguments);
        dialog.listener = listener;
        return dialog;
    }

    /**
     * The labels of count points, step milliseconds apart from start.
     */
    protected List<String> getDateLabels(long start, int count, long step, SimpleDateFormat format) {
        List<String> dateLabels = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            dateLabels.add(format.format(start + i * step));
        }
        return dateLabels;
    }

    /**
     * The value of the point at the index; 0 where the series or the point is missing.
     */
    protected static double getUsage(InternetUsage usage, int index) {
        if (usage == null || usage.getUsageDataPoints() == null || index < 0 || index >= usage.getUsageDataPoints().size()
                || usage.getUsageDataPoints().get(index) == null) {
            return 0;
        }
        return usage.getUsageDataPoints().get(index).getY();
    }

    /**
     * The start of the index'th step of the period shown.
     */
    protected long getDate(int index, long step) {
        return startDate + index * step;
    }

    /**
     * The date picker; after a recreation its listener is handed back by resetDialogListener.
     */
    public static class DatePickerFragment extends DialogFragment {
        static final String DATE = "date";
        DatePickerDialog.OnDateSetListener listener;

        @NonNull
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            int[] date = requireArguments().getIntArray(DATE);
            return new DatePickerDialog(requireContext(), (view, year, month, day) -> {
                if (listener != null) {
                    listener.onDateSet(view, year, month, day);
                }
            }, date[0], date[1], date[2]);
        }
    }

    /**
     * A chart's zoom, centre and selected values.
     */
    public static class ChartState implements Parcelable {
        public static final Parcelable.Creator<ChartState> CREATOR = new Parcelable.Creator<ChartState>() {
            public ChartState createFromParcel(Parcel in) {
                return new ChartState(in);
            }

            @Override
            public ChartState[] newArray(int size) {
                return new ChartState[size];
            }
        };
        private float scaleX;
        private float scaleY;
        private float x;
        private float y;
        private Highlight[] highlights;

        public ChartState() {
        }

        ChartState(Parcel in) {
            scaleX = in.readFloat();
            scaleY = in.readFloat();
            x = in.readFloat();
            y = in.readFloat();
            int count = in.readInt();
            highlights = count < 0 ? null : new Highlight[count];
            for (int i = 0; i < count; i++) {
                highlights[i] = new Highlight(in.readFloat(), in.readFloat(), in.readInt());
            }
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeFloat(scaleX);
            dest.writeFloat(scaleY);
            dest.writeFloat(x);
            dest.writeFloat(y);
            dest.writeInt(highlights == null ? -1 : highlights.length);
            for (int i = 0; highlights != null && i < highlights.length; i++) {
                dest.writeFloat(highlights[i].getX());
                dest.writeFloat(highlights[i].getY());
                dest.writeInt(highlights[i].getDataSetIndex());
            }
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public float getScaleX() {
            return scaleX;
        }

        public void setScaleX(float scaleX) {
            this.scaleX = scaleX;
        }

        public float getScaleY() {
            return scaleY;
        }

        public void setScaleY(float scaleY) {
            this.scaleY = scaleY;
        }

        public float getX() {
            return x;
        }

        public void setX(float x) {
            this.x = x;
        }

        public float getY() {
            return y;
        }

        public void setY(float y) {
            this.y = y;
        }

        public Highlight[] getHighlights() {
            return highlights;
        }

        public void setHighlights(Highlight[] highlights) {
            this.highlights = highlights;
        }
    }
}
