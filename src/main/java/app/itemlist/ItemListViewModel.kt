package app.itemlist

import app.catalogue.UseCase
import app.remoteconfig2.RemoteConfigBusinessModel
import hr.a0_2
import hr.f0_2

interface ItemListViewModel : UseCase {
    /**
     * refresh feeds observeTitle; loadRemoteConfig feeds observeSubtitle and observeResults.
     */
    fun refresh()

    fun loadRemoteConfig()
    fun observeTitle(): a0_2<String>
    fun observeSubtitle(): a0_2<RemoteConfigBusinessModel>
    fun observeResults(): f0_2<RemoteConfigBusinessModel, Boolean>
}
