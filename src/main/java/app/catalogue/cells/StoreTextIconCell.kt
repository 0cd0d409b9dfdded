/*
 * A store detail row with an icon, a subtitle, an optional label and an optional click action. The
 * secondary constructor builds a row with no action or label, passing its text as the description.
 * Diffing compares description, icon and description resource, while bind picks the subtitle text.
 */
package app.catalogue.cells

import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.dorritor.my.catalogue.R
import com.xwray.groupie.Item
import app.binding.TextActionBinding
import mp.getStringOrNull

class StoreTextIconCell(
    private val onClick: (() -> Unit)? = null,
    private val description: String? = null,
    @DrawableRes
    private val iconResId: Int? = null,
    @StringRes
    private val descriptionResId: Int? = R.string.text_unavailable,
    @StringRes
    private val titleResId: Int? = null,
    tag: String = description + iconResId + descriptionResId
) : LayoutTaggedItem<TextActionBinding>(R.layout.cell_store_detail_text_icon, tag) {
    /** A row without action showing [text] beside the icon [iconRes]. */
    constructor(text: String?, @DrawableRes iconRes: Int, tag: String) : this(null, text, iconRes, tag = tag)

    override fun isSameAs(other: Item<*>) = other is StoreTextIconCell && other.description == description && other.iconResId == iconResId && other.descriptionResId == descriptionResId
    override fun bind(viewBinding: TextActionBinding, position: Int) = with(viewBinding) {
        setSubtitle(when {
            // A non-blank description wins; a null or blank one falls back to descriptionResId, by
            // default R.string.text_unavailable.
            description.isNullOrBlank().not() -> description
            else -> getStringOrNull(descriptionResId)
        })
        setLabel(getStringOrNull(titleResId))
        setBadgeCount(iconResId)
        // A Runnable is set on every bind; with no onClick, clicking it does nothing.
        setClickAction(Runnable { onClick?.invoke() })
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
