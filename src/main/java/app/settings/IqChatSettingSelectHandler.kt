/*
 * Handles a debounced option pick from `IqChatSettingFragment`. It updates the view model,
 * persists the choice, and goes back once the write completes.
 */
package app.settings

import app.menu.IqChatSettingOption
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.addTo

internal class IqChatSettingSelectHandler(private val fragment: IqChatSettingFragment) : (Any?) -> Unit {
    override operator fun invoke(value: Any?) {
        // The stream carries untyped values, and anything that is not an `IqChatSettingOption`
        // throws `ClassCastException` here.
        val item = value as IqChatSettingOption

        fragment.run {
            viewModel.iqChatSetting.set(item.setting)

            commonPreferencesDataManager.setIqChatSetting(item.setting)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnComplete {
                        activity?.onBackPressed()
                    }
                    .subscribe()
                    .addTo(disposables)
        }

    }
}
