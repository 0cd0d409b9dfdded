package app.adapter.viewbinding

import android.view.View
import androidx.viewbinding.ViewBinding
import com.xwray.groupie.viewbinding.BindableItem

/**
 * A list cell whose row is bound through a view binding: the cell makes the binding from its row
 * view in [createViewBinding] and fills it in [bindView].
 */
abstract class ViewBindingItemBase : BindableItem<ViewBinding>() {

    abstract fun bindView(viewBinding: ViewBinding, position: Int)

    abstract fun createViewBinding(view: View): ViewBinding

    override fun bind(viewBinding: ViewBinding, position: Int) = bindView(viewBinding, position)

    override fun initializeViewBinding(view: View): ViewBinding = createViewBinding(view)
}
