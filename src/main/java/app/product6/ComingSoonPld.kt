/*
 * Records one coming-soon flag for a single code, kept per size.
 */
package app.product6

data class ComingSoonPld(val code: String?, var pldComingSoonFlag: Boolean)
