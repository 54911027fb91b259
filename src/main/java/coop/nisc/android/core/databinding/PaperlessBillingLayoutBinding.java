/*
 * Binds the paperless billing screen under a ConstraintLayout root: an activation container with
 * its switch and text, a ScrollView, title, description and note texts, save and cancel buttons, a
 * background image and two guidelines. Both inflate overloads end in bind, which checks thirteen
 * ids in a fixed order and returns a binding only when every one resolves. Otherwise it throws
 * NullPointerException naming the first id that did not resolve. Callers reach the views through
 * the public final fields, which are set once in the constructor and never reassigned.
 */
package coop.nisc.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import coop.nisc.android.core.R;
import coop.nisc.android.core.ui.widget.CustomButton;

public final class PaperlessBillingLayoutBinding implements ViewBinding {
    /**
     * Kept private and reachable only through getRoot, which returns the ConstraintLayout type
     * rather than a plain View.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout activateContainer;

    @NonNull
    public final Switch activateSwitch;

    @NonNull
    public final TextView activateText;

    /**
     * Guidelines are ConstraintLayout helpers, yet they are looked up and required like any other
     * child, so removing one from the layout makes bind throw.
     */
    @NonNull
    public final Guideline backgroundGuideLine;

    @NonNull
    public final ImageView backgroundImage;

    @NonNull
    public final ConstraintLayout buttonCont;

    @NonNull
    public final Guideline centerGuideLine;

    @NonNull
    public final ScrollView descriptionCont;

    @NonNull
    public final CustomButton paperlessCancel;

    @NonNull
    public final TextView paperlessDescription;

    @NonNull
    public final TextView paperlessNote;

    @NonNull
    public final CustomButton paperlessSave;

    @NonNull
    public final TextView paperlessTitle;

    /**
     * Private so that instances come only from bind, after every view has been checked as
     * non-null.
     */
    private PaperlessBillingLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout activateContainer, @NonNull Switch activateSwitch,
            @NonNull TextView activateText, @NonNull Guideline backgroundGuideLine,
            @NonNull ImageView backgroundImage, @NonNull ConstraintLayout buttonCont,
            @NonNull Guideline centerGuideLine, @NonNull ScrollView descriptionCont,
            @NonNull CustomButton paperlessCancel, @NonNull TextView paperlessDescription,
            @NonNull TextView paperlessNote, @NonNull CustomButton paperlessSave,
            @NonNull TextView paperlessTitle) {
        this.rootView = rootView;
        this.activateContainer = activateContainer;
        this.activateSwitch = activateSwitch;
        this.activateText = activateText;
        this.backgroundGuideLine = backgroundGuideLine;
        this.backgroundImage = backgroundImage;
        this.buttonCont = buttonCont;
        this.centerGuideLine = centerGuideLine;
        this.descriptionCont = descriptionCont;
        this.paperlessCancel = paperlessCancel;
        this.paperlessDescription = paperlessDescription;
        this.paperlessNote = paperlessNote;
        this.paperlessSave = paperlessSave;
        this.paperlessTitle = paperlessTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PaperlessBillingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout params from the layout file are not
        // resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PaperlessBillingLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never passed to the inflater; the parent only shapes the layout
        // params, and the root is added by hand below when requested, which needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.paperless_billing_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PaperlessBillingLayoutBinding bind(@NonNull View rootView) {
        // Reassigned before each lookup, so after a break it still holds the id that failed; if
        // everything up to paperless_description resolves but paperless_note does not, id stays at
        // R.id.paperless_note and the message ends with that resource name.
        int id;
        missingId: {
            id = R.id.activate_container;
            LinearLayout activateContainer = rootView.findViewById(id);
            if (activateContainer == null) {
                break missingId;
            }

            // Ids are checked in this order, and only the first missing one is reported even if
            // several are absent.
            id = R.id.activate_switch;
            Switch activateSwitch = rootView.findViewById(id);
            if (activateSwitch == null) {
                break missingId;
            }

            id = R.id.activate_text;
            TextView activateText = rootView.findViewById(id);
            if (activateText == null) {
                break missingId;
            }

            id = R.id.background_guide_line;
            Guideline backgroundGuideLine = rootView.findViewById(id);
            if (backgroundGuideLine == null) {
                break missingId;
            }

            id = R.id.background_image;
            ImageView backgroundImage = rootView.findViewById(id);
            if (backgroundImage == null) {
                break missingId;
            }

            id = R.id.button_cont;
            ConstraintLayout buttonCont = rootView.findViewById(id);
            if (buttonCont == null) {
                break missingId;
            }

            id = R.id.center_guide_line;
            Guideline centerGuideLine = rootView.findViewById(id);
            if (centerGuideLine == null) {
                break missingId;
            }

            id = R.id.description_cont;
            ScrollView descriptionCont = rootView.findViewById(id);
            if (descriptionCont == null) {
                break missingId;
            }

            id = R.id.paperless_cancel;
            CustomButton paperlessCancel = rootView.findViewById(id);
            if (paperlessCancel == null) {
                break missingId;
            }

            id = R.id.paperless_description;
            TextView paperlessDescription = rootView.findViewById(id);
            if (paperlessDescription == null) {
                break missingId;
            }

            id = R.id.paperless_note;
            TextView paperlessNote = rootView.findViewById(id);
            if (paperlessNote == null) {
                break missingId;
            }

            id = R.id.paperless_save;
            CustomButton paperlessSave = rootView.findViewById(id);
            if (paperlessSave == null) {
                break missingId;
            }

            id = R.id.paperless_title;
            TextView paperlessTitle = rootView.findViewById(id);
            if (paperlessTitle == null) {
                break missingId;
            }

            // The root is cast only after every lookup succeeds, so a missing child is reported
            // before a wrong root type would raise ClassCastException.
            return new PaperlessBillingLayoutBinding((ConstraintLayout) rootView,
                    activateContainer, activateSwitch, activateText, backgroundGuideLine,
                    backgroundImage, buttonCont, centerGuideLine, descriptionCont, paperlessCancel,
                    paperlessDescription, paperlessNote, paperlessSave, paperlessTitle);
        }
        // getResourceName gives the package:type/entry form of the id, so the message points to
        // the exact resource entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
