/*
 * Link span for the return policy sentence. A tap opens the return policy string through the
 * cell's navigator, using the site config's region code.
 */
package app.product2

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.dorritor.my.catalogue.R

class ReturnPolicyClickableSpan(private val cell: ProductExchangeReturnItem) : ClickableSpan() {
    override fun onClick(widget: View) {
        cell.navigator.openUrl(cell.featureFlagsConfiguration.regionCode, cell.context.getString(R.string.text_return_policy))
    }

    /**
     * Removes the default underline and draws the link in the text_noticeable_blue color.
     */
    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
        ds.color = ContextCompat.getColor(cell.context, R.color.text_noticeable_blue)
    }
}
