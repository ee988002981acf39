/*
 * SQLite queue of pending log rows, each a guid with its data, kept in insertion order by the
 * autoincrement id. Callers insert rows, read the oldest data with query(), look up that data's
 * guid with query(data), and remove rows by guid or all at once.
 */
package welritec.base.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 待上传日志的存储：每行一个 guid 与其日志数据
 */
public class DatabaseHelper extends SQLiteOpenHelper {
    private static final String DB_NAME = "gdlog.db";
    private static final String TABLE = "logs";

    public DatabaseHelper(Context context) {
        super(context, DB_NAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE + " (id INTEGER PRIMARY KEY AUTOINCREMENT, guid TEXT, data TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void insert(String guid, String data) {
        ContentValues values = new ContentValues();
        values.put("guid", guid);
        values.put("data", data);
        getWritableDatabase().insert(TABLE, null, values);
    }

    //最早一行的数据，没有时返回 null
    public String query() {
        // Lowest id first, so rows come out in the order they were inserted.
        return first("SELECT data FROM " + TABLE + " ORDER BY id LIMIT 1");
    }

    //该数据所在行的 guid
    public String query(String data) {
        return first("SELECT guid FROM " + TABLE + " WHERE data = ? ORDER BY id LIMIT 1", data);
    }

    public void delete() {
        getWritableDatabase().delete(TABLE, null, null);
    }

    public void delete(String guid) {
        // Removes every row carrying this guid, not only the oldest one.
        getWritableDatabase().delete(TABLE, "guid = ?", new String[]{guid});
    }

    private String first(String sql, String... args) {
        Cursor cursor = getReadableDatabase().rawQuery(sql, args);
        try {
            // Only the first column of the first row is read, and the cursor is closed in finally
            // even if reading throws.
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        } finally {
            cursor.close();
        }
    }
}
