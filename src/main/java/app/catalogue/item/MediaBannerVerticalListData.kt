package app.catalogue.item

import e7.c_2
import android.graphics.drawable.Drawable
import androidx.datastore.preferences.protobuf.m_2
import gp.e_2

/**
 * adapter and isAttachedToWindow are var, so changing them alters equals and hashCode.
 */
data class MediaBannerVerticalListData(
    val listItems: List<MediaBannerErData>,
    val genderId: Int,
    val autoPlay: AutoPlay?,
    var adapter: e_2<*>?,
    val target: c_2<Drawable>?,
    var isAttachedToWindow: Boolean,
) : m_2()
