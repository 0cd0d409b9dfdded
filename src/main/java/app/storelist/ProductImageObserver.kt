/*
 * Property-change callback that reloads the product thumbnail in the fragment's header whenever
 * the observed field changes. The field's value is read as an image source string and loaded at
 * small thumbnail size into the product image view inside the productInfo header.
 */
package app.storelist

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding2.ImageSize
import app.binding2.getStateValue
import app.binding2.loadImage
import com.dorritor.my.catalogue.R
import h1.Observable
import h1.ObservableField

class ProductImageObserver(val observable: ObservableField<*>, val fragment: StoreListFragment) : Observable.OnPropertyChangedCallback() {
    override fun e(i: Int, sender: Observable) {
        val senderImage = sender
        // Only an ObservableField sender is accepted; any other sender means the callback sits on
        // the wrong object, so it fails at once.
        val observableField = if (senderImage is ObservableField<*>) {
            senderImage
        } else {
            throw IllegalStateException("onPropertyChanged called with sender: " + senderImage.javaClass.simpleName + " which is not holder of listener: " + observable)
        }
        // Failures while loading the image are ignored
        runCatching {
            // A missing header view, a null image view or a non-string value all end up swallowed
            // here.
            val findViewById = (fragment.binding40.headerContainer.findViewById<View?>(R.id.productInfo) as ConstraintLayout)
            (findViewById.findViewById<View?>(R.id.product_image) as ImageView?)!!.loadImage(getStateValue(observableField) as String, size = ImageSize.THUMBNAIL_SMALL)
        }
    }
}
