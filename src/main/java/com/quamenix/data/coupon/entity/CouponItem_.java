// Hand-written in the form ObjectBox's annotation processor generates (the processor does not run in this build):
// the entity's meta class with the properties that queries name.
package com.quamenix.data.coupon.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

public final class CouponItem_ implements EntityInfo<CouponItem> {
    public static final String __ENTITY_NAME = "CouponItem";
    public static final Class<CouponItem> __ENTITY_CLASS = CouponItem.class;
    public static final CouponItem_ __INSTANCE = new CouponItem_();

    public static final Property<CouponItem> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final Property<CouponItem> memberCouponId = new Property<>(__INSTANCE, 1, 2, String.class, "memberCouponId");

    @SuppressWarnings("unchecked")
    public static final Property<CouponItem>[] __ALL_PROPERTIES = new Property[]{id, memberCouponId};
    public static final Property<CouponItem> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public Class<CouponItem> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public Property<CouponItem>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<CouponItem> getIdProperty() {
        return __ID_PROPERTY;
    }
}
