/*
 * Carries a list of media banners and a separate list of destinations, plus optional autoplay
 * settings, a Groupie adapter, a Glide drawable target and a window-attachment flag.
 */
package app.catalogue.item

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.xwray.groupie.GroupAdapter

data class MediaBannerHorizontalListData(
    val listItems: List<MediaBannerData>,
    val destinations: List<BaseProperty>,
    val autoPlay: AutoPlay? = null,
    val adapter: GroupAdapter<*>? = null,
    val target: CustomTarget<Drawable>? = null,
    val isAttachedToWindow: Boolean = false
) : MediaBannerBase()
