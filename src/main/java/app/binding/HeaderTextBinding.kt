/*
 * Binds a product heading banner: title and subtitle text, one shared text color, the title's
 * alignment and text style, the subtitle's top margin and visibility, and the root's start
 * padding. setItem stores the heading, marks bit 0x2 and requests a rebind, and invalidateAll
 * marks 0x8 for the full pass set at construction. executeBindings copies and clears the bits
 * under the lock, derives every value from the item in one block, and then writes those values to
 * the views. A null item yields empty texts, primary_black, centered alignment and the Large
 * style.
 */
package app.binding

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.databinding.adapters.ViewBindingAdapter
import app.product6.PdpBannerBusinessModel
import app.catalogue.item.TextAlignment
import app.catalogue.item.TextEmphasis
import app.catalogue.item.HeadingStyle
import app.binding2.animateVisibility
import app.binding2.setTopMargin
import com.dorritor.my.catalogue.R

class HeaderTextBinding private constructor(
    containingBinding: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : TwoTextBinding4(
    root,
    bindings[2] as TextView,
    bindings[1] as TextView,
    bindings[0] as ConstraintLayout,
    containingBinding
) {
    /**
     * Bits: 0x2 item, 0x8 everything. Masks 0x9 and 0xa pair each data bit with the full-pass bit,
     * and no setter here sets 0x1.
     */
    var dirtyFlags: Long = -1

    constructor(root: View, containingBinding: DataBindingComponent?) : this(
        containingBinding,
        root,
        ViewDataBinding.mapBindings(containingBinding, root, 3, null, null)
    )

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        var isLargeScreen: Float = 0f
        val item = this.item
        var color3: Int = 0
        var androidItemStyleToUse: HeadingStyle? = null
        var androidItemStyleIsEmpty: Boolean = false
        var androidItemStyleIsEmptyGetResourcesGetDimensionCo: Float = 0f
        var title: String? = null
        var subtitle: String? = null
        var titleAlign: TextAlignment? = null
        // The padding block runs only for 0x1 or 0x8. safeUnbox turns the null into false, so the
        // start padding resolves to R.dimen.l_spacing.
        if (dirtyFlags and 0x9L != 0L) {
            val largeScreen = safeUnbox(null as Boolean?)
            // 0x10 and 0x20 only record the branch taken, and they are set on the local copy, not
            // the field.
            dirtyFlags = dirtyFlags or (if (largeScreen) 0x20L else 0x10L)
            isLargeScreen =
                if (largeScreen) {
                    rootLayout.resources
                        .getDimension(R.dimen.no_space)
                } else {
                    rootLayout.resources
                        .getDimension(R.dimen.l_spacing)
                }
        }
        // Defaults before the item is read: the color is primary_black, while style and alignment
        // stay null until the writes below fall back to Large and CENTER.
        if (dirtyFlags and 0xaL != 0L) {
            var androidItemSubtitleColorTypeColor = R.color.primary_black
            if (item != null) {
                title = item.title
                val androidItemStyle = item.htmlTag
                androidItemStyleToUse =
                    if (androidItemStyle != null) {
                        // A missing htmlTag, or one that styleForTag does not map, gives the Large
                        // style.
                        HeadingStyle.styleForTag(androidItemStyle) ?: HeadingStyle.Large
                    } else {
                        HeadingStyle.Large
                    }
                subtitle = item.subTitle
                val androidItemSubtitleColor = item.color
                androidItemSubtitleColorTypeColor =
                    if (androidItemSubtitleColor != null) TextEmphasis.colorResForType(androidItemSubtitleColor) else R.color.primary_black
                val androidItemAlignment = item.align
                titleAlign =
                    if (androidItemAlignment != null) TextAlignment.fromAlignment(androidItemAlignment) else TextAlignment.CENTER
            }
            // True only when the subtitle is non-null and non-empty: null or an empty string give
            // false, while "New" gives true.
            androidItemStyleIsEmpty = !(subtitle?.isEmpty() ?: true)
            color3 = ContextCompat.getColor(
                root.context,
                androidItemSubtitleColorTypeColor
            )
            dirtyFlags = dirtyFlags or (if (androidItemStyleIsEmpty) 0x80L else 0x40L)
            // A shown subtitle gets an s_spacing top margin and a hidden one gets no_space, so no
            // margin is left above a subtitle that is not shown.
            androidItemStyleIsEmptyGetResourcesGetDimensionCo =
                if (androidItemStyleIsEmpty) subtitleView
                    .resources
                    .getDimension(R.dimen.s_spacing) else subtitleView
                    .resources
                    .getDimension(R.dimen.no_space)
        }
        if (dirtyFlags and 0x9L != 0L) {
            ViewBindingAdapter.setPaddingStart(rootLayout, isLargeScreen)
        }
        if (dirtyFlags and 0xaL != 0L) {
            setTopMargin(subtitleView, androidItemStyleIsEmptyGetResourcesGetDimensionCo)
            TextViewBindingAdapter.setText(subtitleView, subtitle)
            subtitleView.setTextColor(color3)
            // Visibility follows the same flag as the margin, so an empty subtitle is hidden
            // rather than left as a blank line.
            animateVisibility(subtitleView, androidItemStyleIsEmpty, null, null)
            // These fallbacks cover a null item, for which titleAlign and the style are still
            // null.
            titleView.gravity = (titleAlign ?: TextAlignment.CENTER).gravity
            titleView.setTextAppearance((androidItemStyleToUse ?: HeadingStyle.Large).styleRes)
            TextViewBindingAdapter.setText(titleView, title)
            // Title and subtitle share the one color resolved from item.color.
            titleView.setTextColor(color3)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
            return false
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x8
        }
        requestRebind()
    }

    /**
     * Bit 0x2 alone reruns the text block but not the padding block, since 0x2 is not in 0x9.
     */
    override fun setItem(Item: PdpBannerBusinessModel.CmsProductHeading?) {
        this.item = Item
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x2
        }
        notifyPropertyChanged(33)
        super.requestRebind()
    }

    init {
        this.rootLayout.tag = null
        this.subtitleView.tag = null
        this.titleView.tag = null
        root.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    /**
     * Only id 33 belongs to this layout; any other id returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (33 == variableId) {
            setItem(variable as PdpBannerBusinessModel.CmsProductHeading?)
        } else {
            variableSet = false
        }
        return variableSet
    }
}
