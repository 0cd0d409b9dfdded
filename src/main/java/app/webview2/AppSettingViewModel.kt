package app.webview2

import app.viewmodel.BaseViewModel

class AppSettingViewModel(useCase: AppSettingUseCase) : BaseViewModel(useCase) {
    val settingUseCase = useCase

    /**
     * Receives setting values pushed by SettingChangeHandler.
     */
    val resultSubject: tr.b_2<Boolean> =
        tr.b_2()
}
