package fragnav

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import fragnav.controller.FragNavController
import fragnav.controller.FragNavSingleStackController
import java.util.Stack

/**
 * Keeps one stack of fragments per tab in the container [containerId]. Only the top fragment of
 * the current tab is attached; the others stay in the fragment manager, detached, under a tag
 * that the saved state lists, so the stacks come back after a recreation.
 */
class CartFragNavController(val fragmentManager: FragmentManager, @IdRes val containerId: Int) {

    /**
     * Creates the root fragment of each tab on first use.
     */
    interface RootFragmentProvider {
        fun getTabCount(): Int
        fun createTabFragment(index: Int): Fragment
    }

    /**
     * Root fragments, one per tab. When null, [rootFragmentProvider] creates them.
     */
    var rootFragments: List<Fragment>? = null
    var rootFragmentProvider: RootFragmentProvider? = null
    var startIndex = 0
    var transactionOptions: FragNavTransactionOptions? = null

    /**
     * Class simple names of the host's tab-list screens, as HomeActivity hands them over (tabFragmentTags). A pushed
     * one is no tab root: back pops it like any other screen.
     */
    var tags: List<String> = emptyList()

    /**
     * Decides what a pop does once the current stack is at its root; by default nothing.
     */
    var tabHistory: FragNavController = FragNavSingleStackController(DefaultPopController())

    val defaultTransactionOptions: FragNavTransactionOptions?
        get() = transactionOptions

    /** The transaction options, under the name the account settings' panels use. */
    val rootAnimSet: FragNavTransactionOptions?
        get() = transactionOptions

    /** The pop strategy, [tabHistory], under the name the login screens use. */
    val popController: FragNavController
        get() = tabHistory

    private val stacks = ArrayList<Stack<String>>()
    private var tagCount = 0

    var currentStackIndex = 0
        private set

    var currentFragment: Fragment? = null
        private set

    val isRootFragment: Boolean
        get() = (stacks.getOrNull(currentStackIndex)?.size ?: 0) <= 1

    /**
     * True when the current tab shows its root fragment.
     */
    val isRootTab: Boolean
        get() = isRootFragment

    /**
     * The current tab's fragments, bottom first; null before [initialize].
     */
    val currentStack: Stack<Fragment>?
        get() = stacks.getOrNull(currentStackIndex)?.let { tagStack ->
            Stack<Fragment>().apply { tagStack.mapNotNullTo(this) { fragmentManager.findFragmentByTag(it) } }
        }

    val fragmentStack: Stack<Fragment>
        get() = currentStack ?: Stack()

    /**
     * The manager to show dialogs in, or null once the state is saved and a dialog can no longer
     * be committed.
     */
    fun fragmentManager(): FragmentManager? = if (fragmentManager.isStateSaved) null else fragmentManager

    inner class DefaultPopController : FragNavPopController {
        /**
         * As FragNav's own: with one stack and no tab history, its root can't be popped (the hosts of nested stacks catch
         * this and go back in the stack around them).
         */
        override fun popFragments(popDepth: Int, transactionOptions: FragNavTransactionOptions?): Int {
            if (tabHistory is FragNavSingleStackController && isRootFragment) {
                throw UnsupportedOperationException("You can not popFragment the rootFragment.")
            }
            return doPopFragments(popDepth, transactionOptions)
        }
    }

    /**
     * Restores the stacks from [savedInstanceState] when it holds them; otherwise shows the root
     * of [startIndex].
     */
    fun initialize(savedInstanceState: Bundle?) {
        if (restoreState(savedInstanceState)) return
        stacks.clear()
        val count = rootFragments?.size ?: rootFragmentProvider?.getTabCount() ?: 0
        repeat(count) { stacks.add(Stack()) }
        if (count == 0) return
        currentStackIndex = startIndex.coerceIn(0, count - 1)
        val transaction = beginTransaction(transactionOptions)
        val root = rootFragmentOf(currentStackIndex)
        addToStack(transaction, root, currentStackIndex)
        commit(transaction)
        currentFragment = root
        tabHistory.moveToTop(currentStackIndex)
    }

    fun switchTab(index: Int, transactionOptions: FragNavTransactionOptions? = this.transactionOptions) {
        if (index !in stacks.indices) {
            throw IndexOutOfBoundsException("Tab index $index is outside 0 until ${stacks.size}")
        }
        if (index == currentStackIndex && currentFragment != null) return
        val transaction = beginTransaction(transactionOptions)
        currentFragment?.let { transaction.detach(it) }
        currentStackIndex = index
        val top = stacks[index].lastOrNull()?.let { fragmentManager.findFragmentByTag(it) }
        val shown = if (top != null) {
            transaction.attach(top)
            top
        } else {
            rootFragmentOf(index).also { addToStack(transaction, it, index) }
        }
        commit(transaction)
        currentFragment = shown
        tabHistory.moveToTop(index)
    }

    fun pushFragment(fragment: Fragment, transactionOptions: FragNavTransactionOptions? = this.transactionOptions) {
        // A controller given no root fragments keeps the screens pushed onto it in one stack of their own.
        if (stacks.isEmpty() && rootFragments?.isEmpty() == true) stacks.add(Stack())
        if (currentStackIndex !in stacks.indices) return
        val transaction = beginTransaction(transactionOptions)
        currentFragment?.let { transaction.detach(it) }
        addToStack(transaction, fragment, currentStackIndex)
        commit(transaction)
        currentFragment = fragment
    }

    fun push(fragment: Fragment, transactionOptions: FragNavTransactionOptions? = this.transactionOptions) =
        pushFragment(fragment, transactionOptions)

    /**
     * Pops one fragment, or lets [tabHistory] go back to an earlier tab when at the root.
     */
    fun popFragment(transactionOptions: FragNavTransactionOptions? = this.transactionOptions): Boolean =
        tabHistory.popFragment(transactionOptions)

    /**
     * Puts [fragment] in the place of the current top fragment.
     */
    fun replaceFragment(fragment: Fragment, transactionOptions: FragNavTransactionOptions? = this.transactionOptions) {
        val stack = stacks.getOrNull(currentStackIndex) ?: return
        val transaction = beginTransaction(transactionOptions)
        currentFragment?.let { transaction.remove(it) }
        if (stack.isNotEmpty()) stack.pop()
        addToStack(transaction, fragment, currentStackIndex)
        commit(transaction)
        currentFragment = fragment
    }

    /**
     * Pops the current tab back to its root.
     */
    fun clearStack(transactionOptions: FragNavTransactionOptions? = this.transactionOptions) {
        val size = stacks.getOrNull(currentStackIndex)?.size ?: return
        doPopFragments(size - 1, transactionOptions)
    }

    /**
     * Pops the current tab back to its root, unless the state is already saved and no transaction
     * may be committed.
     */
    fun safeApplyStandardAction() {
        if (!fragmentManager.isStateSaved) clearStack()
    }

    /** The fragment on top of the current tab, or null before [initialize]. */
    fun currentFragment(): Fragment? = currentFragment

    fun saveState(outState: Bundle) {
        outState.putInt(EXTRA_CURRENT_TAB, currentStackIndex)
        outState.putInt(EXTRA_TAG_COUNT, tagCount)
        outState.putInt(EXTRA_STACK_COUNT, stacks.size)
        stacks.forEachIndexed { index, stack -> outState.putStringArrayList(EXTRA_STACK + index, ArrayList(stack)) }
        tabHistory.saveState(outState)
    }

    /**
     * Rebuilds the stacks saved by [saveState]; returns false when [savedInstanceState] has none.
     */
    fun restoreState(savedInstanceState: Bundle?): Boolean {
        if (savedInstanceState == null || !savedInstanceState.containsKey(EXTRA_STACK_COUNT)) return false
        stacks.clear()
        repeat(savedInstanceState.getInt(EXTRA_STACK_COUNT)) { index ->
            stacks.add(Stack<String>().apply {
                addAll(savedInstanceState.getStringArrayList(EXTRA_STACK + index).orEmpty())
            })
        }
        tagCount = savedInstanceState.getInt(EXTRA_TAG_COUNT)
        currentStackIndex = savedInstanceState.getInt(EXTRA_CURRENT_TAB)
        currentFragment = stacks.getOrNull(currentStackIndex)?.lastOrNull()?.let { fragmentManager.findFragmentByTag(it) }
        tabHistory.restoreState(savedInstanceState)
        return true
    }

    private fun doPopFragments(popDepth: Int, transactionOptions: FragNavTransactionOptions?): Int {
        val stack = stacks.getOrNull(currentStackIndex) ?: return 0
        val count = minOf(popDepth, stack.size - 1)
        if (count <= 0) return 0
        val transaction = beginTransaction(transactionOptions)
        repeat(count) {
            fragmentManager.findFragmentByTag(stack.pop())?.let { transaction.remove(it) }
        }
        val top = fragmentManager.findFragmentByTag(stack.peek())
        top?.let { transaction.attach(it) }
        commit(transaction)
        currentFragment = top
        return count
    }

    private fun rootFragmentOf(index: Int): Fragment =
        rootFragments?.getOrNull(index)
            ?: rootFragmentProvider?.createTabFragment(index)
            ?: throw IllegalStateException("No root fragment for tab $index")

    private fun addToStack(transaction: FragmentTransaction, fragment: Fragment, index: Int) {
        val tag = fragment.javaClass.name + ++tagCount
        transaction.add(containerId, fragment, tag)
        stacks[index].push(tag)
    }

    private fun beginTransaction(options: FragNavTransactionOptions?): FragmentTransaction =
        fragmentManager.beginTransaction().apply {
            setReorderingAllowed(options?.allowReordering ?: false)
            options?.sharedElements?.forEach { (view, name) -> addSharedElement(view, name) }
        }

    /** At once on the main thread; from another thread (a page's script) queued for the main thread, where transactions run. */
    private fun commit(transaction: FragmentTransaction) {
        if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) transaction.commitNow() else transaction.commit()
    }

    companion object {
        private const val EXTRA_CURRENT_TAB = "fragnav_current_tab"
        private const val EXTRA_TAG_COUNT = "fragnav_tag_count"
        private const val EXTRA_STACK_COUNT = "fragnav_stack_count"
        private const val EXTRA_STACK = "fragnav_stack_"
    }
}
