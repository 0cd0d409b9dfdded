/*
 * A callback of declared type (Boolean) -> Unit that ignores its argument.
 */
package app.binding2

val ToggleIgnoreLambda: (Boolean) -> Unit = { _: Boolean -> }
