/*
 * On subscription it calls markOnline on the presenter and ignores the Disposable passed in.
 */
package app.checkout

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

class ReloadConsumer(val presenter: MenuPresenter) : Consumer<Disposable> {
    override fun accept(disposable: Disposable) {
        presenter.markOnline()
    }
}
