package com.quamenix.selnolin.screens.registration.bankaccount

import android.os.Bundle
import app.tasks2.BaseActivity
import com.dorritor.my.catalogue.R

/**
 * Carrier payment registration. Its injector sets nothing. The card list waits for its result.
 */
class DPayRegistrationActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment_container)
    }
}
