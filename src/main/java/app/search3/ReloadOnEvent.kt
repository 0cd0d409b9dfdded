/*
 * Calls markOnline on the wrapped use case each time a Disposable is accepted.
 */
package app.search3

import app.catalogue.BaseUseCase
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

class ReloadOnEvent(val view: BaseUseCase) : Consumer<Disposable> {

    override fun accept(it: Disposable) {
        view.markOnline()
    }
}
