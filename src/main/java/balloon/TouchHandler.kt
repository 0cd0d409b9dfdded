/*
 * Forwards touches either to a stored two-argument function or, for any other kind, to a keyword
 * search fragment's dismiss stream.
 */
package balloon

import android.view.MotionEvent
import android.view.View
import app.config.SharedHolder
import app.search.ui.KeywordSearchFragment

class TouchHandler(val target: Any?, private val kind: Int): View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        when(kind){
            0 -> {
                val params = target as Function2<View?, MotionEvent?, Boolean>
                return params.invoke(v, event)
            }
            else -> {
                val viewModel = target as KeywordSearchFragment
                val index = KeywordSearchFragment.DEFAULT_INDEX
                viewModel.run{
                    keywordProductListViewModel.dismissEvents.onNext(SharedHolder)
                }
                // Returning true consumes every touch, so the view's own touch handling, clicks
                // included, does not run.
                return true
            }
        }
    }
}
