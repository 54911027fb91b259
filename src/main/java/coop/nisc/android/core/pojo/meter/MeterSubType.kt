package coop.nisc.android.core.pojo.meter

/**
 * Whether a meter is a parent meter or a sub meter of one.
 */
enum class MeterSubType {
    PARENT,
    SUB
}
