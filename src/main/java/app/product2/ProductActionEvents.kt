package app.product2

/*
 * Taps on the actions of the product detail's "other" cell, sent on the view model's event stream
 * for the screen to act on; they carry no data.
 */

/** A tap on the height chart action. */
class HeightChartClickEvent

/** A tap on the quantity action. */
class QuantityClickEvent

/** A tap on the width chart action. */
class WidthChartClickEvent

/** A tap on the rotation action. */
class RotationClickEvent
