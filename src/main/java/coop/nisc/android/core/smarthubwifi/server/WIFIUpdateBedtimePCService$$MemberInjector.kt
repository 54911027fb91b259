/*
 * Sets the three lateinit fields of WIFIUpdateBedtimePCService by looking up each type in the
 * given Toothpick scope; until inject has run, reading any of those fields throws.
 */
package coop.nisc.android.core.smarthubwifi.server

import coop.nisc.android.core.dependencyinjection.provider.NiscMobileRoomDatabaseProvider
import coop.nisc.android.core.smarthubwifi.server.provider.WIFIUpdateConnectedDevicesProvider

import toothpick.MemberInjector
import toothpick.Scope

// Toothpick resolves member injectors by this class name.
class `WIFIUpdateBedtimePCService$$MemberInjector`: MemberInjector<WIFIUpdateBedtimePCService> {

    override fun inject(target: WIFIUpdateBedtimePCService, scope: Scope) {

        // Each getInstance resolves by class, so the scope must be able to supply all three types.
        target.wifiUpdateConnectedDevicesProvider = scope.getInstance(WIFIUpdateConnectedDevicesProvider::class.java)
        target.wifiUpdateConnectedDevicesManager = scope.getInstance(WIFIUpdateConnectedDevicesManager::class.java)
        target.databaseProvider = scope.getInstance(NiscMobileRoomDatabaseProvider::class.java)

    }

}
