// Stand-in for ObjectBox (io.objectbox), kept in memory. The objects of one entity class: put stores a copy of the
// object's fields as a row (a @Convert field as its converter's database value, a ToOne as the target's id) and
// assigns the next id to a new object (id 0); get and queries build fresh objects from the rows, with ToOne and
// ToMany relations attached to this store.
package io.objectbox;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import io.objectbox.annotation.Convert;
import io.objectbox.annotation.Transient;
import io.objectbox.converter.PropertyConverter;
import io.objectbox.internal.EntityIds;
import io.objectbox.query.QueryBuilder;
import io.objectbox.relation.RelationInfo;
import io.objectbox.relation.ToMany;
import io.objectbox.relation.ToOne;

public class Box<T> {
    private static final int PLAIN = 0;
    private static final int CONVERTED = 1;
    private static final int TO_ONE = 2;

    private static final class Column {
        final Field field;
        final String name;
        final int kind;
        final PropertyConverter<Object, Object> converter;
        final Class<?> target;

        Column(Field field, String name, int kind, PropertyConverter<Object, Object> converter, Class<?> target) {
            this.field = field;
            this.name = name;
            this.kind = kind;
            this.converter = converter;
            this.target = target;
        }
    }

    private static final class ToManyField {
        final Field field;
        final RelationInfo<?, ?> relation;

        ToManyField(Field field, RelationInfo<?, ?> relation) {
            this.field = field;
            this.relation = relation;
        }
    }

    private final BoxStore store;
    private final EntityInfo<T> entityInfo;
    private final Class<T> entityClass;
    private final List<Column> columns = new ArrayList<>();
    private final Map<String, Integer> columnIndex = new HashMap<>();
    private final List<ToManyField> toManyFields = new ArrayList<>();
    /**
     * Rows live only in this map and are lost with the process, unlike ObjectBox, which keeps them
     * in a database file. The ascending key order is why getAll and internalIds come out sorted by
     * id.
     */
    private final TreeMap<Long, Object[]> rows = new TreeMap<>();
    private long lastId;
    private Constructor<T> constructor;

    Box(BoxStore store, EntityInfo<T> entityInfo) {
        this.store = store;
        this.entityInfo = entityInfo;
        this.entityClass = entityInfo.getEntityClass();
        List<RelationInfo<?, ?>> relations = new ArrayList<>();
        for (Field f : entityInfo.getClass().getFields()) {
            if (Modifier.isStatic(f.getModifiers()) && RelationInfo.class.isAssignableFrom(f.getType())) {
                try {
                    relations.add((RelationInfo<?, ?>) f.get(null));
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        // Every superclass up to Object is walked, so inherited fields are stored too. ObjectBox
        // stores them only from a superclass marked @BaseEntity.
        for (Class<?> c = entityClass; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int mod = f.getModifiers();
                if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || f.isAnnotationPresent(Transient.class)
                        || f.isSynthetic()) {
                    continue;
                }
                f.setAccessible(true);
                if (f.getType() == ToOne.class) {
                    addColumn(new Column(f, f.getName() + "Id", TO_ONE, null, typeArgument(f)));
                    continue;
                }
                RelationInfo<?, ?> toMany = null;
                if (Collection.class.isAssignableFrom(f.getType())) {
                    Class<?> target = typeArgument(f);
                    for (RelationInfo<?, ?> r : relations) {
                        if (r.toManyGetter != null && r.targetInfo.getEntityClass() == target) {
                            toMany = r;
                        }
                    }
                }
                if (toMany != null) {
                    toManyFields.add(new ToManyField(f, toMany));
                } else if (f.isAnnotationPresent(Convert.class)) {
                    addColumn(new Column(f, f.getName(), CONVERTED, newConverter(f.getAnnotation(Convert.class)), null));
                } else {
                    addColumn(new Column(f, f.getName(), PLAIN, null, null));
                }
            }
        }
    }

    private void addColumn(Column column) {
        columnIndex.put(column.name, columns.size());
        columns.add(column);
    }

    private static Class<?> typeArgument(Field f) {
        Type type = f.getGenericType();
        if (type instanceof ParameterizedType) {
            Type arg = ((ParameterizedType) type).getActualTypeArguments()[0];
            if (arg instanceof WildcardType) {
                arg = ((WildcardType) arg).getUpperBounds()[0];
            }
            if (arg instanceof ParameterizedType) {
                arg = ((ParameterizedType) arg).getRawType();
            }
            if (arg instanceof Class) {
                return (Class<?>) arg;
            }
        }
        return Object.class;
    }

    @SuppressWarnings("unchecked")
    private static PropertyConverter<Object, Object> newConverter(Convert convert) {
        try {
            Constructor<?> c = convert.converter().getDeclaredConstructor();
            c.setAccessible(true);
            return (PropertyConverter<Object, Object>) c.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Could not create converter " + convert.converter(), e);
        }
    }

    public BoxStore getStore() {
        return store;
    }

    public EntityInfo<T> getEntityInfo() {
        return entityInfo;
    }

    public Class<T> getEntityClass() {
        return entityClass;
    }

    public long getId(T entity) {
        return EntityIds.of(entity);
    }

    public long put(T entity) {
        return store.internalCallInTx(() -> putRow(entity));
    }

    /** Attaches the object to this box without storing it: its to-many lists resolve against this store. */
    public void attach(T entity) {
        try {
            for (ToManyField toMany : toManyFields) {
                Object list = toMany.field.get(entity);
                if (list instanceof ToMany) ((ToMany<?>) list).internalAttach(store);
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    public void put(Collection<T> entities) {
        if (entities == null || entities.isEmpty()) {
            return;
        }
        store.internalCallInTx(() -> {
            for (T entity : entities) {
                putRow(entity);
            }
            return null;
        });
    }

    public T get(long id) {
        return store.internalCallInTx(() -> {
            Object[] row = rows.get(id);
            return row == null ? null : materialize(row);
        });
    }

    public List<T> getAll() {
        return store.internalCallInTx(() -> {
            List<T> all = new ArrayList<>(rows.size());
            for (Object[] row : rows.values()) {
                all.add(materialize(row));
            }
            return all;
        });
    }

    public long count() {
        return store.internalCallInTx(() -> (long) rows.size());
    }

    public boolean isEmpty() {
        return count() == 0;
    }

    public boolean contains(long id) {
        return store.internalCallInTx(() -> rows.containsKey(id));
    }

    public boolean remove(long id) {
        return store.internalCallInTx(() -> removeRow(id));
    }

    public void remove(long... ids) {
        store.internalCallInTx(() -> {
            for (long id : ids) {
                removeRow(id);
            }
            return null;
        });
    }

    public boolean remove(T entity) {
        return remove(EntityIds.of(entity));
    }

    public void remove(Collection<T> entities) {
        if (entities == null || entities.isEmpty()) {
            return;
        }
        store.internalCallInTx(() -> {
            for (T entity : entities) {
                removeRow(EntityIds.of(entity));
            }
            return null;
        });
    }

    public void removeAll() {
        store.internalCallInTx(() -> {
            if (!rows.isEmpty()) {
                rows.clear();
                store.changed(entityClass);
            }
            return null;
        });
    }

    public QueryBuilder<T> query() {
        return new QueryBuilder<>(this);
    }

    // ---- stand-in internals, used by queries and relations ----

    /** Stand-in only: the ids of all rows, ascending. */
    public List<Long> internalIds() {
        return store.internalCallInTx(() -> new ArrayList<>(rows.keySet()));
    }

    /** Stand-in only: the stored (database) value of a property of the row with this id. */
    public Object internalValue(long id, String propertyName) {
        Integer index = columnIndex.get(propertyName);
        if (index == null) {
            throw new IllegalArgumentException("Property " + propertyName + " is not stored by " + entityClass);
        }
        Object[] row = rows.get(id);
        return row == null ? null : row[index];
    }

    /** Stand-in only: the object stored under this id, or null. */
    public T internalGet(long id) {
        return get(id);
    }

    /** Stand-in only: the objects whose to-one (stored as propertyName) points at sourceId, ascending by id. */
    public List<T> internalFindLinked(String propertyName, long sourceId) {
        return store.internalCallInTx(() -> {
            List<T> linked = new ArrayList<>();
            for (Long id : rows.keySet()) {
                Object value = internalValue(id, propertyName);
                if (value instanceof Number && ((Number) value).longValue() == sourceId) {
                    linked.add(materialize(rows.get(id)));
                }
            }
            return linked;
        });
    }

    private boolean removeRow(long id) {
        if (rows.remove(id) != null) {
            store.changed(entityClass);
            return true;
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    private long putRow(Object object) throws IllegalAccessException {
        T entity = (T) object;
        long id = EntityIds.of(entity);
        // An id of 0 takes lastId + 1. A non-zero id is stored as given, and a higher one raises
        // lastId. Example: putting id 10 into an empty box sets lastId to 10, so the next new
        // object gets 11. This stub accepts any such id, unlike ObjectBox, which rejects an id it
        // has not assigned unless the id is marked assignable.
        if (id == 0) {
            id = ++lastId;
            EntityIds.set(entity, id);
        } else if (id > lastId) {
            lastId = id;
        }
        Object[] row = new Object[columns.size()];
        for (int i = 0; i < columns.size(); i++) {
            Column column = columns.get(i);
            Object value = column.field.get(entity);
            if (column.kind == CONVERTED) {
                value = value == null ? null : column.converter.convertToDatabaseValue(value);
            } else if (column.kind == TO_ONE) {
                ToOne<Object> toOne = (ToOne<Object>) value;
                long targetId = 0;
                if (toOne != null) {
                    Object target = toOne.getCachedTarget();
                    if (target != null && EntityIds.of(target) == 0) {
                        store.boxFor((Class<Object>) column.target).putRow(target);
                    }
                    targetId = toOne.getTargetId();
                }
                value = targetId;
            }
            row[i] = value;
        }
        rows.put(id, row);
        store.changed(entityClass);
        for (ToManyField toMany : toManyFields) {
            putToMany(entity, id, toMany);
        }
        return id;
    }

    /** Stores a loaded or assigned to-many list as the relation: its targets point at the source, others not. */
    @SuppressWarnings("unchecked")
    private void putToMany(T entity, long id, ToManyField toMany) throws IllegalAccessException {
        Object value = toMany.field.get(entity);
        if (value == null || (value instanceof ToMany && !((ToMany<?>) value).internalIsResolved())) {
            return;
        }
        Box<Object> targetBox = (Box<Object>) store.boxFor(toMany.relation.targetInfo.getEntityClass());
        String backlink = toMany.relation.targetIdProperty.name;
        Set<Long> kept = new HashSet<>();
        for (Object target : new ArrayList<>((Collection<Object>) value)) {
            targetBox.toOneOf(target, backlink).setTarget(entity);
            kept.add(targetBox.putRow(target));
        }
        for (Object old : targetBox.internalFindLinked(backlink, id)) {
            if (!kept.contains(EntityIds.of(old))) {
                targetBox.toOneOf(old, backlink).setTargetId(0);
                targetBox.putRow(old);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private ToOne<Object> toOneOf(Object entity, String propertyName) throws IllegalAccessException {
        Integer index = columnIndex.get(propertyName);
        if (index == null || columns.get(index).kind != TO_ONE) {
            throw new IllegalArgumentException(propertyName + " is no to-one relation of " + entityClass);
        }
        Column column = columns.get(index);
        ToOne<Object> toOne = (ToOne<Object>) column.field.get(entity);
        if (toOne == null) {
            toOne = new ToOne<>(entity, null);
            toOne.internalAttach(store, (Class<Object>) column.target);
            column.field.set(entity, toOne);
        }
        return toOne;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private T materialize(Object[] row) {
        T entity = newInstance();
        try {
            for (int i = 0; i < columns.size(); i++) {
                Column column = columns.get(i);
                Object value = row[i];
                if (column.kind == CONVERTED) {
                    value = value == null ? null : column.converter.convertToEntityProperty(value);
                } else if (column.kind == TO_ONE) {
                    ToOne<Object> toOne = new ToOne<>(entity, null);
                    toOne.internalAttach(store, (Class<Object>) column.target);
                    toOne.setTargetId(value == null ? 0 : ((Number) value).longValue());
                    value = toOne;
                }
                if (value == null && column.field.getType().isPrimitive()) {
                    continue;
                }
                column.field.set(entity, value);
            }
            for (ToManyField toMany : toManyFields) {
                ToMany list = new ToMany(entity, toMany.relation);
                list.internalAttach(store);
                toMany.field.set(entity, list);
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return entity;
    }

    private T newInstance() {
        try {
            if (constructor == null) {
                try {
                    Constructor<T> c = entityClass.getDeclaredConstructor();
                    c.setAccessible(true);
                    constructor = c;
                } catch (NoSuchMethodException e) {
                    return allocate();
                }
            }
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Could not create " + entityClass, e);
        }
    }

    /** An entity without a no-argument constructor (all its stored fields are set right after). */
    private T allocate() throws ReflectiveOperationException {
        // allocateInstance runs no constructor, so field initializers are skipped: fields that are
        // not columns or to-many lists keep Java defaults (null, 0, false). ObjectBox instead
        // needs a usable constructor on the entity.
        Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
        Field theUnsafe = unsafeClass.getDeclaredField("theUnsafe");
        theUnsafe.setAccessible(true);
        Object unsafe = theUnsafe.get(null);
        return entityClass.cast(unsafeClass.getMethod("allocateInstance", Class.class).invoke(unsafe, entityClass));
    }
}
