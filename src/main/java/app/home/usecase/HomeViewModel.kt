package app.home.usecase

import app.viewmodel.BaseViewModel
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.subjects.BehaviorSubject

class HomeViewModel(useCase: HomeUseCase) : BaseViewModel(useCase) {
    private val useCase = useCase

    /**
     * Emits whether App Links for PDP are enabled; emits true when the config stream fails.
     */
    val loadingSubject = BehaviorSubject.create<Boolean>()

    /**
     * BehaviorSubject replays the latest flag to late observers. After an error the result stream
     * is finished, so the fallback value stays final.
     */
    init {
        useCase.observeResult().subscribeBy(onNext = {
            loadingSubject.onNext(it.appLinksForPdpEnable)
        }, onError = {
            loadingSubject.onNext(true)
        }).addTo(disposables)
    }
}
