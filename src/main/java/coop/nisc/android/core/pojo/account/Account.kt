package coop.nisc.android.core.pojo.account

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.Ignore
import com.google.gson.Gson

/**
 * A member's account. Its detail is stored in the service location tables, not with the account.
 * It crosses screens as a Parcelable that carries its JSON form, the form the server gives it in,
 * so that the detail's locations, meters and service points go along whole.
 */
@Entity(tableName = "accounts", primaryKeys = ["account_number", "service"])
class Account(
    @Embedded var summary: AccountSummary = AccountSummary(),
    @Ignore var detail: AccountDetail = AccountDetail()
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(Gson().toJson(this))
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Account> {
            override fun createFromParcel(source: Parcel): Account = Gson().fromJson(source.readString(), Account::class.java)

            override fun newArray(size: Int): Array<Account?> = arrayOfNulls(size)
        }
    }
}
