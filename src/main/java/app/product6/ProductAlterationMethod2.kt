package app.product6

/**
 * displayName copies name only at construction, so copy(name = x) keeps the old displayName.
 */
data class ProductAlterationMethod2(
    val id: Int,
    @JvmField
    val name: String,
    val plu: String,
    @JvmField
    val price: ProductAlterationPrice2?,
    val lengths: List<String>,
    @JvmField
    val displayName: String = name
) {

    /** A method with no id and no lengths, as the placeholder choices ("none", "yes") are built; code is its PLU. */
    constructor(name: String, code: String, price: ProductAlterationPrice2?) : this(0, name, code, price, emptyList())

    /** The lengths this method offers, as the options a user picks from. */
    val options: List<String> get() = lengths

    /** The same lengths, as the values a stored selection is looked up in. */
    val values: List<String> get() = lengths

    override fun toString(): String {
        return "ProductAlterationMethod(id=$id, name=$name, plu=$plu, price=$price, lengths=$lengths" +
                ", displayName=$displayName)"
    }
}
