// Stand-in for ObjectBox (io.objectbox), kept in memory. Describes a relation between two entities: a to-one
// (targetIdProperty on the source) or a backlink to-many (targetIdProperty on the target, the target's to-one
// pointing back at the source).
package io.objectbox.relation;

import java.io.Serializable;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.ToManyGetter;
import io.objectbox.internal.ToOneGetter;

public class RelationInfo<SOURCE, TARGET> implements Serializable {
    public final EntityInfo<SOURCE> sourceInfo;
    public final EntityInfo<TARGET> targetInfo;
    public final Property<?> targetIdProperty;
    public final ToOneGetter<SOURCE, TARGET> toOneGetter;
    public final ToManyGetter<SOURCE, TARGET> toManyGetter;
    public final ToOneGetter<TARGET, SOURCE> backlinkToOneGetter;

    /** A to-one relation: targetIdProperty is the source's property holding the target's id. */
    public RelationInfo(EntityInfo<SOURCE> sourceInfo, EntityInfo<TARGET> targetInfo,
            Property<SOURCE> targetIdProperty, ToOneGetter<SOURCE, TARGET> toOneGetter) {
        this.sourceInfo = sourceInfo;
        this.targetInfo = targetInfo;
        this.targetIdProperty = targetIdProperty;
        this.toOneGetter = toOneGetter;
        this.toManyGetter = null;
        this.backlinkToOneGetter = null;
    }

    /** A to-many relation backed by the targets' to-one: targetIdProperty is the target's property. */
    public RelationInfo(EntityInfo<SOURCE> sourceInfo, EntityInfo<TARGET> targetInfo,
            ToManyGetter<SOURCE, TARGET> toManyGetter, Property<TARGET> targetIdProperty,
            ToOneGetter<TARGET, SOURCE> backlinkToOneGetter) {
        this.sourceInfo = sourceInfo;
        this.targetInfo = targetInfo;
        this.targetIdProperty = targetIdProperty;
        this.toOneGetter = null;
        this.toManyGetter = toManyGetter;
        this.backlinkToOneGetter = backlinkToOneGetter;
    }

    public boolean isBacklink() {
        return backlinkToOneGetter != null;
    }

    @Override
    public String toString() {
        return "RelationInfo from " + sourceInfo.getEntityClass() + " to " + targetInfo.getEntityClass();
    }
}
