package coop.nisc.android.core.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import coop.nisc.android.core.databinding.TagBinding;

/**
 * A row of coloured chips, one for each tag added, each built from the tag layout.
 */
public class TagPanel extends LinearLayout {

    /**
     * One chip: its label, its background colour and the id its view gets.
     */
    public static class Tag {
        final String label;
        final int color;
        final int tag;

        public Tag(String label, int color, int tag) {
            this.label = label;
            this.color = color;
            this.tag = tag;
        }
    }

    public TagPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void addTag(Tag tag) {
        TagBinding chip = TagBinding.inflate(LayoutInflater.from(getContext()), this, false);
        chip.tag.setText(tag.label);
        chip.tag.setBackgroundColor(tag.color);
        chip.tag.setId(tag.tag);
        addView(chip.getRoot(), new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void clearTags() {
        removeAllViews();
    }

    /**
     * Makes the panel as wide as the given parent, so the chips share that width.
     */
    public void setWidthFromParent(ViewGroup parent) {
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params != null && parent.getWidth() > 0) {
            params.width = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
            setLayoutParams(params);
        }
    }
}
