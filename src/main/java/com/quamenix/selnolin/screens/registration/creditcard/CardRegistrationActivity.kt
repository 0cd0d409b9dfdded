/*
 * Hosts credit card registration: on a first creation the activity sets the shared fragment
 * container layout and adds a card registration fragment to its body container, and it hands out
 * the injected dispatching injector so its fragments can be injected.
 */
package com.quamenix.selnolin.screens.registration.creditcard

import android.os.Bundle
import app.payment.card.CardRegistrationFragment
import app.tasks2.BaseActivity
import com.dorritor.my.catalogue.R
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject

/**
 * Credit card registration. The card list waits for its result.
 */
class CardRegistrationActivity : BaseActivity(), HasAndroidInjector {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The body container the fragment is added to comes from this layout, so it is set first.
        setContentView(R.layout.activity_fragment_container)
        // A recreated activity keeps the fragment the manager restored.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.fragment_body_container, CardRegistrationFragment())
                .commit()
        }
    }
}
