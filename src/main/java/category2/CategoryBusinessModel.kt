/*
 * Holds the category tree as plain immutable data: parents group child items, and each child
 * points to a destination and carries optional gender, class and category keys.
 */
package category2

import app.catalogue.item.BaseProperty

data class CategoryBusinessModel(
        val items: List<ParentItem>
    ){

    data class ParentItem(
            val name:String,
            val classKey: String?,
            val childItems: List<ChildItem>,
            val destination: BaseProperty? = null
    )

    /**
     * Unlike ParentItem, a child's destination is required.
     */
    data class ChildItem(
            val name:String,
            val imageUrl: String?,
            val destination: BaseProperty,
            val parentItemName:String?,
            val key: Key
    )
    data class Key(
            val genderKey: String?  = null,
            val classKey: String?  = null,
            val categoryKey: String? = null
    )

}
