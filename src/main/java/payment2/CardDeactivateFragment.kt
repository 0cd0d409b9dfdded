/*
 * Hosts the card deactivation screen and turns PaymentViewModel event streams into UI actions:
 * errors show a snackbar, delete clicks reset the pager and then go back, withdraw clicks show a
 * toast and finish the activity, bank account clicks open the withdrawal confirmation, and
 * dPayClicks open an error dialog. The view model is created in onAttach, subscribed to in
 * onCreate, bound to the layout in onCreateView, and all subscriptions end in onDestroy. Every
 * handler is moved to the main thread with observeOn because it touches views, the activity or the
 * fragment manager.
 */
package payment2

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.viewpager.widget.ViewPager
import com.dorritor.my.catalogue.R
import app.login2.SessionController
import app.tasks2.BaseActivity
import app.payment.cardform.CardDeactivateBinding
import app.factory.Availability
import app.factory.ViewModelHost
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import app.error2.ErrorData
import app.error2.showErrorSnackbar
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.kotlin.addTo

/**
 * isAvailable below always returns true, so this screen never reports itself unavailable through
 * Availability.
 */
class CardDeactivateFragment : Fragment(), ViewModelHost, Availability {

    /**
     * Assigned in onCreateView; the error subscription reads binding.root, so it relies on errors
     * arriving only after the view has been inflated.
     */
    private lateinit var binding: CardDeactivateBinding

    /**
     * Owns every subscription made in onCreate. It is cleared in onDestroy rather than
     * onDestroyView, so the subscriptions outlive a destroyed view.
     */
    private val disposables = CompositeDisposable()

    private lateinit var viewModel: PaymentViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var paymentHelper: SessionController

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Built in onAttach so the view model exists before onCreateView binds it and onCreate
        // subscribes. viewModelFactory must already be injected here.
        viewModel = ViewModelProvider(this, viewModelFactory)[PaymentViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each error is cast to ErrorData; a value of any other type would throw
        // ClassCastException inside the subscriber.
        viewModel.errorEvents().observeOn(AndroidSchedulers.mainThread()).subscribe(
                { error: Any? -> showErrorSnackbar(error as ErrorData, binding.root) }
            ).addTo(disposables)
        // Moves the pager back to the first page, then leaves the screen after a short pause.
        val pageResets = viewModel.deleteClicks.observeOn(AndroidSchedulers.mainThread()).doOnNext(
            { _: Any? ->
                requireActivity()
                    .findViewById<ViewPager>(R.id.view_pager)
                    .setCurrentItem(0)
            }
        )
        // There is only one subscriber, so the pager reset in doOnNext runs once per click. delay
        // moves emissions off the main thread, so observeOn is needed again before onBackPressed.
        // Example: a click at 0 ms resets the pager at once and goes back at about 500 ms.
        pageResets
                    .delay(500L, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(
                { _: Any? -> requireActivity().onBackPressed() }
            ).addTo(disposables)
        // With Functions.ON_ERROR_MISSING, an error on this stream is routed to the RxJava global
        // error handler instead of being handled here.
        viewModel.withdrawClicks
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    Toast
                        .makeText(
                            requireContext(),
                            R.string.text_selnolin_withdrawal_complete,
                            Toast.LENGTH_SHORT
                        )
                        .show()
                    // Finishes the whole activity after the toast, not just this fragment.
                    requireActivity().finish()
                }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION).addTo(disposables)
        disposables.add(
            viewModel.bankAccountClicks
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    paymentHelper.trackEvent("SelnolinWithdraw")
                    // It is shown on childFragmentManager so that the dialog's
                    // requireParentFragment() resolves to this fragment and gets the same
                    // PaymentViewModel instance.
                    SelnolinWithdrawDialog().show(childFragmentManager, null)
                }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION)
        )
        disposables.add(
            viewModel.dPayClicks
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // dPayClicks is the stream that WithdrawErrorHandler pushes to when the
                    // withdrawal call fails.
                    WithdrawErrorDialog().show(childFragmentManager, null)
                }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = CardDeactivateBinding.inflate(
            inflater,
            container,
            false
        )
        // Gives the layout's bindings access to the same view model that onCreate subscribed to.
        binding.setViewModel(viewModel)

        (requireActivity() as BaseActivity).run {
            setSupportActionBar(binding.toolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
        binding.toolbar.setNavigationOnClickListener {
            // If the view is already gone, the safe calls skip navigation instead of throwing.
            view?.findNavController()?.navigateUp()
        }

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposes every subscription added in onCreate at once.
        disposables.dispose()
    }

    override fun isAvailable(): Boolean = true

    companion object {
    }
}
