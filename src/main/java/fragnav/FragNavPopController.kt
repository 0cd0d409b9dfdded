package fragnav

/**
 * Pops fragments off the current stack.
 */
interface FragNavPopController {
    /**
     * Pops up to [popDepth] fragments and returns how many were popped; the root stays.
     */
    fun popFragments(popDepth: Int, transactionOptions: FragNavTransactionOptions?): Int
}
