// Hand-written in the form ObjectBox's annotation processor generates (the processor does not run in this build):
// the entity's meta class with the properties and relations that queries name.
package com.quamenix.data.store.entity.local;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

public final class StoreCache_ implements EntityInfo<StoreCache> {
    public static final String __ENTITY_NAME = "StoreCache";
    public static final Class<StoreCache> __ENTITY_CLASS = StoreCache.class;
    public static final StoreCache_ __INSTANCE = new StoreCache_();

    public static final Property<StoreCache> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    @SuppressWarnings("unchecked")
    public static final Property<StoreCache>[] __ALL_PROPERTIES = new Property[]{id};
    public static final Property<StoreCache> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public Class<StoreCache> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public Property<StoreCache>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<StoreCache> getIdProperty() {
        return __ID_PROPERTY;
    }
}
