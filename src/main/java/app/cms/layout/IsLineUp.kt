/*
 * Predicate that is true when the wrapped model's variant is LINE_UP, and false otherwise,
 * including null.
 */
package app.cms.layout

import com.quamenix.data.navigation.entity.CmsContentVariantType

class IsLineUp(val model: ImagePlusTextLayoutData) : () -> Boolean {
    override fun invoke(): Boolean = model.variant == CmsContentVariantType.LINE_UP
}
