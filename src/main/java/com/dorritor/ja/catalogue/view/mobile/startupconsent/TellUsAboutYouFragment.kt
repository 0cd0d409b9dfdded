/*
 * Shows an onboarding step with an animated GIF and a layout bound to an AccountStateViewModel,
 * logs that the step was displayed, and navigates onward when the view model emits. The view model
 * is fetched in onAttach so it exists before onCreateView binds it into the layout and subscribes
 * to its two relays. Each emission is observed on the main thread and passed through
 * preventDoubleClick with the injected tracker. It then opens onboarding with false for stateRelay
 * or true for eventRelay. All subscriptions share one CompositeDisposable that onDestroyView
 * clears.
 */
package com.dorritor.ja.catalogue.view.mobile.startupconsent

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.account.usecase.AccountStateViewModel
import app.analytics.AnalyticsTracker3
import app.binding.WelcomeBinding as FragmentTellUsAboutYouBinding
import app.config.VisibilityTracker
import app.config.autoCleared
import app.config.preventDoubleClick
import app.di.FragmentInjectable
import com.bumptech.glide.Glide
import com.dorritor.my.catalogue.R
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import javax.inject.Inject
import navigation.Navigator

class TellUsAboutYouFragment : Fragment(), FragmentInjectable {
    private var binding by autoCleared<FragmentTellUsAboutYouBinding>()
    /**
     * Holds the tracker start and both relay subscriptions. It is cleared, not disposed, in
     * onDestroyView, so a recreated view can add new subscriptions to the same composite.
     */
    private val disposables = CompositeDisposable()
    @Inject
    lateinit var navigator: Navigator
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var firebaseAnalyticsManager: AnalyticsTracker3
    lateinit var tellUsAboutYouViewModel: AccountStateViewModel
    @Inject
    lateinit var doubleClickPrevent: VisibilityTracker
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Scoped to this fragment, so the same instance is returned when the view is recreated.
        // viewModelFactory must already be injected when this runs.
        tellUsAboutYouViewModel = ViewModelProvider(this, viewModelFactory).get(AccountStateViewModel::class.java)
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentTellUsAboutYouBinding.inflate(inflater, container, false)
            .apply {
                item = tellUsAboutYouViewModel
                Glide.with(requireActivity()).asGif().load(R.drawable.onboarding_tell_me).into(icon)
            }

        // Started before the relay streams gated by this tracker are subscribed.
        doubleClickPrevent.start().addTo(disposables)
        firebaseAnalyticsManager.logEvent("on_boarding", "display_on_boarding", "tell_us")
        tellUsAboutYouViewModel.stateRelay.observeOn(AndroidSchedulers.mainThread()).preventDoubleClick(doubleClickPrevent)
            .subscribe {
                // Only stateRelay emissions log the continue click; eventRelay navigates without
                // logging.
                firebaseAnalyticsManager.logEvent("on_boarding", "click_on_boarding_continue", "tell_us")
                navigator.openOnboarding(false)
            }.addTo(disposables)
        tellUsAboutYouViewModel.eventRelay.observeOn(AndroidSchedulers.mainThread())  .preventDoubleClick(doubleClickPrevent).subscribe {
            navigator.openOnboarding(true)
        }.addTo(disposables)
        return binding.root
    }


    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }

    companion object

}
