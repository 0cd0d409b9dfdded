/*
 * Hosts the cart screen by inflating a layout with one container and building a
 * CartFragNavController over it, with CartFragment as the only root fragment. rootFragments is set
 * before initialize is called with the saved state. The Dagger injector and the controller are
 * handed out so fragments can request injection and navigation. The toolbar's home item is turned
 * into a back press.
 */
package com.dorritor.ja.catalogue.view.mobile.cart

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import app.tasks2.BaseActivity
import androidx.databinding.DataBindingUtil
import com.dorritor.my.catalogue.R
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import javax.inject.Inject
import app.binding.FrameContainerBinding
import app.di.HasFragmentInjector
import fragnav.CartFragNavController
import dagger.android.HasAndroidInjector

class CartActivity : BaseActivity(),
        HasAndroidInjector,
        HasFragmentInjector {

    private lateinit var binding: FrameContainerBinding
    private lateinit var cartFragNavController: CartFragNavController

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    /**
     * The lateinit controller is assigned only in onCreate, so calling this earlier throws an
     * UninitializedPropertyAccessException.
     */
    override fun getInjector(): CartFragNavController = cartFragNavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cart)

        cartFragNavController = CartFragNavController(
                supportFragmentManager,
                binding.container.id
        )
        cartFragNavController.rootFragments = listOf(CartFragment())
        cartFragNavController.initialize(savedInstanceState)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The home id is what a support action bar's up or navigation button sends, so here it
            // behaves like the system back button.
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

}
