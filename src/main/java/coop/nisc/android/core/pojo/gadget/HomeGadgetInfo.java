package coop.nisc.android.core.pojo.gadget;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import coop.nisc.android.core.intent.IntentExtra;
import coop.nisc.android.core.ui.activity.CustomGadgetWebViewActivity;

/**
 * One gadget of the co-op's configuration: its name (one of HomeGadgets), title, whether it is
 * enabled, its icon's address and priority, and for a custom gadget the page it opens, whether
 * that page may leave the app (ShowInBrowser) and its help HTML.
 */
public class HomeGadgetInfo implements Parcelable {
    public static final Creator<HomeGadgetInfo> CREATOR = new Creator<HomeGadgetInfo>() {
        @Override
        public HomeGadgetInfo createFromParcel(Parcel in) {
            return new HomeGadgetInfo(in);
        }

        @Override
        public HomeGadgetInfo[] newArray(int size) {
            return new HomeGadgetInfo[size];
        }
    };

    private String name;
    private String title;
    private boolean enabled;
    private String iconUrl;
    private int priority;
    private String url;
    private String showInBrowser;
    private String helpHtml;

    public HomeGadgetInfo() {
    }

    protected HomeGadgetInfo(Parcel in) {
        name = in.readString();
        title = in.readString();
        enabled = in.readInt() == 1;
        iconUrl = in.readString();
        priority = in.readInt();
        url = in.readString();
        showInBrowser = in.readString();
        helpHtml = in.readString();
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public int getPriority() {
        return priority;
    }

    /**
     * The screen the gadget opens: a custom gadget's page opens in CustomGadgetWebViewActivity.
     * The other gadgets are not placed as tiles and open nothing from here.
     */
    public Class getClazz() {
        return HomeGadgets.CUSTOM_GADGET.getName().equals(name) ? CustomGadgetWebViewActivity.class : null;
    }

    /**
     * A new bundle of the extras the gadget's screen reads, each call.
     */
    public Bundle getArgs() {
        Bundle args = new Bundle();
        args.putString(IntentExtra.URL, url);
        args.putString(IntentExtra.SHOW_IN_BROWSER, showInBrowser);
        args.putString(IntentExtra.HELP_TEXT_HTML, helpHtml);
        args.putInt(IntentExtra.CUSTOM_GADGET_PRIORITY, priority);
        return args;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(title);
        dest.writeInt(enabled ? 1 : 0);
        dest.writeString(iconUrl);
        dest.writeInt(priority);
        dest.writeString(url);
        dest.writeString(showInBrowser);
        dest.writeString(helpHtml);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
