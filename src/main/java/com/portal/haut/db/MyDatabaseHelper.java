package com.portal.haut.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Local click history of service apps (database "historyInfo.db"): one row per user and app,
 * with the app's JSON and the time of the last click (yyyy-MM-dd HH:mm:ss).
 */
public class MyDatabaseHelper extends SQLiteOpenHelper {

    private static final String CREATE_HISTORY = "create table historyInfo ("
            + "id integer primary key autoincrement, "
            + "userId text, "
            + "appId text, "
            + "content text, "
            + "clickTime text)";

    public MyDatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(CREATE_HISTORY);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
