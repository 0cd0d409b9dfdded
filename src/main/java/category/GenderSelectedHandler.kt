/*
 * Forwards a selected layout and its index to genderSelectSubject, a BehaviorSubject, so late
 * subscribers get the latest pair.
 */
package category

import app.cms.layout.CmsERBusinessModelMap
import kotlin.jvm.internal.Lambda

class GenderSelectedHandler(private val viewModel: GenderViewModel) : Lambda<Unit>(1), (Pair<CmsERBusinessModelMap?, Int>) -> Unit {
    override fun invoke(pair: Pair<CmsERBusinessModelMap?, Int>) {
        // A pair with a null layout is dropped.
        pair.first?.let {
            viewModel.genderSelectSubject.onNext(Pair(it, pair.second))
        }
    }
}
