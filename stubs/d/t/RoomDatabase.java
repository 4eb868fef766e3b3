// Stands in for Room's RoomDatabase (obfuscated d.t.RoomDatabase) as AppDatabase_Impl, its
// subclass, uses it: the real androidx.room.RoomDatabase, whose createOpenHelper,
// createInvalidationTracker, mCallbacks, mDatabase and internalInitInvalidationTracker are reached
// under the obfuscated names a(config), d(), h, a_4 and a(db).
package d.t;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public abstract class RoomDatabase extends androidx.room.RoomDatabase {

    // mCallbacks, each wrapped
    protected List<b> h;

    // mDatabase, wrapped
    protected volatile d.v.a.b a_4;

    // createOpenHelper
    protected abstract d.v.a.c_2 a(a config);

    // createInvalidationTracker
    protected abstract f_2 d();

    // internalInitInvalidationTracker; the real mDatabase, which Room reads to tell whether the
    // database is open, is set here to the database just stored in a_4.
    protected void a(d.v.a.b db) {
        mDatabase = db.database;
        internalInitInvalidationTracker(db.database);
    }

    @Override
    public void init(DatabaseConfiguration configuration) {
        super.init(configuration);
        if (mCallbacks != null) {
            h = new ArrayList<>();
            for (androidx.room.RoomDatabase.Callback callback : mCallbacks) {
                h.add(new b(callback));
            }
        }
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        return a(new a(config)).helper;
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return d();
    }

    // RoomDatabase.Callback
    public static final class b {

        private final androidx.room.RoomDatabase.Callback callback;

        b(androidx.room.RoomDatabase.Callback callback) {
            this.callback = callback;
        }

        // onCreate
        public void a(d.v.a.b db) {
            callback.onCreate(db.database);
        }

        // onDestructiveMigration
        public void b(d.v.a.b db) {
            callback.onDestructiveMigration(db.database);
        }

        // onOpen
        public void c(d.v.a.b db) {
            callback.onOpen(db.database);
        }
    }
}
