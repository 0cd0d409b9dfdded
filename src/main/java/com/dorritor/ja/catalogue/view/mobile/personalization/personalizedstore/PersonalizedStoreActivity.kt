/*
 * Hosts the personalized store screen by making a single PersonalizedStoreFragment, built from the
 * intent extras, the root of a CartFragNavController that swaps fragments in the layout's frame. A
 * back press first goes to any enabled dispatcher callback. Otherwise it pops the controller's
 * stack, and only at the root does it fall back to the default handling.
 */
package com.dorritor.ja.catalogue.view.mobile.personalization.personalizedstore

import android.os.Bundle
import fragnav.CartFragNavController
import app.di.HasFragmentInjector
import app.tasks2.BaseActivity
import dagger.android.HasAndroidInjector
import androidx.databinding.DataBindingUtil
import app.binding.FrameBinding3
import com.dorritor.my.catalogue.R
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import javax.inject.Inject

class PersonalizedStoreActivity : BaseActivity(), HasFragmentInjector, HasAndroidInjector {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>
    lateinit var binding: FrameBinding3
    lateinit var personalizedStoreFragNavController: CartFragNavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_personalized_store)
        val fragmentManager = supportFragmentManager
        personalizedStoreFragNavController = CartFragNavController(fragmentManager, binding.frameLayout.id)
        // Missing extras become an empty string, false or an empty list, so the fragment is always
        // given non-null arguments.
        val storeId = intent.getStringExtra("store_id") ?: ""
        val floorMapEnabled = intent.getBooleanExtra("floor_map_enabled", false)
        val floorMapEnabledStores = intent.getStringArrayListExtra("floor_map_enabled_stores") ?: arrayListOf()
        val selectedGender = intent.getStringExtra("selected_gender") ?: ""
        // The root list is set before initialize runs, and initialize receives the saved state
        // when the activity is recreated.
        personalizedStoreFragNavController.rootFragments = (listOf(PersonalizedStoreFragment.newInstance(storeId, floorMapEnabled, floorMapEnabledStores, selectedGender)))
        personalizedStoreFragNavController.initialize(savedInstanceState)
    }

    override fun onBackPressed() {
        // With an enabled OnBackPressedCallback, super.onBackPressed hands the press to the
        // dispatcher, and nothing is popped here.
        if (onBackPressedDispatcher.hasEnabledCallbacks()) {
            super.onBackPressed()
            return
        }
        if (getInjector().isRootFragment) {
            super.onBackPressed()
        } else {
            // Below the root, the top fragment is popped with the controller's own transaction
            // options and the activity stays open.
            with(getInjector()) { popFragment(transactionOptions) }
        }
    }

    override fun androidInjector(): AndroidInjector<Any> {
        return androidInjector
    }

    override fun getInjector(): CartFragNavController {
        return personalizedStoreFragNavController
    }

    companion object {
        const val NO_FLAGS = 0
    }
}
