/*
 * Holds a code with its name; neither may be null.
 */
package app.productlist

/**
 * Equality and hashing compare both code and name.
 */
data class CodeNamePair(
    val code: String,
    val name: String
)
