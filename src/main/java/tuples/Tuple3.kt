package tuples

/** Three values emitted together. */
data class Tuple3<A, B, C>(val first: A, val second: B, val third: C)
