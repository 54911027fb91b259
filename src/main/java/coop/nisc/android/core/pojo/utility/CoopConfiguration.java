/*
 * Holds the co-op configuration that arrives as JSON and can also travel between Android
 * components as a Parcelable. The parcel constructor and writeToParcel must handle the four fields
 * in the same order: domain, available systems, settings, gadgets.
 */
package coop.nisc.android.core.pojo.utility;

import android.os.Parcel;
import android.os.Parcelable;

import coop.nisc.android.core.pojo.gadget.HomeGadgetInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The co-op's configuration as its server gives it: its domain, the systems it runs ("CIS" for
 * utility billing, "SIS" for telecom) and its feature settings.
 */
public class CoopConfiguration implements Parcelable {
    /**
     * Android rebuilds parceled instances through this static field, which must be named CREATOR.
     */
    public static final Creator<CoopConfiguration> CREATOR = new Creator<CoopConfiguration>() {
        @Override
        public CoopConfiguration createFromParcel(Parcel in) {
            return new CoopConfiguration(in);
        }

        @Override
        public CoopConfiguration[] newArray(int size) {
            return new CoopConfiguration[size];
        }
    };

    private String domain;
    /**
     * These start empty, so the parcel constructor can read into these very lists in place; Gson,
     * which builds through the no-argument constructor, leaves the defaults when the JSON has no
     * such key.
     */
    private List<String> availableSystems = new ArrayList<>();
    private CoopSettings settings = new CoopSettings();
    private ArrayList<HomeGadgetInfo> gadgets = new ArrayList<>();

    public CoopConfiguration() {
    }

    protected CoopConfiguration(Parcel in) {
        domain = in.readString();
        in.readStringList(availableSystems);
        // Gives null if the writer held no settings; the class loader lets the nested Parcelable
        // class be found.
        settings = in.readParcelable(CoopSettings.class.getClassLoader());
        in.readTypedList(gadgets, HomeGadgetInfo.CREATOR);
    }

    public CoopSettings getSettings() {
        return settings;
    }

    public String getDomain() {
        return domain;
    }

    /**
     * The gadgets the co-op places on the home screen.
     */
    public ArrayList<HomeGadgetInfo> getGadgets() {
        return gadgets;
    }

    public List<String> getAvailableSystems() {
        return availableSystems;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(domain);
        dest.writeStringList(availableSystems);
        dest.writeParcelable(settings, flags);
        dest.writeTypedList(gadgets);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
