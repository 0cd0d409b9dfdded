/*
 * Tells the error dialog whether its OK button also goes back a screen.
 */
package app.catalogue.ui

enum class BackAction {
    NONE, BACK
}
