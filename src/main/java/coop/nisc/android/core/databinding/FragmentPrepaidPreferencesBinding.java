/*
 * Binds the prepaid preferences layout: cancel and save buttons, a guideline, a tab layout and a
 * ViewPager2 under a ConstraintLayout root. Both inflate overloads hand the inflated root to bind,
 * and bind may also be used on an existing tree. bind resolves five IDs in field order and throws
 * naming the first one missing, so a returned binding always has every view.
 */
package coop.nisc.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import coop.nisc.android.core.R;
import coop.nisc.android.core.ui.widget.CustomButton;
import coop.nisc.android.core.ui.widget.CustomTabLayout;

public final class FragmentPrepaidPreferencesBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The two buttons are project widget types, so the views found under these IDs must be
     * CustomButton instances for the assignment in bind to hold.
     */
    @NonNull
    public final CustomButton cancelButton;

    /**
     * A ConstraintLayout guideline. It is required like any visible child, so removing it from the
     * layout makes bind throw.
     */
    @NonNull
    public final Guideline centerGuideLine;

    @NonNull
    public final CustomButton saveButton;

    /**
     * The tab strip and pager are separate fields. Nothing here links them, so that pairing is
     * left to the caller.
     */
    @NonNull
    public final CustomTabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewPager;

    private FragmentPrepaidPreferencesBinding(@NonNull ConstraintLayout rootView,
            @NonNull CustomButton cancelButton, @NonNull Guideline centerGuideLine,
            @NonNull CustomButton saveButton, @NonNull CustomTabLayout tabLayout,
            @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.centerGuideLine = centerGuideLine;
        this.saveButton = saveButton;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPrepaidPreferencesBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so no parent layout params and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPrepaidPreferencesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so bind always receives this layout's root. The view is added
        // afterward only when attachToParent is true, and then parent must be non-null.
        View view = inflater.inflate(R.layout.fragment_prepaid_preferences, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static FragmentPrepaidPreferencesBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Failed lookups all break to the single throw after the block. id is updated before each
        // search, so the message always names the view that was not found.
        missingId: {
            id = R.id.cancel_button;
            CustomButton cancelButton = rootView.findViewById(id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.center_guide_line;
            Guideline centerGuideLine = rootView.findViewById(id);
            if (centerGuideLine == null) {
                break missingId;
            }

            id = R.id.save_button;
            CustomButton saveButton = rootView.findViewById(id);
            if (saveButton == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            CustomTabLayout tabLayout = rootView.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager2 viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            // Reached only when all five views were found. The cast then requires a
            // ConstraintLayout root.
            return new FragmentPrepaidPreferencesBinding((ConstraintLayout) rootView, cancelButton,
                    centerGuideLine, saveButton, tabLayout, viewPager);
        }
        // Converts the failing integer ID into its resource name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
