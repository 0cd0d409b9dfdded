/*
 * Predicate that is true when the wrapped model's variant is CLASS_CATEGORY_ITEM, and false
 * otherwise, including null.
 */
package app.cms.layout

import com.quamenix.data.navigation.entity.CmsContentVariantType

class IsClassCategoryItem(val model: ImagePlusTextLayoutData) : () -> Boolean {
    override fun invoke(): Boolean = model.variant == CmsContentVariantType.CLASS_CATEGORY_ITEM
}
