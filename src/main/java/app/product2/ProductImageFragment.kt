package app.product2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.binding.ProductImageBindingBase
import app.cart.CartViewModel
import app.config.NetworkStateObserver
import app.config.VisibilityTracker
import app.di.FragmentInjectable
import app.product5.ProductDetailViewModel2
import com.dorritor.my.catalogue.R
import okhttp3.OkHttpClient

/**
 * The zoomed product image screen; the analytics screen tables key on its class name.
 */
class ProductImageFragment : Fragment(), FragmentInjectable {

    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var doubleClickPreventer: VisibilityTracker

    lateinit var videoOkHttpClient: OkHttpClient

    lateinit var networkStateObserver: NetworkStateObserver

    /** The screen's images view model (the binding's images), from viewModelFactory. */
    lateinit var viewModel: CartViewModel

    /** The product screen's view model, whose images this screen pages; the product screen sets it. */
    lateinit var productViewModel: ProductDetailViewModel2

    /** fragment_product_image: the product's images in a zoomable pager, from the page of the "position" argument. */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewModel = ViewModelProvider(this, viewModelFactory)[CartViewModel::class.java]
        val binding = DataBindingUtil.inflate<ProductImageBindingBase>(inflater, R.layout.fragment_product_image, container, false)
        binding.lifecycleOwner = this
        val adapter = ZoomImagePagerAdapter(requireContext(), viewModel, productViewModel, videoOkHttpClient, 2f,
            requireArguments().getInt("position"))
        adapter.items.addAll(productViewModel.mediaItems)
        if (viewModel.items.isEmpty()) viewModel.items.addAll(adapter.items)
        binding.setImages(viewModel)
        binding.imagePager.adapter = adapter
        binding.imagePager.currentItem = adapter.initialPosition
        return binding.root
    }
}
