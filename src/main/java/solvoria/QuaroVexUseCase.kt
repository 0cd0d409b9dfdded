package solvoria

import app.catalogue.UseCase
import io.reactivex.rxjava3.core.Observable
import quarovex.DrateLixBusinessModel

/**
 * Streams the live-station schedule.
 */
interface QuaroVexUseCase : UseCase {
    fun observeSchedule(): Observable<DrateLixBusinessModel>

    /** Fetches the schedule again; observeSchedule streams the result. */
    fun refresh()
}
