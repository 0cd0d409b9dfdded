package app.productlist2

/*
 * The product list fragment drops the errors of its scroll position and product click streams:
 * a lost position or click needs no message.
 */
typealias PositionErrorHandler = ErrorIgnorer

typealias ProductClickErrorHandler = ThrowableIgnorer
