package sqlite;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/** Stand-in for androidx.sqlite's database wrapper: runs SQL on an Android SQLiteDatabase. */
public final class SupportDatabase {
    public final SQLiteDatabase database;

    public SupportDatabase(SQLiteDatabase database) {
        this.database = database;
    }

    public void execSQL(String sql) {
        database.execSQL(sql);
    }

    /** Runs a query with its values bound as parameters (?). */
    public Cursor query(String sql, String... args) {
        return database.rawQuery(sql, args);
    }
}
