package app.product6

/**
 * displayName copies name only at construction, so copy(name = x) keeps the old displayName.
 */
data class ProductAlterationMethod2(
    val id: Int,
    val name: String,
    val plu: String,
    val price: ProductAlterationPrice2?,
    val lengths: List<String>,
    val displayName: String = name
) {

    override fun toString(): String {
        return "ProductAlterationMethod(id=$id, name=$name, plu=$plu, price=$price, lengths=$lengths" +
                ", displayName=$displayName)"
    }
}
