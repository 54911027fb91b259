/*
 * Inflates or wraps the paperless bill settings layout and exposes its views as final fields.
 * Either inflate overload leads to bind, which looks up each required child by id, stops at the
 * first one absent and throws with that id's resource name, or else builds the binding through the
 * private constructor. The root must be a ContentEmptyProgressView, and it is stored twice, as the
 * private root and as progressSwitcher, so both fields name one object.
 */
package coop.nisc.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import coop.nisc.android.core.R;
import coop.nisc.android.core.ui.widget.ContentEmptyProgressView;

public final class PaperlessBillSettingsBinding implements ViewBinding {
    @NonNull
    private final ContentEmptyProgressView rootView;

    @NonNull
    public final LinearLayout emptyCont;

    @NonNull
    public final TextView goPaperlessLabel;

    @NonNull
    public final ListView list;

    @NonNull
    public final LinearLayout listCont;

    @NonNull
    public final ContentEmptyProgressView progressSwitcher;

    private PaperlessBillSettingsBinding(@NonNull ContentEmptyProgressView rootView,
            @NonNull LinearLayout emptyCont, @NonNull TextView goPaperlessLabel,
            @NonNull ListView list, @NonNull LinearLayout listCont,
            @NonNull ContentEmptyProgressView progressSwitcher) {
        this.rootView = rootView;
        this.emptyCont = emptyCont;
        this.goPaperlessLabel = goPaperlessLabel;
        this.list = list;
        this.listCont = listCont;
        this.progressSwitcher = progressSwitcher;
    }

    @Override
    @NonNull
    public ContentEmptyProgressView getRoot() {
        return rootView;
    }

    @NonNull
    public static PaperlessBillSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches; the root is added by hand when attachToParent is true, so a
     * true flag with a null parent fails at addView with a NullPointerException.
     */
    @NonNull
    public static PaperlessBillSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.paperless_bill_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PaperlessBillSettingsBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after a break it still names the missing view; if
        // go_paperless_label is absent, the message ends with that id's resource name.
        int id;
        missingId: {
            id = R.id.empty_cont;
            LinearLayout emptyCont = rootView.findViewById(id);
            if (emptyCont == null) {
                break missingId;
            }

            id = R.id.go_paperless_label;
            TextView goPaperlessLabel = rootView.findViewById(id);
            if (goPaperlessLabel == null) {
                break missingId;
            }

            // The list is looked up by the framework id android.R.id.list, not by an app id.
            id = android.R.id.list;
            ListView list = rootView.findViewById(id);
            if (list == null) {
                break missingId;
            }

            id = R.id.list_cont;
            LinearLayout listCont = rootView.findViewById(id);
            if (listCont == null) {
                break missingId;
            }

            // No lookup here: the progress switcher is the root itself, so a root of any other
            // type fails with ClassCastException rather than the missing-id exception.
            ContentEmptyProgressView progressSwitcher = (ContentEmptyProgressView) rootView;

            return new PaperlessBillSettingsBinding((ContentEmptyProgressView) rootView, emptyCont,
                    goPaperlessLabel, list, listCont, progressSwitcher);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
