package coop.nisc.android.core.smarthubwifi.pojo

/**
 * The radio band a CPE's Wi-Fi settings apply to.
 */
enum class WifiBand {
    BAND_2_4_GHZ,
    BAND_5_GHZ
}
