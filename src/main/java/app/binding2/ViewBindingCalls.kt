/*
 * Most entries pass their arguments unchanged to a View, ImageView, TextView, RecyclerView or
 * SwipeRefreshLayout extension of this package. Only the few functions with bodies set a view
 * property or change a list themselves. The ViewBindings object exposes the calls as static
 * methods through @JvmStatic so Java bindings can call them; the top-level functions repeat many
 * of them as plain functions. Many names are aliases that reach the same extension, so a change to
 * one extension affects every alias of it.
 */
package app.binding2

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import java.util.Date

import app.listener.ClickHandler
import app.listener.ListCallback
import app.listener.ScrollCallback

/**
 * The binding adapters of ViewBindings.kt in the form the generated bindings call them: the view
 * first (or, for the click adapters, the listener first, then the view).
 */
object ViewBindings {
    /**
     * A null duration or delay is passed on as is; the extension decides what null means.
     * setVisible and fadeVisibility below are the same call.
     */
    @JvmStatic
    fun animateVisibility(view: View, visible: Boolean, duration: Int?, delay: Int?) =
        view.animateVisibility(visible, duration, delay)

    @JvmStatic
    fun setVisible(view: View, visible: Boolean, duration: Int?, delay: Int?) =
        view.animateVisibility(visible, duration, delay)

    @JvmStatic
    fun fadeVisibility(view: View, visible: Boolean, duration: Int?, delay: Int?) =
        view.animateVisibility(visible, duration, delay)

    /**
     * Shows or hides the view at once, without animation.
     */
    @JvmStatic
    fun setVisible(view: View, visible: Boolean) {
        // isVisible from core-ktx maps false to GONE, so the hidden view takes no layout space.
        view.isVisible = visible
    }

    @JvmStatic
    fun setInvisible(view: View, isVisible: Boolean) = view.setInvisible(isVisible)

    @JvmStatic
    fun setStartMargin(view: View, margin: Float) = view.setStartMargin(margin)

    @JvmStatic
    fun setEndMargin(view: View, margin: Float) = view.setEndMargin(margin)

    /**
     * setMarginStart and setMarginEnd are aliases of setStartMargin and setEndMargin, for bindings
     * that use the other attribute name.
     */
    @JvmStatic
    fun setMarginStart(view: View, margin: Float) = view.setStartMargin(margin)

    @JvmStatic
    fun setMarginEnd(view: View, margin: Float) = view.setEndMargin(margin)

    /**
     * The listener comes first and the view second, the order the bindings pass them in;
     * bindClickListener below is the same call.
     */
    @JvmStatic
    fun setClickListener(handler: ClickHandler?, view: View) = view.setClickOrHaptic(handler)

    @JvmStatic
    fun bindClickListener(handler: ClickHandler?, view: View) = view.setClickOrHaptic(handler)

    @JvmStatic
    fun setClickListenerOrDisable(listener: View.OnClickListener?, view: View) =
        view.setClickListenerOrDisable(listener)

    /**
     * The flags and the placeholder reach the ImageView extension in the same order; the top-level
     * loadImage and setSrc make the same call.
     */
    @JvmStatic
    fun loadImage(
        view: ImageView,
        url: String?,
        scaleType: Boolean,
        roundedCorner: ProductImageType?,
        circularProgress: Boolean,
        mainPlaceholders: Boolean,
        placeholder: Drawable?
    ) = view.loadImage(url, scaleType, roundedCorner, circularProgress, mainPlaceholders, placeholder)

    @JvmStatic
    fun setImageResourceOrClear(view: ImageView, @DrawableRes resourceId: Int?) =
        view.setImageResourceOrClear(resourceId)

    /**
     * The text a screen reader announces for the image.
     */
    @JvmStatic
    fun setImageContentDescription(view: ImageView, description: CharSequence?) {
        view.contentDescription = description
    }

    /**
     * Same as setImageContentDescription; bindImageTitle below reuses it.
     */
    @JvmStatic
    fun setImageDescription(view: ImageView, description: CharSequence?) {
        view.contentDescription = description
    }

    /** The product images pager is announced with the product's title. */
    @JvmStatic
    fun bindPagerTitle(view: View, title: CharSequence?) {
        // Takes any View, so the pager itself carries the description.
        view.contentDescription = title
    }

    @JvmStatic
    fun bindImageTitle(view: ImageView, title: CharSequence?) = setImageDescription(view, title)

    /** The space above a label: its top margin. */
    @JvmStatic
    fun setSpacingBefore(view: View, spacing: Float) = view.setTopMargin(spacing)

    /** The space below a label: its bottom margin. */
    @JvmStatic
    fun setSpacingAfter(view: View, spacing: Float) = view.setBottomMargin(spacing)

    @JvmStatic
    fun setHtmlText(view: TextView, html: String?) = view.setHtmlText(html)

    @JvmStatic
    fun setDimensionRatio(view: ImageView, ratio: String?) = view.setDimensionRatio(ratio)

    /**
     * listener is a non-null Kotlin parameter, so a Java binding passing null fails the entry
     * check with a NullPointerException; setRefreshListener has the same rule.
     */
    @JvmStatic
    fun setScrollListener(view: RecyclerView, listener: ScrollCallback) = view.setScrollListener(listener)

    @JvmStatic
    fun setRefreshListener(view: SwipeRefreshLayout, listener: ListCallback) = view.setRefreshListener(listener)
}

// The same adapters as plain functions, view first, for the bindings that call them that way.

fun animateVisibility(view: View, visible: Boolean, duration: Int?, delay: Int?) =
    view.animateVisibility(visible, duration, delay)

/**
 * setVisible, updateVisibility and setVisibilityAnimated all reach the same animateVisibility
 * extension.
 */
fun setVisible(view: View, visible: Boolean, duration: Int?, delay: Int?) =
    view.animateVisibility(visible, duration, delay)

fun updateVisibility(view: View, visible: Boolean, duration: Int?, delay: Int?) =
    view.animateVisibility(visible, duration, delay)

/**
 * With three arguments and an implicit receiver, the call resolves to the View extension, not to
 * the four-argument top-level function above.
 */
fun View.setVisibilityAnimated(visible: Boolean, duration: Int?, delay: Int?) =
    animateVisibility(visible, duration, delay)

/** The space above the view: its top margin. */
fun View.setSpacing(spacing: Float) = setTopMargin(spacing)

/**
 * Shows or hides the view at once, without animation.
 */
fun setDisplayed(view: View, displayed: Boolean) {
    // Same as ViewBindings.setVisible(view, visible): false means GONE.
    view.isVisible = displayed
}

fun setInvisible(view: View, isVisible: Boolean) = view.setInvisible(isVisible)

fun setBottomMargin(view: View, margin: Float) = view.setBottomMargin(margin)

fun setTopMargin(view: View, margin: Float) = view.setTopMargin(margin)

/**
 * Int overload: the margin is widened to Float (8 becomes 8.0f) before the Float extension runs.
 */
fun setTopMargin(view: View, margin: Int) = view.setTopMargin(margin.toFloat())


fun setStartMargin(view: View, margin: Float) = view.setStartMargin(margin)

fun loadImage(
    view: ImageView,
    url: String?,
    scaleType: Boolean,
    roundedCorner: ProductImageType?,
    circularProgress: Boolean,
    mainPlaceholders: Boolean,
    placeholder: Drawable?
) = view.loadImage(url, scaleType, roundedCorner, circularProgress, mainPlaceholders, placeholder)

fun setSrc(
    view: ImageView,
    url: String?,
    scaleType: Boolean,
    roundedCorner: ProductImageType?,
    circularProgress: Boolean,
    mainPlaceholders: Boolean,
    placeholder: Drawable?
) = view.loadImage(url, scaleType, roundedCorner, circularProgress, mainPlaceholders, placeholder)

/**
 * Same as ViewBindings.setImageResourceOrClear; a null resourceId is passed on to the extension.
 */
fun setImageResId(view: ImageView, @DrawableRes resourceId: Int?) = view.setImageResourceOrClear(resourceId)

fun setDimensionRatio(view: ImageView, ratio: String?) = view.setDimensionRatio(ratio)

/**
 * Sets the dimension ratio from ratio; the ViewBindings method with this name sets the content
 * description instead.
 */
fun bindImageTitle(view: ImageView, ratio: String?) = view.setDimensionRatio(ratio)

fun setPagerDimensionRatio(view: ViewPager, ratio: String?) = view.setPagerDimensionRatio(ratio)

fun setHorizontalBias(view: TextView, bias: Float) = view.setHorizontalBias(bias)

fun setHtmlText(view: TextView, html: String?) = view.setHtmlText(html)

fun setDateText(view: TextView, date: Long?) = view.setDateText(date)

fun setDateTimeText(view: TextView, date: Date?, shouldAppendTimezone: Boolean?) =
    view.setDateTimeText(date, shouldAppendTimezone)

fun setClickListenerOrDisable(listener: View.OnClickListener?, view: View) = view.setClickListenerOrDisable(listener)

fun setClickOrHaptic(handler: ClickHandler?, view: View) = view.setClickOrHaptic(handler)

fun setScrollListener(view: RecyclerView, listener: ScrollCallback) = view.setScrollListener(listener)

fun setRefreshListener(view: SwipeRefreshLayout, listener: ListCallback) = view.setRefreshListener(listener)

/**
 * True when the text holds anything but blanks.
 */
fun hasText(text: CharSequence?): Boolean = !text.isNullOrBlank()

/**
 * Plain-function form of the String? extension, so a null url reaches it unchanged.
 */
fun withHttps(url: String?): String? = url.withHttps()

/**
 * Removes the element when the list holds it, else adds it.
 */
fun <T> toggle(element: T, list: MutableList<T>) {
    // Uses equals, and remove drops only the first equal element: toggling a on [a, a] leaves [a].
    if (list.contains(element)) list.remove(element) else list.add(element)
}
