/*
 * Holds a member id and a basket id together as one immutable value.
 */
package login2

data class NativeLoginBusinessModel(val memberId: String, val basketId: String)
