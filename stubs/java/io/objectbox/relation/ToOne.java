// Stand-in for ObjectBox (io.objectbox), kept in memory. A to-one relation: the target's id, and the target
// object once set or read from the target box.
package io.objectbox.relation;

import java.io.Serializable;

import io.objectbox.BoxStore;
import io.objectbox.internal.EntityIds;

public class ToOne<TARGET> implements Serializable {
    private final Object entity;
    private final RelationInfo<?, TARGET> relationInfo;
    private transient BoxStore boxStore;
    private Class<TARGET> targetClass;
    private TARGET target;
    private long targetId;

    public ToOne(Object sourceEntity, RelationInfo<?, TARGET> relationInfo) {
        this.entity = sourceEntity;
        this.relationInfo = relationInfo;
        if (relationInfo != null) {
            this.targetClass = relationInfo.targetInfo.getEntityClass();
        }
    }

    /** Stand-in only: the store that loads the target, and the target's class. */
    public void internalAttach(BoxStore store, Class<TARGET> targetClass) {
        this.boxStore = store;
        if (this.targetClass == null) {
            this.targetClass = targetClass;
        }
    }

    /**
     * Without an attached store this only returns the cached target or null, whereas ObjectBox
     * looks up the entity's store and throws DbDetachedException for a detached entity.
     */
    public TARGET getTarget() {
        long id = getTargetId();
        if (target == null && id != 0 && boxStore != null && targetClass != null) {
            target = boxStore.boxFor(targetClass).get(id);
        }
        return target;
    }

    public TARGET getCachedTarget() {
        return target;
    }

    public void setTarget(TARGET target) {
        this.target = target;
        this.targetId = target == null ? 0L : EntityIds.of(target);
    }

    public void setTargetId(long targetId) {
        if (target != null && EntityIds.of(target) != targetId) {
            target = null;
        }
        this.targetId = targetId;
    }

    public long getTargetId() {
        if (target != null) {
            long id = EntityIds.of(target);
            if (id != 0) {
                targetId = id;
            }
        }
        return targetId;
    }

    public boolean isNull() {
        return getTargetId() == 0 && target == null;
    }

    Object getEntity() {
        return entity;
    }
}
