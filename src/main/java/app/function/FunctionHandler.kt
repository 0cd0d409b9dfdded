/*
 * Combines ErrorHandler and yr.b_2 over R, declaring nothing itself.
 */
package app.function

interface FunctionHandler<R> : ErrorHandler<R>, yr.b_2<R>
