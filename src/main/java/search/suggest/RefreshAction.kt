/*
 * No-argument callback that asks the owning SearchViewModel to refresh its results.
 */
package search.suggest

class RefreshAction(
    val owner: SearchViewModel
) : Function0<Unit> {

    override fun invoke() {
        owner.refreshResults()
    }
}
