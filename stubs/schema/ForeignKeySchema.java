package schema;

import java.util.List;
import java.util.Objects;

/** Stand-in for Room's foreign key description. */
public final class ForeignKeySchema {
    public final String table;
    public final String onDelete;
    public final String onUpdate;
    public final List<String> columns;
    public final List<String> referenceColumns;

    public ForeignKeySchema(String table, String onDelete, String onUpdate, List<String> columns, List<String> referenceColumns) {
        this.table = table;
        this.onDelete = onDelete;
        this.onUpdate = onUpdate;
        this.columns = columns;
        this.referenceColumns = referenceColumns;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ForeignKeySchema)) {
            return false;
        }
        ForeignKeySchema f = (ForeignKeySchema) o;
        return table.equals(f.table) && onDelete.equals(f.onDelete) && onUpdate.equals(f.onUpdate)
                && columns.equals(f.columns) && referenceColumns.equals(f.referenceColumns);
    }

    @Override
    public int hashCode() {
        return Objects.hash(table, onDelete, onUpdate, columns, referenceColumns);
    }
}
