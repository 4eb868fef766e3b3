// Stands in for androidx.sqlite's SupportSQLiteOpenHelper (obfuscated d.v.a.c_2), its
// Configuration (b), Configuration.Builder (b.a) and Factory (c) as AppDatabase_Impl uses them:
// each wraps the real one.
package d.v.a;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class c_2 {

    // The real helper Room opens the database through.
    public final SupportSQLiteOpenHelper helper;

    public c_2(SupportSQLiteOpenHelper helper) {
        this.helper = helper;
    }

    public static final class b {

        public final SupportSQLiteOpenHelper.Configuration configuration;

        b(SupportSQLiteOpenHelper.Configuration configuration) {
            this.configuration = configuration;
        }

        // Configuration.builder(context)
        public static a a(Context context) {
            return new a(SupportSQLiteOpenHelper.Configuration.builder(context));
        }

        public static final class a {

            private final SupportSQLiteOpenHelper.Configuration.Builder builder;

            a(SupportSQLiteOpenHelper.Configuration.Builder builder) {
                this.builder = builder;
            }

            // name
            public a a(String name) {
                builder.name(name);
                return this;
            }

            // callback
            public a a(SupportSQLiteOpenHelper.Callback callback) {
                builder.callback(callback);
                return this;
            }

            // build
            public b a() {
                return new b(builder.build());
            }
        }
    }

    public static final class c {

        private final SupportSQLiteOpenHelper.Factory factory;

        public c(SupportSQLiteOpenHelper.Factory factory) {
            this.factory = factory;
        }

        // create
        public c_2 a(b configuration) {
            return new c_2(factory.create(configuration.configuration));
        }
    }
}
