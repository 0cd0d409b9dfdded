// Stand-in for ObjectBox (io.objectbox), kept in memory. Reads and writes an entity's id field (the field marked
// @Id, else a long field named id), as the generated cursor code does in the real library.
package io.objectbox.internal;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.concurrent.ConcurrentHashMap;

import io.objectbox.annotation.Id;

public final class EntityIds {
    private static final ConcurrentHashMap<Class<?>, Field> ID_FIELDS = new ConcurrentHashMap<>();

    private EntityIds() {
    }

    public static Field idField(Class<?> entityClass) {
        Field cached = ID_FIELDS.get(entityClass);
        if (cached != null) {
            return cached;
        }
        Field byName = null;
        for (Class<?> c = entityClass; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (Modifier.isStatic(f.getModifiers())) {
                    continue;
                }
                if (f.isAnnotationPresent(Id.class)) {
                    byName = f;
                    break;
                }
                if (byName == null && f.getName().equals("id")
                        && (f.getType() == long.class || f.getType() == Long.class)) {
                    byName = f;
                }
            }
            if (byName != null && byName.isAnnotationPresent(Id.class)) {
                break;
            }
        }
        if (byName == null) {
            throw new IllegalArgumentException(entityClass + " has no @Id field");
        }
        byName.setAccessible(true);
        ID_FIELDS.put(entityClass, byName);
        return byName;
    }

    public static long of(Object entity) {
        try {
            Object value = idField(entity.getClass()).get(entity);
            return value == null ? 0L : ((Number) value).longValue();
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void set(Object entity, long id) {
        Field f = idField(entity.getClass());
        try {
            if (f.getType() == long.class) {
                f.setLong(entity, id);
            } else {
                f.set(entity, id);
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
