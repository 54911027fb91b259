package coop.nisc.android.core.pojo.reading

/**
 * The kind of service a meter measures.
 */
enum class Industry {
    ELECTRIC,
    WATER,
    GAS
}
