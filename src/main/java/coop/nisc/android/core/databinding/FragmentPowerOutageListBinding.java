/*
 * Binds the power outage list layout, with an empty-state label, a header label and a RecyclerView
 * under a LinearLayout root. The inflate overloads inflate the layout and hand the root to bind,
 * which checks the three IDs in order and throws naming the first absent one.
 */
package coop.nisc.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import coop.nisc.android.core.R;

public final class FragmentPowerOutageListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The empty-state label. It is held like any other required view, so the layout must contain
     * it even when it is hidden.
     */
    @NonNull
    public final TextView empty;

    @NonNull
    public final TextView header;

    @NonNull
    public final RecyclerView powerOutageList;

    private FragmentPowerOutageListBinding(@NonNull LinearLayout rootView, @NonNull TextView empty,
            @NonNull TextView header, @NonNull RecyclerView powerOutageList) {
        this.rootView = rootView;
        this.empty = empty;
        this.header = header;
        this.powerOutageList = powerOutageList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPowerOutageListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPowerOutageListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used for layout params only. Attaching is done separately, and a true
        // attachToParent with a null parent fails at addView.
        View view = inflater.inflate(R.layout.fragment_power_outage_list, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static FragmentPowerOutageListBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Order matters for the error: a layout lacking both empty and header reports empty.
        missingId: {
            id = R.id.empty;
            TextView empty = rootView.findViewById(id);
            if (empty == null) {
                break missingId;
            }

            id = R.id.header;
            TextView header = rootView.findViewById(id);
            if (header == null) {
                break missingId;
            }

            id = R.id.power_outage_list;
            RecyclerView powerOutageList = rootView.findViewById(id);
            if (powerOutageList == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout.
            return new FragmentPowerOutageListBinding((LinearLayout) rootView, empty, header,
                    powerOutageList);
        }
        // Names the missing view by its resource name, not its number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
