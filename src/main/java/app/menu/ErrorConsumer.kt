/*
 * Handles an error from a notification setting update by first pushing the given position back
 * into the presenter's selectedSettingRelay, then passing the throwable to handleFailure as a
 * notification-setting failure with undefined resolution.
 */
package app.menu

import app.catalogue.Failure
import io.reactivex.rxjava3.functions.Consumer

class ErrorConsumer<T : Any>(
    val viewModel: NotificationSettingsPresenter,
    val position: Int
) : Consumer<T> {
    override fun accept(t: T) {
        viewModel.selectedSettingRelay.onNext(position)
        viewModel.handleFailure(
            Failure(
                t as Throwable,
                failureType = Failure.FailureType.NOTIFICATION_SETTING_UPDATE,
                resolutionType = Failure.ResolutionType.UNDEFINED
            )
        )
    }
}
