/*
 * Hosts a WebView screen driven by three arguments that newInstance sets: a url, a title and an
 * onboarding start flag. onAttach injects dependencies, gets WebPayViewModel from the injected
 * factory and fills its observable fields, then logs a screen name when the url equals one of
 * three string resources. onCreateView binds the layout to that view model and configures the
 * WebView. onViewCreated subscribes to the view model's subject, and each emission that passes the
 * debounce logs the registration start and swaps the activity's container to an onboarding host
 * fragment.
 */
package app.dialog2

import app.di.inject
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebViewClient
import androidx.lifecycle.ViewModelProvider
import app.di3.OnboardingHostFragment
import app.factory.ViewModelHost
import app.login2.ScreenFragment
import app.login2.SessionController
import app.payment.cardform.LibPaymentFragmentPayWebBinding
import com.dorritor.my.catalogue.R
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class WebPayFragment : ScreenFragment(), ViewModelHost {
    companion object {
        /**
         * The keys put here are the ones read back by the url getter, onAttach and
         * onOptionsItemSelected, so renaming one needs the same change in all of them.
         */
        fun newInstance(url: String, title: String, showOnboardingStartButton: Boolean): WebPayFragment {
            return WebPayFragment().apply {
                setArguments(
                    Bundle(3).apply {
                        putString("url", url)
                        putString("title", title)
                        putBoolean("show_onboarding_start_button", showOnboardingStartButton)
                    },
                )
            }
        }
    }
    @Inject
    lateinit var paymentHelper: SessionController
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var binding: LibPaymentFragmentPayWebBinding
    lateinit var viewModel: WebPayViewModel
    private val disposables = io.reactivex.rxjava3.disposables.CompositeDisposable()
    private val url: String get() = arguments?.getString("url") ?: ""

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // inject() has to run first because viewModelFactory is lateinit and would throw
        // UninitializedPropertyAccessException on the next line if it were read before injection.
        inject()
        viewModel = ViewModelProvider(this, viewModelFactory).get(WebPayViewModel::class.java)
        viewModel.titleText.set(url)
        viewModel.descriptionText.set(arguments?.getString("title") ?: "")
        // For example, with SMS auth completed the flag is false whatever the argument says. With
        // it not completed and the argument true, the flag is true. With no arguments it is false.
        viewModel.visibleFlag.set(
            if (viewModel.manager.isSmsAuthCompleted()) {
                false
            } else {
                arguments?.getBoolean("show_onboarding_start_button") ?: false
            },
        )
        // The url is checked against each resource string in turn, and the first match logs its
        // screen name. A url that matches none logs nothing, and a null analytics skips the call.
        when (url) {
            getString(R.string.lib_payment_membership_payment_tutorial_details_web_url) ->{
                val page = if (arguments?.getBoolean("show_onboarding_start_button") ?: false) {
                    "SelnolinLandingpage (webview)"
                } else {
                    "SelnolinHowtouse (webview)"
                }
                paymentHelper.analytics?.logScreen(page)
            }
            getString(R.string.lib_payment_onboarding_terms_of_use_web_url) ->{
                paymentHelper.analytics?.logScreen("SelnolinTermsofuse (webview)")
            }
            getString(R.string.lib_payment_setting_contact_us_web_url) ->{
                paymentHelper.analytics?.logScreen("SelnolinFaq (webview)")
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = LibPaymentFragmentPayWebBinding.inflate(
            inflater,
            container,
            false,
        )
        // The binding gets the view model before the view is returned, so bound fields show the
        // values set in onAttach.
        binding.setViewModel(viewModel)
        (requireActivity() as androidx.appcompat.app.AppCompatActivity).also {
            it.setSupportActionBar(binding.toolbar)
            it.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
        binding.webView.apply {
            // A plain WebViewClient makes link navigation load inside this WebView.
            webViewClient = WebViewClient()
            // JavaScript and DOM storage are on. The wide viewport with overview mode lays a page
            // out at its own width and zooms out to fit it. Built-in zoom with the on-screen
            // controls hidden leaves pinch zoom only.
            settings.cacheMode = WebSettings.LOAD_DEFAULT
            settings.domStorageEnabled = true
            settings.javaScriptEnabled = true
            settings.loadWithOverviewMode = true
            settings.useWideViewPort = true
            settings.setSupportZoom(true)
            settings.builtInZoomControls = true
            settings.displayZoomControls = false
        }
        return binding.root
    }

    override fun onDestroyView() {
        // This clears the stateSubject subscription added in onViewCreated.
        disposables.dispose()
        super.onDestroyView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // Opened from onboarding, home cancels and finishes the activity. Otherwise popBackStack() is
                // called on the activity's fragment manager.
                if (arguments?.getBoolean("show_onboarding_start_button") ?: false) {
                    activity?.setResult(Activity.RESULT_CANCELED)
                    activity?.finish()
                } else {
                    activity?.supportFragmentManager?.popBackStack()
                }
                // Returning true consumes the home press; any other item returns false so other
                // handlers can take it.
                true
            }
            else -> false
        }
    }

    override fun onStart() {
        super.onStart()
        // The tutorial page is logged again under a second name each time onStart runs, in addition to
        // the log in onAttach.
        if (url == getString(R.string.lib_payment_membership_payment_tutorial_details_web_url)) {
            paymentHelper.analytics?.logScreen("selnolin/about")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Emissions at 0, 100 and 150 ms pass through debounce as one item at 350 ms.
        // throttleFirst then drops any item that arrives within 200 ms after one it let through.
        // Handling runs on the main thread because it touches the fragment manager.
        viewModel.stateSubject
            .debounce(200L, TimeUnit.MILLISECONDS)
            .throttleFirst(200L, TimeUnit.MILLISECONDS)
            .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
            .subscribeBy {
                paymentHelper.analytics?.logEvent("uniqlo_pay", "uniqlo_pay_registration", "registration_start_button")
                paymentHelper.trackClick("SelnolinStartRegistaration")
                (this.requireActivity() as? IndexedItem)?.index?.also { containerId ->
                    val transaction = this.requireActivity().supportFragmentManager.beginTransaction()
                    // The container id is the host activity's index from IndexedItem. If the
                    // activity is not an IndexedItem, nothing is replaced, though both logs above
                    // have already run. replace() removes the fragments in that container and adds
                    // the onboarding host untagged and without a back stack entry, so back does
                    // not return to this page. commit() applies the change asynchronously.
                    transaction.replace(
                        containerId,
                        OnboardingHostFragment(),
                        null,
                    )
                    transaction.commit()
                }
            }
            .addTo(disposables)
    }
}
