/*
 * Binds a product detail view model and a title string to a product pager layout through Android
 * data binding. Setters and observable-field callbacks set bits in mDirtyFlags under a lock and
 * request a rebind. executeBindings then takes and clears those bits, reads only the product
 * fields whose bits are set, registers observers on them again and writes only the views those
 * bits affect. The image pager gets a wrapped list so it can scroll around, and its tab indicator
 * is attached to it. Clicks come back through onClick with a source id: 1 starts adding or
 * removing a favorite, and 2 builds and emits a share text and logs an analytics event.
 */
package app.binding

import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.NonNull
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager

import com.dorritor.ja.catalogue.view.widget.FavoriteButton
import com.dorritor.ja.catalogue.view.widget.InfinitePagerTabLayout
import com.dorritor.my.catalogue.R

import androidx.databinding.adapters.TextViewBindingAdapter
import app.binding2.isNotNullOrEmpty
import app.binding2.ViewBindings as ViewBindingsKt
import androidx.core.os.bundleOf
import app.listener.ClickHandler
import common.RemoveFavoriteRequest
import androidx.databinding.ViewDataBinding
import androidx.databinding.DataBindingComponent
import app.product2.ProductImagePagerAdapter
import viewmodel.AddFavoriteCallback
import app.product5.ProductDetailViewModel2

/**
 * The three-argument constructor takes the views found by mapBindings in slot order and passes
 * most of them to the base class. Slot 0 is the root layout, and slots 13, 14 and 16 are mapped
 * but not handed on. The class is also the listener that the ClickHandler fields call back into.
 */
class ProductDetailBinding8 private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : ProductPagerBinding(component, view, bindings[11] as TextView, bindings[8] as FavoriteButton, bindings[7] as ConstraintLayout, bindings[2] as ViewPager, bindings[1] as ImageView, bindings[5] as TextView, bindings[15] as InfinitePagerTabLayout, bindings[4] as TextView, bindings[3] as TextView, bindings[6] as TextView, bindings[9] as ConstraintLayout, bindings[10] as TextView, bindings[12] as TextView), ClickHandler.Listener {
    /**
     * Holds one bit per change source. Bits 0 to 12 follow the product's observable fields by
     * registration id, bit 13 the title, bit 15 the product and bit 16 a full invalidation. Higher
     * bits are set only inside executeBindings. The initial value is replaced by invalidateAll in
     * init.
     */
    @JvmField
    var mDirtyFlags: Long = -1L
    /**
     * Click handler with source id 1, attached to the favorite layout; onClick branches on this
     * id.
     */
    @JvmField
    val callback18: ClickHandler
    /**
     * Source id 2, attached to the share layout.
     */
    @JvmField
    val callback19: ClickHandler
    /**
     * Source id 3, set directly as the link text's click listener.
     */
    @JvmField
    val callback20: ClickHandler

    // The bound variables, held in the base's fields.
    private var mProduct: ProductDetailViewModel2?
        get() = product
        set(value) { product = value }
    private var mTitle: String?
        get() = title
        set(value) { title = value }

    // The views, under the base's field names.
    private val nameText: TextView get() = titleView
    private val favoriteLayout: ConstraintLayout get() = container
    private val imageView: ImageView get() = image
    private val upperLabelText: TextView get() = priceView
    private val mainLabelText: TextView get() = labelOne
    private val subLabelText: TextView get() = labelTwo
    private val lowerLabelText: TextView get() = labelThree
    private val shareLayout: ConstraintLayout get() = footer
    private val detailText: TextView get() = labelFour
    private val linkText: TextView get() = labelFive
    /**
     * Indicator from slot 15, the view with id page_tab in sViewsWithIds; it is attached to the
     * image pager only when there is more than one image.
     */
    private val pageTab: InfinitePagerTabLayout get() = pagerTabs

    /**
     * mapBindings scans the layout into a 17-slot array, using sViewsWithIds to place the views
     * with ids into slots 13 to 16, and the array goes to the private constructor.
     */
    constructor(@NonNull view: View, component: DataBindingComponent?) :
        this(component, view, ViewDataBinding.mapBindings(component, view, 17, null, sViewsWithIds))

    init {
        // Each mapped view has its tag cleared once mapping is done, so the layout tags no longer
        // sit on the views.
        this.nameText.tag = null
        this.favoriteButton.tag = null
        this.favoriteLayout.tag = null
        this.imagePager.tag = null
        this.imageView.tag = null
        (bindings[0] as ConstraintLayout).tag = null
        this.upperLabelText.tag = null
        this.mainLabelText.tag = null
        this.subLabelText.tag = null
        this.lowerLabelText.tag = null
        this.shareLayout.tag = null
        this.detailText.tag = null
        this.linkText.tag = null
        // Stores this binding on the root view under the dataBinding id, so it can be looked up
        // from the view later.
        view.setTag(R.id.dataBinding, this)
        // The handlers are created before invalidateAll, so the first pass that attaches them
        // finds them assigned.
        this.callback18 = ClickHandler(this, 1)
        this.callback19 = ClickHandler(this, 2)
        this.callback20 = ClickHandler(this, 3)
        // Schedules the first pass with every view marked for update.
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigns bit 16 instead of ORing it in. Every mask in executeBindings contains this
            // bit, directly or through the bits derived from it, so a full pass rewrites all
            // views.
            this.mDirtyFlags = 65536L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            // True while any bit is waiting for the next executeBindings; the bits are cleared
            // only at the start of that method.
            if (this.mDirtyFlags != 0L) return true
            return false
        }
    }

    override fun setProduct(product: ProductDetailViewModel2?) {
        // The value is stored before the bit is set, so the pass this call requests reads the new
        // product.
        this.mProduct = product
        synchronized(this) {
            // Bit 15 is in every product-field mask, so a new product makes every product field be
            // read again and registered again.
            this.mDirtyFlags = this.mDirtyFlags or 32768L
        }
        // 207 is the same id that setVariable routes to this setter.
        notifyPropertyChanged(207)
        requestRebind()
    }

    override fun setTitle(title: String?) {
        this.mTitle = title
        synchronized(this) {
            // Bit 13 only gates the pager and image title near the end of executeBindings; no
            // product field is read because of it.
            this.mDirtyFlags = this.mDirtyFlags or 8192L
        }
        notifyPropertyChanged(67)
        requestRebind()
    }

    override fun executeBindings() {
        // Takes the pending bits and clears them in one locked step. A change that arrives during
        // the pass therefore sets fresh bits and leads to another rebind instead of being lost.
        var dirtyFlags: Long = synchronized(this) {
            val flags = this.mDirtyFlags
            this.mDirtyFlags = 0L
            flags
        }
        // Both variables are read once into locals, so one pass works on a single product and
        // title.
        val title = this.mTitle
        val product = this.mProduct
        var mainLabelSpacingBefore = 0.0f
        var initialPosition: Int
        var upperLabelVisible: Boolean
        var labelsHidden: Boolean
        var lowerLabelVisible: Boolean
        var nameValue: String?
        var favorite: Boolean
        var images = product?.images
        var subLabelSpacingBefore: Float
        var mainLabelSpacingAfter: Float
        var detailValue: String?
        var mainLabelValue: String?
        var mainLabelVisible: Boolean
        // Any product-field bit, the product bit or the full bit leads into the reads below;
        // otherwise every value takes its default. Each value is written later only under the same
        // mask that computed it, so a default never reaches a view.
        if ((dirtyFlags and 0x19fffL) != 0L) {
            if ((dirtyFlags and 0x18021L) != 0L) {
                val labelEnabled = if (product != null) product.mainLabelEnabled else null
                val labelAvailable = if (product != null) product.mainLabelAvailable else null
                // updateRegistration ties each observable to a local id (0 here, 5 on the next
                // line), so a later change to it reaches onFieldChange with that id.
                updateRegistration(0, labelEnabled)
                updateRegistration(5, labelAvailable)
                // The main label shows only when both flags are true, and a missing product or
                // field counts as false. For example, enabled true and available null gives false.
                mainLabelVisible = (if (labelEnabled != null) labelEnabled.get() else false) and (if (labelAvailable != null) labelAvailable.get() else false)
            } else {
                mainLabelVisible = false
            }
            // Compact spacing is read when its own bit (2), the product bit or the full bit is
            // set.
            val spacingFlags = dirtyFlags and 0x18004L
            if (spacingFlags != 0L) {
                val compactField = if (product != null) product.compactSpacing else null
                updateRegistration(2, compactField)
                val compact: Boolean = if (compactField != null) compactField.get() else false
                if (spacingFlags != 0L) {
                    val withSpacing: Long
                    val withBottomSpacing: Long
                    if (compact) {
                        withSpacing = dirtyFlags or 0x100000L or 0x400000L
                        withBottomSpacing = 16777216L
                    } else {
                        withSpacing = dirtyFlags or 0x80000L or 0x200000L
                        withBottomSpacing = 8388608L
                    }
                    dirtyFlags = withSpacing or withBottomSpacing
                }
                val resources: Resources = this.mainLabelText.resources
                // Compact picks xxs_spacing before both labels and s_spacing after the main label;
                // otherwise xxl_spacing goes before and xm_spacing after.
                mainLabelSpacingBefore = if (compact) resources.getDimension(R.dimen.xxs_spacing) else resources.getDimension(R.dimen.xxl_spacing)
                subLabelSpacingBefore = if (compact) this.subLabelText.resources.getDimension(R.dimen.xxs_spacing) else this.subLabelText.resources.getDimension(R.dimen.xxl_spacing)
                val bottomResources: Resources
                val bottomDimen: Int
                if (compact) {
                    bottomResources = this.mainLabelText.resources
                    bottomDimen = R.dimen.s_spacing
                } else {
                    bottomResources = this.mainLabelText.resources
                    bottomDimen = R.dimen.xm_spacing
                }
                mainLabelSpacingAfter = bottomResources.getDimension(bottomDimen)
            } else {
                mainLabelSpacingAfter = 0.0f
                subLabelSpacingBefore = 0.0f
            }
            if ((dirtyFlags and 0x18008L) != 0L) {
                val nameField = if (product != null) product.name else null
                updateRegistration(3, nameField)
                nameValue = if (nameField != null) nameField.get() else null
            } else {
                nameValue = null
            }
            // Images and the starting index are read together. initialImagePosition is a plain
            // property, so only the image list is registered, and a change to the position alone
            // is picked up only with the product or full bit.
            if ((dirtyFlags and 0x18010L) != 0L) {
                if (product != null) {
                    images = product.images
                    initialPosition = product.initialImagePosition
                } else {
                    images = null
                    initialPosition = 0
                }
                updateRegistration(4, images)
            } else {
                images = null
                initialPosition = 0
            }
            if ((dirtyFlags and 0x18040L) != 0L) {
                val upperVisibleField = if (product != null) product.upperLabelVisible else null
                updateRegistration(6, upperVisibleField)
                upperLabelVisible = if (upperVisibleField != null) upperVisibleField.get() else false
            } else {
                upperLabelVisible = false
            }
            // labelsHidden is read when its own bit, the upper or lower label bit, the product bit
            // or the full bit is set, because it decides whether those two labels read their text
            // at all.
            if ((dirtyFlags and 0x18282L) != 0L) {
                val hiddenField = if (product != null) product.labelsHidden else null
                updateRegistration(7, hiddenField)
                labelsHidden = if (hiddenField != null) hiddenField.get() else false
                // Only when labels are not hidden does the pass set the bits that the upper and
                // lower label reads test further down, 0x2000000 and 0x20000.
                if ((dirtyFlags and 0x18280L) != 0L) {
                    if (labelsHidden) {
                        dirtyFlags = dirtyFlags or 0x40000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x20000L
                    }
                }
                if ((dirtyFlags and 0x18082L) != 0L) {
                    if (labelsHidden) {
                        dirtyFlags = dirtyFlags or 0x4000000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x2000000L
                    }
                }
            } else {
                labelsHidden = false
            }
            if ((dirtyFlags and 0x18100L) != 0L) {
                val mainLabelField = if (product != null) product.mainLabel else null
                updateRegistration(8, mainLabelField)
                val label = if (mainLabelField != null) mainLabelField.get() else null
                // The main label observable holds an object whose text is shown; a null object
                // gives null text.
                mainLabelValue = if (label != null) label.text else null
            } else {
                mainLabelValue = null
            }
            if ((dirtyFlags and 0x18400L) != 0L) {
                val favoriteField = if (product != null) product.isFavorite else null
                updateRegistration(10, favoriteField)
                favorite = if (favoriteField != null) favoriteField.get() else false
            } else {
                favorite = false
            }
            if ((dirtyFlags and 0x18800L) != 0L) {
                val lowerVisibleField = if (product != null) product.lowerLabelVisible else null
                updateRegistration(11, lowerVisibleField)
                lowerLabelVisible = if (lowerVisibleField != null) lowerVisibleField.get() else false
            } else {
                lowerLabelVisible = false
            }
            if ((dirtyFlags and 0x19000L) != 0L) {
                val detailField = if (product != null) product.detail else null
                updateRegistration(12, detailField)
                detailValue = if (detailField != null) detailField.get() else null
            } else {
                detailValue = null
            }
        } else {
            mainLabelSpacingBefore = 0.0f
            mainLabelSpacingAfter = 0.0f
            subLabelSpacingBefore = 0.0f
            nameValue = null
            images = null
            favorite = false
            mainLabelVisible = false
            upperLabelVisible = false
            labelsHidden = false
            initialPosition = 0
            mainLabelValue = null
            detailValue = null
            lowerLabelVisible = false
        }
        var upperLabelValue: String?
        if ((dirtyFlags and 0x2000000L) != 0L) {
            val upperField = if (product != null) product.upperLabel else null
            updateRegistration(1, upperField)
            upperLabelValue = if (upperField != null) upperField.get() else null
        } else {
            upperLabelValue = null
        }
        var lowerLabelValue: String?
        if ((dirtyFlags and 0x20000L) != 0L) {
            val lowerField = if (product != null) product.lowerLabel else null
            updateRegistration(9, lowerField)
            lowerLabelValue = if (lowerField != null) lowerField.get() else null
        } else {
            lowerLabelValue = null
        }
        // Example: labelsHidden true with bit 7 set gives the lower label empty text. labelsHidden
        // false reads lowerLabel through 0x20000. With none of these mask bits the value is null
        // and the setText below is skipped.
        val lowerLabelFlags = dirtyFlags and 0x18280L
        if (lowerLabelFlags != 0L) {
            if (labelsHidden) {
                lowerLabelValue = ""
            }
        } else {
            lowerLabelValue = null
        }
        val upperLabelFlags = dirtyFlags and 0x18082L
        if (upperLabelFlags != 0L) {
            if (labelsHidden) {
                upperLabelValue = ""
            }
        } else {
            upperLabelValue = null
        }
        // Each write below is guarded by the mask that produced its value, so an unrelated change
        // leaves the view untouched.
        if ((dirtyFlags and 0x18008L) != 0L) {
            TextViewBindingAdapter.setText(this.nameText, nameValue)
        }
        if ((dirtyFlags and 0x18400L) != 0L) {
            this.favoriteButton.setFavorite(favorite)
        }
        // Click listeners are attached only on a full invalidation, because the handlers are fixed
        // fields and need no rebinding when data changes.
        if ((dirtyFlags and 0x10000L) != 0L) {
            ViewBindingsKt.bindClickListener(this.callback18, this.favoriteLayout)
            ViewBindingsKt.bindClickListener(this.callback19, this.shareLayout)
            this.linkText.setOnClickListener(this.callback20)
        }
        // The title goes to both the pager and the image view when it changes or on a full pass.
        if ((dirtyFlags and 0x12000L) != 0L) {
            ViewBindingsKt.bindPagerTitle(this.imagePager, title)
            ViewBindingsKt.bindImageTitle(this.imageView, title)
        }
        // Runs when the product or image bits are set and an image list is present. With more than
        // one image the adapter gets the list wrapped with the last item in front and the first
        // item at the end, so [A, B, C] becomes [C, A, B, C, A]. Position 0 is moved to 1, the
        // first real item. A non-zero initialPosition is passed through unchanged as an index into
        // the wrapped list.
        if ((dirtyFlags and 0x18010L) != 0L && images != null) {
            val pager = this.imagePager
            val indicator = this.pageTab
            val items = images!!
            // A list of one or zero items goes to the adapter as it is, without attaching the
            // indicator or moving the pager.
            if (items.size > 1) {
                // Surround the items with the last and the first one so the pager can wrap around.
                val withFirst = items + listOf(items.first())
                val wrapped = listOf(items.last()) + withFirst
                val adapter = pager.adapter
                // If the pager's adapter is not of this type, the wrapped list is not handed over,
                // but the indicator is still attached and the position is still set.
                val imageAdapter = if (adapter is ProductImagePagerAdapter) adapter else null
                if (imageAdapter != null) {
                    imageAdapter.setItems(wrapped)
                }
                indicator.setViewPager(pager)
                if (initialPosition == 0) {
                    pager.setCurrentItem(1, false)
                } else {
                    pager.setCurrentItem(initialPosition, false)
                }
            } else {
                val adapter = pager.adapter
                val imageAdapter = if (adapter is ProductImagePagerAdapter) adapter else null
                if (imageAdapter != null) {
                    imageAdapter.setItems(items)
                }
            }
        }
        if (upperLabelFlags != 0L) {
            TextViewBindingAdapter.setText(this.upperLabelText, upperLabelValue)
        }
        if ((dirtyFlags and 0x18040L) != 0L) {
            ViewBindingsKt.setVisible(this.upperLabelText, upperLabelVisible, null, null)
        }
        // All three spacings are applied together because they come from the same compact flag.
        if ((dirtyFlags and 0x18004L) != 0L) {
            ViewBindingsKt.setSpacingBefore(this.mainLabelText, mainLabelSpacingBefore)
            ViewBindingsKt.setSpacingAfter(this.mainLabelText, mainLabelSpacingAfter)
            ViewBindingsKt.setSpacingBefore(this.subLabelText, subLabelSpacingBefore)
        }
        if ((dirtyFlags and 0x18100L) != 0L) {
            TextViewBindingAdapter.setText(this.mainLabelText, mainLabelValue)
        }
        if ((dirtyFlags and 0x18021L) != 0L) {
            ViewBindingsKt.setVisible(this.mainLabelText, mainLabelVisible, null, null)
            // The sub label follows the main label's visibility.
            ViewBindingsKt.setVisible(this.subLabelText, mainLabelVisible, null, null)
        }
        if (lowerLabelFlags != 0L) {
            TextViewBindingAdapter.setText(this.lowerLabelText, lowerLabelValue)
        }
        if ((dirtyFlags and 0x18800L) != 0L) {
            ViewBindingsKt.setVisible(this.lowerLabelText, lowerLabelVisible, null, null)
        }
        if ((dirtyFlags and 0x19000L) != 0L) {
            TextViewBindingAdapter.setText(this.detailText, detailValue)
        }
    }

    /**
     * Local ids match the updateRegistration calls in executeBindings: 0 mainLabelEnabled, 1
     * upperLabel, 2 compactSpacing, 3 name, 4 images, 5 mainLabelAvailable, 6 upperLabelVisible, 7
     * labelsHidden, 8 mainLabel, 9 lowerLabel, 10 isFavorite, 11 lowerLabelVisible, 12 detail.
     * Returning true tells the library that a rebind is needed.
     */
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChange(obj, fieldId)
            1 -> return onChange2(obj, fieldId)
            2 -> return onChange3(obj, fieldId)
            3 -> return onChange4(obj, fieldId)
            4 -> return onChange5(obj, fieldId)
            5 -> return onChange6(obj, fieldId)
            6 -> return onChange7(obj, fieldId)
            7 -> return onChange8(obj, fieldId)
            8 -> return onChange9(obj, fieldId)
            9 -> return onChange10(obj, fieldId)
            10 -> return onChange11(obj, fieldId)
            11 -> return onChange12(obj, fieldId)
            12 -> return onChange13(obj, fieldId)
            else -> return false
        }
    }

    /**
     * Source 1 comes from the favorite layout and source 2 from the share layout; a null product
     * makes either one do nothing.
     */
    override fun onClick(view: View?, sourceId: Int) {
        var label: String? = null
        when (sourceId) {
            1 -> {
                val product = this.mProduct
                if (product != null) {
                    val clickedButton: FavoriteButton? = this.favoriteButton
                    // If the product is not yet a favorite, the button animation runs with a
                    // callback built from the product, and nothing happens when the button is
                    // null. If it already is a favorite, a removal request is pushed to the
                    // product's event stream instead.
                    if (!product.isFavorite.get()) {
                        if (clickedButton != null) {
                            clickedButton.playFavoriteAnimation(AddFavoriteCallback(product))
                        }
                    } else {
                        product.removeFavoriteEvent.onNext(RemoveFavoriteRequest)
                    }
                }
            }
            2 -> {
                val product = this.mProduct
                if (product != null) {
                    val styleUrlBuilder = product.styleUrlBuilder
                    val baseUrl = styleUrlBuilder.environment.baseUrl
                    val regionConfig = styleUrlBuilder.regionConfig
                    // The fallback share text is the base URL, country code and locale joined by
                    // slashes. It is used as it is when productId is empty.
                    var shareText = baseUrl + "/" + regionConfig.countryCode + "/" + regionConfig.locale
                    val summary = product.productSummary
                    val shareMessage = if (summary != null) summary.shareMessage else null
                    val productId = product.productId
                    val pathSegment = product.pathSegment
                    val colorCode = product.colorCode
                    val sizeCode = product.sizeCode
                    val pldCode = product.pldCode
                    // Example: with id P, path segment S, only colorCode C set and no share
                    // message, the text becomes
                    // <base>/<country>/<locale>/products/P/S?colorCode=C&utm_medium=social&utm_source=appshare.
                    // Null optional parts are skipped.
                    if (productId.isNotEmpty()) {
                        val builder = Uri.parse(shareText).buildUpon().appendPath("products").appendPath(productId)
                        if (pathSegment != null) {
                            builder.appendPath(pathSegment)
                        }
                        if (colorCode != null) {
                            builder.appendQueryParameter("colorCode", colorCode)
                        }
                        if (sizeCode != null) {
                            builder.appendQueryParameter("sizeCode", sizeCode)
                        }
                        if (pldCode != null) {
                            builder.appendQueryParameter("pldCode", pldCode)
                        }
                        builder.appendQueryParameter("utm_medium", "social")
                        builder.appendQueryParameter("utm_source", "appshare")
                        // A non-empty share message goes on its own line above the link.
                        if (isNotNullOrEmpty(shareMessage)) {
                            shareText = "$shareMessage\n${builder.build()}"
                        } else {
                            shareText = builder.build().toString()
                        }
                    }
                    // The share text is emitted before the analytics event is logged.
                    product.shareEvent.emit(shareText)
                    val summaryForLabel = product.productSummary
                    if (summaryForLabel != null) {
                        label = summaryForLabel.name
                    }
                    val skuCode = product.skuCode
                    val analyticsTracker = product.analyticsTracker
                    // Category and action are always set. The label comes from the summary name
                    // and item_id from skuCode, each added only when it is non-null.
                    val bundle: Bundle = bundleOf(Pair("ua_event_category", "product_detail"), Pair("ua_event_action", "click_share"))
                    if (label != null) {
                        bundle.putString("ua_event_label", label)
                    }
                    if (skuCode != null) {
                        bundle.putString("item_id", skuCode)
                    }
                    analyticsTracker.logEvent(bundle, "share")
                }
            }
        }
    }

    /**
     * Only fieldId 0 marks the bit, here local id 0 to bit value 1. Any other field id returns
     * false and leaves the flags unchanged. Each onChangeN below follows this pattern with the bit
     * 1 shl (N - 1).
     */
    private fun onChange(fieldObj: Any?, fieldId: Int): Boolean {
        if (fieldId != 0) return false
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 1L
        }
        return true
    }

    /**
     * Upper label text changed; this bit leads to the text being read again only when labels are
     * not hidden.
     */
    private fun onChange2(fieldObj: Any?, fieldId: Int): Boolean {
        if (fieldId != 0) return false
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 2L
        }
        return true
    }

    /**
     * Compact spacing changed; the pass recomputes all three spacings.
     */
    private fun onChange3(fieldObj: Any?, fieldId: Int): Boolean {
        if (fieldId != 0) return false
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 4L
        }
        return true
    }

    private fun onChange4(fieldObj: Any?, fieldId: Int): Boolean {
        if (fieldId != 0) return false
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 8L
        }
        return true
    }

    /**
     * Image list changed; the pager gets a new list and its position is reset.
     */
    private fun onChange5(fieldObj: Any?, fieldId: Int): Boolean {
        if (fieldId != 0) return false
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 16L
        }
        return true
    }

    private fun onChange6(fieldObj: Any?, fieldId: Int): Boolean {
        if (fieldId != 0) return false
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 32L
        }
        return true
    }

    private fun onChange7(fieldObj: Any?, fieldId: Int): Boolean {
        if (fieldId != 0) return false
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 64L
        }
        return true
    }

    /**
     * labelsHidden changed; both the upper and the lower label text are recomputed.
     */
    private fun onChange8(fieldObj: Any?, fieldId: Int): Boolean {
        if (fieldId != 0) return false
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 128L
        }
        return true
    }

    private fun onChange9(fieldObj: Any?, fieldId: Int): Boolean {
        if (fieldId != 0) return false
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 256L
        }
        return true
    }

    private fun onChange10(fieldObj: Any?, fieldId: Int): Boolean {
        if (fieldId != 0) return false
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 512L
        }
        return true
    }

    /**
     * Favorite flag changed; only the favorite button is updated.
     */
    private fun onChange11(fieldObj: Any?, fieldId: Int): Boolean {
        if (fieldId != 0) return false
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 1024L
        }
        return true
    }

    private fun onChange12(fieldObj: Any?, fieldId: Int): Boolean {
        if (fieldId != 0) return false
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 2048L
        }
        return true
    }

    /**
     * Detail text changed; this is the highest product-field bit, 4096.
     */
    private fun onChange13(fieldObj: Any?, fieldId: Int): Boolean {
        if (fieldId != 0) return false
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 4096L
        }
        return true
    }

    /**
     * Maps view ids to array slots for mapBindings in the secondary constructor.
     */
    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray().apply {
            // The two guidelines take slots 13 and 14, and the indicator takes 15.
            put(R.id.guidelineLeft, 13)
            put(R.id.guidelineRight, 14)
            put(R.id.page_tab, 15)
            put(R.id.share_button, 16)
        }
    }

    /**
     * Returns false for an unknown id, so the caller can tell the variable is not part of this
     * layout. A value of the wrong type makes the cast throw.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (207 == variableId) {
            setProduct(variable as ProductDetailViewModel2?)
        } else if (67 == variableId) {
            setTitle(variable as String?)
        } else {
            variableSet = false
        }
        return variableSet
    }
}
