/*
 * Hosts the store screens in one fragment container and picks the root screen from intent extras.
 * The root is a store-selection screen or a store-list screen, and the companion's newIntent
 * builders always ask for the former. onCreate copies the needed extras into the root fragment's
 * arguments, initializes a CartFragNavController, and exposes it through getInjector, which back
 * handling uses to pop fragments. Back presses, including the toolbar home item, set RESULT_OK
 * first. Touch dispatch also clears focus and hides the keyboard when a press lands outside the
 * focused EditText.
 */
package com.dorritor.ja.catalogue.view.mobile.store

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import android.view.MotionEvent
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import app.tasks2.BaseActivity
import app.binding.FrameBinding
import app.di.HasFragmentInjector
import fragnav.CartFragNavController
import app.product6.ProductBusinessModel
import app.product6.SelectedIStoreItem
import app.store3.StoreKeySet
import dagger.android.HasAndroidInjector
import app.storelist.StoreListFragment
import app.storeselection.StoreSelectionFragment
import app.util.hideKeyboard
import app.binding2.isNotNullOrEmpty
import com.dorritor.my.catalogue.R
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject

class StoreActivity : BaseActivity(), HasFragmentInjector,
    HasAndroidInjector {
    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    private val disposables = CompositeDisposable()

    override fun androidInjector(): AndroidInjector<Any> = androidInjector



    //Hide keyboard when touching outside the focused EditText
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            if (currentFocus is EditText) {
                // The field's global visible rect is compared with the press's raw screen
                // coordinates. For example, a field spanning y 100 to 250 and a press at y 400
                // clears focus and hides the keyboard.
                val outRect = Rect()
                (currentFocus as EditText).getGlobalVisibleRect(outRect)
                if (!outRect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                    (currentFocus as EditText).clearFocus()
                    hideKeyboard(this@StoreActivity)
                }
            }
        }
        // The event is passed on in every case, so the press still reaches the view it landed on.
        return super.dispatchTouchEvent(event)
    }

    /**
     * Assigned only at the end of onCreate; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var storeFragNavController: CartFragNavController

    override fun getInjector(): CartFragNavController {
        return storeFragNavController
    }
    override fun onBackPressed() {
        // Set before any branch, so every back path that ends up finishing the activity reports
        // RESULT_OK to the caller.
        setResult(Activity.RESULT_OK)
        // Enabled callbacks registered with the dispatcher take priority over the fragment stack.
        if (onBackPressedDispatcher.hasEnabledCallbacks()) {
            super.onBackPressed()
            return
        }
        // Pops using the controller's own transaction options. Only at the root fragment does back
        // fall through to the default behaviour.
        if (!getInjector().isRootFragment)
            getInjector().popFragment(getInjector().transactionOptions)
        else super.onBackPressed()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //sets the layout holding the fragment container
        val root = DataBindingUtil.setContentView<FrameBinding>(
            this, R.layout.activity_fragment_container
        )


        // newIntent sets this when a product is passed without an id. finish() does not return
        // early, so the rest of onCreate still builds and assigns the controller.
        if (intent.getBooleanExtra("finish activity", false)) {
            finish()
        }
        val fragNavController = CartFragNavController(
            supportFragmentManager,
            R.id.fragment_body_container
        )
        //if the store selection flag is set show the store selection screen, else the store list
        if (intent.getBooleanExtra("store_selection", false)) {
            val productId = intent.getStringExtra("product_id").orEmpty()
            val productName = intent.getStringExtra("product_name").orEmpty()
            val productL2Id = intent.getStringExtra("l2id").orEmpty()
            // May be null and is forwarded unchanged, like the price group sequence below.
            val productKey = intent.getStringExtra("product_selected_skuCode")
            val prdPrice = intent.getStringExtra("priceGroupSequence")
            // A missing list becomes empty, so the fragment always receives a sku_filters array,
            // possibly of length zero.
            val skuList = intent.getStringArrayListExtra("sku_filters") ?: listOf()
            // Falls back to O2O when no scenario extra is present.
            val scenarioValue =
                intent.getParcelableExtra<StoreKeySet>("scenario") ?: StoreKeySet.O2O
            when {
                // With a product id, every product extra is forwarded. Otherwise, as with the
                // single-argument newIntent, only the scenario is.
                productId.isNotNullOrEmpty() -> {
                    fragNavController.rootFragments = (
                        listOf(
                            StoreSelectionFragment().apply {
                                arguments = Bundle().also {
                                    it.putString("product_id", productId)
                                    it.putString("product_name", productName)
                                    it.putString("l2id", productL2Id)
                                    it.putString("product_selected_skuCode", productKey)
                                    it.putString("priceGroupSequence", prdPrice)
                                    it.putStringArray("sku_filters", skuList.toTypedArray())
                                    it.putParcelable("scenario", scenarioValue)
                                }
                            }
                        )
                    )
                }
                else -> {
                    fragNavController.rootFragments = (
                        listOf(
                            StoreSelectionFragment().apply {
                                arguments = Bundle().also {
                                    it.putParcelable("scenario", scenarioValue)
                                }
                            }
                        )
                    )
                }
            }
        } else {
            // Every string extra here defaults to empty and the price defaults to 0.0, so
            // StoreListFragment gets no null for these keys. Only the SKU code and price group
            // sequence read below can stay null.
            val productId = intent.getStringExtra("product_id").orEmpty()
            val productName = intent.getStringExtra("product_name").orEmpty()
            val productColor = intent.getStringExtra("color_name").orEmpty()
            val productSize = intent.getStringExtra("size_name").orEmpty()
            val productPo = intent.getStringExtra("pld_name").orEmpty()
            val productColorCode = intent.getStringExtra("color_code").orEmpty()
            val productSizeCode = intent.getStringExtra("size_code").orEmpty()
            val productPoCode = intent.getStringExtra("pld_code").orEmpty()
            val productColorDisplayCode =
                intent.getStringExtra("color_display_code").orEmpty()
            val productSizeDisplayCode = intent.getStringExtra("size_display_code").orEmpty()
            val productPoDisplayCode = intent.getStringExtra("pld_display_code").orEmpty()
            val skuList = intent.getStringArrayListExtra("sku_filters") ?: listOf()
            val name = intent.getStringExtra("item_name").orEmpty()
            val price = intent.getDoubleExtra("product_price", 0.0)
            val l1Id = intent.getStringExtra("l1id").orEmpty()
            val productL2Id = intent.getStringExtra("l2id").orEmpty()
            val sendKey = intent.getStringExtra("product_selected_skuCode")
            val priorityPrice = intent.getStringExtra("priceGroupSequence")

            fragNavController.rootFragments = (
                listOf(
                    StoreListFragment().apply {
                        arguments = Bundle().also {
                            it.putString("product_id", productId)
                            it.putString("product_name", productName)
                            it.putString("color_name", productColor)
                            it.putString("size_name", productSize)
                            it.putString("pld_name", productPo)
                            it.putString("color_code", productColorCode)
                            it.putString("size_code", productSizeCode)
                            it.putString("pld_code", productPoCode)
                            it.putString(
                                "color_display_code",
                                productColorDisplayCode.orEmpty()
                            )
                            it.putString(
                                "size_display_code",
                                productSizeDisplayCode.orEmpty()
                            )
                            it.putString(
                                "pld_display_code",
                                productPoDisplayCode.orEmpty()
                            )
                            it.putStringArray("sku_filters", skuList.toTypedArray())
                            it.putString("item_name", name)
                            it.putDouble("product_price", price)
                            it.putString("l2id", productL2Id)
                            it.putString("l1id", l1Id)
                            it.putString("product_selected_skuCode", sendKey)
                            it.putString("priceGroupSequence", priorityPrice)
                        }
                    }
                )
            )
        }

        // Both branches assign rootFragments before this call, which also receives the saved
        // instance state.
        fragNavController.initialize(savedInstanceState)

        // Published only after initialize has run, so getInjector hands out an initialized
        // controller.
        storeFragNavController = fragNavController

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Toolbar up is routed through onBackPressed, giving the same RESULT_OK and fragment pop
        // as the system back.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }


    companion object {
        /** The store screen with no product, for the [storeType] store selection. */
        fun newIntent(context: Activity, storeType: StoreKeySet): Intent = newIntent(context, null, null, storeType)

        const val DEFAULT_FLAG = 0

        /**
         * Builds an intent that always selects the store-selection branch of onCreate.
         */
        fun newIntent(
            context: Activity,
            data: ProductBusinessModel?,
            lastSelectedItemData: SelectedIStoreItem?,
            storeSelectionScenario: StoreKeySet
        ): Intent {
            // With a product, "finish activity" is true exactly when productId is null or empty.
            // For example, a productId of "" makes onCreate call finish().
            if (data != null) {
                // l2id, SKU code, price group sequence and sku_filters come from
                // lastSelectedItemData and are null when it is null. onCreate then reads an empty
                // sku list.
                return Intent(context, StoreActivity::class.java)
                    .putExtra("store_selection", true)
                    .putExtra("finish activity", data.productId.isNullOrEmpty())
                    //needs to be passed if productId is available or else it will not be used
                    .putExtra("product_id", data.productId)
                    .putExtra("product_name", data.name)
                    .putExtra("l2id", lastSelectedItemData?.productSelectedSkuL2Id)
                    .putExtra("product_selected_skuCode", lastSelectedItemData?.productSelectedSkuCode)
                    .putExtra("priceGroupSequence", lastSelectedItemData?.priceGroupSequence)
                    .putStringArrayListExtra(
                        "sku_filters",
                        lastSelectedItemData?.skuFilters
                    )
                    .putExtra("scenario", storeSelectionScenario as Parcelable)
            } else {
                // The Parcelable cast selects that putExtra overload, matching the
                // getParcelableExtra read in onCreate.
                return Intent(context, StoreActivity::class.java)
                    .putExtra("store_selection", true)
                    .putExtra("finish activity", false)
                    .putExtra("scenario", storeSelectionScenario as Parcelable)

            }

        }
    }

    /**
     * clear() disposes whatever the composite holds and leaves it usable if the activity starts
     * again.
     */
    override fun onStop() {
        disposables.clear()
        super.onStop()
    }

}
