/*
 * Lists the two review reactions, LIKE and REPORT_ABUSE.
 */
package app.backinstock.viewmodel

enum class ReviewReaction {
	LIKE, REPORT_ABUSE
}
