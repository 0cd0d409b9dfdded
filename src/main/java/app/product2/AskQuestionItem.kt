package app.product2

import androidx.viewbinding.ViewBinding
import app.groupie.AdapterItem
import app.items.ViewBindingItem
import app.binding.SingleTextBinding8
import com.dorritor.my.catalogue.R

class AskQuestionItem() : ViewBindingItem() {
  private val text: String = "Ask a question in Chat"

  override val layoutRes: Int = R.layout.cell_product_ask_question_content

  override fun isSameItem(other: AdapterItem): Boolean {
    return other is AskQuestionItem
  }

  /**
   * The text is fixed, so any two AskQuestionItem instances are equal in both identity and
   * content.
   */
  override fun isSameContent(other: AdapterItem): Boolean {
    return other is AskQuestionItem && other.text == text
  }

  override fun bind(viewBinding: ViewBinding, position: Int) {
    (viewBinding as SingleTextBinding8).title = text
  }
}
