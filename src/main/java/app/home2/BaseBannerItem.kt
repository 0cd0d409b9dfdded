package app.home2

import androidx.databinding.ViewDataBinding
import com.xwray.groupie.Item
import com.xwray.groupie.databinding.BindableItem

/**
 * A banner row of the home feed. Rows are keyed by the feed key they were built for, so a row
 * rebuilt for the same key is the same row.
 */
abstract class BaseBannerItem(val key: String) : BindableItem<ViewDataBinding>() {

    /** Whether [other] is a banner row for the same key. */
    fun s(other: Item<*>): Boolean = other is BaseBannerItem && other.key == key
}
