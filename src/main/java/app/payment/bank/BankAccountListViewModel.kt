package app.payment.bank

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.login2.PaymentBaseViewModel
import app.ui.extensions.TextConverter
import app.error2.SharedHolder
import payment.PaymentDataManager
import payment.list.BankAccountItem
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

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

    /** Refilters the list for the current query. */
    fun filterBanks() = filterAccounts()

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
            .subscribe {
                // ignoreElements means this runs once when the stream completes, not for each
                // emitted list.
                filterAccounts()
            }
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
