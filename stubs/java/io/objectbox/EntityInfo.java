// Stand-in for ObjectBox (io.objectbox), kept in memory. What the generated Entity_ classes tell the store about
// an entity class.
package io.objectbox;

import java.io.Serializable;

public interface EntityInfo<T> extends Serializable {
    String getEntityName();

    Class<T> getEntityClass();

    Property<T>[] getAllProperties();

    Property<T> getIdProperty();
}
