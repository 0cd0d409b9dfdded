package app.itemlist

import app.config.SharedHolder
import app.viewmodel.BaseViewModel
import h1.n_2
import tr.b_2
import wq.o_2

class ItemListStateHolder(
        val useCase: ItemListViewModel,
        val observeOnScheduler: o_2,
        val subscribeOnScheduler: o_2
) : BaseViewModel(useCase) {

    val loadingSubject = b_2.create<Boolean>()
    val errorSubject = b_2.create<SharedHolder>()

    /**
     * Text fields start empty and flags start false until one of the actions sets them.
     */
    val searchQuery = h1.o_2<String>("")

    val deviceName = h1.o_2<String>("")
    val deviceDescription = h1.o_2<String>("")

    val searchEnabled = n_2(false)
    val hasContent = n_2(false)
    val canSubmit = n_2(false)


    val navigationSubject = b_2.create<SharedHolder>()

    override fun onCleared() {
        // The call on disposables runs before super.onCleared, so this class's own subscriptions
        // are handled first.
        disposables.d()
        super.onCleared()
    }
}
