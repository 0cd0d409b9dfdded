// Hand-written in the form ObjectBox's annotation processor generates (the processor does not run in this build):
// the entity's meta class with the properties and relations that queries name.
package com.quamenix.data.product.entity.local;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.ToManyGetter;
import io.objectbox.internal.ToOneGetter;
import io.objectbox.relation.RelationInfo;

import java.util.List;

/**
 * ObjectBox reaches the entity's name, class, property list and id property through the four
 * overrides below; the static Property and RelationInfo fields are the handles that queries and
 * relation code pass in.
 */
public final class ProductCache_ implements EntityInfo<ProductCache> {
    public static final String __ENTITY_NAME = "ProductCache";
    public static final Class<ProductCache> __ENTITY_CLASS = ProductCache.class;
    /**
     * Java runs static initializers in textual order, so __INSTANCE must stay above every Property
     * and RelationInfo that takes it; moved below them, those fields would be built with a null
     * entity.
     */
    public static final ProductCache_ __INSTANCE = new ProductCache_();

    /**
     * The first two numbers are the ordinal (the position in __ALL_PROPERTIES, 0 to 4) and the
     * property id (1 to 5); the true and "id" mark this long as the id property.
     */
    public static final Property<ProductCache> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final Property<ProductCache> productId = new Property<>(__INSTANCE, 1, 2, String.class, "productId");
    public static final Property<ProductCache> priceGroupSequence = new Property<>(__INSTANCE, 2, 3, String.class, "priceGroupSequence");
    public static final Property<ProductCache> l1Id = new Property<>(__INSTANCE, 3, 4, String.class, "l1Id");
    public static final Property<ProductCache> updatedAt = new Property<>(__INSTANCE, 4, 5, long.class, "updatedAt");

    /**
     * Java cannot create a generic array, so a raw Property[] is built and the unchecked warning
     * is silenced; its order id, productId, priceGroupSequence, l1Id, updatedAt must match the
     * ordinals 0 to 4.
     */
    @SuppressWarnings("unchecked")
    public static final Property<ProductCache>[] __ALL_PROPERTIES = new Property[]{id, productId, priceGroupSequence, l1Id, updatedAt};
    public static final Property<ProductCache> __ID_PROPERTY = id;

    /** The product's colours: those whose product points at it. */
    public static final RelationInfo<ProductCache, ProductColorCache> colors = new RelationInfo<>(__INSTANCE,
            ProductColorCache_.__INSTANCE,
            new ToManyGetter<ProductCache, ProductColorCache>() {
                @Override
                public List<ProductColorCache> getToMany(ProductCache entity) {
                    // ObjectBox reads the product's colour list through this getter, and reaches
                    // the other end through ProductColorCache_.productId and the colour's product
                    // ToOne below.
                    return entity.getColors();
                }
            },
            ProductColorCache_.productId,
            new ToOneGetter<ProductColorCache, ProductCache>() {
                @Override
                public io.objectbox.relation.ToOne<ProductCache> getToOne(ProductColorCache entity) {
                    // Reads the colour's Kotlin product property, which ProductColorCache starts
                    // as null.
                    return entity.getProduct();
                }
            });

    /** The product's SKUs: those whose product points at it. */
    public static final RelationInfo<ProductCache, ProductSkuCache> skus = new RelationInfo<>(__INSTANCE,
            ProductSkuCache_.__INSTANCE,
            new ToManyGetter<ProductCache, ProductSkuCache>() {
                @Override
                public List<ProductSkuCache> getToMany(ProductCache entity) {
                    // The SKU relation is built the same way as colors, through
                    // ProductSkuCache_.productId and the SKU's product ToOne.
                    return entity.getSkus();
                }
            },
            ProductSkuCache_.productId,
            new ToOneGetter<ProductSkuCache, ProductCache>() {
                @Override
                public io.objectbox.relation.ToOne<ProductCache> getToOne(ProductSkuCache entity) {
                    return entity.getProduct();
                }
            });

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public Class<ProductCache> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public Property<ProductCache>[] getAllProperties() {
        // Returns the one shared static array, so a caller that writes into it changes it for
        // every later caller.
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<ProductCache> getIdProperty() {
        return __ID_PROPERTY;
    }
}
