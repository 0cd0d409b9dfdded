package product

import app.search3.ProductTabViewModel

/** Runs once the chat session cookie is stored: the chat page may open now. */
class CookieSavedAction(private val viewModel: ProductTabViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.openChat()
    }
}
