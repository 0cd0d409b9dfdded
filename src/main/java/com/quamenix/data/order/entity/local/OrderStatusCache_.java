// Hand-written in the form ObjectBox's annotation processor generates (the processor does not run in this build):
// the entity's meta class with the properties and relations that queries name.
package com.quamenix.data.order.entity.local;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

public final class OrderStatusCache_ implements EntityInfo<OrderStatusCache> {
    public static final String __ENTITY_NAME = "OrderStatusCache";
    public static final Class<OrderStatusCache> __ENTITY_CLASS = OrderStatusCache.class;
    public static final OrderStatusCache_ __INSTANCE = new OrderStatusCache_();

    public static final Property<OrderStatusCache> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    @SuppressWarnings("unchecked")
    public static final Property<OrderStatusCache>[] __ALL_PROPERTIES = new Property[]{id};
    public static final Property<OrderStatusCache> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public Class<OrderStatusCache> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public Property<OrderStatusCache>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<OrderStatusCache> getIdProperty() {
        return __ID_PROPERTY;
    }
}
