/*
 * Holds the setup screen's product list and the pick, kept both as an index and as a code; the two
 * subjects carry selection and refresh requests to the screen.
 */
package productsetup

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.ViewModel
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * The product choices of the setup screen and the one picked.
 */
class ProductSetupViewModel : ViewModel() {

    val items: MutableList<PldProduct> = ArrayList()

    val selection = Selection()

    var selectedCode: String? = null

    /**
     * -1 means nothing picked; hasSelection follows it only after updateStatus is called.
     */
    var selectedIndex: Int = -1

    /** True once a product is picked. */
    val hasSelection = ObservableBoolean(false)

    val selectionEvents: PublishSubject<Int> = PublishSubject.create()

    val refreshEvents: PublishSubject<Unit> = PublishSubject.create()

    fun updateStatus() {
        hasSelection.set(selectedIndex >= 0)
    }

    fun onSelectionChanged() {
        // Emits the current index as it stands, -1 included.
        selectionEvents.onNext(selectedIndex)
    }

    fun refreshView() {
        refreshEvents.onNext(Unit)
    }

    class Selection {
        var selected: PldProduct? = null
            private set

        fun select(product: PldProduct) {
            selected = product
        }
    }
}
