/*
 * Forwards each boolean it receives to the view model's resultSubject.
 */
package app.webview2

class SettingChangeHandler(private val viewModel: AppSettingViewModel) :
    Function1<Boolean, Unit> {

    override fun invoke(setting: Boolean) {
        viewModel.resultSubject.onNext(setting)
    }
}
