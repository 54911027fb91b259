package coop.nisc.android.core.comparator;

import coop.nisc.android.core.pojo.gadget.HomeGadgetInfo;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Orders gadgets by their priority, lowest first; gadgets of equal priority keep their order in
 * the list the comparator was built from.
 */
public class HomeGadgetInfoComparator implements Comparator<HomeGadgetInfo> {
    private final List<HomeGadgetInfo> original;

    public HomeGadgetInfoComparator(List<HomeGadgetInfo> gadgets) {
        // A copy, since the list given is usually the one being sorted.
        this.original = new ArrayList<>(gadgets);
    }

    @Override
    public int compare(HomeGadgetInfo first, HomeGadgetInfo second) {
        int byPriority = Integer.compare(first.getPriority(), second.getPriority());
        return byPriority != 0 ? byPriority : Integer.compare(original.indexOf(first), original.indexOf(second));
    }
}
