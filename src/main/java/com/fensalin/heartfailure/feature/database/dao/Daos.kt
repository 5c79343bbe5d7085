/*
 * Runs the table queries: counting and clearing entries, and listing and deleting single
 * evaluations.
 */
package com.fensalin.heartfailure.feature.database.dao

import android.database.DatabaseUtils
import com.fensalin.heartfailure.feature.database.AppDatabase
import com.fensalin.heartfailure.feature.saved.SavedEvaluation

class EntryDao(private val database: AppDatabase) {
    fun count() = DatabaseUtils.queryNumEntries(database.readableDatabase, "entry")

    fun deleteAll() {
        database.writableDatabase.delete("entry", null, null)
    }
}

class EvaluationDao(private val database: AppDatabase) {
    fun getAll() = database.readableDatabase.rawQuery("SELECT id FROM evaluation ORDER BY id", null).use {
        // Advances the cursor once per index, so rows inserted as 2, 1 come back as
        // SavedEvaluation 1, then 2.
        List(it.count) { _ -> it.moveToNext(); SavedEvaluation(it.getInt(0)) }
    }

    fun delete(id: Int) {
        // An id with no matching row deletes nothing and raises no error.
        database.writableDatabase.delete("evaluation", "id = ?", arrayOf("$id"))
    }
}
