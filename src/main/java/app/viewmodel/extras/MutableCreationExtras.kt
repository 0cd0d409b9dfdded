/*
 * A CreationExtras whose entries can be set by key after creation; the copy constructor starts
 * from another instance's entries.
 */
package app.viewmodel.extras

class MutableCreationExtras() : CreationExtras() {
    constructor(initialExtras: CreationExtras) : this() {
        extrasMap.putAll(initialExtras.extrasMap)
    }

    override operator fun <T> get(key: Key<T>): T? {
        @Suppress("UNCHECKED_CAST")
        return extrasMap[key] as T?
    }

    operator fun <T> set(key: Key<T>, t: T?) {
        extrasMap[key] = t
    }

}
