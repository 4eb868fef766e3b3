// Stands in for Room's DatabaseConfiguration (obfuscated d.t.a) as AppDatabase_Impl reads it: the
// fields it uses, taken from the real configuration, which is kept for RoomOpenHelper.
package d.t;

import android.content.Context;

import androidx.room.DatabaseConfiguration;

import d.v.a.c_2;

public final class a {

    public final DatabaseConfiguration configuration;

    // sqliteOpenHelperFactory
    public final c_2.c a;

    // context
    public final Context b;

    // name
    public final String c;

    public a(DatabaseConfiguration configuration) {
        this.configuration = configuration;
        this.a = new c_2.c(configuration.sqliteOpenHelperFactory);
        this.b = configuration.context;
        this.c = configuration.name;
    }
}
