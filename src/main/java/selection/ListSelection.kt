package selection

/**
 * Multi-selection kept as a list of the selected items.
 */
object ListSelection {
    /**
     * Removes [item] from [selected] when it is there, adds it otherwise.
     */
    @JvmStatic
    fun <T> toggle(item: T, selected: MutableList<T>) {
        if (!selected.remove(item)) selected.add(item)
    }
}
