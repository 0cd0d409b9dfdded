package app.dialog2

/**
 * WebPayFragment uses index as the container id when it adds OnboardingHostFragment.
 */
interface IndexedItem {
    val index: Int

    fun fragmentContainerId(): Int = index

    /** The id of the container the host shows its fragments in; as fragmentContainerId. */
    fun getContainerId(): Int = fragmentContainerId()
}
