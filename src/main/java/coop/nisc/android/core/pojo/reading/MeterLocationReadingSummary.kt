/*
 * Parcelable holder for one meter location's reading summaries. addReading merges an incoming
 * summary into the first stored one with the same meter number (compared ignoring case) and the
 * same rate schedule type, or appends a new summary when none exists. Reads are matched by
 * interval and their metrics merged according to flow direction through combineMetrics, which
 * mutates metrics in place. The two getters group the stored summaries by flow direction or by
 * rate name and color.
 */
package coop.nisc.android.core.pojo.reading

import android.os.Parcelable

import coop.nisc.android.core.pojo.usage.RateTypeNameAndColor
import coop.nisc.android.core.util.OldUtilIntervalReading
import coop.nisc.android.core.util.UtilString
import kotlinx.android.parcel.Parcelize

@Parcelize
data class MeterLocationReadingSummary(
    var meterLocation: String = "",
    var readings: ArrayList<ReadingSummary> = ArrayList()
): Parcelable {
    /**
     * True when the location name is blank (empty or whitespace only) or there are no reading
     * summaries.
     */
    val isEmpty: Boolean
        get() = meterLocation.isBlank() || readings.isEmpty()

    /**
     * A null summary is ignored. The first matching stored summary becomes the merge target, and
     * newReads aliases that summary's reads list, so adding to newReads changes the stored summary
     * directly.
     */
    fun addReading(readingSummary: ReadingSummary?){
        if(readingSummary == null){
            return
        }

        var newReads: ArrayList<Read> = arrayListOf()
        for(locationReadingSummary in readings){

            if(UtilString.equalsIgnoreCase(locationReadingSummary.meterNumber, readingSummary.meterNumber) && locationReadingSummary.rateScheduleRefType == readingSummary.rateScheduleRefType){
                if(locationReadingSummary == readingSummary){
                    // don't cope data to itself
                    return
                }
                newReads = locationReadingSummary.reads
                break
            }

        }
        OldUtilIntervalReading.normalizeFlowDirection(readingSummary)
        // Read after normalizeFlowDirection, so that a summary with no direction is combined as TOTAL.
        val direction: FlowDirection? = readingSummary.flowDirection

        //this is a new rateTypeNameAndColor or meter number add new reading summary
        if(newReads.isEmpty()){
            // Without a target, a fresh summary is appended that copies the incoming identifying
            // fields and has an empty reads list, and that list becomes the merge target.
            val newSummary = ReadingSummary(
                readingSummary.meterNumber,
                readingSummary.parentMeterNumber,
                1,
                null,
                readingSummary.meterSubType,
                readingSummary.profile,
                arrayListOf(),
                ReadingMetrics(),
                readingSummary.industry,
                readingSummary.unitOfMeasure,
                readingSummary.rateScheduleRefType,
                readingSummary.rateScheduleName,
                readingSummary.color,
            )
            readings.add(newSummary)
            newReads = newSummary.reads
        }



        // Each incoming read is matched to a combined read by equal interval, and a match has its
        // metrics merged. Example: combined total 10 with incoming FORWARD total -3 gives 13,
        // while REVERSE gives 7.
        for(readToAdd in readingSummary.reads){

            var found = false

            for(combinedRead in newReads){
                if(combinedRead.interval == readToAdd.interval){
                    found = true
                    combinedRead.metrics = combineMetrics(combinedRead.metrics, readToAdd.metrics, direction)
                    break
                }
            }
            if(!found){
                // An unmatched read is stored as the same Read instance, not a copy. For any
                // direction other than TOTAL, its metrics are first rebuilt by combining them into
                // a new ReadingMetrics, so a REVERSE read is stored with its absolute values
                // subtracted.
                if(FlowDirection.TOTAL != direction) {
                    val currentMetrics = ReadingMetrics()
                    readToAdd.metrics = combineMetrics(currentMetrics, readToAdd.metrics, direction)
                }
                newReads.add(readToAdd)
            }
        }
    }

    /**
     * FORWARD adds and REVERSE subtracts the absolute values of the incoming metrics;
     * NET replaces the old metrics with the incoming ones.
     */
    private fun combineMetrics(
        oldMetrics: ReadingMetrics,
        newMetrics: ReadingMetrics,
        flowDirection: FlowDirection?
    ): ReadingMetrics{

        // oldMetrics is changed in place and returned. TOTAL or a null direction leaves the
        // numbers untouched and only merges the edited and estimated flags, while NET returns
        // newMetrics as is and skips the flag merge.
        if(FlowDirection.FORWARD == flowDirection){
            oldMetrics.average += Math.abs(newMetrics.average)
            oldMetrics.total += Math.abs(newMetrics.total)
            oldMetrics.maximum += Math.abs(newMetrics.maximum)
            oldMetrics.minimum += Math.abs(newMetrics.minimum)
            oldMetrics.totalPrice += Math.abs(newMetrics.totalPrice)
        }else if(FlowDirection.REVERSE == flowDirection){
            oldMetrics.average -= Math.abs(newMetrics.average)
            oldMetrics.total -= Math.abs(newMetrics.total)
            oldMetrics.maximum -= Math.abs(newMetrics.maximum)
            oldMetrics.minimum -= Math.abs(newMetrics.minimum)
            oldMetrics.totalPrice -= Math.abs(newMetrics.totalPrice)
        }else if(FlowDirection.NET == flowDirection){
            return newMetrics
        }
        oldMetrics.isEdited = oldMetrics.isEdited || newMetrics.isEdited
        oldMetrics.isEstimated = oldMetrics.isEstimated || newMetrics.isEstimated

        return oldMetrics
    }

    /**
     * Groups stored summaries by their flow direction and skips those with none; several summaries
     * can share a key. Example: keys TOTAL and FORWARD leave only FORWARD, while TOTAL alone is
     * kept.
     */
    fun getSummariesByFlowDirection(): HashMap<FlowDirection, ArrayList<ReadingSummary>>{
        val summariesPerFlowDirection: HashMap<FlowDirection, ArrayList<ReadingSummary>> = HashMap()
        for(summary in readings){
            val flowDirection = summary.flowDirection
            if(flowDirection != null){
                val currentList = summariesPerFlowDirection[flowDirection] ?: ArrayList()

                currentList.add(summary)
                summariesPerFlowDirection[flowDirection] = currentList
            }
        }

        val keySet = summariesPerFlowDirection.keys
        //TOTAL is only kept when it is the sole flow direction
        if(keySet.contains(FlowDirection.TOTAL) && keySet.size > 1){
            summariesPerFlowDirection.remove(FlowDirection.TOTAL)
        }
        return summariesPerFlowDirection
    }

    /**
     * Groups summaries by a RateTypeNameAndColor key built from rate schedule type, name and
     * color, and skips summaries without a type. The grouping relies on that key's equals and
     * hashCode.
     */
    fun getSummariesByRateTypeNameAndColor(): HashMap<RateTypeNameAndColor, ArrayList<ReadingSummary>>{
        val summariesByRate: HashMap<RateTypeNameAndColor, ArrayList<ReadingSummary>> = HashMap()
        for(summary in readings){
            val rateScheduleRefType = summary.rateScheduleRefType
            if(rateScheduleRefType != null){
                val rate = RateTypeNameAndColor(rateScheduleRefType, summary.rateScheduleName, summary.color)
                val currentList = summariesByRate[rate] ?: ArrayList()
                currentList.add(summary)
                summariesByRate[rate] = currentList
            }
        }

        return summariesByRate
    }
}
