/*
 * Maps the login flow flag to a status: true gives Withdrawn, false gives Green.
 */
package app.remoteconfig2

import io.reactivex.rxjava3.functions.Function

object WithdrawnMapper : Function<Boolean, StartupPresenter.StartupStatus> {
    override fun apply(it: Boolean) = if (it) StartupPresenter.StartupStatus.Withdrawn else StartupPresenter.StartupStatus.Green
}
