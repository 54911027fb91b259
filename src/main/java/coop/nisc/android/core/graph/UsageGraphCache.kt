/*
 * Caches DateChartViewAdapter objects keyed by OldUsageRequest and evicts them in insertion order
 * once the limit is reached. The map and the queue hold the same requests: insert adds to both,
 * and removeOldest polls the queue and drops the matching map entry. Only the limit is written to
 * the parcel, so a restored cache starts empty.
 */
package coop.nisc.android.core.graph

import android.os.Parcel
import android.os.Parcelable

import coop.nisc.android.core.graph.adapter.DateChartViewAdapter
import coop.nisc.android.core.pojo.reading.OldUsageRequest

import java.util.ArrayDeque
import java.util.HashMap

class UsageGraphCache(private val MAX_ENTRIES_IN_CACHE : Long = 25) : Parcelable {

    private var usageCacheMap: MutableMap<OldUsageRequest, DateChartViewAdapter> = HashMap()
    private var requestQueue = ArrayDeque<OldUsageRequest>()

    fun clearCache() {
        usageCacheMap.clear()
        requestQueue.clear()
    }

    fun insert(request: OldUsageRequest, dateChartViewAdapter: DateChartViewAdapter) {
        // A duplicate request is ignored, so the cache keeps the existing adapter and the
        // request's place in the queue.
        if (!contains(request)) {
            // With the default limit of 25, the 26th distinct insert first evicts the earliest
            // request.
            if (usageCacheMap.size >= MAX_ENTRIES_IN_CACHE){
                removeOldest()
            }
            usageCacheMap.put(request, dateChartViewAdapter)
            requestQueue.add(request)
        }
    }

    fun get(request: OldUsageRequest): DateChartViewAdapter? {
        return usageCacheMap.get(request)
    }

    fun contains(request: OldUsageRequest) : Boolean {
        return null != usageCacheMap.get(request)
    }

    private fun removeOldest (){
        requestQueue.poll()?.let {
            usageCacheMap.remove(it)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(MAX_ENTRIES_IN_CACHE)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<UsageGraphCache> {
        override fun createFromParcel(parcel: Parcel) = UsageGraphCache(
            parcel.readLong()
        )

        override fun newArray(size: Int) = arrayOfNulls<UsageGraphCache>(size)
    }
}
