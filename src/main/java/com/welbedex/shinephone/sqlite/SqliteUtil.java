/*
 * Opens the app's single SQLite file and keeps four tables in it: login and login_history for
 * saved accounts, setting as a key-value store, and notice for pushes. db() is the one way in and
 * is shared with RealmUtils. It builds the helper lazily. The tables are made on each open rather
 * than in onCreate, so a file created earlier without them still gets them.
 */
package com.welbedex.shinephone.sqlite;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.welbedex.shinephone.ShineApplication;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The app's local store (SQLite): the saved logins, and the current server, plant and time.
 */
public class SqliteUtil {
    /**
     * Shared by every caller of db(), and replaced when the application instance changes.
     */
    private static DbHelper helper;

    /**
     * Keeps the context it was made with, so db() can tell whether it belongs to the current
     * application.
     */
    static final class DbHelper extends SQLiteOpenHelper {
        final Context context;

        DbHelper(Context context) {
            // Version 1: onUpgrade is reached only if this number rises.
            super(context, "shine_phone.db", null, 1);
            this.context = context;
        }

        /**
         * Empty; the tables are created in onOpen, which runs for new and existing files alike.
         */
        @Override
        public void onCreate(SQLiteDatabase db) {
        }

        @Override
        public void onOpen(SQLiteDatabase db) {
            // IF NOT EXISTS lets these statements run on every open without touching existing
            // tables or rows.
            db.execSQL("CREATE TABLE IF NOT EXISTS login (name TEXT PRIMARY KEY, pwd TEXT, time INTEGER)");
            db.execSQL("CREATE TABLE IF NOT EXISTS setting (key TEXT PRIMARY KEY, value TEXT)");
            db.execSQL("CREATE TABLE IF NOT EXISTS login_history (username TEXT PRIMARY KEY, pwd TEXT, time INTEGER)");
            db.execSQL("CREATE TABLE IF NOT EXISTS notice (id INTEGER PRIMARY KEY AUTOINCREMENT, type INTEGER, title TEXT, details TEXT, imgs TEXT)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }

    /**
     * Synchronized so that two threads never build two helpers at once; after the first call,
     * getWritableDatabase returns the helper's already open database.
     */
    static synchronized SQLiteDatabase db() {
        Context context = ShineApplication.getInstance();
        if (helper == null || helper.context != context) {
            helper = new DbHelper(context);
        }
        return helper.getWritableDatabase();
    }

    private static void setting(String key, String value) {
        ContentValues cv = new ContentValues();
        cv.put("key", key);
        cv.put("value", value);
        // key is the primary key, so a second value for the same key replaces the row: each
        // setting holds one value.
        db().insertWithOnConflict("setting", null, cv, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /** The current server. */
    public static void url(String url) {
        setting("url", url);
    }

    /** The time (ms) until which the demo login holds. */
    public static void time(String time) {
        setting("time", time);
    }

    /** The current plant; "" clears it. */
    public static void plant(String plantId) {
        setting("plant", plantId);
    }

    /** Saves a login as the newest one. */
    public static void login(String name, String pwd) {
        ContentValues cv = new ContentValues();
        cv.put("name", name);
        cv.put("pwd", pwd);
        cv.put("time", System.currentTimeMillis());
        // name is the primary key, so logging in again with the same name replaces the password
        // and makes the row the newest by its time.
        db().insertWithOnConflict("login", null, cv, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /**
     * @return the newest login as "name" and "pwd"; empty when none
     */
    public static Map<String, Object> inquirylogin() {
        Map<String, Object> map = new HashMap<>();
        // LIMIT 1 on the time order gives the last saved login; an empty table leaves the map
        // empty.
        try (Cursor c = db().rawQuery("SELECT name, pwd FROM login ORDER BY time DESC LIMIT 1", null)) {
            if (c.moveToFirst()) {
                map.put("name", c.getString(0));
                map.put("pwd", c.getString(1));
            }
        }
        return map;
    }

    /**
     * @return every saved login, user name to password, newest first
     */
    public static Map<String, String> inquiryloginAll() {
        // LinkedHashMap keeps the query's newest-first order; names are unique by the primary key,
        // so no entry is overwritten.
        Map<String, String> map = new LinkedHashMap<>();
        try (Cursor c = db().rawQuery("SELECT name, pwd FROM login ORDER BY time DESC", null)) {
            while (c.moveToNext()) {
                map.put(c.getString(0), c.getString(1));
            }
        }
        return map;
    }
}
