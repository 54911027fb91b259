package coop.nisc.android.core.listener;

import coop.nisc.android.core.pojo.utility.CoopDetail;

/**
 * Told which coop the user picked from a coop search.
 */
public interface CoopDetailSelectedListener {
    void coopDetailSelected(CoopDetail coopDetail);
}
