package app.productlist2

import android.graphics.Typeface
import android.widget.TextView
import app.paging.PagingStatus
import com.dorritor.my.catalogue.R
import lineup.LineUpFilterAdapter

/**
 * Discards every throwable without logging or rethrowing it.
 */
object ErrorIgnorer : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) = Unit
}

object ThrowableIgnorer : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) = Unit
}

object ArrowTextStyler : (TextView) -> Unit {
    override fun invoke(tabTextView: TextView) {
        tabTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_up_arrow, 0)
        tabTextView.setTypeface(null, Typeface.BOLD)
    }
}

/**
 * The adapter is resolved on the first status update, not when the subscriber is built.
 */
class PagingSubscriber(private val lazyAdapter: Lazy<LineUpFilterAdapter>) : (PagingStatus) -> Unit {
    override fun invoke(p1: PagingStatus) {
        lazyAdapter.value.updateStatus(p1, true)
    }
}

class RefreshTrigger(private val lazyAdapter: Lazy<LineUpFilterAdapter>) : (Boolean) -> Unit {
    /**
     * The boolean value is ignored, and every emission refreshes the adapter.
     */
    override fun invoke(p1: Boolean) {
        lazyAdapter.value.refresh()
    }
}
