/*
 * Receives the dialog's two actions, each passed the argsType the dialog was created with.
 */
package app.velvibex.ui

interface PromotionDialogListener {
    fun onPrimaryAction(argsType: Int)
    fun onSecondaryAction(argsType: Int)
}
