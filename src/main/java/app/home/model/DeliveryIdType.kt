/*
 * Names three delivery id kinds, each carrying a string code.
 */
package app.home.model

enum class DeliveryIdType(val deliveryIdType: String) {
    TIMER("1"), IMMEDIATE("2"), ORDER_STATUS("4")
}
