/*
 * Failure resolution that reloads membership with every force flag left false.
 */
package membership

class RefreshAction constructor(val presenter: MembershipPresenter) : () -> Unit {
    override fun invoke() {
        presenter.loadMembership()
    }
}
