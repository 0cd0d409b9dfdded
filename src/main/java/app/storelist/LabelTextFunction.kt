/*
 * Maps a category to its label text by resolving its string resource through the context.
 */
package app.storelist

import android.content.Context
import app.catalogue.Category

class LabelTextFunction(val context: Context) : (Category) -> CharSequence {
    override fun invoke(category: Category): CharSequence {
        return context.getText(category.label)
    }
}
