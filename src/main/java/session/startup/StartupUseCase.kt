/*
 * Contract for the startup work, delivered as one Completable.
 */
package session.startup

import app.catalogue.UseCase
import io.reactivex.rxjava3.core.Completable

interface StartupUseCase : UseCase {

    fun execute(): Completable
}
