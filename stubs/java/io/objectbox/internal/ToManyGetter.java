// Stand-in for ObjectBox (io.objectbox), kept in memory. Reads a to-many relation list off a source object.
package io.objectbox.internal;

import java.io.Serializable;
import java.util.List;

public interface ToManyGetter<SOURCE, TARGET> extends Serializable {
    List<TARGET> getToMany(SOURCE object);
}
