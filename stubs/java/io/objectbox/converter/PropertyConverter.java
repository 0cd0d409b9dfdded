// Stand-in for ObjectBox (io.objectbox), kept in memory. Turns an entity property into the value the box stores
// and back.
package io.objectbox.converter;

public interface PropertyConverter<P, D> {
    P convertToEntityProperty(D databaseValue);

    D convertToDatabaseValue(P entityProperty);
}
