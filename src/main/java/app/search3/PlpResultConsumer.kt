/*
 * Stores each CMS page model on the view model before applyPlpState, which reads it to choose
 * between the page and a plain product list.
 */
package app.search3

import app.cms.layout.BaseModel
import io.reactivex.rxjava3.functions.Consumer

class PlpResultConsumer(private val viewModel: ProductListViewModel) : Consumer<BaseModel> {

    override fun accept(model: BaseModel) {
        viewModel.apply {
            plpModel = model
            applyPlpState()
        }
    }
}
