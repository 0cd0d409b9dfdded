/*
 * Describes one alteration group: its id, position, unit, whether alteration is required, and its
 * offered methods; toString labels it ProductAlteration.
 */
package app.product6

data class ProductAlteration2(
    val groupId: String,
    @JvmField
    val positionName: String,
    @JvmField
    val unit: String,
    val alterationRequired: Boolean,
    val methods: List<ProductAlterationMethod2>
) {

    override fun toString(): String {
        return "ProductAlteration(groupId=$groupId, positionName=$positionName, unit=$unit" +
                ", alterationRequired=$alterationRequired, methods=$methods)"
    }
}
