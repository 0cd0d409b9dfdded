/*
 * Pairs each payment method with its apiVal; PAY_AT_STORE's apiVal is STORE_PAYMENT, not its own
 * name.
 */
package app.orderstatus2

enum class PaymentMethod(val apiVal: String) {
    COD("COD"),
    PAY_LATER("PAY_LATER"),
    PAYPAY("PAYPAY"),
    D_PAY("D_PAY"),
    CREDIT_CARD("CREDIT_CARD"),
    PAY_AT_STORE("STORE_PAYMENT"),
    UNDEFINED("");

    companion object
}
