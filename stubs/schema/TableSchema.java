package schema;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;

import sqlite.SupportDatabase;

/** Stand-in for Room's table description: what a table should be, or what the database has. */
public final class TableSchema {
    public final String name;
    public final Map<String, ColumnSchema> columns;
    public final Set<ForeignKeySchema> foreignKeys;
    public final Set<IndexSchema> indices;

    public TableSchema(String name, Map<String, ColumnSchema> columns, Set<ForeignKeySchema> foreignKeys, Set<IndexSchema> indices) {
        this.name = name;
        this.columns = columns;
        this.foreignKeys = foreignKeys;
        this.indices = indices;
    }

    /** Reads the table as the database has it; a missing table has no columns. */
    public static TableSchema read(SupportDatabase db, String table) {
        Map<String, ColumnSchema> columns = new HashMap<>();
        try (Cursor c = db.query("SELECT * FROM pragma_table_info(?)", table)) {
            while (c.moveToNext()) {
                String name = text(c, "name");
                columns.put(name, new ColumnSchema(name, text(c, "type"), number(c, "notnull") != 0,
                        number(c, "pk"), text(c, "dflt_value"), 2));
            }
        }
        // One row per column pair: rows with the same id make one key, in seq order.
        Map<Integer, ForeignKeySchema> keys = new TreeMap<>();
        try (Cursor c = db.query("SELECT * FROM pragma_foreign_key_list(?) ORDER BY id, seq", table)) {
            while (c.moveToNext()) {
                ForeignKeySchema key = keys.computeIfAbsent(number(c, "id"), id -> new ForeignKeySchema(text(c, "table"),
                        text(c, "on_delete"), text(c, "on_update"), new ArrayList<>(), new ArrayList<>()));
                key.columns.add(text(c, "from"));
                key.referenceColumns.add(text(c, "to"));
            }
        }
        // Only indices made by CREATE INDEX (origin "c"), not those SQLite makes for keys.
        Set<IndexSchema> indices = new HashSet<>();
        try (Cursor c = db.query("SELECT * FROM pragma_index_list(?) WHERE origin = 'c'", table)) {
            while (c.moveToNext()) {
                String name = text(c, "name");
                List<String> indexed = new ArrayList<>();
                try (Cursor i = db.query("SELECT name FROM pragma_index_info(?) ORDER BY seqno", name)) {
                    while (i.moveToNext()) {
                        indexed.add(i.getString(0));
                    }
                }
                indices.add(new IndexSchema(name, number(c, "unique") != 0, indexed));
            }
        }
        return new TableSchema(table, columns, new HashSet<>(keys.values()), indices);
    }

    private static String text(Cursor c, String column) {
        return c.getString(c.getColumnIndexOrThrow(column));
    }

    private static int number(Cursor c, String column) {
        return c.getInt(c.getColumnIndexOrThrow(column));
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof TableSchema)) {
            return false;
        }
        TableSchema t = (TableSchema) o;
        // Always compares indices and throws NullPointerException if either side holds null there,
        // while Room's TableInfo skips the index comparison when either side has none.
        return name.equals(t.name) && columns.equals(t.columns) && foreignKeys.equals(t.foreignKeys)
                && indices.equals(t.indices);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, columns, foreignKeys, indices);
    }

    /** Lists the columns, foreign keys and indices, each sorted so two descriptions line up. */
    @Override
    public String toString() {
        StringBuilder s = new StringBuilder("Table ").append(name).append('\n');
        for (ColumnSchema c : new TreeMap<>(columns).values()) {
            s.append("  column ").append(c.name).append(' ').append(c.type).append(c.notNull ? " NOT NULL" : "")
                    .append(" pk=").append(c.primaryKeyPosition).append(" default=").append(c.defaultValue).append('\n');
        }
        List<String> lines = new ArrayList<>();
        for (ForeignKeySchema f : foreignKeys) {
            lines.add("  foreign key " + f.columns + " -> " + f.table + f.referenceColumns
                    + " ON DELETE " + f.onDelete + " ON UPDATE " + f.onUpdate);
        }
        for (IndexSchema i : indices) {
            lines.add("  index " + i.name + (i.unique ? " UNIQUE " : " ") + i.columns);
        }
        lines.sort(null);
        for (String line : lines) {
            s.append(line).append('\n');
        }
        return s.toString();
    }
}
