package com.quamenix.selnolin.screens.cardlist

import android.os.Bundle
import app.dialog2.IndexedItem
import payment2.CardTabFragment
import app.tasks2.BaseActivity
import com.dorritor.my.catalogue.R
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject

/**
 * The payment methods screen: its tabs are the list of payment cards and bank accounts, and the pay settings.
 */
class CardListActivity : BaseActivity(), HasAndroidInjector, IndexedItem {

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
            supportFragmentManager.beginTransaction()
                .add(R.id.fragment_body_container, CardTabFragment())
                .commit()
        }
    }
}
