/*
 * Reads and writes two tables that SqliteUtil creates on every open. login_history keeps one row
 * per user name, and notice keeps one row per received push. Every call goes through
 * SqliteUtil.db(), and each query closes its cursor before returning a list, which is empty when
 * nothing matches.
 */
package com.welbedex.shinephone.sqlite;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.welbedex.shinephone.bean.NoticeExtraBean;
import com.welbedex.shinephone.bean.v2.LoginHistoryBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's newer local records (login history, notices), kept in the app's SQLite store.
 */
public class RealmUtils {
    /** Saves the account, or updates its password, as the newest entry. */
    public static void addLoginHistoryBean(LoginHistoryBean bean) {
        // username is the table's primary key, so CONFLICT_REPLACE turns a repeat login into one
        // row with the new password and a new time; that time is what puts it first in
        // queryAllLoginHistoryBean.
        ContentValues cv = new ContentValues();
        cv.put("username", bean.getUsername());
        cv.put("pwd", bean.getPwd());
        cv.put("time", System.currentTimeMillis());
        SqliteUtil.db().insertWithOnConflict("login_history", null, cv, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /**
     * @return the saved accounts, newest first
     */
    public static List<LoginHistoryBean> queryAllLoginHistoryBean() {
        List<LoginHistoryBean> list = new ArrayList<>();
        // Closed by try-with-resources even when reading a row fails.
        try (Cursor c = SqliteUtil.db().rawQuery("SELECT username, pwd FROM login_history ORDER BY time DESC", null)) {
            while (c.moveToNext()) {
                LoginHistoryBean bean = new LoginHistoryBean();
                bean.setUsername(c.getString(0));
                bean.setPwd(c.getString(1));
                list.add(bean);
            }
        }
        return list;
    }

    /** Stores a received notice. */
    public static void addNotice(NoticeExtraBean bean) {
        // No time is stored; the autoincrement id keeps the arrival order, which
        // queryNoticesByType sorts by.
        ContentValues cv = new ContentValues();
        cv.put("type", bean.getType());
        cv.put("title", bean.getTitle());
        cv.put("details", bean.getDetails());
        cv.put("imgs", bean.getImgs());
        SqliteUtil.db().insert("notice", null, cv);
    }

    /**
     * @return the stored notices of this type, newest first
     */
    public static List<NoticeExtraBean> queryNoticesByType(int type) {
        List<NoticeExtraBean> list = new ArrayList<>();
        // The type is bound as text; the column's INTEGER affinity makes "3" match a stored 3.
        // Ordering by id puts the newest arrival first.
        try (Cursor c = SqliteUtil.db().rawQuery("SELECT title, details, imgs FROM notice WHERE type = ? ORDER BY id DESC",
                new String[]{String.valueOf(type)})) {
            while (c.moveToNext()) {
                // The type passed in is reused for each bean instead of being read from the row.
                list.add(new NoticeExtraBean(type, c.getString(0), c.getString(1), c.getString(2)));
            }
        }
        return list;
    }

    /** Deletes the stored notices of this type. */
    public static void deleteNoticesByType(int type) {
        // Rows of other types stay; an unknown type deletes nothing.
        SqliteUtil.db().delete("notice", "type = ?", new String[]{String.valueOf(type)});
    }
}
