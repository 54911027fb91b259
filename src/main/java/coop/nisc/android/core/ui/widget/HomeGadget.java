package coop.nisc.android.core.ui.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import coop.nisc.android.core.databinding.HomeGadgetBinding;
import coop.nisc.android.core.pojo.gadget.HomeGadgetInfo;

/**
 * A home-screen tile for one configured gadget, showing its title.
 */
public class HomeGadget extends LinearLayout {
    private final HomeGadgetInfo gadgetInfo;

    public HomeGadget(Context context, HomeGadgetInfo gadgetInfo) {
        super(context);
        this.gadgetInfo = gadgetInfo;
        HomeGadgetBinding binding = HomeGadgetBinding.inflate(LayoutInflater.from(context), this, true);
        binding.homeGadgetTitle.setText(gadgetInfo.getTitle());
    }

    public HomeGadgetInfo getGadgetInfo() {
        return gadgetInfo;
    }
}
