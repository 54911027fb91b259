/*
 * Fragment that only prints "Summary" to standard output whenever it resumes.
 */
package coop.nisc.android.core.ui.fragment

class UsageSummaryFragment : BaseFragment() {

    override fun onResume() {
        super.onResume()
        println("Summary")
    }
}
