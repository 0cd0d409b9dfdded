/*
 * Shows the banks to pick from, with active rows first, then inactive rows, and opens
 * BankAgreementFragment for the chosen bank. onAttach gets the view model and starts work that
 * lasts until onDetach: mapping bank results into the view model, and refiltering on every query
 * change. onViewCreated builds the Groupie adapter and its section, subscribes to the banks,
 * keyboard, click and error streams for the view's lifetime, and then calls fetchBanks. Two
 * CompositeDisposables track these two lifetimes, and onDestroyView and onDetach clear them.
 */
package app.payment.bank

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.login2.SessionController as PaymentHelper
import app.login2.ScreenFragment
import app.dialog2.IndexedItem as FragmentContainerActivity
import app.payment.databinding.LibPaymentFragmentBankSelectionBinding
import app.error2.showErrorSnackbar as showErrorView
import app.factory.Availability
import app.factory.ViewModelHost
import app.binding2.hideKeyboard
import app.binding2.throttleClicks
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Section
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import app.di.inject

class BankSelectionFragment : ScreenFragment(), ViewModelHost, Availability {

    /**
     * Its lateinit adapter and section are set only in onViewCreated, so reading them earlier
     * throws.
     */
    val bankListState = BankListState()
    lateinit var binding: LibPaymentFragmentBankSelectionBinding
    lateinit var viewModel: BankAccountListViewModel

    @Inject
    lateinit var paymentHelper: PaymentHelper

    /**
     * Holds the subscriptions tied to the view; onDestroyView clears them.
     */
    val disposables = CompositeDisposable()

    /**
     * Holds the work tied to attachment, including the query callback's removal; onDetach clears
     * it.
     */
    private val attachDisposables = CompositeDisposable()

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun isAvailable(): Boolean = true

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before viewModelFactory is read below, or that lateinit field throws.
        inject()

        viewModel = ViewModelProvider(this, viewModelFactory)
            .get(BankAccountListViewModel::class.java)

        // This subscription lasts from attach to detach, not only as long as the view.
        viewModel.paymentDataManager.bankResults.hide()
            .map(BankResultMapper(viewModel))
            .subscribe()
            .addTo(attachDisposables)

        // Every query edit refilters the list and refreshes hasQuery, until detach.
        val queryCallback = InputChangeCallback(viewModel.query, viewModel)
        viewModel.query.addOnPropertyChangedCallback(queryCallback)
        // Wrapping the removal as a Disposable means that clearing attachDisposables in onDetach
        // also unregisters the query callback.
        Disposable.fromAction { viewModel.query.removeOnPropertyChangedCallback(queryCallback) }.addTo(attachDisposables)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // The binding takes the view model here, so onAttach must already have assigned it.
        binding = LibPaymentFragmentBankSelectionBinding.inflate(inflater, container, false)
            .apply { viewModel = this@BankSelectionFragment.viewModel }
        val activity = requireActivity() as AppCompatActivity
        // The toolbar becomes the action bar, and its home arrow is handled in
        // onOptionsItemSelected.
        activity.setSupportActionBar(binding.toolbar)
        activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        return binding.root
    }

    override fun onDestroyView() {
        // clear, unlike dispose, leaves the composite usable, so a recreated view can add new
        // subscriptions to it.
        disposables.clear()
        super.onDestroyView()
    }

    override fun onDetach() {
        // Uses clear for the same reason as above, so that a later onAttach can add work again.
        attachDisposables.clear()
        super.onDetach()
    }

    /**
     * Up cancels and finishes the whole activity instead of popping a fragment; any other item
     * returns false and is left unhandled here.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = if (item.itemId == android.R.id.home) {
        activity?.setResult(Activity.RESULT_CANCELED)
        activity?.finish()
        true
    } else {
        false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.bankList.run {
            adapter = GroupAdapter<GroupieViewHolder>().also {
                bankListState.adapter = it
            }
            context.let {
                layoutManager = LinearLayoutManager(it)
            }
            Section().also {
                bankListState.bankListSection = it
            }.setHideWhenEmpty(true)
            bankListState.adapter.clear()
            bankListState.adapter.addAll(listOf(bankListState.bankListSection))
        }

        // Rebuilds every row on the main thread each time the view model emits banks.
        viewModel.banks.observeOn(AndroidSchedulers.mainThread()).subscribeBy(onNext = { banks ->
            timber.log.Timber.d(
                "banks : $banks "
            )
            banks.let {
                // An empty list shows one no-hit row followed by the shadow row.
                if (it.isEmpty()) {
                    bankListState.banks.clear()
                    bankListState.banks.add(
                        BankSelectionNoHitItem()
                    )
                    bankListState.banks.add(
                        BankSelectionShadowItem()
                    )
                    // Passing true lets the section detect moved items while diffing against its
                    // current groups.
                    bankListState.bankListSection.update(bankListState.banks, true)

                } else {
                    val bankActive = it.filter {
                        it.isActive
                    }

                    val bankInactive = it.filter {
                        it.isActive.not()
                    }

                    // Only the last active row goes without an underline, and only when there are
                    // no inactive rows. With active A, B and inactive C, A and B are underlined, a
                    // separator follows, and C is not.
                    val mActiveItems = bankActive.sortedWith(
                        ActiveBankComparator()
                    ).mapIndexed { index, bank ->
                        val isUnderline = (index < bankActive.size - 1) || bankInactive.isNotEmpty()
                        BankSelectionItem(bank, viewModel, isUnderline)
                    }.toMutableList()

                    val mInactiveItems = bankInactive.mapIndexed { index, bank ->
                        val isUnderline = index != bankInactive.size - 1
                        BankSelectionItem(bank, viewModel, isUnderline)
                    }.toMutableList()

                    bankListState.banks.clear()
                    bankListState.banks.addAll(mActiveItems)

                    // The separator appears only when both groups have rows.
                    if (mActiveItems.isNotEmpty() && mInactiveItems.isNotEmpty()) {
                        bankListState.banks.add(
                            BankSelectionSeparatorItem()
                        )
                    }
                    bankListState.banks.addAll(mInactiveItems)
                    // The shadow row is always the last row.
                    bankListState.banks.add(BankSelectionShadowItem())
                    bankListState.bankListSection.update(bankListState.banks, true)
                }
            }
        }).addTo(disposables)

        viewModel.hideKeyboardEvents.observeOn(AndroidSchedulers.mainThread()).subscribeBy(onNext = {
            requireActivity().hideKeyboard()
        }).addTo(disposables)

        // Each throttled click sends a screen view and then opens the agreement screen for the
        // clicked bank.
        viewModel.bankClicks.throttleClicks(resources)
            .subscribeBy(onNext = {
                paymentHelper.sendScreenView("UqpayAddBank2")
                val activity = requireActivity() as? FragmentContainerActivity ?: return@subscribeBy

                val container: Int = activity.getContainerId()
                requireActivity().supportFragmentManager.beginTransaction().apply {
                    val fragment: Fragment = BankAgreementFragment()
                    fragment.run {
                        // The three bank fields are the arguments BankAgreementFragment receives.
                        val bundle = Bundle(3)
                        bundle.putString(
                            "bankCode",
                            it.bankCode
                        )
                        bundle.putString(
                            "bankName",
                            it.bankName
                        )
                        bundle.putString(
                            "termsUrl",
                            it.termsUrl
                        )
                        arguments = bundle
                    }

                    replace(container, fragment, null)
                    // Adding the transaction to the back stack lets Back return to this list.
                    addToBackStack(null)
                    commit()
                }

            }).addTo(disposables)

        // Each error from the view model is shown against the binding's root view.
        viewModel.errors().subscribeBy(onNext = {
            showErrorView(this, it, binding.root)
        }).addTo(disposables)

        // Called after all the subscriptions above, so they are active when it reports results or
        // errors.
        viewModel.fetchBanks()
    }
}
