/*
 * When invoked, pushes the shared holder into the tab list view model's state subject.
 */
package app.productlist2

import app.config.SharedHolder

internal class TabListRefresh(private val fragment: RankingListTabFragment) : Function0<Unit> {

    override fun invoke() {
        fragment.tabListVm.stateSubject.onNext(SharedHolder)
    }

}
