package com.dranonia.consumer.persistence.db

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration

/**
 * How the app opens its database: the file DATABASE_NAME, moved to the current version by the
 * migrations of UclDatabase, one step at a time.
 */
object UclDatabaseFactory {

    @JvmField
    val MIGRATIONS: Array<Migration> = with(UclDatabase) {
        arrayOf(
            MIGRATION_1_2, MIGRATION_2_3, MIGRATION_3_4, MIGRATION_4_5, MIGRATION_5_6, MIGRATION_6_7,
            MIGRATION_7_8, MIGRATION_8_9, MIGRATION_9_10, MIGRATION_10_11, MIGRATION_11_12, MIGRATION_12_13,
            MIGRATION_13_14, MIGRATION_14_15, MIGRATION_15_16, MIGRATION_16_17, MIGRATION_17_18
        )
    }

    @JvmStatic
    fun builder(context: Context): RoomDatabase.Builder<UclDatabase> =
        Room.databaseBuilder(context.applicationContext ?: context, UclDatabase::class.java, UclDatabase.DATABASE_NAME)
            .addMigrations(*MIGRATIONS)

    @JvmStatic
    fun create(context: Context): UclDatabase = builder(context).build()
}
