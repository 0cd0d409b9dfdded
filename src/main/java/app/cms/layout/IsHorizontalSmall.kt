/*
 * Predicate that is true when the wrapped model's variant is HORIZONTAL_SMALL, and false
 * otherwise, including null.
 */
package app.cms.layout

import com.quamenix.data.navigation.entity.CmsContentVariantType

class IsHorizontalSmall(val model: ImagePlusTextLayoutData) : () -> Boolean {
    override fun invoke(): Boolean = model.variant == CmsContentVariantType.HORIZONTAL_SMALL
}
