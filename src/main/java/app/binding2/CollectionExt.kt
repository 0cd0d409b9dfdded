package app.binding2

/** True for a null or an empty list. */
fun <T> List<T>?.isEmptyOrNull(): Boolean = this == null || isEmpty()
