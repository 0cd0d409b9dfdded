package app.search3


/**
 * Action that removes the given query from the saved keys of [SearchPresenter].
 */
class SearchTermSubmitAction(val owner: SearchPresenter, val query: String) : Function0<Unit> {
    /**
     * Removes the same query that was captured at construction on every call.
     */
    override fun invoke() {
        owner.removeSavedKey(query)
    }
}
