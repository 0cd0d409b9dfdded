/*
 * Any touch on the view resets the search list view model's state, and returning true consumes the
 * event.
 */
package app.search.ui

import android.view.MotionEvent
import android.view.View

class SearchTouchListener(val fragment: KeywordSearchFragment) : View.OnTouchListener {
    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        fragment.keywordProductListViewModel.resetState()
        return true
    }
}
