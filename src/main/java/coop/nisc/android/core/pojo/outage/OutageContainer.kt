package coop.nisc.android.core.pojo.outage

/**
 * All of the member's outages, current and restored.
 */
class OutageContainer(val outages: ArrayList<PowerOutage> = ArrayList())
