package coop.nisc.android.core.pojo.account

import androidx.room.ColumnInfo

/**
 * A provider of an account with the description members see for it.
 */
class AccountProviderDescription(
    @ColumnInfo(name = "provider") var provider: String = "",
    @ColumnInfo(name = "provider_description") var providerDescription: String = ""
)
