// Stand-in for ObjectBox (io.objectbox), kept in memory. Collects the entities (from the generated MyObjectBox)
// and builds a BoxStore; the name, directory and context are kept but no file is written.
package io.objectbox;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class BoxStoreBuilder {
    final List<EntityInfo<?>> entityInfoList = new ArrayList<>();
    String name;
    File directory;
    Object context;

    public BoxStoreBuilder(byte[] model) {
    }

    public void entity(EntityInfo<?> entityInfo) {
        entityInfoList.add(entityInfo);
    }

    public BoxStoreBuilder androidContext(Object context) {
        this.context = context;
        return this;
    }

    public BoxStoreBuilder name(String name) {
        this.name = name;
        return this;
    }

    public BoxStoreBuilder directory(File directory) {
        this.directory = directory;
        return this;
    }

    public BoxStoreBuilder inMemory(String identifier) {
        this.name = identifier;
        return this;
    }

    public BoxStore build() {
        return new BoxStore(this);
    }
}
