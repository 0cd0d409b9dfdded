/*
 * Hosts a review list screen in a fragment navigation controller that onCreate builds from the
 * launching intent's "product_id" extra, passing it to a single root fragment as the "productId"
 * argument. Fragments reach the controller through getInjector, and back handling uses it too:
 * enabled dispatcher callbacks or a root fragment get the default handling, and any other fragment
 * is popped. The controller's stack is saved in onSaveInstanceState and restored when the saved
 * bundle is handed back to initialize.
 */
package com.dorritor.ja.catalogue.view.mobile.reviewlist

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.di.HasFragmentInjector
import fragnav.CartFragNavController
import dagger.android.HasAndroidInjector
import review.ReviewFragment as ReviewListFragment
import app.tasks2.BaseActivity
import com.dorritor.ja.catalogue.databinding.CoordinatorBinding
import com.dorritor.my.catalogue.R
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import javax.inject.Inject

class ReviewListActivity : BaseActivity(), HasAndroidInjector, HasFragmentInjector {
    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    override fun androidInjector(): AndroidInjector<Any> {
        return androidInjector
    }

    /**
     * Assigned in onCreate, so reading it earlier through getInjector throws
     * UninitializedPropertyAccessException.
     */
    lateinit var reviewListFragNavController: CartFragNavController

    override fun getInjector(): CartFragNavController {
        return reviewListFragNavController
    }

    override fun onBackPressed() {
        when {
            // Enabled dispatcher callbacks come first, so super.onBackPressed gives them the press
            // before any fragment is popped.
            onBackPressedDispatcher.hasEnabledCallbacks() -> super.onBackPressed()
            // At the root fragment there is nothing left to pop, so the press falls through to the
            // default handling.
            getInjector().isRootFragment -> super.onBackPressed()
            // Pop the current fragment off the navigation stack
            else -> getInjector()
                .run {
                    popFragment(transactionOptions)
                }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is set before the controller is built, so the container id passed to it
        // refers to a view in this activity.
        DataBindingUtil.setContentView<CoordinatorBinding>(this, R.layout.activity_review_list)
        reviewListFragNavController = CartFragNavController(supportFragmentManager, R.id.fragment_container).apply{
            // A missing extra becomes an empty string, so the fragment always receives a non-null
            // productId argument.
            val productId = intent.getStringExtra("product_id") ?: ""
            val productName = intent.getStringExtra("product_name") ?: ""
            val priceGroup = intent.getStringExtra("price_group") ?: ""
            val isFlower = intent.getBooleanExtra("is_flower", false)
            val writeReviewAvailable = intent.getBooleanExtra("write_review_available", false)
            rootFragments = listOf(
                ReviewListFragment()
                    .apply { arguments = Bundle().apply { putString("productId", productId) } }
            )

            // Called after rootFragments is set; passing savedInstanceState lets the stack stored
            // by saveState below be restored.
            initialize(savedInstanceState)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Writes the controller's state into the same bundle that onCreate later hands to
        // initialize.
        reviewListFragNavController.saveState(outState)
    }
}
