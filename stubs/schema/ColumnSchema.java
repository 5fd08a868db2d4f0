package schema;

import java.util.Objects;

/** Stand-in for Room's column description. */
public final class ColumnSchema {
    public final String name;
    public final String type;
    public final boolean notNull;
    // Position in the primary key, from 1; 0 for a column outside it.
    public final int primaryKeyPosition;
    public final String defaultValue;
    // Where the description comes from (1 the code, 2 the database); not compared.
    public final int createdFrom;

    public ColumnSchema(String name, String type, boolean notNull, int primaryKeyPosition, String defaultValue, int createdFrom) {
        this.name = name;
        this.type = type;
        this.notNull = notNull;
        this.primaryKeyPosition = primaryKeyPosition;
        this.defaultValue = defaultValue;
        this.createdFrom = createdFrom;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ColumnSchema)) {
            return false;
        }
        ColumnSchema c = (ColumnSchema) o;
        // Compares the declared type text, so INT and INTEGER differ here, while Room compares
        // type affinity, where both are equal.
        return name.equals(c.name) && type.equals(c.type) && notNull == c.notNull
                && primaryKeyPosition == c.primaryKeyPosition && Objects.equals(defaultValue, c.defaultValue);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, type, notNull, primaryKeyPosition, defaultValue);
    }
}
