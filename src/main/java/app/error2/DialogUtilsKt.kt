/*
 * Stops an AppCompat alert dialog's positive button from upper-casing its text; other dialogs are
 * left unchanged.
 */
package app.error2

import android.content.DialogInterface

fun DialogInterface.disableButtonAllCaps() {
    if (this is androidx.appcompat.app.AlertDialog) {
        this.getButton(DialogInterface.BUTTON_POSITIVE).isAllCaps =
            false
    }
}
