/*
 * View model exposing three SharedHolder publish subjects and two observable flags, both starting
 * false; @JvmField makes them plain Java fields without getters, as binding code can read them.
 */
package app.account.usecase

import app.config.SharedHolder
import app.viewmodel.BaseViewModel
import androidx.databinding.ObservableBoolean
import io.reactivex.rxjava3.subjects.PublishSubject

class AccountViewModel(private val useCase: AccountUseCase) : BaseViewModel(useCase) {
    @JvmField val resultRelay = PublishSubject.create<SharedHolder>()
    @JvmField val errorRelay = PublishSubject.create<SharedHolder>()
    @JvmField val progressRelay = PublishSubject.create<SharedHolder>()
    @JvmField
    val loadingState = ObservableBoolean(false)
    @JvmField
    val refreshingState = ObservableBoolean(false)
    /**
     * Calls dispose on the inherited disposables before the base class cleanup runs.
     */
    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }
}
