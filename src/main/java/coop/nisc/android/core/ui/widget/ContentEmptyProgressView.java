/*
 * Toggles a frame between its inflated children and a centred progress panel built in
 * onFinishInflate. showProgressView records each content child's visibility and hides it.
 * showContentView puts those recorded values back and forgets them. Both methods must be called
 * only after inflation has finished, since the panel does not exist before then.
 */
package coop.nisc.android.core.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import coop.nisc.android.core.databinding.ViewProgressBinding;

import java.util.HashMap;
import java.util.Map;

/**
 * Switches between its content, the children given in its layout, and a progress indicator built
 * from view_progress. The content shows first; showProgressView hides it and showContentView
 * brings back each child as it was.
 */
public class ContentEmptyProgressView extends FrameLayout {

    private LinearLayout progressView;
    /**
     * Filled by showProgressView and emptied by showContentView. A child added while progress
     * shows is not in it and keeps its own visibility.
     */
    private final Map<View, Integer> contentVisibility = new HashMap<>();

    public ContentEmptyProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Runs after the layout's children are attached, so the panel is added last and drawn
        // above them.
        progressView = new LinearLayout(getContext());
        progressView.setOrientation(LinearLayout.VERTICAL);
        progressView.setGravity(Gravity.CENTER);
        progressView.addView(new ProgressBar(getContext()));
        // view_progress has a merge root, so its views are appended to the panel below the
        // ProgressBar.
        ViewProgressBinding.inflate(LayoutInflater.from(getContext()), progressView);
        progressView.setVisibility(GONE);
        addView(progressView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void showProgressView() {
        // Without this guard a second call would record every child as GONE, and showContentView
        // could never restore it.
        if (progressView.getVisibility() == VISIBLE) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != progressView) {
                contentVisibility.put(child, child.getVisibility());
                child.setVisibility(GONE);
            }
        }
        progressView.setVisibility(VISIBLE);
    }

    public void showContentView() {
        // Nothing was recorded unless progress is showing, so there is nothing to restore.
        if (progressView.getVisibility() != VISIBLE) {
            return;
        }
        progressView.setVisibility(GONE);
        for (Map.Entry<View, Integer> entry : contentVisibility.entrySet()) {
            entry.getKey().setVisibility(entry.getValue());
        }
        contentVisibility.clear();
    }
}
