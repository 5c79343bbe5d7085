package com.fensalin.heartfailure.feature.database.dao

import android.database.DatabaseUtils
import com.fensalin.heartfailure.feature.database.AppDatabase

class EntryDao(private val database: AppDatabase) {
    fun count(): Long = DatabaseUtils.queryNumEntries(database.readableDatabase, "entry")

    fun deleteAll() {
        database.writableDatabase.delete("entry", null, null)
    }
}
