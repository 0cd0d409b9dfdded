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

class CardDeactivateFragment : Fragment(), ViewModelHost, Availability {

    private lateinit var binding: CardDeactivateBinding

    private val disposables = xq.a_2()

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
        or.a_2.a(
            or.c_2.h(
                viewModel.errorEvents().r(vq.b_2.a()),
                null,
                null,
                { error: Any? -> showErrorSnackbar(error as ErrorData, binding.e) },
                3
            ),
            disposables
        )
        // Moves the pager back to the first page, then leaves the screen after a short pause.
        val pageResets = hr.l_2(
            viewModel.deleteClicks.r(vq.b_2.a()),
            { _: Any? ->
                f0()
                    .findViewById<ViewPager>(R.id.view_pager)
                    .setCurrentItem(0)
            },
            ar.a_2.d,
            ar.a_2.c
        )
        // The back press fires 500 ms after each page reset, on the main thread.
        or.a_2.a(
            or.c_2.h(
                pageResets
                    .i(500L, TimeUnit.MILLISECONDS)
                    .r(vq.b_2.a()),
                null,
                null,
                { _: Any? -> f0().onBackPressed() },
                3
            ),
            disposables
        )
        or.a_2.a(
            viewModel.withdrawClicks
                .r(vq.b_2.a())
                .v({
                    // A finished withdrawal closes the whole activity, not just this fragment.
                    Toast
                        .makeText(
                            g0(),
                            R.string.text_selnolin_withdrawal_complete,
                            Toast.LENGTH_SHORT
                        )
                        .show()
                    f0().finish()
                }, ar.a_2.e, ar.a_2.c),
            disposables
        )
        or.a_2.a(
            viewModel.bankAccountClicks
                .r(vq.b_2.a())
                .v({
                    paymentHelper.trackEvent("SelnolinWithdraw")
                    // Shown through childFragmentManager so the dialog's requireParentFragment()
                    // resolves to this fragment and shares its PaymentViewModel.
                    SelnolinWithdrawDialog().z0(childFragmentManager, null)
                }, ar.a_2.e, ar.a_2.c),
            disposables
        )
        or.a_2.a(
            viewModel.dPayClicks
                .r(vq.b_2.a())
                .v({
                    WithdrawErrorDialog().z0(childFragmentManager, null)
                }, ar.a_2.e, ar.a_2.c),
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
        disposables.d()
    }

    override fun isAvailable(): Boolean = true

    companion object {
    }
}
