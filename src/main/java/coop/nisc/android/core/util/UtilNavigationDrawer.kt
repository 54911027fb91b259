package coop.nisc.android.core.util

/**
 * Labels of the navigation drawer's entries that other screens also show.
 */
class UtilNavigationDrawer {
    companion object {
        val REPORT_AN_ISSUE: String = "Report an Issue"
    }
}
