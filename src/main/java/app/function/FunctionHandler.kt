package app.function

/**
 * Combines KCallable with Function, both for the same result type R.
 */
interface FunctionHandler<R> : kotlin.reflect.KCallable<R>, Function<R>
