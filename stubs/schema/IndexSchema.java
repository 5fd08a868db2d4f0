package schema;

import java.util.List;
import java.util.Objects;

/** Stand-in for Room's index description. */
public final class IndexSchema {
    public final String name;
    public final boolean unique;
    public final List<String> columns;

    public IndexSchema(String name, boolean unique, List<String> columns) {
        this.name = name;
        this.unique = unique;
        this.columns = columns;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof IndexSchema)) {
            return false;
        }
        IndexSchema i = (IndexSchema) o;
        // Names must match exactly, while Room counts any two names starting with index_ as equal.
        return name.equals(i.name) && unique == i.unique && columns.equals(i.columns);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, unique, columns);
    }
}
