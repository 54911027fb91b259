package coop.nisc.android.core.dependencyinjection.provider

import android.content.Context
import androidx.room.Room
import coop.nisc.android.core.database.NiscMobileRoomDatabase
import javax.inject.Provider

/**
 * Gives the app's one Room database. The application module creates it from the Application with
 * [create]; tests use [createInMemory]. Queries may run on the main thread, as some adapters read
 * accounts while binding.
 */
class NiscMobileRoomDatabaseProvider(private val database: NiscMobileRoomDatabase) : Provider<NiscMobileRoomDatabase> {

    override fun get(): NiscMobileRoomDatabase {
        return database
    }

    companion object {
        const val DATABASE_NAME = "nisc_mobile_room.db"

        @JvmStatic
        fun create(context: Context): NiscMobileRoomDatabaseProvider {
            return NiscMobileRoomDatabaseProvider(
                Room.databaseBuilder(context.applicationContext, NiscMobileRoomDatabase::class.java, DATABASE_NAME)
                    .allowMainThreadQueries()
                    .build()
            )
        }

        @JvmStatic
        fun createInMemory(context: Context): NiscMobileRoomDatabaseProvider {
            return NiscMobileRoomDatabaseProvider(
                Room.inMemoryDatabaseBuilder(context.applicationContext, NiscMobileRoomDatabase::class.java)
                    .allowMainThreadQueries()
                    .build()
            )
        }
    }
}
