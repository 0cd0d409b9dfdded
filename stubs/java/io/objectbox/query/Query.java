// Stand-in for ObjectBox (io.objectbox), kept in memory. A built query: each call evaluates the conditions on the
// box's rows as they are now (in id order unless orders were given), then the filter and the comparator on the
// objects built from the matching rows.
package io.objectbox.query;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import io.objectbox.Box;
import io.objectbox.reactive.SubscriptionBuilder;

/**
 * Every call re-runs matchingIds and objects through the store's internalCallInTx, so results
 * always reflect the box at that moment, and find(offset, limit) just slices the full result list,
 * where a limit of zero or less means no limit. For example, 5 matches with offset 3 and limit 10
 * give the last 2.
 */
public class Query<T> implements Closeable {
    private final Box<T> box;
    private final List<QueryBuilder.Condition> conditions;
    private final List<QueryBuilder.Order> orders;
    private final QueryFilter<T> filter;
    private final java.util.Comparator<T> comparator;

    Query(QueryBuilder<T> builder, List<QueryBuilder.Condition> conditions) {
        this.box = builder.box;
        this.conditions = conditions;
        this.orders = new ArrayList<>(builder.orders);
        this.filter = builder.filter;
        this.comparator = builder.comparator;
    }

    private List<Long> matchingIds() {
        List<Long> ids = new ArrayList<>();
        for (Long id : box.internalIds()) {
            boolean match = true;
            for (QueryBuilder.Condition c : conditions) {
                if (!c.matches(box, id)) {
                    match = false;
                    break;
                }
            }
            if (match) {
                ids.add(id);
            }
        }
        if (!orders.isEmpty()) {
            // A stable sort keeps id order among equal values.
            Collections.sort(ids, (a, b) -> {
                for (QueryBuilder.Order order : orders) {
                    int c = compare(box.internalValue(a, order.property), box.internalValue(b, order.property),
                            order.flags);
                    if (c != 0) {
                        return c;
                    }
                }
                return 0;
            });
        }
        return ids;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static int compare(Object a, Object b, int flags) {
        if ((flags & QueryBuilder.NULLS_ZERO) != 0) {
            a = a == null ? zeroLike(b) : a;
            b = b == null ? zeroLike(a) : b;
        }
        int result;
        if (a == null || b == null) {
            if (a == b) {
                return 0;
            }
            // Nulls come first, or last with NULLS_LAST, whatever the direction.
            boolean nullsLast = (flags & QueryBuilder.NULLS_LAST) != 0;
            return (a == null) == nullsLast ? 1 : -1;
        } else if (a instanceof String && (flags & QueryBuilder.CASE_SENSITIVE) == 0) {
            result = ((String) a).toLowerCase(Locale.ROOT).compareTo(((String) b).toLowerCase(Locale.ROOT));
        } else if (a instanceof Number && b instanceof Number && !(a instanceof Double || a instanceof Float)) {
            result = Long.compare(((Number) a).longValue(), ((Number) b).longValue());
        } else if (a instanceof Number && b instanceof Number) {
            result = Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        } else if (a instanceof Comparable) {
            result = ((Comparable) a).compareTo(b);
        } else {
            result = 0;
        }
        return (flags & QueryBuilder.DESCENDING) != 0 ? -result : result;
    }

    private static Object zeroLike(Object other) {
        return other instanceof String ? "" : (Object) 0L;
    }

    private List<T> objects(List<Long> ids) {
        List<T> result = new ArrayList<>(ids.size());
        for (Long id : ids) {
            T entity = box.internalGet(id);
            if (entity != null && (filter == null || filter.keep(entity))) {
                result.add(entity);
            }
        }
        if (comparator != null) {
            Collections.sort(result, comparator);
        }
        return result;
    }

    public List<T> find() {
        return box.getStore().internalCallInTx(() -> objects(matchingIds()));
    }

    public List<T> find(long offset, long limit) {
        List<T> all = find();
        int from = (int) Math.min(offset, all.size());
        int to = limit <= 0 ? all.size() : (int) Math.min(all.size(), from + limit);
        return new ArrayList<>(all.subList(from, to));
    }

    public T findFirst() {
        List<T> all = find();
        return all.isEmpty() ? null : all.get(0);
    }

    /** The only match, or null; more than one match throws. */
    public T findUnique() {
        List<T> all = find();
        if (all.size() > 1) {
            throw new IllegalStateException("Query does not have a unique result (more than one result): " + all.size());
        }
        return all.isEmpty() ? null : all.get(0);
    }

    public long[] findIds() {
        List<Long> ids = box.getStore().internalCallInTx(this::matchingIds);
        long[] result = new long[ids.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = ids.get(i);
        }
        return result;
    }

    public long count() {
        if (filter != null) {
            return find().size();
        }
        return box.getStore().internalCallInTx(() -> (long) matchingIds().size());
    }

    /** Removes the matching objects and returns how many. */
    public long remove() {
        return box.getStore().internalCallInTx(() -> {
            List<T> matches = objects(matchingIds());
            box.remove(matches);
            return (long) matches.size();
        });
    }

    /** Results now and after each committed change to the box. */
    public SubscriptionBuilder<List<T>> subscribe() {
        return new SubscriptionBuilder<>(box.getStore(), box.getEntityClass(), this::find);
    }

    /**
     * Does nothing here, unlike ObjectBox, where closing a query frees its native resources.
     */
    @Override
    public void close() {
    }
}
