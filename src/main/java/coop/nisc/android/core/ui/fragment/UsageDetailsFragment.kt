package coop.nisc.android.core.ui.fragment

import androidx.fragment.app.Fragment

/**
 * The details tab of the usage graph's back face.
 */
class UsageDetailsFragment : Fragment()
