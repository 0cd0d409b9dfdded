/*
 * Sealed base type for every row kind the style-hint adapter submits.
 */
package app.renleria

sealed class ListItem
