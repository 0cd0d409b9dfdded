package com.quamenix.selnolin.screens.onboarding

import android.os.Bundle
import app.di3.OnboardingHostFragment
import app.di3.SmsAuthenticationFragment
import app.dialog2.IndexedItem
import app.dialog2.WebPayFragment
import app.tasks2.BaseActivity
import com.dorritor.my.catalogue.R
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject

/**
 * Payment onboarding. Opened as the landing page ("isLandingPage"), it first shows the pay
 * introduction with its start button; opened for the SMS step ("isSmsAuthPage", as the store mode
 * does) it shows the phone number check; otherwise it starts at the onboarding pages.
 */
class OnboardingActivity : BaseActivity(), HasAndroidInjector, IndexedItem {

    /** The fragments of this flow replace each other in the body container. */
    override val index: Int get() = R.id.fragment_body_container

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment_container)
        // A recreated activity keeps the fragment the manager restored.
        if (savedInstanceState == null) {
            val fragment = if (intent.getBooleanExtra("isSmsAuthPage", false)) {
                SmsAuthenticationFragment()
            } else if (intent.getBooleanExtra("isLandingPage", false)) {
                WebPayFragment.newInstance(getString(R.string.lib_payment_membership_payment_tutorial_details_web_url), title.toString(), true)
            } else {
                OnboardingHostFragment()
            }
            supportFragmentManager.beginTransaction()
                .add(R.id.fragment_body_container, fragment)
                .commit()
        }
    }
}
