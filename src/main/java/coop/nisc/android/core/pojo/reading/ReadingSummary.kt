/*
 * ReadingSummary holds one meter channel's interval reads together with running summary metrics,
 * and can be passed between Android components as a Parcelable. addRead is the entry point: it
 * either merges the incoming read into an existing read with the same interval, using
 * combineMetrics and the flowDirection, or appends it. It then calls updateSummaryMetrics to fold
 * the read into the summary totals, min/max, flags and average. Reads put into the list directly
 * skip that summary update. writeToParcel and CREATOR.createFromParcel must write and read the
 * fields in exactly the same order.
 */
package coop.nisc.android.core.pojo.reading

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import coop.nisc.android.core.pojo.meter.MeterSubType
import coop.nisc.android.core.pojo.meter.ReadingSummaryId

/**
 * Gson maps JSON "meterId" and "parentMeterId" onto meterNumber and parentMeterNumber. industry
 * and unitOfMeasure have no defaults, so every primary-constructor call must supply them.
 */
data class ReadingSummary(

    @SerializedName("meterId")
    var meterNumber: String = "",

    @SerializedName("parentMeterId")
    var parentMeterNumber: String? = null,

    var channel : Int = 1,

    var flowDirection : FlowDirection? = null,

    var meterSubType: MeterSubType? = null,

    var profile : PresentmentProfile? = null,
    var reads: ArrayList<Read> = arrayListOf(),
    var metrics: ReadingMetrics = ReadingMetrics(),
    var industry : Industry,

    var unitOfMeasure : UnitsOfMeasure,

    var rateScheduleRefType : String? = null,
    var rateScheduleName : String? = null,
    var color : String? = null,

    ) : Parcelable {
    /**
     * This constructor requires a non-null parent meter, flow direction and profile. It leaves
     * meterSubType and the three rate schedule fields null.
     */
    constructor(
        meterNumber: String,
        parentMeterNumber: String,

        channel: Int,

        flowDirection: FlowDirection,

        profile: PresentmentProfile,
        reads: ArrayList<Read>,
        metrics: ReadingMetrics,
        industry: Industry, unitOfMeasure: UnitsOfMeasure


    ) : this(meterNumber,parentMeterNumber, channel, flowDirection, null, profile, reads, metrics, industry, unitOfMeasure, null, null, null )

    /**
     * Builds an empty summary with channel 1, no reads and fresh metrics. All three rate schedule
     * fields become null when rateTypeNameAndColor is null.
     */
    constructor(readingSummaryId : ReadingSummaryId): this(
        meterNumber = readingSummaryId.meterNumber,
        parentMeterNumber = readingSummaryId.parentMeterNumber,
        channel = 1,
        flowDirection = readingSummaryId.flowDirection,
        meterSubType = readingSummaryId.meterSubType,
        profile = null,
        reads = arrayListOf(),
        metrics = ReadingMetrics(),
        industry = readingSummaryId.industry,
        unitOfMeasure = readingSummaryId.unitsOfMeasure,
        rateScheduleRefType = readingSummaryId.rateTypeNameAndColor?.rateType,
        rateScheduleName = readingSummaryId.rateTypeNameAndColor?.rateName,
        color = readingSummaryId.rateTypeNameAndColor?.color
    )


    fun addRead(readToBeAdded: Read) {
        //if a read for this interval already exists then add it and update
        //else add a new read and update the summary
        var existingRead: Read? = null
        // Matching is by interval equality only, and only the first match is merged. In that case
        // readToBeAdded itself is not stored; only its metrics are folded into the existing read.
        for (read in reads) {
            if (readToBeAdded.interval == read.interval) {
                //combine metrics
                read.metrics = combineMetrics(read.metrics, readToBeAdded.metrics, flowDirection)
                existingRead = read
                break
            }
        }

        if (existingRead == null) {
            //couldn't find existing read so add it
            reads.add(readToBeAdded)
        }
        // Passing the matched read (or null) tells the update whether this was a merge or a new
        // interval.
        updateSummaryMetrics(readToBeAdded, existingRead)
    }

    private fun updateSummaryMetrics(readToBeAdded: Read, existingRead: Read?) {
        val addedTotal = readToBeAdded.metrics.total
        // oldTotal is the merged read's total after combining, or the added read's own total for a
        // new interval. For example, an existing read with total 5 plus a FORWARD read of 3 gives
        // oldTotal 8, while the summary total rises by 3.
        val oldTotal = existingRead?.metrics?.let {
            it.total
        } ?: addedTotal

        // With a single read, min and max are reset to that read's total. This also happens when
        // merging into the only read, and it replaces whatever starting values the metrics had.
        if (reads.size == 1) {
            //Initialize the min and max values so comparing min and max values below work
            metrics.minimum = oldTotal
            metrics.maximum = oldTotal
        } else {
            if (oldTotal < metrics.minimum) {
                metrics.minimum = oldTotal
            }

            if (oldTotal > metrics.maximum) {
                metrics.maximum = oldTotal
            }
        }
        // The summary adds the incoming read's own total and price as they are, whatever the flow
        // direction.
        metrics.total += readToBeAdded.metrics.total
        metrics.totalPrice += readToBeAdded.metrics.totalPrice

        metrics.isEstimated = metrics.isEstimated || readToBeAdded.metrics.isEstimated
        metrics.isEdited = metrics.isEdited || readToBeAdded.metrics.isEdited

        // Merges do not raise the count, so the average spreads the total over the counted
        // intervals. For example, totals 8 and 4 on two intervals give an average of 6.
        if(existingRead==null){
            metrics.numReadings++
        }

        metrics.average = metrics.total / metrics.numReadings
    }


    /**
     * Works on a copy, so the old metrics object is never mutated. FORWARD adds the absolute value
     * of each new field and REVERSE subtracts it. NET replaces everything with a copy of the new
     * metrics, and a null direction keeps the old values. For example, old total 10 and new total
     * -4 give 14 forward and 6 reverse.
     */
    private fun combineMetrics(oldMetrics: ReadingMetrics, newMetrics: ReadingMetrics, flowDirection: FlowDirection?): ReadingMetrics {
        var combinedMetrics = oldMetrics.copy()
        when (flowDirection) {
            FlowDirection.FORWARD -> {
                combinedMetrics.apply {
                    average = oldMetrics.average + Math.abs(newMetrics.average)
                    total = oldMetrics.total + Math.abs(newMetrics.total)
                    maximum = oldMetrics.maximum + Math.abs(newMetrics.maximum)
                    minimum = oldMetrics.minimum + Math.abs(newMetrics.minimum)
                    totalPrice = oldMetrics.totalPrice + Math.abs(newMetrics.totalPrice)
                }
            }
            FlowDirection.REVERSE -> {
                combinedMetrics.apply {
                    average = oldMetrics.average - Math.abs(newMetrics.average)
                    total = oldMetrics.total - Math.abs(newMetrics.total)
                    maximum = oldMetrics.maximum - Math.abs(newMetrics.maximum)
                    minimum = oldMetrics.minimum - Math.abs(newMetrics.minimum)
                    totalPrice = oldMetrics.totalPrice - Math.abs(newMetrics.totalPrice)
                }
            }
            FlowDirection.NET -> {
                combinedMetrics = newMetrics.copy()
            }
            else -> Unit
        }
        // The flags are OR-ed in every branch, including NET.
        combinedMetrics.isEdited = oldMetrics.isEdited || newMetrics.isEdited
        combinedMetrics.isEstimated = oldMetrics.isEstimated || newMetrics.isEstimated
        return combinedMetrics
    }

    /**
     * Null, empty or whitespace-only parent numbers give an empty set, so the !! is reached only
     * for a non-blank value.
     */
    fun getParentMeterNumberAsSet(): HashSet<String> = when {
        parentMeterNumber.isNullOrBlank() -> hashSetOf()
        else -> hashSetOf(parentMeterNumber!!)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(meterNumber)
        dest.writeString(parentMeterNumber)
        dest.writeInt(channel)
        // Each optional value is preceded by a 1/0 presence flag, which the reader checks before
        // reading the value.
        flowDirection?.let {
            dest.writeInt(1)
            dest.writeString(it.name)
        } ?: run { dest.writeInt(0) }
        meterSubType?.let {
            dest.writeInt(1)
            dest.writeString(it.name)
        } ?: run { dest.writeInt(0) }
        profile?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, 0)
        } ?: run { dest.writeInt(0) }
        // The count goes first so the reader knows how many parcelables follow.
        dest.writeInt(reads.size)
        reads.forEach {
            dest.writeParcelable(it, flags)
        }
        metrics.writeToParcel(dest, 0)
        // Enums are stored by name, so renaming a constant makes valueOf fail when reading older
        // parcels.
        dest.writeString(industry.name)
        dest.writeString(unitOfMeasure.name)
        dest.writeString(rateScheduleRefType)
        dest.writeString(rateScheduleName)
        dest.writeString(color)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReadingSummary> = object : Parcelable.Creator<ReadingSummary> {

            override fun createFromParcel(parcel: Parcel): ReadingSummary {
                // The !! throws if the parcel held a null string here, so meterNumber must never
                // be written as null.
                val meterNumber = parcel.readString()!!
                val parentMeterNumber = parcel.readString()
                val channel = parcel.readInt()
                val flowDirection =
                    if (parcel.readInt() != 0) FlowDirection.valueOf(parcel.readString()!!) else null
                val meterSubType =
                    if (parcel.readInt() != 0) MeterSubType.valueOf(parcel.readString()!!) else null
                val profile =
                    if (parcel.readInt() != 0) PresentmentProfile.CREATOR.createFromParcel(parcel) else null
                val numOfReads = parcel.readInt()
                val reads = arrayListOf<Read>()
                repeat(numOfReads) {
                    // The class's own loader is used to instantiate each Read, and the !! throws
                    // if a null was stored.
                    reads.add(parcel.readParcelable(ReadingSummary::class.java.classLoader)!!)
                }
                // Metrics are read inline, matching the direct writeToParcel call on the write
                // side.
                val metrics = ReadingMetrics.CREATOR.createFromParcel(parcel)
                // valueOf throws IllegalArgumentException for a name that matches no constant.
                val industry = Industry.valueOf(parcel.readString()!!)
                val units = UnitsOfMeasure.valueOf(parcel.readString()!!)
                val rateScheduleRefType = parcel.readString()
                val rateScheduleName = parcel.readString()
                val color = parcel.readString()

                return ReadingSummary(
                    meterNumber,
                    parentMeterNumber,
                    channel,
                    flowDirection,
                    meterSubType,
                    profile,
                    reads,
                    metrics,
                    industry,
                    units,
                    rateScheduleRefType,
                    rateScheduleName,
                    color
                )
            }
            override fun newArray(size: Int): Array<ReadingSummary?> {
                return arrayOfNulls(size)
            }
        }
    }
}
