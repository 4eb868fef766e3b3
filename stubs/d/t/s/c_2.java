// Stands in for Room's DBUtil (obfuscated d.t.s.c_2) as AppDatabase_Impl calls it.
package d.t.s;

import androidx.room.util.DBUtil;

public final class c_2 {

    // dropFtsSyncTriggers
    public static void a(d.v.a.b db) {
        DBUtil.dropFtsSyncTriggers(db.database);
    }
}
