// Stand-in for ObjectBox (io.objectbox), kept in memory. Collects conditions on stored values; conditions are
// joined with AND unless or()/and() stands between two of them (it joins the previous condition with the next
// one). link() adds a condition on a relation: an object matches when one of its related objects meets the
// conditions given to the returned builder.
package io.objectbox.query;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import io.objectbox.Box;
import io.objectbox.Property;
import io.objectbox.relation.RelationInfo;

/**
 * Each condition is a closure over a property name that reads the stored value through
 * Box.internalValue only when the query runs. build() copies the condition list, so conditions
 * added to this builder afterwards never reach an already built Query, while the builder returned
 * by link() is read live each time a row is matched. Numeric tests go through asLong, so a Boolean
 * counts as 1 or 0, a Date as its milliseconds and a Character as its code, and any other
 * non-number stored value makes the test throw IllegalArgumentException.
 */
public class QueryBuilder<T> {
    public static final int DESCENDING = 1;
    public static final int CASE_SENSITIVE = 2;
    /**
     * Accepted as an order flag, but Query.compare never reads it, so integers always sort as
     * signed here, unlike ObjectBox, where this flag compares them as unsigned.
     */
    public static final int UNSIGNED = 4;
    public static final int NULLS_LAST = 8;
    public static final int NULLS_ZERO = 16;

    public enum StringOrder {
        CASE_INSENSITIVE,
        CASE_SENSITIVE
    }

    /** A condition on one stored row, given by the box and the row's id. */
    interface Condition {
        boolean matches(Box<?> box, long id);
    }

    private interface ValueTest {
        boolean test(Object value);
    }

    static final class Order {
        final String property;
        final int flags;

        Order(String property, int flags) {
            this.property = property;
            this.flags = flags;
        }
    }

    final Box<T> box;
    private final List<Condition> conditions = new ArrayList<>();
    final List<Order> orders = new ArrayList<>();
    QueryFilter<T> filter;
    Comparator<T> comparator;
    private boolean pendingOr;
    private boolean pendingAnd;

    public QueryBuilder(Box<T> box) {
        this.box = box;
    }

    public Query<T> build() {
        return new Query<>(this, new ArrayList<>(conditions));
    }

    boolean matches(long id) {
        for (Condition c : conditions) {
            if (!c.matches(box, id)) {
                return false;
            }
        }
        return true;
    }

    private QueryBuilder<T> add(Condition condition) {
        if (pendingOr || pendingAnd) {
            final Condition previous = conditions.remove(conditions.size() - 1);
            final Condition next = condition;
            final boolean or = pendingOr;
            condition = (b, id) -> or ? previous.matches(b, id) || next.matches(b, id)
                    : previous.matches(b, id) && next.matches(b, id);
            pendingOr = false;
            pendingAnd = false;
        }
        conditions.add(condition);
        return this;
    }

    private QueryBuilder<T> add(final Property<T> property, final ValueTest test) {
        final String name = property.name;
        return add((b, id) -> test.test(b.internalValue(id, name)));
    }

    private void checkCombinator() {
        if (conditions.isEmpty()) {
            throw new IllegalStateException("No previous condition. Use operators like and() and or() only between two conditions.");
        }
        if (pendingOr || pendingAnd) {
            throw new IllegalStateException("Another operator is pending. Use operators like and() and or() only between two conditions.");
        }
    }

    public QueryBuilder<T> or() {
        checkCombinator();
        pendingOr = true;
        return this;
    }

    public QueryBuilder<T> and() {
        checkCombinator();
        pendingAnd = true;
        return this;
    }

    public QueryBuilder<T> order(Property<T> property) {
        return order(property, 0);
    }

    public QueryBuilder<T> orderDesc(Property<T> property) {
        return order(property, DESCENDING);
    }

    public QueryBuilder<T> order(Property<T> property, int flags) {
        orders.add(new Order(property.name, flags));
        return this;
    }

    public QueryBuilder<T> sort(Comparator<T> comparator) {
        this.comparator = comparator;
        return this;
    }

    public QueryBuilder<T> filter(QueryFilter<T> filter) {
        if (this.filter != null) {
            throw new UnsupportedOperationException("Multiple filters are not supported.");
        }
        this.filter = filter;
        return this;
    }

    @SuppressWarnings("unchecked")
    public <TARGET> QueryBuilder<TARGET> link(final RelationInfo<?, TARGET> relationInfo) {
        final Box<TARGET> targetBox = box.getStore().boxFor(relationInfo.targetInfo.getEntityClass());
        final QueryBuilder<TARGET> linked = new QueryBuilder<>(targetBox);
        final String idProperty = relationInfo.targetIdProperty.name;
        if (relationInfo.isBacklink()) {
            add((b, id) -> {
                for (Long targetId : targetBox.internalIds()) {
                    Object sourceId = targetBox.internalValue(targetId, idProperty);
                    if (sourceId instanceof Number && ((Number) sourceId).longValue() == id
                            && linked.matches(targetId)) {
                        return true;
                    }
                }
                return false;
            });
        } else {
            add((b, id) -> {
                Object targetId = b.internalValue(id, idProperty);
                long target = targetId instanceof Number ? ((Number) targetId).longValue() : 0;
                return target != 0 && targetBox.contains(target) && linked.matches(target);
            });
        }
        return linked;
    }

    public QueryBuilder<T> isNull(Property<T> property) {
        return add(property, v -> v == null);
    }

    public QueryBuilder<T> notNull(Property<T> property) {
        return add(property, v -> v != null);
    }

    public QueryBuilder<T> equal(Property<T> property, long value) {
        return add(property, v -> v != null && asLong(v) == value);
    }

    public QueryBuilder<T> notEqual(Property<T> property, long value) {
        return add(property, v -> v != null && asLong(v) != value);
    }

    public QueryBuilder<T> less(Property<T> property, long value) {
        return add(property, v -> v != null && asLong(v) < value);
    }

    public QueryBuilder<T> greater(Property<T> property, long value) {
        return add(property, v -> v != null && asLong(v) > value);
    }

    public QueryBuilder<T> equal(Property<T> property, boolean value) {
        return add(property, v -> v != null && (asLong(v) != 0) == value);
    }

    public QueryBuilder<T> equal(Property<T> property, Date value) {
        return equal(property, value.getTime());
    }

    public QueryBuilder<T> in(Property<T> property, long[] values) {
        return add(property, v -> {
            if (v == null) {
                return false;
            }
            long l = asLong(v);
            for (long value : values) {
                if (value == l) {
                    return true;
                }
            }
            return false;
        });
    }

    public QueryBuilder<T> in(Property<T> property, int[] values) {
        long[] longs = new long[values.length];
        for (int i = 0; i < values.length; i++) {
            longs[i] = values[i];
        }
        return in(property, longs);
    }

    public QueryBuilder<T> equal(Property<T> property, String value, StringOrder order) {
        return add(property, v -> v instanceof String && same((String) v, value, order));
    }

    public QueryBuilder<T> notEqual(Property<T> property, String value, StringOrder order) {
        return add(property, v -> v instanceof String && !same((String) v, value, order));
    }

    public QueryBuilder<T> contains(Property<T> property, String value, StringOrder order) {
        return add(property, v -> v instanceof String && fold((String) v, order).contains(fold(value, order)));
    }

    public QueryBuilder<T> startsWith(Property<T> property, String value, StringOrder order) {
        return add(property, v -> v instanceof String && fold((String) v, order).startsWith(fold(value, order)));
    }

    public QueryBuilder<T> in(Property<T> property, String[] values, StringOrder order) {
        return add(property, v -> {
            if (!(v instanceof String)) {
                return false;
            }
            for (String value : values) {
                if (same((String) v, value, order)) {
                    return true;
                }
            }
            return false;
        });
    }

    private static boolean same(String stored, String value, StringOrder order) {
        if (value == null) {
            return false;
        }
        return order == StringOrder.CASE_SENSITIVE ? stored.equals(value) : stored.equalsIgnoreCase(value);
    }

    private static String fold(String s, StringOrder order) {
        return order == StringOrder.CASE_SENSITIVE ? s : s.toLowerCase(java.util.Locale.ROOT);
    }

    static long asLong(Object v) {
        if (v instanceof Boolean) {
            return ((Boolean) v) ? 1 : 0;
        }
        if (v instanceof Date) {
            return ((Date) v).getTime();
        }
        if (v instanceof Character) {
            return (Character) v;
        }
        if (v instanceof Number) {
            return ((Number) v).longValue();
        }
        throw new IllegalArgumentException("Not a number property value: " + v);
    }
}
