package app.dialog2

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebViewClient
import androidx.fragment.app.BackStackRecord
import androidx.lifecycle.ViewModelProvider
import app.di3.OnboardingHostFragment
import app.factory.ViewModelHost
import app.login2.ScreenFragment
import app.login2.SessionController
import app.payment.cardform.LibPaymentFragmentPayWebBinding
import com.dorritor.my.catalogue.R
import or.a
import or.h
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class WebPayFragment : ScreenFragment(), ViewModelHost {
    companion object {
        /**
         * Values live only in the arguments bundle, so they survive recreation. The keys must
         * match the reads below.
         */
        fun newInstance(url: String, title: String, showOnboardingStartButton: Boolean): WebPayFragment {
            return WebPayFragment().apply {
                k0(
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
    private val disposables = xq.a_2()
    /**
     * Missing arguments yield an empty url, which matches no analytics branch.
     */
    private val url: String get() = i?.getString("url") ?: ""

    override fun J(context: Context) {
        super.J(context)
        inject()
        // viewModel must be set here, since M binds it and Z subscribes to it.
        viewModel = ViewModelProvider(this, viewModelFactory).a(WebPayViewModel::class.java)
        viewModel.titleText.s(url)
        viewModel.descriptionText.s(i?.getString("title") ?: "")
        // The start button stays hidden once SMS auth is complete, whatever the argument says.
        viewModel.visibleFlag.s(
            if (viewModel.manager.isSmsAuthCompleted()) {
                false
            } else {
                i?.getBoolean("show_onboarding_start_button") ?: false
            },
        )
        // Branches compare against resource strings, so only exact URL matches log a screen; other
        // URLs log nothing.
        when (url) {
            y(R.string.lib_payment_membership_payment_tutorial_details_web_url) ->{
                val page = if (i?.getBoolean("show_onboarding_start_button") ?: false) {
                    "SelnolinLandingpage (webview)"
                } else {
                    "SelnolinHowtouse (webview)"
                }
                paymentHelper.analytics?.logScreen(page)
            }
            y(R.string.lib_payment_onboarding_terms_of_use_web_url) ->{
                paymentHelper.analytics?.logScreen("SelnolinTermsofuse (webview)")
            }
            y(R.string.lib_payment_setting_contact_us_web_url) ->{
                paymentHelper.analytics?.logScreen("SelnolinFaq (webview)")
            }
        }
    }

    override fun M(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = LibPaymentFragmentPayWebBinding.inflate(
            inflater,
            container,
            false,
        )
        binding.setViewModel(viewModel)
        (f0() as i.c_2).also {
            it.setSupportActionBar(binding.toolbar)
            it.supportActionBar?.m(true)
        }
        binding.webView.apply {
            // A plain WebViewClient keeps link navigation inside this WebView instead of handing
            // it to another app.
            webViewClient = WebViewClient()
            settings.cacheMode = WebSettings.LOAD_DEFAULT
            settings.domStorageEnabled = true
            settings.javaScriptEnabled = true
            settings.loadWithOverviewMode = true
            settings.useWideViewPort = true
            settings.setSupportZoom(true)
            settings.builtInZoomControls = true
            // Pinch zoom stays enabled while the on-screen zoom buttons are hidden.
            settings.displayZoomControls = false
        }
        return binding.e
    }

    override fun O() {
        // This clears the stateSubject subscription added in Z.
        disposables.d()
        super.O()
    }

    override fun S(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // Opened from onboarding, home cancels and finishes the activity. Otherwise P() is
                // called on the activity's fragment manager.
                if (i?.getBoolean("show_onboarding_start_button") ?: false) {
                    s()?.setResult(Activity.RESULT_CANCELED)
                    s()?.finish()
                } else {
                    s()?.supportFragmentManager?.P()
                }
                true
            }
            else -> false
        }
    }

    override fun V() {
        super.V()
        // The tutorial page is logged again under a second name each time V runs, in addition to
        // the log in J.
        if (url == y(R.string.lib_payment_membership_payment_tutorial_details_web_url)) {
            paymentHelper.analytics?.logScreen("selnolin/about")
        }
    }

    override fun Z(view: View, savedInstanceState: Bundle?) {
        // Emissions pass through two 200 ms operators before the handler runs.
        viewModel.stateSubject
            .h(200L, TimeUnit.MILLISECONDS)
            .y(200L, TimeUnit.MILLISECONDS)
            .r(vq.b_2.a())
            .h {
                // Analytics always fire. Navigation happens only when the host activity is an
                // IndexedItem.
                paymentHelper.analytics?.logEvent("uniqlo_pay", "uniqlo_pay_registration", "registration_start_button")
                paymentHelper.trackClick("SelnolinStartRegistaration")
                (this.f0() as? IndexedItem)?.index?.also { containerId ->
                    val transaction = BackStackRecord(this.f0().supportFragmentManager)
                    transaction.e(
                        containerId,
                        OnboardingHostFragment(),
                        null,
                    )
                    transaction.g()
                }
            }
            .a(disposables)
    }
}
