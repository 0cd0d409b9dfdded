package app.catalogue.cells

import androidx.annotation.StringRes
import com.dorritor.my.catalogue.R
import com.xwray.groupie.Item
import app.binding.LabelBinding
import mp.getStringOrNull

/**
 * The title over a group of store detail rows (irregular hours, holidays, access, parking).
 */
class StoreLabelCell(
    private val text: String? = null,
    @StringRes
    private val textResId: Int? = null,
    tag: String = text + textResId
) : LayoutTaggedItem<LabelBinding>(R.layout.cell_store_detail_title, tag) {
    /**
     * The form the store detail list builds it in: [defaults] marks the arguments left out (bit 0
     * the text, bit 2 the tag, which then follows from the resource as by default).
     */
    constructor(defaults: Int, @StringRes textResId: Int?, tag: String?) :
        this(null, textResId, tag ?: (null as String?) + textResId)

    override fun isSameAs(other: Item<*>) = other is StoreLabelCell && other.text == text && other.textResId == textResId
    override fun bind(viewBinding: LabelBinding, position: Int) {
        // A resolvable resource id takes precedence over the plain text.
        viewBinding.setText(viewBinding.getStringOrNull(textResId) ?: text)
    }
}
