/*
 * Stores and reads ad play records through SQLite on one shared helper, built lazily on the
 * application context. queryAdvert and updateAdvert pick rows by the same three columns: platform,
 * advert type and day. insertAdvert adds a new row. values() turns an AdvertPlayData into the
 * column map that both write paths use, so every insert or update writes all seven data columns.
 */
package com.cb.advert.db

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import app.app.context.AppContext

/** Ad play counts in SQLite: one row per platform, advert type and day. */
class AdvertDB private constructor(context: Context) : SQLiteOpenHelper(context, "advert.db", null, 1) {

    override fun onCreate(db: SQLiteDatabase) {
        // SQLite fills the id column, and the methods here never read or write it; rows are
        // matched only by platform, type and day.
        db.execSQL(
            "CREATE TABLE advert_play (id INTEGER PRIMARY KEY AUTOINCREMENT, placement_id TEXT, advert_platform TEXT, " +
                "advert_ecpm REAL, day_date TEXT, play_time INTEGER, advert_type INTEGER, play_count INTEGER)"
        )
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    /**
     * Returns the first matching row, or null when none matches. The type is bound as text because
     * selection arguments are strings. use closes the cursor on both paths, including the early
     * return.
     */
    fun queryAdvert(platform: String, type: Int, day: String): AdvertPlayData? =
        readableDatabase.query("advert_play", null, "advert_platform = ? AND advert_type = ? AND day_date = ?",
            arrayOf(platform, type.toString(), day), null, null, null).use { c ->
            if (!c.moveToFirst()) return null
            AdvertPlayData().apply {
                placement_id = c.getString(c.getColumnIndexOrThrow("placement_id"))
                advert_platform = c.getString(c.getColumnIndexOrThrow("advert_platform"))
                advert_ecpm = c.getDouble(c.getColumnIndexOrThrow("advert_ecpm"))
                day_date = c.getString(c.getColumnIndexOrThrow("day_date"))
                play_time = c.getLong(c.getColumnIndexOrThrow("play_time"))
                advert_type = c.getInt(c.getColumnIndexOrThrow("advert_type"))
                play_count = c.getInt(c.getColumnIndexOrThrow("play_count"))
            }
        }

    fun insertAdvert(data: AdvertPlayData) {
        writableDatabase.insert("advert_play", null, values(data))
    }

    /**
     * Overwrites every column of each row that matches the record's platform, type and day. With
     * no match nothing is written, and no row is inserted.
     */
    fun updateAdvert(data: AdvertPlayData) {
        writableDatabase.update("advert_play", values(data), "advert_platform = ? AND advert_type = ? AND day_date = ?",
            arrayOf(data.advert_platform, data.advert_type.toString(), data.day_date))
    }

    private fun values(data: AdvertPlayData) = ContentValues().apply {
        put("placement_id", data.placement_id)
        put("advert_platform", data.advert_platform)
        put("advert_ecpm", data.advert_ecpm)
        put("day_date", data.day_date)
        put("play_time", data.play_time)
        put("advert_type", data.advert_type)
        put("play_count", data.play_count)
    }

    companion object {
        private val instance by lazy { AdvertDB(AppContext.getContext()) }

        @JvmStatic
        fun get(): AdvertDB = instance
    }
}
