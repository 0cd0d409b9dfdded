package com.quamenix.selnolin.screens.registration.bankaccount

import android.os.Bundle
import androidx.core.os.bundleOf
import app.provider.DocomoRegistrationFragment
import app.tasks2.BaseActivity
import com.dorritor.my.catalogue.R
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject

/**
 * Carrier payment registration: docomo's authorisation page. The card list waits for its result.
 */
class DPayRegistrationActivity : BaseActivity(), HasAndroidInjector {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment_container)
        // A recreated activity keeps the fragment the manager restored.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.fragment_body_container, DocomoRegistrationFragment().apply {
                    arguments = bundleOf("url" to AUTHORIZE_URL, "title" to this@DPayRegistrationActivity.getString(R.string.text_d_pay))
                })
                .commit()
        }
    }

    companion object {
        /** docomo's authorisation, which returns to the shop's page the registration intercepts. */
        const val AUTHORIZE_URL = "https://conf.uw.docomo.ne.jp/common/authorize?response_type=code&scope=openid" +
            "&redirect_uri=https://www.shop.example/jp/ja/pay/dpay/interface/authentication_result_acquisition"
    }
}
