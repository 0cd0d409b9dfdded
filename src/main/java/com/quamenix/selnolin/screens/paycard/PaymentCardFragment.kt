package com.quamenix.selnolin.screens.paycard

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.di.FragmentInjectable
import app.login2.SessionController

/**
 * The payment card screen; its injectors set the session controller and the view-model factory.
 */
class PaymentCardFragment : Fragment(), FragmentInjectable {

    lateinit var paymentHelper: SessionController

    lateinit var viewModelFactory: ViewModelProvider.Factory
}
