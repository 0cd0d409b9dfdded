// Stand-in for ObjectBox (io.objectbox), kept in memory. Keeps only the objects it accepts, after the conditions.
package io.objectbox.query;

public interface QueryFilter<T> {
    boolean keep(T entity);
}
