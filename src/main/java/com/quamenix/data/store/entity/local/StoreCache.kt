package com.quamenix.data.store.entity.local

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

/**
 * One cached store: the numeric store id (g1ImsStoreId6 read as a number) and the store as JSON.
 */
@Entity
data class StoreCache(
    @Id(assignable = true) var id: Long = 0,
    var entity: String = ""
) {
    /** The cache's label in logs: its id. */
    val label: Long
        get() = id
}
