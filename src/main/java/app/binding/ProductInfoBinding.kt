/*
 * Binds a product information panel from the material model held in the view model's
 * backInStockState observable. It fills the manufacturer, extra, composition, care, importer and
 * origin texts. Each text is shown only when non-empty, and most are shown only for flower or only
 * for non-flower products. executeBindings() reads the model when any of the three low bits is
 * set, records in higher dirty bits which branch each emptiness test took, and uses those bits to
 * decide whether isFlower() needs calling. The observable is registered as field 0, so replacing
 * its value rebinds the whole panel.
 */
package app.binding

import android.text.TextUtils
import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.annotation.NonNull
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding2.ViewBindings as Helper
import app.product.ProductMaterialBusinessModel
import app.product5.ProductDetailViewModel2
import com.dorritor.my.catalogue.R
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter

/**
 * The thirteen text views from mapBindings go to the base. Index 0 is the root, and indices 14 to
 * 16 are the views listed in viewsWithIds.
 */
class ProductInfoBinding private constructor(
        @NonNull root: View,
        bindingComponent: DataBindingComponent?,
        views: Array<Any?>
) : InfoBindingBase(
        bindingComponent,
        root,
        views[12] as TextView?,
        views[13] as TextView?,
        views[11] as TextView?,
        views[3] as TextView?,
        views[6] as TextView?,
        views[5] as TextView?,
        views[10] as TextView?,
        views[2] as TextView?,
        views[1] as TextView?,
        views[8] as TextView?,
        views[7] as TextView?,
        views[9] as TextView?,
        views[4] as TextView?
) {

    /**
     * 0x1 means backInStockState field 0 changed, 0x2 means the view model was replaced and 0x4 is
     * set by invalidateAll(). Starting at -1 sets every bit until invalidateAll() runs in init.
     */
    var mDirtyFlags: Long = -1L

    /**
     * Clearing the tags removes the markers mapBindings used to find these views. The root then
     * carries this binding under R.id.dataBinding.
     */
    init {
        (views[0] as ConstraintLayout).setTag(null)
        flowerCareText.setTag(null)
        flowerExtraText.setTag(null)
        flowerCareLabel.setTag(null)
        careLabel.setTag(null)
        originText.setTag(null)
        originLabel.setTag(null)
        supplierLabel.setTag(null)
        compositionText.setTag(null)
        compositionLabel.setTag(null)
        importerText.setTag(null)
        importerLabel.setTag(null)
        manufacturerText.setTag(null)
        careInformationText.setTag(null)
        root.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    /**
     * mapBindings collects 17 slots, and viewsWithIds lets it fill the three views it finds only
     * by id.
     */
    constructor(@NonNull view: View, bindingComponent: DataBindingComponent?) :
            this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 17, null, viewsWithIds))

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * Only 0x4 remains afterwards, and that bit alone also writes the composition label's text.
     */
    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 0x4L }
        requestRebind()
    }

    public override fun onFieldChange(index: Int, obj: Any?, fieldId: Int): Boolean {
        return when (index) {
            // Index 0 is the backInStockState slot registered in executeBindings(). Any other
            // index is ignored.
            0 -> onChangeViewModelBackInStockState(obj as ObservableField<*>?, fieldId)
            else -> false
        }
    }


    private fun onChangeViewModelBackInStockState(
            ViewModelBackInStockState: ObservableField<*>?,
            fieldId: Int
    ): Boolean {
        // Field id 0 covers a replacement of the observable's value. Returning true reports it, so
        // a rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    /**
     * Bit 0x2 is inside 0x7, so a new view model rereads the material and rebinds every text and
     * visibility.
     */
    override fun setViewModel(viewModel: ProductDetailViewModel2?) {
        mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(207)
        requestRebind()
    }


    public override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            // Reading and clearing the bits together under the lock makes a change that races with
            // this pass mark the next one.
            mDirtyFlags = 0
        }
        val viewModel = mViewModel
        // bits 0-2 mark what changed; the higher bits record which branch each value took
        val changedFlags = dirtyFlags and 0x7L
        var hasSupplierInformation = true
        var manufacturerInformation: String? = null
        var extraInformation: String? = null
        var composition: String? = null
        var careInformation: String? = null
        var importerInformation: String? = null
        var countriesOfOrigin: String? = null
        var hasManufacturerInformation = false
        var hasExtraInformation = false
        var hasComposition = false
        var hasCareInformation = false
        var hasImporterInformation = false
        var hasCountriesOfOrigin = false

        if (changedFlags != 0L) {
            val viewModelBackInStockState = viewModel?.backInStockState
            // This points slot 0 at the current observable, or at none when the view model is
            // null.
            updateRegistration(0, viewModelBackInStockState)
            // A null view model, observable or value leaves every text null, so every has flag is
            // false and every text view hides.
            val viewModelMaterial = viewModelBackInStockState?.get()
            if (viewModelMaterial != null) {
                manufacturerInformation = viewModelMaterial.manufacturerInformation
                extraInformation = viewModelMaterial.extraInformation
                composition = viewModelMaterial.composition
                val washingInformation = viewModelMaterial.washingInformation
                val careInstruction = viewModelMaterial.careInstruction
                careInformation = careInstruction
                // Example: washing "Wash cold" with care "Iron low" gives "Wash cold<br><br>Iron
                // low". A care value of "" or "<br>" gives just "Wash cold". Empty washing text
                // keeps the care instruction unchanged.
                if (washingInformation.length > 0) {
                    // washing information first, the care instruction after a blank line unless it is empty or a lone break
                    careInformation = String.format("%s%s",
                            washingInformation,
                            if (careInstruction.length > 0 && careInstruction != "<br>") "<br><br>" + careInstruction else ""
                    )
                }
                importerInformation = viewModelMaterial.importerInformation
                countriesOfOrigin = viewModelMaterial.countriesOfOrigin
            }
            // TextUtils.isEmpty treats both null and "" as empty.
            hasManufacturerInformation = !TextUtils.isEmpty(manufacturerInformation)
            hasExtraInformation = !TextUtils.isEmpty(extraInformation)
            hasComposition = !TextUtils.isEmpty(composition)
            hasCareInformation = !TextUtils.isEmpty(careInformation)
            hasImporterInformation = !TextUtils.isEmpty(importerInformation)
            hasCountriesOfOrigin = !TextUtils.isEmpty(countriesOfOrigin)
            if (changedFlags != 0L) {
                // Branch bits, present/absent: manufacturer 0x100/0x80, extra 0x40/0x20, care
                // 0x400+0x4000/0x200+0x2000, importer 0x10+0x40000/0x8+0x20000, origin
                // 0x10000/0x8000. The later tests repeat the 0x7 check on a value that already
                // passed it.
                dirtyFlags =
                if (hasManufacturerInformation)
                    dirtyFlags or 0x100L
                else
                    dirtyFlags or 0x80L
            }
            if ((dirtyFlags and 0x7L) != 0L) {
                dirtyFlags =
                if (hasExtraInformation)
                    dirtyFlags or 0x40L
                else
                    dirtyFlags or 0x20L
            }
            if ((dirtyFlags and 0x7L) != 0L) {
                dirtyFlags =
                if (hasCareInformation)
                    dirtyFlags or 0x400L or 0x4000L
                else
                    dirtyFlags or 0x200L or 0x2000L
            }
            if ((dirtyFlags and 0x7L) != 0L) {
                dirtyFlags =
                if (hasImporterInformation)
                    dirtyFlags or 0x10L or 0x40000L
                else
                    dirtyFlags or 0x8L or 0x20000L
            }
            if ((dirtyFlags and 0x7L) != 0L) {
                dirtyFlags =
                if (hasCountriesOfOrigin)
                    dirtyFlags or 0x10000L
                else
                    dirtyFlags or 0x8000L
            }
        }

        val baseFlags = dirtyFlags and 0x7L
        if (baseFlags != 0L) {
            // hasSupplierInformation ends true when importer or manufacturer text exists. Example:
            // no importer and a manufacturer present gives true and adds 0x1000.
            if (!hasImporterInformation) {
                hasSupplierInformation = hasManufacturerInformation
            }
            if (baseFlags != 0L) {
                dirtyFlags =
                if (hasSupplierInformation)
                    dirtyFlags or 0x1000L
                else
                    dirtyFlags or 0x800L
            }
        } else {
            hasSupplierInformation = false
        }

        var isFlowerProduct = false
        var isNotFlowerProduct = false
        // 0x54540 gathers the present bits for extra, care, manufacturer, importer and origin.
        // When none of these has text, isFlower() is not called and every flower-dependent flag
        // stays false. 0x50500 leaves out the extra bit, since extra text is shown only for
        // flowers.
        if ((dirtyFlags and 0x54540L) != 0L) {
            isFlowerProduct = if (viewModel != null) viewModel.isFlower() else false
            if ((dirtyFlags and 0x50500L) != 0L) {
                isNotFlowerProduct = !isFlowerProduct
            }
        }

        val bindFlags = dirtyFlags and 0x7L
        var showFlowerExtra = false
        var showManufacturer = false
        var showCare = false
        var showFlowerCare = false
        var showOrigin = false
        var showImporter = false
        if (bindFlags != 0L) {
            // Composition is not in this list: it is shown whenever it is non-empty, whatever the
            // product kind.
            showFlowerExtra = hasExtraInformation && isFlowerProduct
            showManufacturer = hasManufacturerInformation && isNotFlowerProduct
            showCare = hasCareInformation && isNotFlowerProduct
            showFlowerCare = hasCareInformation && isFlowerProduct
            showOrigin = hasCountriesOfOrigin && isNotFlowerProduct
            showImporter = hasImporterInformation && isNotFlowerProduct
        }
        val notFlowerProduct =
                if ((dirtyFlags and 0x1000L) != 0L)
                    // When 0x1000 is set, which means supplier information exists, isFlower() is
                    // asked again if there is a view model. Example: a non-flower product with
                    // only manufacturer text shows the supplier label.
                    !(if (viewModel != null) viewModel.isFlower() else isFlowerProduct)
                else
                    isNotFlowerProduct
        val showSupplierLabel = if (bindFlags == 0L || !hasSupplierInformation) false else notFlowerProduct

        if (bindFlags != 0L) {
            // The care text goes to both flowerCareText and careInformationText, and the product
            // kind decides which of them is visible.
            Helper.setHtmlText(flowerCareText, careInformation)
            Helper.animateVisibility(flowerCareText, showFlowerCare, null, null)
            Helper.setHtmlText(flowerExtraText, extraInformation)
            Helper.animateVisibility(flowerExtraText, showFlowerExtra, null, null)
            Helper.animateVisibility(flowerCareLabel, showFlowerCare, null, null)
            Helper.animateVisibility(careLabel, showCare, null, null)
            originText.setText(countriesOfOrigin)
            Helper.animateVisibility(originText, showOrigin, null, null)
            Helper.animateVisibility(originLabel, showOrigin, null, null)
            Helper.animateVisibility(supplierLabel, showSupplierLabel, null, null)
            Helper.setHtmlText(compositionText, composition)
            Helper.animateVisibility(compositionText, hasComposition, null, null)
            Helper.animateVisibility(compositionLabel, hasComposition, null, null)
            importerText.setText(importerInformation)
            Helper.animateVisibility(importerText, showImporter, null, null)
            Helper.animateVisibility(importerLabel, showImporter, null, null)
            Helper.setHtmlText(manufacturerText, manufacturerInformation)
            Helper.animateVisibility(manufacturerText, showManufacturer, null, null)
            Helper.setHtmlText(careInformationText, careInformation)
            Helper.animateVisibility(careInformationText, showCare, null, null)
        }

        // Only bit 0x4, set by invalidateAll(), writes the label text, so later data changes never rewrite it.
        if ((dirtyFlags and 0x4L) != 0L) {
            val view = compositionLabel
            TextViewBindingAdapter.setText(view, view.getResources().getString(R.string.text_fabric))
        }
    }


    companion object {
        /**
         * This maps the guideline and divider ids to slots 14 to 16, so mapBindings can find those
         * views by id.
         */
        @JvmField
        val viewsWithIds = SparseIntArray()

        init {
            viewsWithIds.put(R.id.left_guideline, 14)
            viewsWithIds.put(R.id.right_guideline, 15)
            viewsWithIds.put(R.id.divider, 16)
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // 207 matches the id setViewModel announces. Any other id returns false.
        if (207 == variableId) {
            setViewModel(variable as ProductDetailViewModel2?)
        } else {
            variableSet = false
        }
        return variableSet
    }
}
