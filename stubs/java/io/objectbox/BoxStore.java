// Stand-in for ObjectBox (io.objectbox), kept in memory: the boxes of the entities the builder registered.
// Writes inside runInTx are one transaction for observers: they hear of the changed entity classes when the
// outermost transaction ends; a write outside a transaction notifies at once.
package io.objectbox;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;

public class BoxStore implements Closeable {
    private final Map<Class<?>, EntityInfo<?>> entityInfos = new HashMap<>();
    private final Map<Class<?>, Box<?>> boxes = new HashMap<>();
    private final Map<Class<?>, CopyOnWriteArrayList<Runnable>> observers = new HashMap<>();
    private final Set<Class<?>> changedInTx = new LinkedHashSet<>();
    private int txDepth;
    private volatile boolean closed;

    BoxStore(BoxStoreBuilder builder) {
        for (EntityInfo<?> info : builder.entityInfoList) {
            entityInfos.put(info.getEntityClass(), info);
        }
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> Box<T> boxFor(Class<T> entityClass) {
        Box<T> box = (Box<T>) boxes.get(entityClass);
        if (box == null) {
            EntityInfo<T> info = (EntityInfo<T>) entityInfos.get(entityClass);
            if (info == null) {
                throw new IllegalArgumentException(entityClass + " is not a known entity. Please add it and trigger generation again.");
            }
            box = new Box<>(this, info);
            boxes.put(entityClass, box);
        }
        return box;
    }

    public void runInTx(Runnable runnable) {
        internalCallInTx(() -> {
            runnable.run();
            return null;
        });
    }

    public void runInReadTx(Runnable runnable) {
        runInTx(runnable);
    }

    public <R> R callInTx(Callable<R> callable) throws Exception {
        return internalCallTx(callable);
    }

    public <R> R callInReadTx(Callable<R> callable) {
        return internalCallInTx(callable);
    }

    /** Stand-in only: runs callable as one transaction, wrapping a checked exception. */
    public <R> R internalCallInTx(Callable<R> callable) {
        try {
            return internalCallTx(callable);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException("Callable threw exception", e);
        }
    }

    /**
     * One write transaction: holds the store's lock, so transactions of other threads wait; observers hear of
     * the changed entity classes after the outermost transaction ends, outside the lock.
     */
    private <R> R internalCallTx(Callable<R> callable) throws Exception {
        List<Class<?>> toNotify = null;
        try {
            synchronized (this) {
                txDepth++;
                try {
                    return callable.call();
                } finally {
                    txDepth--;
                    if (txDepth == 0 && !changedInTx.isEmpty()) {
                        toNotify = new ArrayList<>(changedInTx);
                        changedInTx.clear();
                    }
                }
            }
        } finally {
            if (toNotify != null) {
                for (Class<?> c : toNotify) {
                    notifyObservers(c);
                }
            }
        }
    }

    /** Removes every object of every box. */
    public void removeAllObjects() {
        List<Class<?>> classes;
        synchronized (this) {
            classes = new ArrayList<>(entityInfos.keySet());
        }
        runInTx(() -> {
            for (Class<?> c : classes) {
                boxFor(c).removeAll();
            }
        });
    }

    public boolean isClosed() {
        return closed;
    }

    @Override
    public void close() {
        closed = true;
    }

    /** Called by a box after a write; observers of the class hear of it when the transaction ends. */
    synchronized void changed(Class<?> entityClass) {
        changedInTx.add(entityClass);
    }

    /** Stand-in only: runs the observer after every committed change to the entity class's box. */
    public synchronized void internalSubscribe(Class<?> entityClass, Runnable observer) {
        observers.computeIfAbsent(entityClass, c -> new CopyOnWriteArrayList<>()).add(observer);
    }

    public synchronized void internalUnsubscribe(Class<?> entityClass, Runnable observer) {
        CopyOnWriteArrayList<Runnable> list = observers.get(entityClass);
        if (list != null) {
            list.remove(observer);
        }
    }

    private void notifyObservers(Class<?> entityClass) {
        CopyOnWriteArrayList<Runnable> list;
        synchronized (this) {
            list = observers.get(entityClass);
        }
        if (list != null) {
            for (Runnable r : list) {
                r.run();
            }
        }
    }
}
