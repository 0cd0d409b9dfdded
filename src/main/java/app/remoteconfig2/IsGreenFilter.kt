/*
 * Maps a startup status to true only when the status is Green.
 */
package app.remoteconfig2

import io.reactivex.rxjava3.functions.Function

object IsGreenFilter : Function<StartupPresenter.StartupStatus, Boolean> {
    override fun apply(it: StartupPresenter.StartupStatus) = it == StartupPresenter.StartupStatus.Green
}
