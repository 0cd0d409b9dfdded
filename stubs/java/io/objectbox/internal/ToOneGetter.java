// Stand-in for ObjectBox (io.objectbox), kept in memory. Reads a to-one relation off a source object.
package io.objectbox.internal;

import java.io.Serializable;

import io.objectbox.relation.ToOne;

public interface ToOneGetter<SOURCE, TARGET> extends Serializable {
    ToOne<TARGET> getToOne(SOURCE object);
}
