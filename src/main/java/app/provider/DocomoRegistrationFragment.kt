/*
 * Runs a web-view payment registration screen and reports the outcome to the host activity.
 * DocomoWebViewClient catches a redirect carrying a code and exchanges it through getAuthToken and
 * TokenMapper, and AuthResultConsumer emits the resulting registration code on tokenSubject, which
 * the fragment posts as a form to the payment page. A later completion page's sStkn value goes to
 * activatePayment, and processingSubject's result either finishes the activity with RESULT_OK or
 * finishes it and shows an error dialog. All subscriptions share one CompositeDisposable, which
 * onDestroyView clears.
 */
package app.provider

import android.app.Activity.RESULT_OK
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.ViewModelProvider
import app.bridge.DispatchAdapter
import dialog.ConfirmDialogFragment
import app.factory.ViewModelHost
import app.login2.ScreenFragment
import app.payment.cardform.DocomoRegistrationBinding
import com.quamenix.data.common.entity.SPABFFResponse
import app.payment.model.RegistrationResult
import app.payment.model.DPayInformation
import app.payment.model.PaymentRequest
import app.preferences.EnvironmentPreferenceAccessor
import app.tasks2.BaseActivity
import app.ui.extensions.showSafely
import com.dorritor.my.catalogue.R
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.net.URLEncoder
import javax.inject.Inject

class DocomoRegistrationFragment : ScreenFragment(), ViewModelHost {

    /**
     * Must already be injected when onAttach runs, because onAttach builds the view model from it
     * right away.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var environmentPreferences: EnvironmentPreferenceAccessor

    private lateinit var binding: DocomoRegistrationBinding
    private lateinit var viewModel: DocomoViewModel
    private lateinit var docomoSiteId: String
    /**
     * Holds the token and processing subscriptions plus the web view client's network calls;
     * clear() rather than dispose() keeps it usable when the view is recreated.
     */
    private val disposables = CompositeDisposable()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Without this, the toolbar's home arrow never reaches onOptionsItemSelected.
        setHasOptionsMenu(true)
        viewModel = ViewModelProvider(this, viewModelFactory)[DocomoViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val inflatedView: View
        binding = DocomoRegistrationBinding.inflate(
            inflater,
            container,
            false
        )
        binding.viewModel = viewModel

        // The host activity must be a BaseActivity, otherwise this cast throws.
        val activity = requireActivity() as BaseActivity
        activity.setSupportActionBar(binding.toolbar)
        activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val env = environmentPreferences.get()
        // Only the value "2" picks the second site id; "4", "1", an empty value or any other
        // string picks the first.
        docomoSiteId = if (env == "4" || env != "2") {
            "YOUR_DOCOMO_SITE_ID_1"
        } else {
            "YOUR_DOCOMO_SITE_ID_2"
        }

        with(binding.webView) {
            webViewClient = DocomoWebViewClient()
            with(settings) {
                domStorageEnabled = true
                // Needed for the script that onPageStarted injects into every page.
                javaScriptEnabled = true
                loadWithOverviewMode = true
                useWideViewPort = true
                setSupportZoom(true)
                builtInZoomControls = true
                displayZoomControls = false
            }
        }
        with(viewModel) {
            url.set(arguments?.getString("url").orEmpty())
            title.set(arguments?.getString("title").orEmpty())

            val url = arguments?.getString("url").orEmpty()
            // Case-sensitive match; only authorize urls get the form content type and the fixed
            // cookie.
            if (url.contains("/authorize", false)) {
                headers.putAll(
                    mapOf(
                        "Content-Type" to "application/x-www-form-urlencoded",
                        "Cookie" to "chkck=docomo"
                    )
                )
            }
            loadingCounter.set(true)
        }
        inflatedView = binding.root
        return inflatedView
    }

    override fun onDestroyView() {
        // Drops pending callbacks so none reach the released binding after the view is gone.
        disposables.clear()
        // Removes every web view cookie of the app, not only those set by this screen.
        CookieManager.getInstance().removeAllCookies(CookieRemovalCallback())
        super.onDestroyView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            requireActivity().onBackPressed()
            return true
        }
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Registered on each view creation, after onCreateView has set docomoSiteId and the
        // binding that this callback reads.
        disposables.add(
            viewModel.tokenSubject
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy {
                    // Builds a url-encoded form body with three fields; an empty token is still
                    // sent, as an empty sCptok value.
                    val postParam =
                        "sTerkn=${URLEncoder.encode("01", "UTF-8")}&sSpcd=${
                            URLEncoder.encode(
                                docomoSiteId,
                                "UTF-8"
                            )
                        }&sCptok=${
                            URLEncoder.encode(
                                it,
                                "UTF-8"
                            )
                        }"
                    with(binding.webView) {
                        postUrl(
                            "https://payment1.smt.docomo.ne.jp/smph/trade/s/gabepad1.srv",
                            postParam.toByteArray()
                        )
                    }
                }
        )
        disposables.add(
            viewModel.processingSubject
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy {
                    // True comes from a successful activatePayment; false comes from
                    // ProcessingErrorConsumer on any activation error.
                    if (it) {
                        activity?.setResult(RESULT_OK)
                        activity?.finish()
                    } else {
                        activity?.finish()
                        // The error dialog is requested on this fragment's child manager right
                        // after the finish call.
                        showRegistrationError(this)
                    }
                }
        )
    }

    companion object {

        /**
         * Shows a confirm dialog with an error title, message and OK label; its positive result
         * runs BackPressAction through DispatchAdapter.
         */
        private fun showRegistrationError(fragment: DocomoRegistrationFragment) {
            val args = Bundle().apply {
                val fragmentManager = checkNotNull(fragment.childFragmentManager)
                putInt("title", R.string.text_selnolin_error_title)
                putInt("message", R.string.text_selnolin_payment_d_pay_registration_error)
                val backPressAction = BackPressAction(fragment)
                // Bound to the view lifecycle, so the listener is removed with the view; this also
                // means a view must exist when this is called.
                fragmentManager.setFragmentResultListener(
                    "positive_listener",
                    fragment.viewLifecycleOwner,
                    DispatchAdapter(backPressAction, 7)
                )
                putInt("positive_label", R.string.text_ok)
            }
            ConfirmDialogFragment().apply {
                arguments = args
            }.showSafely(fragment.childFragmentManager, "")
        }
    }

    private inner class DocomoWebViewClient : WebViewClient() {

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            timber.log.Timber.d("onPageStarted $url")
            // Reads the intercept_param.js asset anew on every page start and injects it; use
            // closes the reader, and requireContext throws if the fragment is detached.
            view?.evaluateJavascript(
                requireContext()
                    .assets
                    .open("intercept_param.js")
                    .reader()
                    .use { it.readText() }, null
            )
            viewModel.loadingCounter.set(true)
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            timber.log.Timber.d("onPageFinished $url")
            // A null or empty url returns before the reset, leaving the loading state on.
            if (url.isNullOrEmpty()) return
            with(viewModel) {
                loadingCounter.reset()
                when {
                    url.contains("/reception_completion", false) -> {
                        // Example: for a url ending "/reception_completion#sStkn=ab%3D", the part
                        // "sStkn=ab%3D" is picked, and the text after its first "=" gives "ab%3D",
                        // which decodes to "ab=". A part without "=" is kept whole, and if no part
                        // matches, no call is made.
                        url.split("#").firstOrNull { it.contains("sStkn", false) }
                            ?.let { value -> value.substringAfter("=", value) }
                            ?.let {
                                // Success emits true and any error emits false on
                                // processingSubject, which onViewCreated turns into finishing the
                                // activity.
                                disposables.add(
                                    paymentDataManager.activatePayment(
                                        PaymentRequest(
                                            paymentType = "D_PAY",
                                            methodTypeId = null, creditCard = null, bank = null,
                                            dPayInformation = DPayInformation(
                                                docomoSpecifiedParameter = java.net.URLDecoder.decode(
                                                    it,
                                                    "utf-8"
                                                )
                                            )
                                        ),
                                        true
                                    )
                                        .subscribe(
                                            { processingSubject.onNext(true) },
                                            ProcessingErrorConsumer<Throwable>(this@with)
                                        )
                                )
                            }
                    }
                    // These pages show the error dialog directly, without finishing the activity
                    // or emitting on processingSubject.
                    url.contains("/authentication_cancellation", false) ||
                        url.contains("/payment_cancellation", false) ||
                        url.contains("/abnormality", false) -> {
                        showRegistrationError(this@DocomoRegistrationFragment)
                    }
                }
            }
        }

        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {

            view?.url?.let { Uri.parse(it) }

            timber.log.Timber.d("shouldOverrideUrlLoading ${request?.url}")

            request?.url?.let {
                // Substring match, so the same address with any query string still qualifies.
                if (it.toString().contains("https://www.shop.example/jp/ja/pay/dpay/interface/authentication_result_acquisition")) {
                    val code = it.getQueryParameter("code")

                    timber.log.Timber.d("shouldOverrideUrlLoading ${code.orEmpty()}")

                    // Without a code the method falls through to false and the web view loads the
                    // address normally.
                    if (!code.isNullOrEmpty()) {
                        with(viewModel) {
                            loadingCounter.set(true)
                            // getAuthToken's result feeds TokenMapper, which calls
                            // bindDPayAccount; AuthResultConsumer then stores the registration
                            // code, emits it on tokenSubject for the form post and resets loading,
                            // while an error only resets loading.
                            disposables.add(
                                docomoDataManager
                                    .getAuthToken(code)
                                    .flatMap(TokenMapper<String, Single<SPABFFResponse<RegistrationResult>>>(this))
                                    .doOnSuccess(AuthResultConsumer(this))
                                    .subscribeBy(onError = { loadingCounter.reset() })
                            )

                            return true
                        }
                    }
                }
            }

            return false
        }
    }
}
