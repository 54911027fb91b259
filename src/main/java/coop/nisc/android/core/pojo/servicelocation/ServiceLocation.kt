package coop.nisc.android.core.pojo.servicelocation

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import coop.nisc.android.core.pojo.meter.Meter
import coop.nisc.android.core.pojo.service.ServicePoint

/**
 * A place an account is served at, with the account and service it was stored under and its street
 * address. Its meters,
 * service points and meter base ids are stored in their own tables; storageId is its row's key.
 */
@Entity(tableName = "service_locations")
@Parcelize
class ServiceLocation(
    @Embedded var serviceLocationId: ServiceLocationId = ServiceLocationId(),
    @ColumnInfo(name = "account_number") var accountNumber: Long? = null,
    @ColumnInfo(name = "service_type") var serviceType: String = "",
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "_id") var storageId: Long = 0,
    @Embedded(prefix = "address_") var address: Address = Address()
) : Parcelable {
    @IgnoredOnParcel
    @Ignore
    var meters: List<Meter>? = null

    @IgnoredOnParcel
    @Ignore
    var servicePoints: List<ServicePoint> = ArrayList()

    @IgnoredOnParcel
    @Ignore
    var meterNumbersToExternalMeterBaseIds: Map<String, String> = HashMap()

    @IgnoredOnParcel
    @Ignore
    var activeRateSchedules: List<String> = ArrayList()

    @IgnoredOnParcel
    @Ignore
    var serviceStatus: ServiceStatus = ServiceStatus.ACTIVE
}
