/*
 * Turns a category into display text by looking up its label string resource.
 */
package app.catalogue.cells

import android.content.res.Resources
import app.catalogue.Category

class LabelResolver(private val resources: Resources) : (Category) -> String {
    override fun invoke(category: Category): String = resources.getString(category.label)
}
