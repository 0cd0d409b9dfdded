package app.payment.bank

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.login2.PaymentBaseViewModel
import app.ui.extensions.TextConverter
import app.error2.SharedHolder
import com.dorritor.my.catalogue.R
import payment.PaymentDataManager
import app.payment.model.Bank as BankAccountItem
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * Searching, filtering and account picking all run on this one cached list, which is replaced
 * wholesale on each load.
 */
class BankAccountListViewModel(
    val manager: PaymentDataManager,
) : PaymentBaseViewModel() {

    val searchQuery = ObservableField<String>("")
    val isLoading = ObservableBoolean(false)
    val isRefreshing = ObservableBoolean(false)
    val accountList = PublishSubject.create<List<BankAccountItem>>()
    val stateSubject = PublishSubject.create<SharedHolder>()
    val selectedAccount = PublishSubject.create<BankAccountItem>()
    val accounts = ArrayList<BankAccountItem>()

    /** The search field; the same field as searchQuery. */
    val query: ObservableField<String> get() = searchQuery

    /** True while the search field holds text. */
    val hasQuery = ObservableBoolean(false)

    /** The manager the bank list is fetched through. */
    val paymentDataManager: PaymentDataManager get() = manager

    /** The banks of the last fetch, unfiltered; BankResultMapper replaces them. */
    val allBanks = ArrayList<app.payment.model.Bank>()

    /** The banks that match the query, emitted on every refilter. */
    val banks = PublishSubject.create<List<app.payment.model.Bank>>()

    /** Emits when the screen should close the keyboard: when a bank is picked. */
    val hideKeyboardEvents = PublishSubject.create<SharedHolder>()

    /** The bank the user tapped on the list. */
    val bankClicks = PublishSubject.create<app.payment.model.Bank>()

    /** A tap on a bank row: closes the keyboard and passes the bank on. */
    fun onBankClick(bank: app.payment.model.Bank) {
        hideKeyboardEvents.onNext(SharedHolder)
        bankClicks.onNext(bank)
    }

    /**
     * Refilters the banks for the current query: an empty query keeps every bank; otherwise the
     * name, its katakana form and the code are matched as in filterAccounts.
     */
    fun filterBanks() {
        val query = searchQuery.get() ?: ""
        val filtered = if (query.isEmpty()) {
            allBanks.toList()
        } else {
            val q = TextConverter.normalizeToNfkc(query)
            allBanks.filter {
                it.searchName.value.contains(q, ignoreCase = true) ||
                        it.searchKana.value.contains(TextConverter.toKatakana(q), ignoreCase = true) ||
                        it.searchAlias.value.contains(q, ignoreCase = true)
            }
        }
        banks.onNext(filtered)
    }

    /**
     * Fetches the bank list. The result reaches allBanks through the manager's bank stream
     * (BankResultMapper); a failure shows an error whose retry fetches again.
     */
    fun fetchBanks() {
        manager.fetchBanks()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(ShowLoadingIfEnabled(this)::accept)
            .doFinally { hideLoading() }
            .subscribe({}, BankListErrorHandler(this))
            .addTo(disposables)
    }

    fun showError(error: app.error2.ErrorData) = emitError(error)

    /** The message for [error], as PaymentBaseViewModel maps it. */
    fun errorMessageOf(error: Throwable): Int? = toErrorMessageRes(error)

    /** The errors to show, as the bank selection screen reads them. */
    fun errors() = observeErrors()

    /** The banks as account items: the banks of the list, which does not depend on the designated code. */
    private fun PaymentDataManager.getBankAccountList(designatedCode: String) =
        fetchBanks().map { list -> list.data?.banks.orEmpty().map { it.toBank() } }.toObservable()

    /**
     * The designated code is resolved first and the account list is fetched with it. Work runs on
     * the io scheduler; items are applied on the main thread.
     */
    fun loadAccounts() {
        manager.observeDesignatedCode()
            .flatMapObservable {
                manager.getBankAccountList(it)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { items ->
                accounts.clear()
                accounts.addAll(items)
            }
            .doOnError {
                isLoading.set(false)
            }
            .ignoreElements()
            .subscribe({
                // ignoreElements means this runs once when the stream completes, not for each
                // emitted list.
                filterAccounts()
            }, {
            })
            .addTo(disposables)
    }

    // An empty query keeps every account; otherwise the name, the kana reading
    // and the alias are matched against the normalized query.
    fun filterAccounts() {
        // A null field is treated as an empty query.
        val query = searchQuery.get() ?: ""
        val filtered = if (query.isEmpty()) {
            // This is a copy, so later reloads do not change a list that was already emitted.
            accounts.toMutableList()
        } else {
            val q = TextConverter.normalizeToNfkc(query)
            accounts.filter {
                // Only the kana field is matched against the katakana form of the query.
                it.searchName.value.contains(q, ignoreCase = true) ||
                        it.searchKana.value.contains(TextConverter.toKatakana(q), ignoreCase = true) ||
                        it.searchAlias.value.contains(q, ignoreCase = true)
            }.toMutableList()
        }
        accountList.onNext(filtered)
    }
}
