/*
 * Holds the cart's observable item list and button and loading flags for data binding, plus event
 * subjects for navigation and toasts. updateButtonStates derives the select-all and checkout flags
 * from a single selection result.
 */
package app.cart

import androidx.activity.b_2
import androidx.lifecycle.ViewModel

import model.ActionItem

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean

import io.reactivex.rxjava3.subjects.PublishSubject

class CartViewModel : ViewModel() {
    val items = ObservableArrayList<Any>()
    val selectAllEnabled = ObservableBoolean(false)
    val checkoutEnabled = ObservableBoolean(true)
    val loadingVisible = ObservableBoolean(true)

    val navigationEvents: PublishSubject<ActionItem> = b_2.p("create(...)")
    val toastEvents: PublishSubject<Boolean> = b_2.p("create(...)")
    fun updateButtonStates(allSelected: Boolean) {
        // Select-all stays off with fewer than two items; for example, one item with allSelected
        // true gives select-all false and checkout true.
        if (items.size < 2) {
            selectAllEnabled.set(false)
        } else  {
            selectAllEnabled.set(allSelected)
        }
        checkoutEnabled.set(allSelected)
    }
}
