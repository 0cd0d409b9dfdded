package app.catalogue.item

import android.graphics.drawable.Drawable
import e7.c_2
import gp.e_2

/**
 * listItems and destinations are separate lists, and nothing here keeps their sizes equal.
 */
data class MediaBannerHorizontalListData(
    val listItems: List<MediaBannerData>,
    val destinations: List<BaseProperty>,
    val autoPlay: AutoPlay? = null,
    val adapter: e_2<*>? = null,
    val target: c_2<Drawable>? = null,
    val isAttachedToWindow: Boolean = false
) : MediaBannerBase()
