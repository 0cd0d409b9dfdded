package session.startup

import app.config.SharedHolder

class StartupEventLambda(
    private val viewModel: StartupViewModel
) : () -> Unit {

    override fun invoke() {
        // Only observers subscribed to dialogEvents at this moment receive the event.
        viewModel.dialogEvents.onNext(SharedHolder)
    }
}
