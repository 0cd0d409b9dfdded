package app.home

import androidx.lifecycle.ViewModel
import app.config.SharedHolder
import app.storemode.StoreModeUseCase

class StoreModeViewModel(val storeModeUseCase: StoreModeUseCase) : ViewModel() {

    val storeModeSubject: tr.a_2<SharedHolder> = tr.a_2.D()

    val disposables = xq.a_2()

    public override fun onCleared() {
        // This model's subscriptions end first, then the store mode use case is released.
        disposables.d()
        storeModeUseCase.dispose()
    }
}
