package coop.nisc.android.core.smarthubwifi.viewmodel

import androidx.lifecycle.ViewModel

/**
 * The Wi-Fi setup state of the member's router. Only the surface the dashboard creates; the Wi-Fi
 * issue fills it.
 */
class WIFISetupViewModel : ViewModel()
