package app.binding2

fun <T : Any> ArrayList<T>.replaceAll(elements: List<T>) {
    // If elements is this same list, clearing empties it first and nothing is added back.
    clear()
    addAll(elements)
}

fun <T> ArrayList<T>.toggle(element: T) {
    // Removes only the first equal element.
    if (contains(element)) remove(element) else add(element)
}

fun <T> MutableList<T>.replaceWith(elements: Collection<T>) {
    // Copies first, so that elements may be this same list.
    val copy = elements.toList()
    clear()
    addAll(copy)
}

fun <T> List<T>.orNullIfEmpty(): List<T>? = ifEmpty { null }
