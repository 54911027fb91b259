package coop.nisc.android.core.pojo.gadget;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import coop.nisc.android.core.util.EnhancedParcel;

/**
 * A gadget the co-op configures for the home screen: its name and title, whether it is on, the
 * screen it opens and that screen's extras. The screen and its extras are the app's, not the
 * configuration's: they aren't read from JSON.
 */
public class HomeGadgetInfo implements Parcelable {
    private String name;
    private String title;
    private boolean enabled;
    private transient Class clazz;
    private transient Bundle args;

    public HomeGadgetInfo(String name, String title, boolean enabled, Class clazz, Bundle args) {
        this.name = name;
        this.title = title;
        this.enabled = enabled;
        this.clazz = clazz;
        this.args = args;
    }

    protected HomeGadgetInfo(Parcel in) {
        name = in.readString();
        title = in.readString();
        enabled = new EnhancedParcel(in).readBoolean();
        clazz = (Class) in.readSerializable();
        args = in.readBundle(getClass().getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(title);
        new EnhancedParcel(dest).writeBoolean(enabled);
        dest.writeSerializable(clazz);
        dest.writeBundle(args);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<HomeGadgetInfo> CREATOR = new Creator<HomeGadgetInfo>() {
        @Override
        public HomeGadgetInfo createFromParcel(Parcel source) {
            return new HomeGadgetInfo(source);
        }

        @Override
        public HomeGadgetInfo[] newArray(int size) {
            return new HomeGadgetInfo[size];
        }
    };

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public Class getClazz() {
        return clazz;
    }

    public Bundle getArgs() {
        return args;
    }
}
