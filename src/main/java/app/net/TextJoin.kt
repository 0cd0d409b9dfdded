package app.net

/**
 * The two texts joined with nothing between them.
 */
fun concat(first: String, second: String?): String = first + (second ?: "")
