/*
 * Pairs AppSettingUseCase with a subject that SettingChangeHandler feeds.
 */
package app.webview2

import app.viewmodel.BaseViewModel
import io.reactivex.rxjava3.subjects.PublishSubject

class AppSettingViewModel(useCase: AppSettingUseCase) : BaseViewModel(useCase) {
    val settingUseCase = useCase

    /**
     * Replays nothing, so subscribers see only values emitted after they subscribe.
     */
    val resultSubject: PublishSubject<Boolean> =
        PublishSubject.create()
}
