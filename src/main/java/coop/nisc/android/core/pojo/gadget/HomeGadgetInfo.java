package coop.nisc.android.core.pojo.gadget;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import coop.nisc.android.core.util.EnhancedParcel;

import java.util.HashMap;
import java.util.Map;

/**
 * A gadget the co-op configures for the home screen: its name and title, whether it is on, the
 * screen it opens and that screen's extras.
 */
public class HomeGadgetInfo implements Parcelable {
    private String name;
    private String title;
    private boolean enabled;
    private Class clazz;
    private HashMap<String, String> args;

    protected HomeGadgetInfo(Parcel in) {
        name = in.readString();
        title = in.readString();
        enabled = new EnhancedParcel(in).readBoolean();
        clazz = (Class) in.readSerializable();
        args = (HashMap<String, String>) in.readSerializable();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(title);
        new EnhancedParcel(dest).writeBoolean(enabled);
        dest.writeSerializable(clazz);
        dest.writeSerializable(args);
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

    /**
     * The extras for the screen, in a new bundle on each call; null when there are none.
     */
    public Bundle getArgs() {
        if (args == null) {
            return null;
        }
        Bundle bundle = new Bundle();
        for (Map.Entry<String, String> arg : args.entrySet()) {
            bundle.putString(arg.getKey(), arg.getValue());
        }
        return bundle;
    }
}
