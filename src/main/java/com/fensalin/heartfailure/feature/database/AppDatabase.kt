/*
 * Opens the app's SQLite database at version 1, creating entry and evaluation tables that hold
 * only an id.
 */
package com.fensalin.heartfailure.feature.database

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

class AppDatabase(context: Context) : SQLiteOpenHelper(context, "heart_failure.db", null, 1) {
    override fun onCreate(db: SQLiteDatabase) {
        // Each table gets just an integer primary key column.
        for (table in listOf("entry", "evaluation")) db.execSQL("CREATE TABLE $table (id INTEGER PRIMARY KEY)")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit
}
