package category

import app.cms.layout.CmsERBusinessModelMap
import functional.LambdaBase

class GenderSelectedHandler(private val viewModel: GenderViewModel) : LambdaBase<Unit>(1), (Pair<CmsERBusinessModelMap?, Int>) -> Unit {
    override fun invoke(pair: Pair<CmsERBusinessModelMap?, Int>) {
        // A null map is dropped, and nothing is emitted.
        pair.first?.let {
            viewModel.genderSelectSubject.onNext(Pair(it, pair.second))
        }
    }
}
