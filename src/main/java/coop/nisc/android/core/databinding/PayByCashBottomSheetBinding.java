/*
 * Binds the pay-by-cash bottom sheet layout, whose LinearLayout root is itself the sheet and
 * contains a loading view, a peek area with a search container, a scroll image and a
 * NestedScrollView. bind casts the root before any lookup, then requires five child ids in order
 * and throws NullPointerException naming the first absent one. The root object fills both the
 * private rootView and the public bottomSheet field.
 */
package coop.nisc.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import coop.nisc.android.core.R;
import coop.nisc.android.core.ui.widget.ContentEmptyProgressView;

public final class PayByCashBottomSheetBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as getRoot(); no id lookup is made for it.
     */
    @NonNull
    public final LinearLayout bottomSheet;

    @NonNull
    public final ContentEmptyProgressView bottomSheetLoadingView;

    @NonNull
    public final ConstraintLayout peekCont;

    @NonNull
    public final LinearLayout peekSearchCont;

    @NonNull
    public final ImageView scrollImage;

    @NonNull
    public final NestedScrollView scrollView;

    private PayByCashBottomSheetBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout bottomSheet,
            @NonNull ContentEmptyProgressView bottomSheetLoadingView,
            @NonNull ConstraintLayout peekCont, @NonNull LinearLayout peekSearchCont,
            @NonNull ImageView scrollImage, @NonNull NestedScrollView scrollView) {
        this.rootView = rootView;
        this.bottomSheet = bottomSheet;
        this.bottomSheetLoadingView = bottomSheetLoadingView;
        this.peekCont = peekCont;
        this.peekSearchCont = peekSearchCont;
        this.scrollImage = scrollImage;
        this.scrollView = scrollView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PayByCashBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PayByCashBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.pay_by_cash_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PayByCashBottomSheetBinding bind(@NonNull View rootView) {
        // Casting first means a root that is not a LinearLayout fails with ClassCastException
        // before any child is checked.
        LinearLayout rootView_ = (LinearLayout) rootView;
        int id;
        missingId: {
            // Lookups run on rootView, the same object as rootView_, so the cast has no effect on
            // the search.
            id = R.id.bottom_sheet_loading_view;
            ContentEmptyProgressView bottomSheetLoadingView = rootView.findViewById(id);
            if (bottomSheetLoadingView == null) {
                break missingId;
            }

            id = R.id.peek_cont;
            ConstraintLayout peekCont = rootView.findViewById(id);
            if (peekCont == null) {
                break missingId;
            }

            // Looked up from the root, not from peekCont, so it is found wherever it sits below
            // the root.
            id = R.id.peek_search_cont;
            LinearLayout peekSearchCont = rootView.findViewById(id);
            if (peekSearchCont == null) {
                break missingId;
            }

            id = R.id.scroll_image;
            ImageView scrollImage = rootView.findViewById(id);
            if (scrollImage == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            NestedScrollView scrollView = rootView.findViewById(id);
            if (scrollView == null) {
                break missingId;
            }

            // rootView_ is passed twice, filling both the root and bottomSheet parameters.
            return new PayByCashBottomSheetBinding(rootView_, rootView_, bottomSheetLoadingView,
                    peekCont, peekSearchCont, scrollImage, scrollView);
        }
        // For example, if every lookup but scroll_view resolves, id is R.id.scroll_view here and
        // its resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
