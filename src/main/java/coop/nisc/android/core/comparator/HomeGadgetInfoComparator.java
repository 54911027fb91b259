package coop.nisc.android.core.comparator;

import coop.nisc.android.core.intent.IntentExtra;
import coop.nisc.android.core.pojo.gadget.HomeGadgetInfo;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Orders gadgets by the priority in their extras, lowest first; gadgets without one keep their
 * order in the given list, after those with one.
 */
public class HomeGadgetInfoComparator implements Comparator<HomeGadgetInfo> {
    private final List<HomeGadgetInfo> order;

    public HomeGadgetInfoComparator(List<HomeGadgetInfo> gadgets) {
        this.order = new ArrayList<>(gadgets);
    }

    @Override
    public int compare(HomeGadgetInfo first, HomeGadgetInfo second) {
        int byPriority = Integer.compare(priority(first), priority(second));
        return byPriority != 0 ? byPriority : Integer.compare(order.indexOf(first), order.indexOf(second));
    }

    private static int priority(HomeGadgetInfo gadget) {
        String priority = gadget.getArgs() == null ? null : gadget.getArgs().getString(IntentExtra.CUSTOM_GADGET_PRIORITY);
        return priority == null ? Integer.MAX_VALUE : Integer.parseInt(priority);
    }
}
