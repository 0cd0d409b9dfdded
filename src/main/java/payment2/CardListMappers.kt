package payment2

import io.reactivex.rxjava3.functions.Function
import payment.CardSummary

/** The functions the card list applies to the payment manager's streams. */
object CardListMappers {

    /** Passes only the unregistered status, which resets the list's loading state. */
    val STATE_FILTER: UnregisteredFilter = UnregisteredFilter.UNREGISTERED_FILTER

    /** Takes the accounts out of the pair with the designated id (already marked as default). */
    val ACCOUNT_LIST: Function<Pair<CardSummary, String>, CardSummary> = Function { it.first }
}
