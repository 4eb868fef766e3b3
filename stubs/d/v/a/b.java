// Stands in for androidx.sqlite's SupportSQLiteDatabase (obfuscated d.v.a.b) as AppDatabase_Impl
// uses it: a wrapper of the real database that Room hands to the open callback.
package d.v.a;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class b {

    // The real database every call goes to.
    public final SupportSQLiteDatabase database;

    public b(SupportSQLiteDatabase database) {
        this.database = database;
    }

    // execSQL
    public void b(String sql) {
        database.execSQL(sql);
    }
}
