/*
 * Builds sized image URLs from the screen width and loads them into ImageViews through Glide.
 * buildImageUrl turns a raw URL plus an ImageSize into a host-specific URL, taking the pixel count
 * from getImageSizeParam. loadImageInto sets placeholder, error, crop and animation options on the
 * request. It skips the load when the view's URL tag already holds the same URL, and writes the
 * URL into that tag only after a successful load. loadFromCache and loadImage are shorter entry
 * points that fill in loadImageInto's many flags.
 */
package app.binding2

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.DisplayMetrics
import android.widget.ImageView
import androidx.core.content.ContextCompat
import app.logging.Logger
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.dorritor.my.catalogue.R
import app.binding2.ProductImageType as ImageSize

/**
 * Picks a width bucket from the display width, then scales it for the requested size; the last
 * five sizes ignore the display and use fixed dpToPx values instead.
 */
fun getImageSizeParam(metrics: DisplayMetrics, size: ImageSize): String {
    val width = when {
        // The comparisons are strict, so a display exactly as wide as a breakpoint falls to the
        // next smaller bucket.
        metrics.widthPixels > ImageBreakpoint.BIG.width -> ImageBreakpoint.BIG.width
        metrics.widthPixels > ImageBreakpoint.MIDDLE.width -> ImageBreakpoint.MIDDLE.width
        else -> ImageBreakpoint.SMALL.width
    }
    return when (size) {
        ImageSize.MAIN -> width.toString()
        // Integer division: if the bucket width were 1000, THUMBNAIL yields "500" and
        // THUMBNAIL_SMALL "333".
        ImageSize.THUMBNAIL -> (width / 2).toString()
        ImageSize.THUMBNAIL_SMALL -> (width / 3).toString()
        ImageSize.PRODUCT_LIST_CHIP -> dpToPx(12).toString()
        ImageSize.PRODUCT_DETAIL_CHIP -> dpToPx(36).toString()
        ImageSize.CHANGE_SKU_CHIP -> dpToPx(30).toString()
        ImageSize.CERTONA_SMALL -> dpToPx(10).toString()
        ImageSize.CERTONA_BIG -> dpToPx(16).toString()
    }
}

fun buildImageUrl(
    imageUrl: String?,
    imageSize: ImageSize?,
    context: Context
): String {

    // Only an Activity context fills the metrics from its display; any other context leaves
    // widthPixels at 0 for the breakpoint checks.
    val metrics = DisplayMetrics()
    if (context is Activity) {
        @Suppress("DEPRECATION")
        context.windowManager.defaultDisplay.getMetrics(metrics)
    }

    // User-generated image URLs take the size as a path suffix instead of a query parameter, so
    // size "500" turns .../x into .../x_r-500-500; without a size they go on to the
    // query-parameter path below.
    if (imageUrl?.contains("SR_IMAGES") == true && imageUrl.contains("api.shop.example/ugc") && imageSize != null) {
        val size = getImageSizeParam(metrics, imageSize)
        return "${imageUrl}_r-$size-$size"
    }

    val uri = Uri.parse(imageUrl)
    val builder = uri.buildUpon()
    if (imageSize != null) {
        // The first HomeItem authority gets its own width parameter name, and every other host,
        // known or not, gets the second entry's name.
        val widthQueryParam = when (uri.authority) {
            HomeItem.SCENE7.authority -> HomeItem.SCENE7.width
            else -> HomeItem.AKAMAI.width
        }
        builder.appendQueryParameter(widthQueryParam, getImageSizeParam(metrics, imageSize))
    }

    // Only the first entry's host is asked for webp, and the format parameter is appended even
    // when no size was given.
    if (uri.authority == HomeItem.SCENE7.authority) {
        builder.appendQueryParameter(HomeItem.SCENE7.format, "webp")
    }

    return builder.build().toString()
}

@SuppressLint("CheckResult")
@Suppress("LongParameterList", "ComplexMethod")
fun ImageView.loadImageInto(
    url: String?,
    placeholderUrl: String?,
    size: ImageSize?,
    placeholderSize: ImageSize?,
    placeholderRes: Int?,
    fallbackDrawable: Drawable?,
    usePlaceholderRes: Boolean,
    highPriority: Boolean,
    crossFade: Boolean,
    circleCrop: Boolean,
    overrideSize: Boolean,
    loadPlaceholderUrl: Boolean,
    callback: (Boolean) -> Unit
) {
    val finalUrl = when {
        // A null or empty url is passed on as a null model instead of returning early, so the view
        // still gets a new request and its tag is cleared.
        !url.isNotNullOrEmpty() -> null // force clear
        else -> buildImageUrl(
            url,
            size,
            context
        ).apply {
            Logger.FOREST.debug("ImageView Url = $this")
            // The tag holds the last successfully loaded URL while no newer request has started. On a repeat, this return exits
            // loadImageInto itself through the inline lambda, so no request starts.
            if (getTag(R.id.image_view_url_tag) == this) return
        }
    }

    // A new request replaces whatever the view showed, so the tag no longer matches it.
    setTag(R.id.image_view_url_tag, null)

    val loadStart = System.currentTimeMillis()

    val request = Glide.with(this)
        .load(finalUrl)
        .apply {
            // An error drawable is set only when fallbackDrawable is non-null, and
            // usePlaceholderRes then swaps in the grey rectangle in its place.
            if (fallbackDrawable != null) {
                if (usePlaceholderRes) {
                    error(R.drawable.placeholder_grey_rectangle)
                } else {
                    error(fallbackDrawable)
                }
            }
            if (usePlaceholderRes) {
                centerCrop()
            }
            if (highPriority) {
                priority(Priority.HIGH)
            }
            if (overrideSize) {
                // Glide's single-value override requests a square of the view's width at call
                // time.
                override(this@loadImageInto.width)
            }
            if (crossFade) {
                transition(
                        DrawableTransitionOptions.withCrossFade(
                                LoadTimeCrossFadeFactory(loadStart)
                        )
                )
            } else {
                // Without cross-fade, animation is turned off entirely, so the image appears at
                // once.
                dontAnimate()
            }
            // The placeholder URL is loaded as a cache-only thumbnail, so it shows only if already
            // cached; the placeholder resource is used only when no placeholder URL is given, and
            // neither is used when loadPlaceholderUrl is false.
            if (loadPlaceholderUrl) {
                if (placeholderUrl != null) {
                    Logger.FOREST.info("ImageView Placeholder Url = $placeholderUrl")
                    thumbnail(
                            Glide.with(context)
                                .load(buildImageUrl(placeholderUrl, placeholderSize, context))
                                .onlyRetrieveFromCache(true)
                    )
                } else if (placeholderRes != null) {
                    placeholder(placeholderRes)
                }
            }
            // Set last, so the grey circle replaces any placeholder resource chosen above.
            if (circleCrop) {
                apply {
                    circleCrop()
                    placeholder(R.drawable.placeholder_grey_circle)
                }
            }
        }

        // Both callbacks return false so Glide still puts the image or error drawable into the
        // view; they only keep the URL tag and the caller's callback in step.
        val requestListener = object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>,
                isFirstResource: Boolean
            ): Boolean {
                setTag(R.id.image_view_url_tag, null)
                callback(false)
                return false
            }

            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: Target<Drawable>?,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                setTag(R.id.image_view_url_tag, finalUrl)
                callback(true)
                return false
            }
        }

    request.listener(requestListener).into(this)
}

/**
 * Loads [url] with [placeholder] shown until it arrives and [error] on failure; [listener] hears
 * true once the image is in and false when it failed.
 */
fun ImageView.loadFromCache(
    url: String?,
    placeholder: Int,
    error: Int,
    listener: (Boolean) -> Unit
) {
    // Positional flags: error drawable used as given, no priority boost, cross-fade on, no circle
    // crop, no size override, placeholder loading on; with no placeholder URL, the placeholder
    // resource is shown.
    loadImageInto(
        url, null, null, null, placeholder, androidx.core.content.ContextCompat.getDrawable(context, error),
        false, false, true, false, false, true, listener
    )
}

fun ImageView.loadImage(
    url: String?,
    placeholderUrl: String? = null,
    size: ImageSize? = null,
    placeholderSize: ImageSize? = ImageSize.MAIN,
    placeholderResId: Int? = R.drawable.placeholder_grey_rectangle,
    errorResId: Int? = R.drawable.ic_noimage,
    usePlaceholderRes: Boolean = false,
    crossFade: Boolean = true,
    circleCrop: Boolean = false,
    loadPlaceholderUrl: Boolean = true,
    callback: (Boolean) -> Unit = {}
) {
    // A null errorResId falls back to the no-image drawable, so an error drawable is requested
    // even when the caller passes null.
    val fallbackDrawable = ContextCompat.getDrawable(
            context,
            errorResId ?: R.drawable.ic_noimage
    )
    // Requests from here are never high priority or size-overridden.
    loadImageInto(
            url,
            placeholderUrl,
            size,
            placeholderSize,
            placeholderResId,
            fallbackDrawable,
            usePlaceholderRes,
            false,
            crossFade,
            circleCrop,
            overrideSize = false,
            loadPlaceholderUrl,
            callback
    )
}
