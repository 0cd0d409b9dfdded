/*
 * Shows one product image in a bottom sheet dialog. The image URL comes from the "imageUrl"
 * argument and is loaded into the inflated layout's image view, with a grey rectangle as the
 * placeholder.
 */
package app.productlist2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.binding.ImageLineBaseBinding
import app.binding2.loadImage
import app.di.FragmentInjectable
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dorritor.my.catalogue.R

/**
 * A fragment representing a Fragment that can be used as a Bottom Sheet.
 */
class ProductBottomSheetFragment : BottomSheetDialogFragment(), FragmentInjectable {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DataBindingUtil.inflate<ImageLineBaseBinding>(inflater, R.layout.product_bottom_sheet, container, false)
        var b = binding.image
        // checkNotNull throws IllegalStateException when there are no arguments or no "imageUrl"
        // entry, so whoever shows this sheet must set that argument first.
        var string = checkNotNull(arguments?.getString("imageUrl"))
        var i = R.drawable.placeholder_grey_rectangle
        b.loadImage(string, placeholderResId = i)
        var root = binding.root
        return root
    }
}
