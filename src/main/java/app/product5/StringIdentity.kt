/*
 * Identity function that returns the given string unchanged.
 */
package app.product5

private object StringIdentity : (String) -> String {
    override fun invoke(value: String): String {
        return value
    }
}
