package app.catalogue.cells

import androidx.annotation.StringRes
import com.dorritor.my.catalogue.R
import com.xwray.groupie.Item
import app.binding.TextInputBinding2
import mp.getStringOrNull

class StoreTextCell(
    private val text: String? = null,
    @StringRes
    private val textResId: Int? = null,
    tag: String = text + textResId
) : LayoutTaggedItem<TextInputBinding2>(R.layout.cell_store_detail_text, tag) {
    /**
     * The form the store detail list builds it in: [defaults] marks the arguments left out (bit 0
     * the text, bit 1 the resource), which are passed as null.
     */
    constructor(defaults: Int, @StringRes textResId: Int?, text: String?, tag: String) : this(text, textResId, tag)

    /**
     * Identity compares only text and textResId.
     */
    override fun isSameAs(other: Item<*>) = other is StoreTextCell && other.text == text && other.textResId == textResId
    override fun bind(viewBinding: TextInputBinding2, position: Int) {
        // Unlike the subtitle cell, plain text takes precedence here, and the resource is used
        // only when text is null.
        viewBinding.value = text ?: viewBinding.getStringOrNull(textResId)
    }
}
