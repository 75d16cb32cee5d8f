/*
 * Stores page visits in a SQLite table through SQLiteOpenHelper. The constructor opens the
 * writable database at once, and that first open runs onCreate when the database file does not
 * exist yet. addVisit then appends one row stamped with the current time. Nothing in this class
 * reads or deletes rows.
 */
package app.history;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The browser's history: table visited_pages(title, link, time), time in milliseconds.
 */
public class HistoryDatabase extends SQLiteOpenHelper {
    /**
     * Opened in the constructor, so it is ready before any addVisit call.
     */
    public SQLiteDatabase db;

    public HistoryDatabase(Context context) {
        super(context, "history.db", null, 1);
        db = getWritableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase database) {
        database.execSQL("CREATE TABLE visited_pages (title TEXT, link TEXT, time INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
    }

    /**
     * Duplicates are kept: each call adds a new row, even for a link already stored.
     */
    public void addVisit(String title, String link) {
        ContentValues values = new ContentValues();
        values.put("title", title);
        values.put("link", link);
        values.put("time", System.currentTimeMillis());
        db.insert("visited_pages", null, values);
    }
}
