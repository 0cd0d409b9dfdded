/*
 * Exposes presenter.refreshCards(true) as a no-argument callback function.
 */
package payment2

class CardRefreshAction(
    private val presenter: CardListViewModel
) : () -> Unit {

    override fun invoke() {
        presenter.refreshCards(true)
    }
}
