/*
 * A function object that pushes each style book's items into the view model's chat items subject.
 */
package app.product.viewmodel

import app.product6.ProductStyleBookBusinessModel

class ChatItemEmitter(
  private val viewModel: IqChatViewModel
) : (ProductStyleBookBusinessModel) -> Unit {

  override fun invoke(model: ProductStyleBookBusinessModel) {
    viewModel.chatItemsSubject.onNext(model.items)
  }
}
