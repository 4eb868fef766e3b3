// Stands in for Room's RoomOpenHelper (obfuscated d.t.k_2), its Delegate (a) and ValidationResult
// (b) as AppDatabase_Impl uses them: the open callback is the real RoomOpenHelper, and the
// delegate hands each call of it on to a() .. g() with the database wrapped.
package d.t;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

public class k_2 extends RoomOpenHelper {

    public k_2(d.t.a configuration, a delegate, String identityHash, String legacyHash) {
        super(configuration.configuration, delegate, identityHash, legacyHash);
    }

    public abstract static class a extends RoomOpenHelper.Delegate {

        public a(int version) {
            super(version);
        }

        // createAllTables
        public abstract void a(d.v.a.b db);

        // dropAllTables
        public abstract void b(d.v.a.b db);

        // onCreate
        public abstract void c(d.v.a.b db);

        // onOpen
        public abstract void d(d.v.a.b db);

        // onPreMigrate
        public abstract void e(d.v.a.b db);

        // onPostMigrate
        public abstract void f(d.v.a.b db);

        // onValidateSchema
        public abstract b g(d.v.a.b db);

        @Override
        protected void createAllTables(SupportSQLiteDatabase db) {
            a(new d.v.a.b(db));
        }

        @Override
        protected void dropAllTables(SupportSQLiteDatabase db) {
            b(new d.v.a.b(db));
        }

        @Override
        protected void onCreate(SupportSQLiteDatabase db) {
            c(new d.v.a.b(db));
        }

        @Override
        protected void onOpen(SupportSQLiteDatabase db) {
            d(new d.v.a.b(db));
        }

        @Override
        protected void onPreMigrate(SupportSQLiteDatabase db) {
            e(new d.v.a.b(db));
        }

        @Override
        protected void onPostMigrate(SupportSQLiteDatabase db) {
            f(new d.v.a.b(db));
        }

        @Override
        protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
            return g(new d.v.a.b(db));
        }
    }

    public static class b extends RoomOpenHelper.ValidationResult {

        public b(boolean isValid, String expectedFoundMsg) {
            super(isValid, expectedFoundMsg);
        }
    }
}
