/*
 * Names the requirement kinds that store mode distinguishes, including DEFAULT.
 */
package app.storemode

enum class StoreModeRequirementType {
    REQUIRE_LOGIN,
    PAYMENT_AMOUNT,
    PRODUCT_QUANTITY,
    UQ_PAY_STATUS,
    DEFAULT,
}
