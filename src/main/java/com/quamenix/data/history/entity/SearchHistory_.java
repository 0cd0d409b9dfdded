// Hand-written in the form ObjectBox's annotation processor generates (the processor does not run in this build):
// the entity's meta class with the properties and relations that queries name.
package com.quamenix.data.history.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

/**
 * Queries on SearchHistory name these six properties. Their ordinals run 0 to 5 and their model
 * ids 1 to 6, in the same order.
 */
public final class SearchHistory_ implements EntityInfo<SearchHistory> {
    public static final String __ENTITY_NAME = "SearchHistory";
    public static final Class<SearchHistory> __ENTITY_CLASS = SearchHistory.class;
    /**
     * __INSTANCE must come before the property fields. Static fields initialise in text order, and
     * each Property is built with it as its entity.
     */
    public static final SearchHistory_ __INSTANCE = new SearchHistory_();

    /**
     * The true flag makes this primitive long column the entity's id. __ID_PROPERTY and
     * getIdProperty reuse it.
     */
    public static final Property<SearchHistory> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final Property<SearchHistory> keyword = new Property<>(__INSTANCE, 1, 2, String.class, "keyword");
    public static final Property<SearchHistory> url = new Property<>(__INSTANCE, 2, 3, String.class, "url");
    /**
     * timestamp is a primitive long like id.
     */
    public static final Property<SearchHistory> timestamp = new Property<>(__INSTANCE, 3, 4, long.class, "timestamp");
    /**
     * classId and categoryId are declared with the boxed Integer type, unlike the long columns
     * above.
     */
    public static final Property<SearchHistory> classId = new Property<>(__INSTANCE, 4, 5, Integer.class, "classId");
    public static final Property<SearchHistory> categoryId = new Property<>(__INSTANCE, 5, 6, Integer.class, "categoryId");

    /**
     * The array follows the ordinals, so index n holds the property with ordinal n. Reordering it
     * would break that match.
     */
    @SuppressWarnings("unchecked")
    public static final Property<SearchHistory>[] __ALL_PROPERTIES = new Property[]{id, keyword, url, timestamp, classId, categoryId};
    public static final Property<SearchHistory> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public Class<SearchHistory> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public Property<SearchHistory>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<SearchHistory> getIdProperty() {
        return __ID_PROPERTY;
    }
}
