/*
 * Shows the terms agreement screen for one bank and reads bankName, bankCode and termsUrl from its
 * arguments. onAttach fills a view model scoped to this fragment, and onCreateView binds the
 * layout and toolbar. onViewCreated subscribes to the view model's terms and form subjects. Each
 * throttled event swaps the activity's IndexedItem container for either the terms web page or the
 * bank input form, and adds that change to the back stack.
 */
package app.payment.bank

import app.di.inject
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

import bindings.FragmentBankAgreementBinding

import com.dorritor.my.catalogue.R

import app.login2.ScreenFragment
import app.login2.SessionController
import app.factory.Availability
import app.factory.ViewModelHost
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.dialog2.IndexedItem
import app.dialog2.WebPayFragment
import app.binding2.throttleClicks

class BankAgreementFragment : ScreenFragment(), ViewModelHost, Availability {
  lateinit var binding: FragmentBankAgreementBinding
  val disposables: CompositeDisposable = CompositeDisposable()
  /**
   * lateinit, and read only in the form subscription, so it must be set before a form event
   * arrives.
   */
  lateinit var paymentHelper: SessionController
  lateinit var viewModel: BankAgreementViewModel

  override fun onAttach(context: Context) {
    super.onAttach(context)
    inject()
    viewModel = ViewModelProvider(this).get(BankAgreementViewModel::class.java)
    val bankName = getBankName()
    val termsUrl = arguments?.getString("termsUrl") ?: ""
    viewModel.apply {
      this.bankName.set(bankName)
      // A missing or empty termsUrl leaves isEnabled false.
      this.isEnabled.set(termsUrl.isNotEmpty())
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {

    binding = FragmentBankAgreementBinding.inflate(
      inflater,
      container,
      false
    )
    binding.viewModel = viewModel
    val activity = requireActivity() as AppCompatActivity
    activity.setSupportActionBar(binding.toolbar)
    binding.toolbar.apply {
      activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    return binding.root
  }

  override fun onDestroyView() {
    // Clearing rather than disposing keeps the container usable, so onViewCreated can subscribe
    // into it again when the view is recreated.
    disposables.clear()
    super.onDestroyView()
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean =
    when (item.itemId) {
      android.R.id.home -> {
        // The up arrow pops the most recent back stack entry.
        activity?.supportFragmentManager?.popBackStack()
        true
      }
      else -> {
        super.onOptionsItemSelected(item)
      }
    }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    with(viewModel) {
      // The terms title embeds the bank name, and the url is read again from arguments, empty when
      // absent. Navigation happens only if the activity is an IndexedItem, whose index is used as
      // the container id.
      termsEvents
        .throttleClicks(resources)
        .subscribeBy(onNext = {
          val title = getString(R.string.text_selnolin_bankpay_bank_terms_of_use, getBankName())
          val url = arguments?.getString("termsUrl") ?: ""
          (requireActivity() as? IndexedItem)?.let { indexedItem ->
            requireActivity().supportFragmentManager.beginTransaction().apply {
              replace(
                indexedItem.index,
                WebPayFragment().apply {
                  arguments = Bundle(3).apply {
                    putString("url", url)
                    putString("title", title)
                    putBoolean("show_onboarding_start_button", false)
                  }
                },
                null
              )
              addToBackStack(null)
              commit()
            }
          }
        })
        .addTo(this@BankAgreementFragment.disposables)

      // Form taps are tracked first, then open the input form tagged BankInputForm. bankCode and
      // bankName are passed on as empty strings when the arguments lack them.
      formEvents
        .throttleClicks(resources)
        .subscribeBy(onNext = {
          this@BankAgreementFragment.paymentHelper.trackClick("UqpayAddBank3")
          val bankCode = arguments?.getString("bankCode") ?: ""
          val bankName = getBankName()
          (requireActivity() as? IndexedItem)?.let { indexedItem ->
            requireActivity().supportFragmentManager
              .beginTransaction()
              .apply {
                replace(
                  indexedItem.index, BankInputFormFragment()
                    .apply {
                      arguments = Bundle(2).apply {
                        putString("bankCode", bankCode)
                        putString("bankName", bankName)
                      }
                    }, "BankInputForm"
                )
                addToBackStack(null)
                commit()
              }
          }
        })
        .addTo(this@BankAgreementFragment.disposables)
    }
  }

  override fun isAvailable(): Boolean {
    return true
  }

  /**
   * Used by onAttach and by both subscriptions. Returns an empty string when the arguments or the
   * key are missing.
   */
  fun getBankName() = arguments?.getString("bankName") ?: ""

}
