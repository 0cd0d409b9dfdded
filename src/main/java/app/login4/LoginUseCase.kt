package app.login4

import app.catalogue.UseCase
import io.reactivex.rxjava3.core.Observable
import login2.NativeLoginBusinessModel

interface LoginUseCase : UseCase {
    /**
     * Emits each login result as it arrives from the repository.
     */
    fun observeLoginData(): Observable<NativeLoginBusinessModel>
    /**
     * Fire-and-forget: results arrive through observeLoginData, not through a return value.
     */
    fun login(email: String, password: String)

    /** Emits once each login has finished, with its result (as observeLoginData). */
    fun loginFinishedEvents(): Observable<NativeLoginBusinessModel> = observeLoginData()
}
