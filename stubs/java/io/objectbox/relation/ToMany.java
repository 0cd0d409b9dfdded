// Stand-in for ObjectBox (io.objectbox), kept in memory. A backlink to-many relation as a list: on first use it
// loads the targets whose to-one points at the source; once loaded, putting the source stores the list as the
// relation (listed targets are put and linked, targets no longer listed are unlinked).
package io.objectbox.relation;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

import io.objectbox.BoxStore;
import io.objectbox.internal.EntityIds;

public class ToMany<TARGET> extends AbstractList<TARGET> implements List<TARGET>, Serializable {
    private final Object entity;
    private final RelationInfo<?, TARGET> relationInfo;
    private transient BoxStore boxStore;
    private List<TARGET> entities;

    public ToMany(Object sourceEntity, RelationInfo<?, TARGET> relationInfo) {
        this.entity = sourceEntity;
        this.relationInfo = relationInfo;
    }

    /** Stand-in only: the store the targets are loaded from. */
    public void internalAttach(BoxStore store) {
        this.boxStore = store;
    }

    /** Stand-in only: true once the list was loaded or changed, so a put of the source stores it. */
    public boolean internalIsResolved() {
        return entities != null;
    }

    private List<TARGET> list() {
        if (entities == null) {
            long sourceId = EntityIds.of(entity);
            if (boxStore != null && sourceId != 0) {
                entities = boxStore.boxFor(relationInfo.targetInfo.getEntityClass())
                        .internalFindLinked(relationInfo.targetIdProperty.name, sourceId);
            } else {
                entities = new ArrayList<>();
            }
        }
        return entities;
    }

    public void reset() {
        entities = null;
    }

    @Override
    public TARGET get(int index) {
        return list().get(index);
    }

    @Override
    public int size() {
        return list().size();
    }

    @Override
    public TARGET set(int index, TARGET element) {
        return list().set(index, element);
    }

    @Override
    public void add(int index, TARGET element) {
        list().add(index, element);
    }

    @Override
    public TARGET remove(int index) {
        return list().remove(index);
    }

    public TARGET removeById(long id) {
        List<TARGET> l = list();
        for (int i = 0; i < l.size(); i++) {
            if (EntityIds.of(l.get(i)) == id) {
                return l.remove(i);
            }
        }
        return null;
    }
}
