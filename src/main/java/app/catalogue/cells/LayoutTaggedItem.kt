/*
 * Base for data-binding Groupie rows whose layout is fixed per instance by the constructor and
 * whose diff identity is its tag.
 */
package app.catalogue.cells

import com.xwray.groupie.Item
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import com.xwray.groupie.databinding.BindableItem

abstract class LayoutTaggedItem<T : ViewDataBinding>(@LayoutRes private val layoutResource: Int, val tag: String) : BindableItem<T>() {
    final override fun getLayout(): Int {
        return layoutResource
    }

    override fun isSameAs(other: Item<*>): Boolean {
        // Equal tags in different subclasses still count as different items.
        return javaClass == other.javaClass && (other as LayoutTaggedItem<*>).tag == tag
    }
}
