/*
 * Use case contract for the item list: refresh and loadRemoteConfig start work, and the observe
 * methods expose the resulting streams.
 */
package app.itemlist

import app.catalogue.UseCase
import app.remoteconfig2.RemoteConfigBusinessModel
import io.reactivex.rxjava3.internal.operators.observable.ObservableHide
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap

interface ItemListViewModel : UseCase {
    fun refresh()

    fun loadRemoteConfig()
    fun observeTitle(): ObservableHide<String>
    fun observeSubtitle(): ObservableHide<RemoteConfigBusinessModel>
    /**
     * Emits one Boolean for each remote config emission.
     */
    fun observeResults(): ObservableMap<RemoteConfigBusinessModel, Boolean>
}
