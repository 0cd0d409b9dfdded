// Hand-written in the form ObjectBox's annotation processor generates (the processor does not run in this build):
// the entity's meta class with the properties and relations that queries name.
package com.quamenix.data.product.entity.local;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

public final class ProductColorCache_ implements EntityInfo<ProductColorCache> {
    public static final String __ENTITY_NAME = "ProductColorCache";
    public static final Class<ProductColorCache> __ENTITY_CLASS = ProductColorCache.class;
    public static final ProductColorCache_ __INSTANCE = new ProductColorCache_();

    public static final Property<ProductColorCache> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    /** The id of the owning product (its to-one relation). */
    public static final Property<ProductColorCache> productId = new Property<>(__INSTANCE, 1, 2, long.class, "productId", true);
    public static final Property<ProductColorCache> isFavorite = new Property<>(__INSTANCE, 2, 3, Boolean.class, "isFavorite");
    public static final Property<ProductColorCache> isRemoved = new Property<>(__INSTANCE, 3, 4, Boolean.class, "isRemoved");
    public static final Property<ProductColorCache> isSynced = new Property<>(__INSTANCE, 4, 5, Boolean.class, "isSynced");
    public static final Property<ProductColorCache> sortIndex = new Property<>(__INSTANCE, 5, 6, Integer.class, "sortIndex");
    public static final Property<ProductColorCache> pending = new Property<>(__INSTANCE, 6, 7, boolean.class, "pending");
    /**
     * isFavorite, isRemoved and sortIndex under the names the colour queries of the older store use: its list query
     * (removed true or synced false) is FavoriteSyncTask's (isFavorite true or isRemoved false).
     */
    public static final Property<ProductColorCache> removed = isFavorite;
    public static final Property<ProductColorCache> synced = isRemoved;
    public static final Property<ProductColorCache> order = sortIndex;

    @SuppressWarnings("unchecked")
    public static final Property<ProductColorCache>[] __ALL_PROPERTIES = new Property[]{id, productId, isFavorite, isRemoved, isSynced, sortIndex, pending};
    public static final Property<ProductColorCache> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public Class<ProductColorCache> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public Property<ProductColorCache>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<ProductColorCache> getIdProperty() {
        return __ID_PROPERTY;
    }
}
