/*
 * On first creation only, builds a ProductSearchFragment from the intent's extras and adds it to
 * the layout's body container. Fragment injection goes through the dispatching injector.
 */
package com.dorritor.ja.catalogue.view.mobile.productsearch

import android.os.Bundle
import app.search3.SearchViewModel.PresetAggregations
import app.tasks2.BaseActivity
import com.dorritor.my.catalogue.R
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject

/**
 * Hosts the product search screen for the search given in the intent's "preset_aggregations".
 */
class ProductSearchActivity : BaseActivity(), HasAndroidInjector {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment_container)
        // A recreated activity keeps the fragment the manager restored.
        if (savedInstanceState == null) {
            // A missing "from_deep_link" extra reads as false, and a missing or differently typed
            // "preset_aggregations" extra becomes null through the safe cast.
            val fragment = ProductSearchFragment.Factory.newInstance(
                intent.getBooleanExtra("from_deep_link", false),
                intent.getSerializableExtra("preset_aggregations") as? PresetAggregations,
                null
            )
            supportFragmentManager.beginTransaction()
                .add(R.id.fragment_body_container, fragment)
                .commit()
        }
    }
}
