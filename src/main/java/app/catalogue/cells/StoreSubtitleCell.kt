package app.catalogue.cells

import com.dorritor.my.catalogue.R
import com.xwray.groupie.Item
import app.binding.TextItemBinding3
import mp.getStringOrNull

/**
 * The default tag concatenates both values, for example text "Open" with a null id gives
 * "Opennull".
 */
class StoreSubtitleCell(
    private val text: String? = null,
    private val textResId: Int? = null,
    tag: String = text + textResId
) : LayoutTaggedItem<TextItemBinding3>(R.layout.cell_store_detail_subtitle, tag) {
    /** The form the store detail list builds it in: [defaults] bit 0 marks the text left out. */
    constructor(defaults: Int, textResId: Int?, tag: String) : this(null, textResId, tag)

    override fun isSameAs(other: Item<*>) = other is StoreSubtitleCell && other.text == text && other.textResId == textResId
    override fun bind(viewBinding: TextItemBinding3, position: Int) {
        // A resolvable resource id takes precedence over the plain text.
        viewBinding.setText(viewBinding.getStringOrNull(textResId) ?: text)
    }
}
