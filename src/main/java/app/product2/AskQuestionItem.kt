/*
 * Renders a fixed prompt in a single-text data-binding row, and its identity and content checks
 * let the Groupie adapter keep the row unchanged across updates.
 */
package app.product2

import androidx.viewbinding.ViewBinding
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem
import app.binding.SingleTextBinding8
import com.dorritor.my.catalogue.R

class AskQuestionItem() : BindableItem<ViewBinding>() {
  private val text: String = "Ask a question in Chat"

  override fun getLayout(): Int = R.layout.cell_product_ask_question_content

  override fun isSameAs(other: Item<*>): Boolean {
    return other is AskQuestionItem
  }

  override fun hasSameContentAs(other: Item<*>): Boolean {
    // The text is a constant, so any two instances compare equal in content and the adapter does
    // not rebind them.
    return other is AskQuestionItem && other.text == text
  }

  override fun initializeViewBinding(view: android.view.View): ViewBinding = checkNotNull(androidx.databinding.DataBindingUtil.bind(view))

  override fun bind(viewBinding: ViewBinding, position: Int) {
    (viewBinding as SingleTextBinding8).title = text
  }
}
