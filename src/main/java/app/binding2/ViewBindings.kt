/*
 * Data binding adapters that set views from layout expressions: clicks, EAN-13 barcode images and
 * grouped digits, dates in the region time zone, margins, constraint ratio and bias, image
 * loading, and shown, hidden or faded visibility. The plain functions at the end forward to these
 * extensions under the names and argument order generated bindings call. Some adapters keep state
 * on the view: the pager listener in a tag, attach and scroll listeners added on each call.
 */
package app.binding2

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.Html
import android.view.HapticFeedbackConstants
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import app.data.mapping.ImageRatio
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import app.listener.ClickHandler
import app.listener.ListCallback
import app.listener.ScrollCallback
import app.ui.views.ViewTask
import com.facebook.shimmer.ShimmerFrameLayout
import com.dorritor.my.catalogue.R
import java.text.SimpleDateFormat
import java.util.Date

/**
 * A null listener removes the click listener and turns clicking off; otherwise the listener is
 * wrapped so it receives this view, and setOnClickListener makes the view clickable again.
 */
@BindingAdapter("onClickListenerOrDisable")
fun View.setClickListenerOrDisable(listener: View.OnClickListener?) {
    if (listener == null) {
        setOnClickListener(null)
        isClickable = false
    } else {
        setOnClickListener { listener.onClick(this) }
    }
}

/**
 * With a null handler the view gives haptic feedback once, at binding time, and keeps any listener
 * it had; otherwise each click gives feedback before calling the handler.
 */
@BindingAdapter("onClickOrHaptic")
fun View.setClickOrHaptic(handler: ClickHandler?) {
    if (handler == null) {
        this.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY_RELEASE)
    } else {
        setOnClickListener { performHapticFeedback(8); handler.onClick(this) }
    }
}

@BindingAdapter("addAttachListener")
fun ImageView.addAttachListener() {
    // Each call adds a new BlinkOnAttachListener; none is removed here.
    addOnAttachStateChangeListener(BlinkOnAttachListener())
}

@BindingAdapter("barcode")
fun ImageView.setBarcodeImage(code: String, width: Int, height: Int) {
    // An empty code leaves the current image in place; any other code must be content EAN-13 can
    // encode, or encode throws.
    if (code.isEmpty()) {
        return
    }

    val matrix = MultiFormatWriter().encode(
        code,
        BarcodeFormat.EAN_13,
        width,
        height,
        null
    )

    // Row-major pixels: (x, y) goes to y * width + x, so in a 200-wide image (5, 2) is index 405;
    // setPixels reads them back with the same stride.
    val pixelArray = IntArray(width * height)

    for (y in 0 until height) {
        val offset = y * width

        for (x in 0 until width) {
            // Spaces are transparent, so the view's background shows between the black bars.
            pixelArray[offset + x] = if (matrix.get(x, y)) {
                Color.BLACK
            } else {
                Color.TRANSPARENT
            }
        }
    }

    val barcodeBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    barcodeBitmap.setPixels(pixelArray, 0, width, 0, 0, width, height)
    setImageBitmap(barcodeBitmap)
}

/**
 * date counts seconds since the epoch and becomes milliseconds, e.g. 90 turns into 90_000; null
 * gives empty text, otherwise the format string, locale and region time zone decide the output.
 */
@BindingAdapter("date")
fun TextView.setDateText(date: Long?) {
    text = date?.let {
        val locale = LocaleUtils.getLocale(context)
        val dateFormat = SimpleDateFormat(
            context.getString(R.string.text_app_date_format),
            locale
        )
        dateFormat.timeZone = regionTimeZone()
        val time = Date(date * 1_000L)
        dateFormat.format(time)
    }.orEmpty()
}

@BindingAdapter("imageResourceOrClear")
fun ImageView.setImageResourceOrClear(@DrawableRes resourceId: Int?) {
    if (resourceId != null) {
        setImageResource(resourceId)
    } else {
        setImageDrawable(null)
    }
}

/** [setImageResourceOrClear] in the form the generated bindings call it, the view first. */
fun bindImageResource(view: ImageView, @DrawableRes resourceId: Int?) = view.setImageResourceOrClear(resourceId)

/** [animateVisibility] in the form the generated bindings call it, the view first. */
fun bindVisibility(view: View, visible: Boolean, duration: Int?, delay: Int?) =
    view.animateVisibility(visible, duration, delay)

/**
 * This takes a Date, so there is no seconds conversion; the zone suffix is added only when
 * shouldAppendTimezone is true, and unset or false adds none. A null date empties the text.
 */
@BindingAdapter("datetime", "shouldAppendTimezone", requireAll = false)
fun TextView.setDateTimeText(date: Date?, shouldAppendTimezone: Boolean?) {
    date?.let {
        val locale = LocaleUtils.getLocale(context)
        val dateFormat = SimpleDateFormat(
            context.getString(R.string.text_app_date_time_format),
            locale
        )
        dateFormat.timeZone = regionTimeZone()
        val localDateTime = dateFormat.format(date)
        val timezone = if (shouldAppendTimezone == true) {
            " ${context.getString(R.string.text_app_timezone_us_et)}"
        } else {
            ""
        }
        text = "$localDateTime$timezone"
    } ?: run {
        text = ""
    }
}

@BindingAdapter("android:layout_constraintHorizontal_bias")
fun TextView.setHorizontalBias(layoutHorizontalBias: Float) {
    // Outside a ConstraintLayout nothing changes.
    val constraintLayout = this.parent as? ConstraintLayout ?: return
    val constraintSet = ConstraintSet().apply {
        // Cloning copies every child's current constraints, so when applyTo rewrites the children
        // from this copy only this view's bias differs.
        clone(constraintLayout)
        val bias: ConstraintSet.Layout = getConstraint(this@setHorizontalBias.id).layout
        bias.horizontalBias = layoutHorizontalBias
    }
    constraintSet.applyTo(constraintLayout)
}

@BindingAdapter("htmlText")
fun TextView.setHtmlText(html: String?) {
    // Null html sets null text, which the TextView shows as empty.
    text = html?.let { Html.fromHtml(it, Html.FROM_HTML_MODE_COMPACT) }
}

/**
 * The view must sit in a ConstraintLayout, as the cast fails otherwise; a null ratio falls back to
 * the ratio of ImageRatio's default key. The ViewPager adapter below works the same way.
 */
@BindingAdapter("layout_constraintDimensionRatio")
fun ImageView.setDimensionRatio(ratio: String?) {
    (layoutParams as ConstraintLayout.LayoutParams).dimensionRatio =
        ratio ?: ImageRatio.imageRatioValueForKey(ImageRatio.defaultKey())
}

@BindingAdapter("android:layout_constraintDimensionRatio")
fun ViewPager.setPagerDimensionRatio(ratio: String?) {
    (layoutParams as ConstraintLayout.LayoutParams).dimensionRatio =
        ratio ?: ImageRatio.imageRatioValueForKey(ImageRatio.defaultKey())
}

@BindingAdapter(
    value = ["android:src", "scaleType", "roundedCorner", "circularProgress", "mainPlaceholders", "placeholder"],
    requireAll = false
)
/**
 * With requireAll false, unset booleans arrive as false and unset objects as null.
 */
fun ImageView.loadImage(
    url: String?,
    scaleType: Boolean,
    roundedCorner: ProductImageType?,
    circularProgress: Boolean,
    mainPlaceholders: Boolean,
    placeholder: Drawable?
) {
    val defaultPlaceholder =
        placeholder ?: androidx.core.content.ContextCompat.getDrawable(this.context, R.drawable.ic_noimage)
    // Only url, roundedCorner, the placeholder, scaleType, circularProgress and mainPlaceholders
    // come from the binding; the rest are fixed, among them ProductImageType.MAIN, the grey
    // rectangle resource and the no-op toggle callback.
    loadImageInto(
        url,
        null,
        roundedCorner,
        ProductImageType.MAIN,
        R.drawable.placeholder_grey_rectangle,
        defaultPlaceholder,
        false,
        scaleType,
        false,
        circularProgress,
        mainPlaceholders,
        false,
        ToggleNoopLambda
    )
}


@BindingAdapter("viewVisibility")
fun View.setInvisible(isVisible: Boolean) {
    // true hides the view while keeping its space; false shows it.
    visibility = if (isVisible) {
        View.INVISIBLE
    } else {
        View.VISIBLE
    }
}

@BindingAdapter("layout_marginBottom")
fun View.setBottomMargin(layoutMarginBottom: Float) {
    // Float margins are truncated toward zero, e.g. 12.7 becomes 12; params that are not
    // MarginLayoutParams stay unchanged but are still set back, which requests a layout. The
    // margin adapters below work the same way.
    val layoutParams = this.layoutParams
    if (layoutParams is ViewGroup.MarginLayoutParams) {
        layoutParams.bottomMargin = layoutMarginBottom.toInt()
    }
    this.layoutParams = layoutParams
}

@BindingAdapter("layout_marginEnd")
fun View.setEndMargin(layoutMarginLeft: Float) {
    val layoutParams = this.layoutParams
    if (layoutParams is ViewGroup.MarginLayoutParams) {
        layoutParams.marginEnd = layoutMarginLeft.toInt()
    }
    this.layoutParams = layoutParams
}

@BindingAdapter("layout_marginHorizontal")
fun View.setHorizontalMargins(margin: Float) {
    val layoutParams = this.layoutParams
    if (layoutParams is ViewGroup.MarginLayoutParams) {
        layoutParams.marginStart = margin.toInt()
        layoutParams.marginEnd = margin.toInt()
    }
    this.layoutParams = layoutParams
}

@BindingAdapter("layout_marginStart")
fun View.setStartMargin(layoutMarginLeft: Float) {
    val layoutParams = this.layoutParams
    if (layoutParams is ViewGroup.MarginLayoutParams) {
        layoutParams.marginStart = layoutMarginLeft.toInt()
    }
    this.layoutParams = layoutParams
}


@BindingAdapter("layout_marginTop")
fun View.setTopMargin(layoutMarginTop: Float) {
    val layoutParams = this.layoutParams
    if (layoutParams is ViewGroup.MarginLayoutParams) {
        layoutParams.topMargin = layoutMarginTop.toInt()
    }
    this.layoutParams = layoutParams
}

@BindingAdapter("barcodeNumber")
fun TextView.setBarcodeText(barcode: String) {
    // Under 8 characters each one is spaced: "12345" becomes "1 2 3 4 5". From 8 on the groups are
    // 4, 4 and the rest, so "1234567890123" becomes "1234 5678 90123", and exactly 8 characters
    // leave a trailing space.
    val resultList = if (barcode.length < 8) {
        barcode.toList()
    } else {
        listOf(
            barcode.substring(0, 4),
            barcode.substring(4, 8),
            barcode.substring(8)
        )
    }
    text = resultList.joinToString(" ")
}

@BindingAdapter("onPageSelectedListener")
fun ViewPager.setOnPageSelectedListener(listener: PageSelectedListener) {
    val tagKey = R.id.onPageChangeListener
    val pageListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
        override fun onPageScrollStateChanged(state: Int) {}
        override fun onPageSelected(position: Int) {
            listener.onPageSelected(position)
        }
    }

    // The listener set by the previous binding is kept in the view's tag so it can be replaced
    val previousListener = getTag(tagKey)
    // The old tag is read before it is overwritten, so the previous listener can still be removed
    // below.
    setTag(tagKey, pageListener)

    (previousListener as ViewPager.OnPageChangeListener?)?.let { previousListener ->
        removeOnPageChangeListener(previousListener)
    }
    addOnPageChangeListener(pageListener)
}

@BindingAdapter("refreshListener")
fun SwipeRefreshLayout.setRefreshListener(listener: ListCallback) {
    // The ListCallback itself becomes the refresh listener, replacing any earlier one.
    setOnRefreshListener(listener)
}

@BindingAdapter("scrollListener")
fun RecyclerView.setScrollListener(listener: ScrollCallback) {
    // Each call wraps the callback in a new RecyclerScrollListener and adds it; earlier ones stay
    // registered.
    addOnScrollListener(RecyclerScrollListener(listener))
}

@BindingAdapter(
    value = ["visible", "duration", "delay"],
    requireAll = false
)
fun View.animateVisibility(visible: Boolean, duration: Int?, delay: Int?) {
    animation?.cancel()

    // Without a duration the change is immediate, VISIBLE or GONE, with alpha left as it is.
    if (duration == null) {
        visibility = if (visible) View.VISIBLE else View.GONE
        return
    }

    if (visible) {
        // VISIBLE comes first so the rise to alpha 1 is seen; a delay applies only when showing.
        visibility = View.VISIBLE

        animate().apply {
            delay?.let {
                startDelay = it.toLong()
            }

            alpha(1f)
            setDuration(duration.toLong())
            start()
        }
    } else {
        // Hiding fades alpha to 0 and runs ViewTask(this, 1) when the fade ends; visibility is not
        // set here.
        animate()
            .alpha(0f)
            .setDuration(duration.toLong())
            .withEndAction(ViewTask(this, 1))
            .start()
    }
}

@BindingAdapter("visible")
fun ViewGroup.setShimmerVisible(isVisible: Boolean) {
    // Only a ShimmerFrameLayout starts shimmering; hiding sets GONE without stopping the shimmer.
    if (isVisible) {
        if (this is ShimmerFrameLayout) {
            // Starts the shimmer animation if it is attached and not running yet
            if (!isShimmerStarted) {
                startShimmer()
            }
        }
        visibility = View.VISIBLE
    } else {
        visibility = View.GONE
    }
}

interface ActionListener {
    fun onAction()
}

interface PageSelectedListener {
    fun onPageSelected(position: Int)
}

interface ViewBindingListener

interface ViewBindingCallback

// The adapters above under the names and argument order the generated Java bindings call them by.

fun visible(view: View, visible: Boolean, duration: Int?, delay: Int?) =
    view.animateVisibility(visible, duration, delay)

fun animVisibility(view: View, visible: Boolean, duration: Int?, delay: Int?) =
    view.animateVisibility(visible, duration, delay)

/**
 * Java callers see this as setVisible, Kotlin callers as bindVisible.
 */
@JvmName("setVisible")
fun bindVisible(view: View, visible: Boolean, duration: Int?, delay: Int?) =
    view.animateVisibility(visible, duration, delay)

/**
 * This sets marginStart, which is the left margin only in left-to-right layouts.
 */
fun setMarginLeft(view: View, margin: Float) = view.setStartMargin(margin)

/**
 * The listener is added when the binding runs, not when the view attaches.
 */
fun onAttachedToWindow(view: ImageView) = view.addAttachListener()

/**
 * Shares its JVM name with the extension setClickListenerOrDisable, which compiles to (View,
 * listener); taking the listener first keeps the two signatures apart.
 */
@JvmName("setClickListenerOrDisable")
fun bindClickListenerOrDisable(listener: View.OnClickListener?, view: View) =
    view.setClickListenerOrDisable(listener)

/**
 * load and bindImage both pass their arguments unchanged to loadImage.
 */
fun load(
    view: ImageView,
    url: String?,
    scaleType: Boolean,
    roundedCorner: ProductImageType?,
    circularProgress: Boolean,
    mainPlaceholders: Boolean,
    placeholder: Drawable?
) = view.loadImage(url, scaleType, roundedCorner, circularProgress, mainPlaceholders, placeholder)

fun bindImage(
    view: ImageView,
    url: String?,
    scaleType: Boolean,
    roundedCorner: ProductImageType?,
    circularProgress: Boolean,
    mainPlaceholders: Boolean,
    placeholder: Drawable?
) = view.loadImage(url, scaleType, roundedCorner, circularProgress, mainPlaceholders, placeholder)

// The bottom margin in pixels, e.g. the navigation bar height under a banner's info block.
fun snap(view: View, margin: Int) = view.setBottomMargin(margin.toFloat())

// The click listener as given; null removes it.
fun bindClickListener(listener: View.OnClickListener?, view: View) = view.setOnClickListener(listener)

// A layout's ClickHandler clicks with haptic feedback, as onClickOrHaptic does.
@JvmName("bindClickListener")
fun bindClickHandler(handler: ClickHandler?, view: View) = view.setClickOrHaptic(handler)

// GONE while gone holds, VISIBLE otherwise.
fun setGone(view: View, gone: Boolean) {
    view.visibility = if (gone) View.GONE else View.VISIBLE
}

@JvmName("setVisibility")
fun bindVisibilityAnimated(view: View, visible: Boolean, duration: Int?, delay: Int?) =
    view.animateVisibility(visible, duration, delay)

// The drawable of the resource id; null clears the image.
fun setImageResource(view: ImageView, @DrawableRes resourceId: Int?) = view.setImageResourceOrClear(resourceId)
