package app.account.usecase

import app.config.SharedHolder
import app.viewmodel.BaseViewModel
import h1.n_2
import tr.b_2

class AccountViewModel(private val useCase: AccountUseCase) : BaseViewModel(useCase) {
    private val resultRelay = b_2.create<SharedHolder>()
    private val errorRelay = b_2.create<SharedHolder>()
    private val progressRelay = b_2.create<SharedHolder>()
    /**
     * Both flags start as false.
     */
    val loadingState = n_2(false)
    val refreshingState = n_2(false)
    /**
     * Calls d on disposables before the base class cleanup runs.
     */
    override fun onCleared() {
        disposables.d()
        super.onCleared()
    }
}
