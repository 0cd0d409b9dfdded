package app.catalogue.cells

import adapter.AdapterItem
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import databindingadapter.ViewBindingItem

/**
 * The layout is fixed per instance; identity comes from the concrete class plus the tag.
 */
abstract class LayoutTaggedItem<T : ViewDataBinding>(@LayoutRes private val layoutResource: Int, val tag: String) : ViewBindingItem<T>() {
    final override fun getLayoutRes(): Int {
        return layoutResource
    }

    final override fun isSameItem(other: AdapterItem<*>): Boolean {
        // The class check comes first, which makes the cast safe. Different subclasses never
        // match, even with equal tags.
        return javaClass == other.javaClass && (other as LayoutTaggedItem<*>).tag == tag
    }
}
