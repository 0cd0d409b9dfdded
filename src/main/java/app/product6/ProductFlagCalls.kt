package app.product6

/**
 * The product list's flag kind as a product flag: its type and colour, its ordinal as id and its
 * lookup key (normal, discount) as code; the kind carries no display name.
 */
fun app.catalogue.item.ProductFlag2.toProductFlag(): ProductFlag =
    ProductFlag(id = ordinal, code = keys.getOrNull(1), name = null, type = type, flagColor = colorRes)

/** Each flag of the product list as a product flag (toProductFlag); null stays null. */
fun List<app.catalogue.item.ProductFlag2>?.toProductFlags(): List<ProductFlag>? = this?.map { it.toProductFlag() }
