/*
 * An Rx Action that writes the opt-in flag to the account preferences when run.
 */
package app.preferences

/** Stores the marketing opt-in. */
class OptInTask(
    val owner: AccountRepositoryImpl,
    val optIn: Boolean,
) : io.reactivex.rxjava3.functions.Action {
    override fun run() {
        owner.accountPreferences.setMarketingOptIn(optIn)
    }
}
