package app.search3

import app.pickup.PickupView
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class ReloadOnEvent(val view: PickupView) : Consumer<Disposable> {

    /**
     * The Disposable is ignored, and each call just marks the view online.
     */
    override fun accept(it: Disposable) {
        view.markOnline()
    }
}
