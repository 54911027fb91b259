/*
 * Wraps the web_view layout so callers get typed references to its root RelativeLayout and nine
 * child views without repeated lookups. Callers use an inflate overload, which inflates the layout
 * and hands its root to bind, or call bind directly on a root that is already inflated. bind
 * resolves every required child by ID. It then either builds the holder from all of them or
 * throws, naming the first ID it could not find. The instance keeps only final references, so it
 * reflects the view tree as it was at bind time.
 */
package coop.nisc.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import coop.nisc.android.core.R;

public final class WebViewBinding implements ViewBinding {
    /**
     * Returned by getRoot; kept private so the root is reached only through the ViewBinding
     * contract.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView backArrow;

    @NonNull
    public final ConstraintLayout bottomContainer;

    @NonNull
    public final WebView browser;

    @NonNull
    public final Guideline centerGuideLine;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final ImageView forwardArrow;

    @NonNull
    public final ImageView popOut;

    @NonNull
    public final TextView title;

    @NonNull
    public final ConstraintLayout topContainer;

    private WebViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backArrow,
            @NonNull ConstraintLayout bottomContainer, @NonNull WebView browser,
            @NonNull Guideline centerGuideLine, @NonNull ImageView closeButton,
            @NonNull ImageView forwardArrow, @NonNull ImageView popOut, @NonNull TextView title,
            @NonNull ConstraintLayout topContainer) {
        this.rootView = rootView;
        this.backArrow = backArrow;
        this.bottomContainer = bottomContainer;
        this.browser = browser;
        this.centerGuideLine = centerGuideLine;
        this.closeButton = closeButton;
        this.forwardArrow = forwardArrow;
        this.popOut = popOut;
        this.title = title;
        this.topContainer = topContainer;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WebViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the inflated root gets no layout params
        // from a parent and the caller must add it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WebViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false to the inflater, even when attaching. The parent is still supplied
        // so the root's layout params are built for that parent type, and the addView below does
        // the attaching. If attachToParent is true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.web_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WebViewBinding bind(@NonNull View rootView) {
        // Updated before each lookup so that, when the block is left early, it holds the ID of the
        // view that was missing.
        int id;
        // Each break jumps past the return to the error path. Checks run in field order, so only
        // the first missing view is reported: with back_arrow present and bottom_container absent,
        // the message names bottom_container.
        missingId: {
            id = R.id.back_arrow;
            ImageView backArrow = rootView.findViewById(id);
            if (backArrow == null) {
                break missingId;
            }

            id = R.id.bottom_container;
            ConstraintLayout bottomContainer = rootView.findViewById(id);
            if (bottomContainer == null) {
                break missingId;
            }

            id = R.id.browser;
            WebView browser = rootView.findViewById(id);
            if (browser == null) {
                break missingId;
            }

            id = R.id.center_guide_line;
            Guideline centerGuideLine = rootView.findViewById(id);
            if (centerGuideLine == null) {
                break missingId;
            }

            id = R.id.close_button;
            ImageView closeButton = rootView.findViewById(id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.forward_arrow;
            ImageView forwardArrow = rootView.findViewById(id);
            if (forwardArrow == null) {
                break missingId;
            }

            id = R.id.pop_out;
            ImageView popOut = rootView.findViewById(id);
            if (popOut == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.top_container;
            ConstraintLayout topContainer = rootView.findViewById(id);
            if (topContainer == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the given root is not a RelativeLayout, even
            // when all children were found.
            return new WebViewBinding((RelativeLayout) rootView, backArrow, bottomContainer,
                    browser, centerGuideLine, closeButton, forwardArrow, popOut, title,
                    topContainer);
        }
        // getResourceName turns the integer ID into its full package:type/name form for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
