/*
 * A do-nothing Boolean callback; loadImage passes it to loadImageInto.
 */
package app.binding2

@Suppress("ObjectPropertyName")
val ToggleNoopLambda = { _: Boolean -> }
