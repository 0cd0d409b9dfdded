/*
 * Maps a card summary and a device id to the payment card shown as default, recording the seen
 * card ids on the view model as it goes. Each call sets defaultCardFetched and refreshes
 * fetchedCardIds. It then returns the account whose cardId equals the device id, or an
 * EmptyPaymentCard placeholder. As a side effect it pushes the chosen designated device to the
 * data manager asynchronously, observed on the main thread and tied to the view model's
 * disposables.
 */
package app.payment.dialog

import payment.CardSummary
import payment.account.PaymentCard
import payment.account.EmptyPaymentCard
import app.logging.Logger
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.functions.Function

class DefaultCardMapper(private val viewModel: PaymentCardViewModel) :
    Function<Pair<CardSummary, String>, PaymentCard> {
    override fun apply(pair: Pair<CardSummary, String>): PaymentCard {
        val (defaultCard, newDeviceId) = pair
        viewModel.defaultCardFetched = true
        // The stored ids are cleared only when some are already held and the summary now has more
        // accounts than that. For example, 2 stored ids and 3 accounts clears the ids before
        // re-adding them; in every other case the new ids are appended to the old ones.
        if (viewModel.fetchedCardIds.isNotEmpty() &&
            defaultCard.accounts.isNotEmpty() &&
            viewModel.fetchedCardIds.size < defaultCard.accounts.size) {
            // card List updated
            viewModel.fetchedCardIds.clear()
        }

        val codeList = defaultCard.accounts.map {
            it.cardId ?: ""
        }

        Logger.FOREST.verbose("getDefaultCard BFF code list : $codeList")

        viewModel.fetchedCardIds.addAll(codeList)

        Logger.FOREST.verbose("getDefaultCard $newDeviceId cardIdList= ${viewModel.fetchedCardIds}")

        // A non-empty device id that is not among the known ids sends no update and yields the
        // placeholder.
        return when {
            (newDeviceId.isEmpty() || viewModel.fetchedCardIds.contains(newDeviceId)) -> {
                val paymentCard = defaultCard.accounts.find {
                    it.cardId == newDeviceId
                }
                if (paymentCard != null &&
                    (viewModel.defaultCardState.value?.cardId == null || newDeviceId.isNotEmpty())) {
                    viewModel.paymentDataManager.updateDesignatedDevice(
                        paymentCard.cardId ?: "", paymentCard.cardId != newDeviceId
                    ).observeOn(AndroidSchedulers.mainThread()).subscribeBy(onError = {
                        Logger.FOREST.verbose("updateDesignatedDevice failed: ${it.message}")
                    })
                        .addTo(viewModel.disposables)

                    paymentCard
                } else {
                    // With no matching card, or a card already set and an empty device id, the
                    // designated device is cleared with an empty id before the placeholder is
                    // returned.
                    viewModel.paymentDataManager.updateDesignatedDevice(
                        "", false
                    ).observeOn(AndroidSchedulers.mainThread()).subscribeBy(onError = {
                        Logger.FOREST.verbose("updateDesignatedDevice failed: ${it.message}")
                    })
                        .addTo(viewModel.disposables)
                    EmptyPaymentCard("", null, "")
                }
            }
            else -> {
                EmptyPaymentCard("", null, "")
            }
        }
    }
}
