// Hand-written in the form ObjectBox's annotation processor generates (the processor does not run in this build):
// the entity's meta class with the properties and relations that queries name.
package com.quamenix.data.product.entity.local;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

/**
 * Queries on ProductSkuCache can name only the eight properties declared here, through the shared
 * __INSTANCE.
 */
public final class ProductSkuCache_ implements EntityInfo<ProductSkuCache> {
    public static final String __ENTITY_NAME = "ProductSkuCache";
    public static final Class<ProductSkuCache> __ENTITY_CLASS = ProductSkuCache.class;
    /**
     * Must stay above the Property fields, since static initializers run in textual order and each
     * Property takes __INSTANCE.
     */
    public static final ProductSkuCache_ __INSTANCE = new ProductSkuCache_();

    public static final Property<ProductSkuCache> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    /** The id of the owning product (its to-one relation). */
    public static final Property<ProductSkuCache> productId = new Property<>(__INSTANCE, 1, 2, long.class, "productId", true);
    public static final Property<ProductSkuCache> l2Id = new Property<>(__INSTANCE, 2, 3, String.class, "l2Id");
    /**
     * isFavorite, selected and dirty use boolean.class because their Kotlin fields are non-null
     * Booleans, while isSynced and quantity use the boxed Boolean and Integer of their nullable
     * fields.
     */
    public static final Property<ProductSkuCache> isFavorite = new Property<>(__INSTANCE, 3, 4, boolean.class, "isFavorite");
    public static final Property<ProductSkuCache> isSynced = new Property<>(__INSTANCE, 4, 5, Boolean.class, "isSynced");
    public static final Property<ProductSkuCache> quantity = new Property<>(__INSTANCE, 5, 6, Integer.class, "quantity");
    public static final Property<ProductSkuCache> selected = new Property<>(__INSTANCE, 6, 7, boolean.class, "selected");
    public static final Property<ProductSkuCache> dirty = new Property<>(__INSTANCE, 7, 8, boolean.class, "dirty");

    /**
     * The array order id, productId, l2Id, isFavorite, isSynced, quantity, selected, dirty must
     * match the ordinals 0 to 7 given above.
     */
    @SuppressWarnings("unchecked")
    public static final Property<ProductSkuCache>[] __ALL_PROPERTIES = new Property[]{id, productId, l2Id, isFavorite, isSynced, quantity, selected, dirty};
    public static final Property<ProductSkuCache> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public Class<ProductSkuCache> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public Property<ProductSkuCache>[] getAllProperties() {
        // Hands out the shared static array itself, so writing into it affects every later caller.
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<ProductSkuCache> getIdProperty() {
        return __ID_PROPERTY;
    }
}
