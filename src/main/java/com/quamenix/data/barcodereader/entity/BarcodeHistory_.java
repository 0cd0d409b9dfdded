// Hand-written in the form ObjectBox's annotation processor generates (the processor does not run in this build):
// the entity's meta class with the properties and relations that queries name.
package com.quamenix.data.barcodereader.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

public final class BarcodeHistory_ implements EntityInfo<BarcodeHistory> {
    public static final String __ENTITY_NAME = "BarcodeHistory";
    public static final Class<BarcodeHistory> __ENTITY_CLASS = BarcodeHistory.class;
    public static final BarcodeHistory_ __INSTANCE = new BarcodeHistory_();

    public static final Property<BarcodeHistory> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    @SuppressWarnings("unchecked")
    public static final Property<BarcodeHistory>[] __ALL_PROPERTIES = new Property[]{id};
    public static final Property<BarcodeHistory> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public Class<BarcodeHistory> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public Property<BarcodeHistory>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<BarcodeHistory> getIdProperty() {
        return __ID_PROPERTY;
    }
}
