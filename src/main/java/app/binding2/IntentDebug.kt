/*
 * Turns an Intent into a multi-line text dump and checks a PendingIntent extra's creator package.
 * FLAG_NAMES supplies the activity flags that describe can list by name; describe prints the
 * intent itself, its raw flags in hex, each named flag that is set, then every extra.
 * isFromAppPackage reads only the "sp_key" extra and looks at none of the intent's other fields.
 */
package app.binding2

import android.app.PendingIntent
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP
import android.content.Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
import android.content.Intent.FLAG_ACTIVITY_FORWARD_RESULT
import android.content.Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY
import android.content.Intent.FLAG_ACTIVITY_MULTIPLE_TASK
import android.content.Intent.FLAG_ACTIVITY_NEW_DOCUMENT
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.content.Intent.FLAG_ACTIVITY_NO_ANIMATION
import android.content.Intent.FLAG_ACTIVITY_NO_HISTORY
import android.content.Intent.FLAG_ACTIVITY_NO_USER_ACTION
import android.content.Intent.FLAG_ACTIVITY_PREVIOUS_IS_TOP
import android.content.Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
import android.content.Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
import android.content.Intent.FLAG_ACTIVITY_RETAIN_IN_RECENTS
import android.content.Intent.FLAG_ACTIVITY_SINGLE_TOP
import android.content.Intent.FLAG_ACTIVITY_TASK_ON_HOME

/**
 * mapOf keeps insertion order, so set flags print in this listed order; set bits missing from the
 * map show only in the hex total.
 */
val FLAG_NAMES: Map<Int, String> = mapOf(
    FLAG_ACTIVITY_BROUGHT_TO_FRONT to "BROUGHT_TO_FRONT",
    FLAG_ACTIVITY_CLEAR_TASK to "CLEAR_TASK",
    FLAG_ACTIVITY_CLEAR_TOP to "CLEAR_TOP",
    FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS to "EXCLUDE_FROM_RECENTS",
    FLAG_ACTIVITY_FORWARD_RESULT to "FORWARD_RESULT",
    FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY to "LAUNCHED_FROM_HISTORY",
    FLAG_ACTIVITY_MULTIPLE_TASK to "MULTIPLE_TASK",
    FLAG_ACTIVITY_NEW_DOCUMENT to "NEW_DOCUMENT",
    FLAG_ACTIVITY_NEW_TASK to "NEW_TASK",
    FLAG_ACTIVITY_NO_ANIMATION to "NO_ANIMATION",
    FLAG_ACTIVITY_NO_HISTORY to "NO_HISTORY",
    FLAG_ACTIVITY_NO_USER_ACTION to "NO_USER_ACTION",
    FLAG_ACTIVITY_PREVIOUS_IS_TOP to "PREVIOUS_IS_TOP",
    FLAG_ACTIVITY_REORDER_TO_FRONT to "REORDER_TO_FRONT",
    FLAG_ACTIVITY_RESET_TASK_IF_NEEDED to "RESET_TASK_IF_NEEDED",
    FLAG_ACTIVITY_RETAIN_IN_RECENTS to "RETAIN_IN_RECENTS",
    FLAG_ACTIVITY_SINGLE_TOP to "SINGLE_TOP",
    FLAG_ACTIVITY_TASK_ON_HOME to "TASK_ON_HOME",
)

/**
 * Returns a readable dump of the intent with its set flags and its extras.
 */
fun Intent.describe(): String = buildString {
    appendLine(this@describe.toString())
    appendLine("[flags] (0x${Integer.toHexString(flags)})")
    // The infix and binds tighter than !=, so this tests (flags and f) != 0; with NEW_TASK and
    // CLEAR_TOP both set, both names land on this one line, CLEAR_TOP first.
    FLAG_NAMES.forEach { (f, n) -> if (flags and f != 0) append("  $n(0x${Integer.toHexString(f)})") }
    appendLine()
    // An intent without extras gets no [extras] section at all.
    extras?.let { b ->
        appendLine("[extras]")
        b.keySet()?.forEach { k -> appendLine("  $k: ${b[k]}") }
    }
}

/**
 * Verifies whether the incoming intent originates from this app package.
 */
fun Intent.isFromAppPackage(): Boolean {
    val pending = getParcelableExtra<PendingIntent>("sp_key")

    // With no PendingIntent under "sp_key" the result is false; otherwise only its creator package
    // is compared.
    return if (pending != null) {
        pending.creatorPackage == "com.dorritor.my.catalogue"
    } else {
        false
    }
}
