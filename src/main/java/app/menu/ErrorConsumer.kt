package app.menu

import app.catalogue.Failure
import yq.e_2

class ErrorConsumer<T>(
    val viewModel: NotificationSettingsPresenter,
    val position: Int
) : e_2<T> {
    /**
     * T must be a Throwable at runtime, or the cast below throws ClassCastException.
     */
    override fun accept(t: T) {
        viewModel.selectedSettingRelay.c(position)
        viewModel.handleFailure(
            Failure(
                t as Throwable,
                failureType = Failure.FailureType.NOTIFICATION_SETTING_UPDATE,
                resolutionType = Failure.ResolutionType.UNDEFINED
            )
        )
    }
}
