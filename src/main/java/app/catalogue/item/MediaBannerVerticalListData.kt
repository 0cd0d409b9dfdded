/*
 * Screen data for a list of banner entries tied to a gender id, with optional autoplay and a Glide
 * drawable target.
 */
package app.catalogue.item

import com.bumptech.glide.request.target.CustomTarget
import android.graphics.drawable.Drawable
import androidx.datastore.preferences.protobuf.ScreenData
import com.xwray.groupie.GroupAdapter

/**
 * adapter and isAttachedToWindow are vars, so changing them in place alters this instance's equals
 * and hashCode.
 */
data class MediaBannerVerticalListData(
    val listItems: List<MediaBannerErData>,
    val genderId: Int,
    val autoPlay: AutoPlay?,
    var adapter: GroupAdapter<*>?,
    val target: CustomTarget<Drawable>?,
    var isAttachedToWindow: Boolean,
) : ScreenData()
