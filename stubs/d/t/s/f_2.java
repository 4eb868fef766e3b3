// Stands in for Room's TableInfo (obfuscated d.t.s.f_2), its Column (a), ForeignKey (b) and Index
// (d_2) as AppDatabase_Impl uses them: each wraps the real one, so the schema check compares real
// TableInfos, the expected one against the one read from the open database.
package d.t.s;

import androidx.room.util.TableInfo;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Wraps a Room TableInfo built from the wrapped parts or read from the database; unlike TableInfo,
 * whose name, columns, foreign keys and indices are public fields, this stub exposes none of them,
 * only equals, hashCode and toString.
 */
public final class f_2 {

    private final TableInfo tableInfo;

    public f_2(String name, Map<String, a> columns, Set<b> foreignKeys, Set<d_2> indices) {
        Map<String, TableInfo.Column> tableColumns = new HashMap<>();
        for (Map.Entry<String, a> column : columns.entrySet()) {
            tableColumns.put(column.getKey(), column.getValue().column);
        }
        Set<TableInfo.ForeignKey> tableForeignKeys = new HashSet<>();
        for (b foreignKey : foreignKeys) {
            tableForeignKeys.add(foreignKey.foreignKey);
        }
        Set<TableInfo.Index> tableIndices = new HashSet<>();
        for (d_2 index : indices) {
            tableIndices.add(index.index);
        }
        this.tableInfo = new TableInfo(name, tableColumns, tableForeignKeys, tableIndices);
    }

    private f_2(TableInfo tableInfo) {
        this.tableInfo = tableInfo;
    }

    // read
    public static f_2 a(d.v.a.b db, String tableName) {
        return new f_2(TableInfo.read(db.database, tableName));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof f_2 && tableInfo.equals(((f_2) o).tableInfo);
    }

    @Override
    public int hashCode() {
        return tableInfo.hashCode();
    }

    @Override
    public String toString() {
        return tableInfo.toString();
    }

    public static final class a {

        final TableInfo.Column column;

        public a(String name, String type, boolean notNull, int primaryKeyPosition,
                String defaultValue, int createdFrom) {
            column = new TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue,
                    createdFrom);
        }
    }

    public static final class b {

        final TableInfo.ForeignKey foreignKey;

        public b(String referenceTable, String onDelete, String onUpdate, List<String> columnNames,
                List<String> referenceColumnNames) {
            foreignKey = new TableInfo.ForeignKey(referenceTable, onDelete, onUpdate, columnNames,
                    referenceColumnNames);
        }
    }

    public static final class d_2 {

        final TableInfo.Index index;

        public d_2(String name, boolean unique, List<String> columns) {
            index = new TableInfo.Index(name, unique, columns);
        }
    }
}
