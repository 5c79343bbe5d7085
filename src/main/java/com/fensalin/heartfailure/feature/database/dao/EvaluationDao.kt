package com.fensalin.heartfailure.feature.database.dao

import com.fensalin.heartfailure.feature.database.AppDatabase
import com.fensalin.heartfailure.feature.saved.SavedEvaluation

class EvaluationDao(private val database: AppDatabase) {
    fun getAll(): List<SavedEvaluation> =
        database.readableDatabase.query("evaluation", arrayOf("id"), null, null, null, null, "id").use { cursor ->
            generateSequence { if (cursor.moveToNext()) SavedEvaluation(cursor.getInt(0)) else null }.toList()
        }

    fun delete(id: Int) {
        database.writableDatabase.delete("evaluation", "id = ?", arrayOf(id.toString()))
    }
}
