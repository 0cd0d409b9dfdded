package product

import io.reactivex.rxjava3.core.Observable

/** A tab view model that asks its screen to leave: each item is the back stack tag to pop to. */
interface PopEventSource {
    fun popEvents(): Observable<String>
}
