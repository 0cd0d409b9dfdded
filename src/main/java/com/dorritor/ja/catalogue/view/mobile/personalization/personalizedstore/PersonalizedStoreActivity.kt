package com.dorritor.ja.catalogue.view.mobile.personalization.personalizedstore

import android.os.Bundle
import app.cart.CartFragNavController
import app.di.HasFragmentInjector
import app.tasks2.BaseActivity
import app.util.ListUtils
import app.visibility.ScreenVisibilityAware
import androidx.databinding.DataBindingUtil
import com.dorritor.ja.catalogue.databinding.ActivityPersonalizedStoreBinding
import com.dorritor.my.catalogue.R
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import javax.inject.Inject

class PersonalizedStoreActivity : BaseActivity(), HasFragmentInjector, ScreenVisibilityAware {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>
    lateinit var binding: ActivityPersonalizedStoreBinding
    lateinit var personalizedStoreFragNavController: CartFragNavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_personalized_store)
        val fragmentManager = supportFragmentManager
        personalizedStoreFragNavController = CartFragNavController(fragmentManager, binding.frameLayout.id)
        // Missing extras fall back to empty or false values, so the fragment never gets null
        // arguments.
        val storeId = intent.getStringExtra("store_id") ?: ""
        val floorMapEnabled = intent.getBooleanExtra("floor_map_enabled", false)
        val floorMapEnabledStores = intent.getStringArrayListExtra("floor_map_enabled_stores") ?: arrayListOf()
        val selectedGender = intent.getStringExtra("selected_gender") ?: ""
        // The single root is registered before initialize receives the saved state.
        personalizedStoreFragNavController.setRootFragments(ListUtils.singleton(PersonalizedStoreFragment.newInstance(storeId, floorMapEnabled, floorMapEnabledStores, selectedGender)))
        CartFragNavController.initialize(personalizedStoreFragNavController, savedInstanceState)
    }

    override fun onBackPressed() {
        // Any enabled back callback takes priority over popping the fragment stack.
        if (onBackPressedDispatcher.hasEnabledCallbacks()) {
            super.onBackPressed()
            return
        }
        // At the root the default back handling runs; otherwise one fragment is popped with the
        // controller's transaction options.
        if (getInjector().isAtRoot) {
            super.onBackPressed()
        } else {
            with(getInjector()) { popFragment(transactionOptions) }
        }
    }

    override fun androidInjector(): AndroidInjector<Any> {
        return androidInjector
    }

    /**
     * Throws before onCreate has run, since the controller is lateinit.
     */
    override fun getInjector(): CartFragNavController {
        return personalizedStoreFragNavController
    }

    companion object {
        const val NO_FLAGS = 0
    }
}
