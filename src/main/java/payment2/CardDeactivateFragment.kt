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

class CardDeactivateFragment : Fragment(), ViewModelHost, Availability {

    private lateinit var binding: CardDeactivateBinding

    private val disposables = CompositeDisposable()

    private lateinit var viewModel: PaymentViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var paymentHelper: SessionController

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Built in onAttach so the view model exists before onCreateView binds it and K
        // subscribes. viewModelFactory must already be injected here.
        viewModel = ViewModelProvider(this, viewModelFactory)[PaymentViewModel::class.java]
    }

    override fun K(savedInstanceState: Bundle?) {
        super.K(savedInstanceState)
        // Each error is cast to ErrorData, so any other type throws. The snackbar is anchored to
        // the inflated root, which must exist by then.
        or.c_2.h(
                viewModel.errorEvents().r(AndroidSchedulers.mainThread()),
                null,
                null,
                { error: Any? -> showErrorSnackbar(error as ErrorData, binding.e) },
                3
            ).addTo(disposables)
        // Moves the pager back to the first page, then leaves the screen after a short pause.
        val pageResets = hr.l_2(
            viewModel.deleteClicks.r(AndroidSchedulers.mainThread()),
            { _: Any? ->
                f0()
                    .findViewById<ViewPager>(R.id.view_pager)
                    .setCurrentItem(0)
            },
            Functions.emptyConsumer(),
            Functions.EMPTY_ACTION
        )
        // The back press fires 500 ms after each page reset, on the main thread.
        or.c_2.h(
                pageResets
                    .i(500L, TimeUnit.MILLISECONDS)
                    .r(AndroidSchedulers.mainThread()),
                null,
                null,
                { _: Any? -> f0().onBackPressed() },
                3
            ).addTo(disposables)
        viewModel.withdrawClicks
                .r(AndroidSchedulers.mainThread())
                .subscribe({
                    // A finished withdrawal closes the whole activity, not just this fragment.
                    Toast
                        .makeText(
                            g0(),
                            R.string.text_selnolin_withdrawal_complete,
                            Toast.LENGTH_SHORT
                        )
                        .show()
                    f0().finish()
                }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION).addTo(disposables)
        or.a_2.a(
            viewModel.bankAccountClicks
                .r(AndroidSchedulers.mainThread())
                .v({
                    paymentHelper.trackEvent("SelnolinWithdraw")
                    // Shown through childFragmentManager so the dialog's requireParentFragment()
                    // resolves to this fragment and shares its PaymentViewModel.
                    SelnolinWithdrawDialog().show(childFragmentManager, null)
                }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION),
            disposables
        )
        or.a_2.a(
            viewModel.dPayClicks
                .r(AndroidSchedulers.mainThread())
                .subscribe({
                    WithdrawErrorDialog().show(childFragmentManager, null)
                }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION),
            disposables
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CardDeactivateBinding.inflate(
            inflater,
            container,
            false
        )
        binding.setViewModel(viewModel)

        (f0() as BaseActivity).run {
            setSupportActionBar(binding.toolbar)
            supportActionBar?.m(true)
        }
        binding.toolbar.setNavigationOnClickListener {
            view?.findNavController()?.navigateUp()
        }

        return binding.e
    }

    override fun N() {
        super.N()
        // Disposes every subscription added in K at once.
        disposables.dispose()
    }

    override fun isAvailable(): Boolean = true

    companion object {
    }
}
