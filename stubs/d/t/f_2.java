// Stands in for Room's InvalidationTracker (obfuscated d.t.f_2): it is the real tracker, built
// with the tables AppDatabase_Impl names.
package d.t;

import androidx.room.InvalidationTracker;

import java.util.Map;
import java.util.Set;

public class f_2 extends InvalidationTracker {

    public f_2(RoomDatabase database, Map<String, String> shadowTablesMap,
            Map<String, Set<String>> viewTables, String... tableNames) {
        super(database, shadowTablesMap, viewTables, tableNames);
    }
}
