// Hand-written in the form ObjectBox's annotation processor generates (the processor does not run in this build):
// the entity's meta class with the properties and relations that queries name.
package com.quamenix.data.bratavio.entity.local;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

/**
 * Every column queries name on this entity comes from here. The fields are static, and each
 * Property points back at the one shared __INSTANCE.
 */
public final class BrataVioRecommendedSizeCache_ implements EntityInfo<BrataVioRecommendedSizeCache> {
    public static final String __ENTITY_NAME = "BrataVioRecommendedSizeCache";
    public static final Class<BrataVioRecommendedSizeCache> __ENTITY_CLASS = BrataVioRecommendedSizeCache.class;
    /**
     * __INSTANCE has to come before id and productId. Static fields initialise in text order, and
     * each Property is built with __INSTANCE, which would still be null if it were declared later.
     */
    public static final BrataVioRecommendedSizeCache_ __INSTANCE = new BrataVioRecommendedSizeCache_();

    /**
     * Ordinal 0 and model property id 1. The true flag marks it as the entity's id, kept under the
     * column name "id".
     */
    public static final Property<BrataVioRecommendedSizeCache> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final Property<BrataVioRecommendedSizeCache> productId = new Property<>(__INSTANCE, 1, 2, String.class, "productId");

    /**
     * The array order follows the ordinals 0 and 1, so element n is the property with ordinal n. A
     * generic array needs the raw Property[], hence the suppressed warning.
     */
    @SuppressWarnings("unchecked")
    public static final Property<BrataVioRecommendedSizeCache>[] __ALL_PROPERTIES = new Property[]{id, productId};
    /**
     * This is the same object as id, not a copy.
     */
    public static final Property<BrataVioRecommendedSizeCache> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public Class<BrataVioRecommendedSizeCache> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public Property<BrataVioRecommendedSizeCache>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<BrataVioRecommendedSizeCache> getIdProperty() {
        return __ID_PROPERTY;
    }
}
