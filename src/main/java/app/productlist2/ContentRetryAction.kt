/*
 * When invoked, pushes the shared holder into the ranking fragment's back-press subject.
 */
package app.productlist2

import app.config.SharedHolder

class ContentRetryAction(private val fragment: RankingListTabFragment) : Function0<Unit> {

    override fun invoke() {
        fragment.backPressSubject.onNext(SharedHolder)
    }

}
