/*
 * Shows the first onboarding page with an animated welcome image and reports its display to
 * analytics. Three relays of an AccountViewModel drive navigation: errorRelay opens the
 * terms-of-use page and progressRelay opens the privacy policy. resultRelay clears the onboarding
 * flag and replaces this page with TellUsAboutYouFragment. Each subscription observes on the main
 * thread, passes through preventDoubleClick with the injected VisibilityTracker, and joins one
 * CompositeDisposable that onDestroyView clears, so it lasts only as long as the view. The view
 * model is obtained in onAttach, before onCreateView reads it.
 */
package com.dorritor.ja.catalogue.view.mobile.startupconsent

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.account.usecase.AccountViewModel
import app.analytics.AnalyticsTracker3
import app.config.VisibilityTracker
import app.config.preventDoubleClick
import app.config.viewDataBinding
import app.di.FragmentInjectable
import app.di.TrackableScreen
import com.bumptech.glide.Glide
import com.dorritor.ja.catalogue.App
import app.binding.WelcomeBinding2 as FragmentStartupConsentBinding
import com.dorritor.my.catalogue.R
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject
import navigation.Navigator
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class StartupConsentFragment : Fragment(), FragmentInjectable, TrackableScreen {
    companion object {
    }

    var binding by viewDataBinding<FragmentStartupConsentBinding>()
    @Inject lateinit var navigator: Navigator
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var doubleClickPreventer: VisibilityTracker
    @Inject
    lateinit var firebaseAnalyticsManager: AnalyticsTracker3
    lateinit var viewModel: AccountViewModel
    /**
     * Made once per fragment instance. Clearing it in onDestroyView leaves it usable, so a
     * recreated view can add new subscriptions.
     */
    val disposables: CompositeDisposable = CompositeDisposable()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Scoped to this fragment through ViewModelProvider(this, ...), so the same instance
        // survives view recreation.
        viewModel = ViewModelProvider(this, viewModelFactory)[AccountViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentStartupConsentBinding.inflate(inflater, container, false)
        // Glide loads the drawable as an animated GIF and ties the request to the activity's
        // lifecycle rather than the fragment's.
        Glide.with(requireActivity())
            .asGif()
            .load(R.drawable.onboarding_welcome)
            .into(binding.iconImage)
        binding.item = viewModel

        // The tracker's start subscription goes into disposables, so it stops with the relay
        // subscriptions in onDestroyView and starts again on the next onCreateView.
        doubleClickPreventer.start().addTo(disposables)
        // Runs on every view creation, so a recreated view reports the welcome display again.
        firebaseAnalyticsManager.sendUaEvent(
            "on_boarding",
            "display_on_boarding",
            "welcome"
        )
        firebaseAnalyticsManager.trackTutorialBegin("uniqlo_app")

        // errorRelay opens the terms-of-use URL under the terms-of-use title. All three streams
        // share the same tracker in preventDoubleClick.
        viewModel.errorRelay.observeOn(AndroidSchedulers.mainThread())
            .preventDoubleClick(doubleClickPreventer)
            .subscribeBy(onNext = {
                navigator.openUrl(navigator.featureFlagsConfiguration.termsOfUseUrl, navigator.activity.getString(R.string.text_app_terms_of_use)) }
            ).addTo(disposables)

        viewModel.progressRelay.observeOn(AndroidSchedulers.mainThread())
            .preventDoubleClick(doubleClickPreventer)
            .subscribeBy(onNext = {
                navigator.openPrivacyPolicy() }
            ).addTo(disposables)

        // On continue, the application's startUseCase stops showing onboarding, the click is
        // logged, and then this page is replaced. If navigator.fragNavController is null, the ?.
        // call skips the replacement and this page stays shown.
        viewModel.resultRelay.observeOn(AndroidSchedulers.mainThread())
            .preventDoubleClick(doubleClickPreventer)
            .subscribeBy(onNext = {
                (requireActivity().application as App).startUseCase.setShowOnboarding(false)
                firebaseAnalyticsManager.sendUaEvent(
                    "on_boarding",
                    "click_on_boarding_continue",
                    "welcome"
                )
                // Continue to the next onboarding step in place of this one
                val fragment = TellUsAboutYouFragment()
                navigator.fragNavController?.replaceFragment(fragment)
            }).addTo(disposables)

        return binding.root
    }

    override fun onDestroyView() {
        // clear, not dispose, so the same container accepts new subscriptions when the view is
        // created again.
        disposables.clear()
        super.onDestroyView()
    }

    /**
     * The screen gives no analytics id or name and reports not ready, while still declaring itself
     * trackable.
     */
    override fun getAnalyticsId(): String? = null
    override fun getAnalyticsName(): String? = null
    override fun isReady(): Boolean = false
    override fun isTrackable(): Boolean = true
}
