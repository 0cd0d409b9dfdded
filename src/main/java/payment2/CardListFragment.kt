/*
 * Shows the user's saved payment accounts in a pull-to-refresh list, and sends the list's click
 * streams to registration screens, option sheets and dialogs. onAttach injects dependencies,
 * builds CardListViewModel and adds two subscriptions that the view model owns. onViewCreated then
 * builds three Groupie sections (card list, placeholder and error), wires the refresh listener and
 * subscribes the fragment to the view model's streams before asking for accounts. Each account
 * list rebuilds the card section with the default account first, and a combined state-and-accounts
 * stream picks a ViewMode that sets the login, disabled and content flags. Fragment subscriptions
 * are cleared in onDestroyView, so each new view subscribes again from scratch.
 */
package payment2

import app.di.inject
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.quamenix.selnolin.screens.cardlist.CustomLinearLayoutManager
import com.quamenix.selnolin.screens.registration.bankaccount.BankRegistrationActivity
import com.quamenix.selnolin.screens.registration.bankaccount.DPayRegistrationActivity
import com.quamenix.selnolin.screens.registration.creditcard.CardRegistrationActivity
import com.dorritor.my.catalogue.R
import com.xwray.groupie.Section
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import databinding.ProductInfoFragment
import app.error2.showErrorSnackbar
import app.binding2.throttleClicks
import payment.account.BankAccountCard as BankAccount
import payment.account.DPayPaymentCard as DPayAccount
import payment.account.PaymentCard as PaymentAccount
import payment.account.EmptyPaymentCard as PaymentCard
import payment.PaymentBaseFragment
import app.login2.SessionController
import app.factory.Availability
import app.factory.ViewModelHost
import app.dialog2.IndexedItem
import app.dialog2.WebPayFragment
import timber.log.Timber

class CardListFragment : PaymentBaseFragment(), ViewModelHost, Availability, SwipeRefreshLayout.OnRefreshListener {

    // Any successful registration closes this screen.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The request codes match the startActivityForResult calls below: 101 is credit card
        // registration, 102 is bank registration and 103 is DPay registration. Any result other
        // than RESULT_OK, and any other request code, leaves the screen open.
        when (requestCode) {
            101 -> if (resultCode == Activity.RESULT_OK) {
                activity?.finish()
            }
            102 -> if (resultCode == Activity.RESULT_OK) {
                activity?.finish()
            }
            103 -> if (resultCode == Activity.RESULT_OK) {
                activity?.finish()
            }
        }
    }

    /**
     * Set by inject() in onAttach. Its sendEvent is called before the bank and credit card
     * registration screens open.
     */
    @Inject lateinit var paymentHelper: SessionController
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Created in onAttach, before any view exists, so onCreateView and onViewCreated can rely on
     * it.
     */
    lateinit var viewModel: CardListViewModel
    lateinit var binding: ProductInfoFragment
    /**
     * Holds the adapter, the three sections and the working item list that the subscriptions below
     * rebuild and edit in place.
     */
    private val sections = CardListController()

    /**
     * Holds only subscriptions tied to the current view. Subscriptions tied to the view model go
     * into viewModel.disposables instead.
     */
    private val disposables = CompositeDisposable()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before the next line, because reading the lateinit viewModelFactory before
        // injection throws.
        inject()
        viewModel = ViewModelProvider(this, viewModelFactory)[CardListViewModel::class.java]
        // These subscriptions are added to the view model's own disposables, so they are not
        // cleared in onDestroyView. With a retained view model they keep running across view
        // recreation.
        viewModel.disposables += with(viewModel) {
            paymentDataManager.observeState()
                    .filter(CardListMappers.STATE_FILTER)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(ViewModelResetConsumer(this))
        }

        viewModel.disposables += with(viewModel) {
            // hide() keeps the subject from being cast back and fed from here. The completion
            // handler is empty, so only items and errors are acted on.
            paymentDataManager.accountSubject.hide()
                    .subscribe(
                            AccountConsumer(this),
                            ErrorLogConsumer,
                            {}
                    )
        }


    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        binding = ProductInfoFragment.inflate(inflater, container, false)
        // Binds the viewModel created in onAttach, which always runs before onCreateView.
        binding.setViewModel(viewModel)
        binding.swipeRefresh.setColorSchemeResources(R.color.lib_payment_tertiary_gray_500)

        return binding.root
    }

    override fun onDestroyView() {
        // subscribeViewModel adds new subscriptions for every view it creates. Without this clear,
        // old subscriptions would keep touching a binding that is gone, and events would be
        // handled twice.
        disposables.clear()
        super.onDestroyView()
    }

    override fun isAvailable(): Boolean
            = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Order matters: the sections must exist before subscribeViewModel's handlers touch them,
        // and loadAccounts comes last so its results find subscribers ready.
        initRecyclerView()
        initViewBinding()
        subscribeViewModel()
        viewModel.loadAccounts(true)
    }

    private fun initRecyclerView() {
        with(binding.cardList) {
            // set sections
            sections.viewModel = viewModel
            sections.adapter = DetachingAdapter()
            adapter = sections.adapter
            layoutManager = CustomLinearLayoutManager(context)
            // setHideWhenEmpty hides the card section while it has no items, so only a placeholder
            // or error row shows.
            sections.cardListSection = Section().apply { setHideWhenEmpty(true) }
            sections.placeholderSection = Section()
            sections.errorSection = Section()
            sections.adapter.clear()
            // Clearing first means the adapter holds exactly these three sections in this order,
            // with the cards above the loading and error rows.
            sections.adapter.addAll(
                    listOf(
                            sections.cardListSection,
                            sections.placeholderSection,
                            sections.errorSection
                    )
            )
        }
    }

    private fun initViewBinding() {
        binding.swipeRefresh.setOnRefreshListener(this)
        // The flag is read once here. Later changes arrive through the paymentFeatureDisabled and
        // newCardLoading handlers below.
        binding.paymentDisabledView.visibility = if (viewModel.paymentFeatureDisabled.get()) android.view.View.VISIBLE else android.view.View.GONE
    }

    private fun subscribeViewModel() {
        // Each account list clears the refresh spinner and any loading or error rows, then
        // rebuilds sections.items from scratch.
        disposables += viewModel.paymentDataManager.observeAccounts(true)
                .map(CardListMappers.ACCOUNT_LIST)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = { cardSummary ->
                    val accounts = cardSummary.accounts
                    binding.swipeRefresh.isRefreshing = false
                    sections.errorSection.removePlaceholder()
                    sections.placeholderSection.removePlaceholder()
                    Timber.d("accounts : $accounts ")

                    if (accounts.isNotEmpty()) {
                        // regist card list to view
                        sections.items.apply {
                            // The list is rebuilt in this order: margin, default cell if any,
                            // margin, other cells, new-card row, margin, usage-limit row, wider
                            // margin.
                            clear()
                            add(CardMarginItem())
                            // Only the first default account is used. A default of any other type
                            // maps to null, so no default cell is added and the fallback below
                            // applies.
                            val defaultPayment = accounts
                                    .find { it.isDefault }
                                    ?.let {
                                        when (it) {
                                            is PaymentCard -> CardCellItem(
                                                    it,
                                                    this@CardListFragment.viewModel,
                                                    false
                                            )
                                            is BankAccount -> BankCellItem(
                                                    it,
                                                    this@CardListFragment.viewModel,
                                                    false
                                            )
                                            is DPayAccount -> DPayCellItem(
                                                    it,
                                                    this@CardListFragment.viewModel,
                                                    false
                                            )
                                            else -> null
                                        }
                                    }
                            defaultPayment?.let(::add)
                            add(CardMarginItem())
                            // Non-default cells get true as the third argument, and the default
                            // cell gets false. Any account that is neither PaymentCard nor
                            // BankAccount is cast to DPayAccount.
                            accounts
                                    .filter { !it.isDefault }
                                    .mapTo(ArrayList()) {
                                        Timber.d("itemList.addAll($it)")
                                        when (it) {
                                            is PaymentCard -> CardCellItem(
                                                    it,
                                                    this@CardListFragment.viewModel,
                                                    true
                                            )
                                            is BankAccount -> BankCellItem(
                                                    it,
                                                    this@CardListFragment.viewModel,
                                                    true
                                            )
                                            else -> DPayCellItem(
                                                    it as DPayAccount,
                                                    this@CardListFragment.viewModel,
                                                    true
                                            )
                                        }

                                    }
                                    .also { addAll(it) }
                            add(NewCardItem(viewModel))
                            add(CardMarginItem())
                            add(UsageLimitItem(viewModel))
                            add(CardMarginItem(R.dimen.lib_payment_xxl_spacing))
                            // Section.update diffs the section against the new list. The
                            // notifyDataSetChanged call after the branch then rebinds every row
                            // anyway.
                            sections.cardListSection.update(this, true)

                            // without a default account, select the first one
                            if (null == defaultPayment) {
                                val firstCard: PaymentAccount? = accounts.firstOrNull()
                                if (null != firstCard) {
                                    sections.selectAccount(firstCard)
                                }
                            }
                        }

                    } else {
                        // An empty list leaves sections.items as it was and shows the empty state
                        // instead.
                        sections.showEmpty()
                    }
                    sections.adapter.notifyDataSetChanged()
                })

        // combineLatest emits only after both the state stream and the account stream have emitted
        // once, and after that on every change to either.
        disposables +=
                Observables.combineLatest(
                        viewModel.paymentDataManager.observeState(),
                        viewModel.paymentDataManager.observeAccounts(true)
                                .map(CardListMappers.ACCOUNT_LIST))
                        .map(CardListModeMapper(viewModel))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeBy(onNext = { cardListMode ->
                            with (viewModel) {
                                // When the settings require no verification, identification counts
                                // as verified.
                                val isVerified = if (paymentDataManager.settings.verificationRequired) isIdentificationVerified.get() else true
                                // The button shows if any condition holds. For example, with 2
                                // accounts, addUiRequiredCount of 1 and a verified user, it is
                                // hidden. With 1 account it shows whatever the other values are.
                                showAddNewCardButton.set(accountCount.get() < 2 ||
                                        addUiRequiredCount.get() < 1 ||
                                        !isVerified)
                            }
                            if (cardListMode == ViewMode.MODE_LOGIN) {
                                // Login mode hides the content and leaves paymentFeatureDisabled
                                // unchanged.
                                viewModel.isContentVisible.set(false)
                                viewModel.isLoginRequired.set(true)
                                return@subscribeBy
                            }

                            if (cardListMode == ViewMode.MODE_PAYMENT_FEATURE_DISABLE) {
                                viewModel.paymentFeatureDisabled.set(true)
                                viewModel.newCardLoading.onNext(false)
                                viewModel.isContentVisible.set(true)
                                return@subscribeBy
                            }

                            if (cardListMode == ViewMode.MODE_REGISTER) {
                                // Register mode leaves isLoginRequired unchanged. Only normal mode
                                // clears both the login flag and the disabled flag.
                                viewModel.paymentFeatureDisabled.set(false)
                                viewModel.isContentVisible.set(true)
                                return@subscribeBy
                            }

                            if (cardListMode == ViewMode.MODE_NORMAL) {
                                viewModel.isLoginRequired.set(false)
                                viewModel.paymentFeatureDisabled.set(false)
                                viewModel.isContentVisible.set(true)
                                return@subscribeBy
                            }
                        })

        // throttleClicks is applied to every click stream here, so rapid repeated taps do not open
        // screens or sheets twice.
        disposables += viewModel.closeDialogClick.throttleClicks(resources)
                .subscribeBy(onNext = { newInstance() })

        disposables += viewModel.addCardClick.throttleClicks(resources)
                .subscribeBy(onNext = { CardRegisterSheet().show(childFragmentManager, "") })

        disposables += viewModel.addBankClick.throttleClicks(resources)
                .subscribeBy(onNext = {
                    paymentHelper.sendEvent("UqpayAddBank1")
                    val intent = Intent(context, BankRegistrationActivity::class.java)
                    startActivityForResult(intent, 102, null)
                })

        disposables += viewModel.addCreditCardClick.throttleClicks(resources)
                .subscribeBy(onNext = {
                    paymentHelper.sendEvent("UqpayAddCredit1")
                    val intent = Intent(context, CardRegistrationActivity::class.java)
                    startActivityForResult(intent, 101, null)
                })

        disposables += viewModel.addDPayClick.throttleClicks(resources)
                .subscribeBy(onNext = {
                    val intent = Intent(context, DPayRegistrationActivity::class.java)
                    startActivityForResult(intent, 103, null)
                })

        disposables += viewModel.cardOptionClick.throttleClicks(resources)
                .subscribeBy(onNext = { payment -> showPaymentCardOption(payment) })

        // The deleted account must match one of the cells, because first throws when none matches.
        // Only the first PaymentCellItem is treated as the default position.
        disposables += viewModel.deletedAccount.observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = { deletedPaymentCard ->
                    sections.items
                            .filterIsInstance<PaymentCellItem<*>>()
                            .first { it.account() == deletedPaymentCard }
                            .also { deletedItem ->
                                val removeCardType =
                                        deletedItem === sections.items.filterIsInstance<PaymentCellItem<*>>()[0]

                                // The default cell is added before all others, so when a default
                                // exists the first cell holds it. A deleted cell other than that
                                // first cell is just removed, and the default stays as it is.
                                if (!removeCardType) {
                                    // For example, deleting C from [A (default), B, C] simply
                                    // leaves [A, B].
                                    sections.items.remove(deletedItem)
                                    sections.cardListSection.update(sections.items, true)
                                    return@also
                                }

                                // If the last cell is deleted, the stored default is set to an
                                // empty id, the working list is emptied and the empty state is
                                // shown.
                                if (sections.items.filterIsInstance<PaymentCellItem<*>>().size == 1) {
                                    viewModel.updateDefaultAccount("");
                                    sections.items.clear()
                                    sections.showEmpty()
                                    return@also
                                }

                                // For example, deleting A from [A, B, C] makes B the default and
                                // selects it, then removes A, which leaves [B, C] with B first.
                                sections.items.filterIsInstance<PaymentCellItem<*>>()[1].also {
                                    viewModel.updateDefaultAccount(it.accountId())
                                    sections.selectAccount(it.account())
                                    sections.cardListSection.update(sections.items, true)
                                    sections.items.remove(deletedItem)
                                    sections.cardListSection.update(sections.items, true)
                                }
                            }
                })

        // Keeps the selection mark in step with default changes made elsewhere, such as from the
        // option sheet.
        disposables += viewModel.defaultAccountChanged.observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = { sections.selectAccount(it) })

        disposables += viewModel.newCardLoading.observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = { shouldLoading ->
                    binding.paymentDisabledView.animate()
                            .setDuration(200L)
                            .alpha(if (shouldLoading) 0.toFloat() else 1.toFloat())
                            .withEndAction { binding.paymentDisabledView.visibility = if (shouldLoading) View.GONE else View.VISIBLE }
                })

        disposables += viewModel.progressVisible.observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = {
                    if (it) {
                        val progress = parentFragmentManager
                        // progressDialog and hideProgress come from PaymentBaseFragment. The
                        // dialog is shown on the parent's fragment manager, not the child one.
                        progressDialog.show(progress, null)
                    } else {
                        hideProgress()
                    }
                })

        disposables += viewModel.usageLimitClick.throttleClicks(resources)
                .subscribeBy(onNext = {
                    val func = (requireActivity() as? IndexedItem)?.fragmentContainerId()
                    if (func != null) {
                        val url = getString(R.string.lib_payment_usage_limit_web_url)
                        val title = getString(R.string.text_selnolin_help_identification)
                        requireActivity()
                                .supportFragmentManager.beginTransaction().apply {
                                    replace(func, WebPayFragment.newInstance(url, title, false), null)
                                    // Added to the back stack so that pressing back returns to
                                    // this list.
                                    addToBackStack(null)
                                    commit()
                                }
                    }
                })

        disposables += viewModel.loading.hide()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = {
                    if (it) {
                        // Loading replaces the card section's contents with sections.dispatcher
                        // and swaps any error row for a loading row.
                        sections.cardListSection.update(sections.dispatcher, true);
                        sections.errorSection.removePlaceholder()
                        sections.placeholderSection.setPlaceholder(LoadingItem())
                    }
                })

		// An error shows the error row in place of the loading row and also reports the error in a
		// snackbar over the root view.
		disposables +=
				viewModel.observeError()
						.observeOn(AndroidSchedulers.mainThread())
						.subscribeBy(
								onNext = {
									sections.cardListSection.update(sections.dispatcher, true);
									sections.placeholderSection.removePlaceholder()
									sections.errorSection.setPlaceholder(CardListErrorItem())
									showErrorSnackbar(it, binding.root)
								}
						)
		disposables += viewModel.deleteAccountClick.observeOn(AndroidSchedulers.mainThread())
				.subscribeBy(
						onNext = { account ->
							val dialog = DeletePaymentDialog()
							dialog.arguments = Bundle(1).apply {
								// The dialog reads the account back under the same "account" key
								// used for the option sheet.
								putSerializable("account", account)
							}
							dialog.show(childFragmentManager, "")
						}
				)
	}

    private fun showPaymentCardOption(payment: PaymentAccount) {
        CardOptionBottomSheet().apply {
            arguments = Bundle().apply {
                // The payment account has to be Serializable for putSerializable. The sheet gets
                // it under the "account" key.
                putSerializable("account", payment)
            }
        }.also { it.show(childFragmentManager, "") }
    }

    // Dismisses the dialog shown as the first child fragment, if any.
    private fun newInstance() {
        // Casts whatever child fragment comes first, so that child must be a DialogFragment. With
        // no children, nothing happens.
        if (childFragmentManager.fragments.size > 0) {
            val diag = childFragmentManager.fragments[0] as DialogFragment
            diag.dismiss()

        }
    }

    override fun onRefresh() {
        // Waits one second before reloading without the flag used on first load. The spinner is
        // also cleared when the timer completes, even if no account list arrives.
        disposables += Observable.timer(1L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete { binding.swipeRefresh.isRefreshing = false }
                .subscribeBy(onNext = { viewModel.loadAccounts(false) })
    }

}
