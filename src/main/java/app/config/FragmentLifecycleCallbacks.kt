/*
 * Adapts the fragment manager's lifecycle callbacks to plain functions given to the constructor,
 * so a caller only writes the stages it needs. Each override passes the fragment manager and
 * fragment to the matching function, plus the saved-state bundle or created view where that stage
 * has one. Register an instance with a FragmentManager for it to receive events.
 */
package app.config

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Fragment lifecycle callbacks given as functions; each one left out does nothing.
 */
class FragmentLifecycleCallbacks(
    private val onFragmentPreAttached: (FragmentManager, Fragment) -> Unit = FragmentNoopHandler,
    private val onFragmentAttached: (FragmentManager, Fragment) -> Unit = NoOpFragmentHandlerA,
    private val onFragmentPreCreated: (FragmentManager, Fragment, Bundle?) -> Unit = FragmentBundleNoopHandler,
    private val onFragmentCreated: (FragmentManager, Fragment, Bundle?) -> Unit = FragmentStateNoOp,
    private val onFragmentActivityCreated: (FragmentManager, Fragment, Bundle?) -> Unit = FragmentTransitionNoOp,
    private val onFragmentViewCreated: (FragmentManager, Fragment, View, Bundle?) -> Unit = FragmentViewNoopHandler,
    private val onFragmentStarted: (FragmentManager, Fragment) -> Unit = NoOpFragmentHandlerB,
    private val onFragmentResumed: (FragmentManager, Fragment) -> Unit = NoOpFragmentHandlerC,
    private val onFragmentPaused: (FragmentManager, Fragment) -> Unit = NoOpFragmentHandlerD,
    private val onFragmentStopped: (FragmentManager, Fragment) -> Unit = NoOpFragmentListener,
    private val onFragmentViewDestroyed: (FragmentManager, Fragment) -> Unit = FragmentNoopListener,
    private val onFragmentDestroyed: (FragmentManager, Fragment) -> Unit = FragmentNoopHandler,
    private val onFragmentDetached: (FragmentManager, Fragment) -> Unit = FragmentNoopHandler
) : FragmentManager.FragmentLifecycleCallbacks() {

    /**
     * The context argument is not passed on, so a handler that needs it must get it from the
     * fragment.
     */
    override fun onFragmentPreAttached(fm: FragmentManager, f: Fragment, context: Context) =
        onFragmentPreAttached.invoke(fm, f)

    override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) =
        onFragmentAttached.invoke(fm, f)

    /**
     * Runs before the fragment's own onCreate, while onFragmentCreated runs after it; both pass
     * the saved state, which is null on a first creation.
     */
    override fun onFragmentPreCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) =
        onFragmentPreCreated.invoke(fm, f, savedInstanceState)

    override fun onFragmentCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) =
        onFragmentCreated.invoke(fm, f, savedInstanceState)

    /**
     * The annotation matches the deprecated base method, and the handler is still called whenever
     * the fragment library reports this stage.
     */
    @Deprecated("Deprecated in the fragment library")
    override fun onFragmentActivityCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) =
        onFragmentActivityCreated.invoke(fm, f, savedInstanceState)

    /**
     * v is the view the fragment's onCreateView returned.
     */
    override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) =
        onFragmentViewCreated.invoke(fm, f, v, savedInstanceState)

    override fun onFragmentStarted(fm: FragmentManager, f: Fragment) = onFragmentStarted.invoke(fm, f)

    override fun onFragmentResumed(fm: FragmentManager, f: Fragment) = onFragmentResumed.invoke(fm, f)

    override fun onFragmentPaused(fm: FragmentManager, f: Fragment) = onFragmentPaused.invoke(fm, f)

    override fun onFragmentStopped(fm: FragmentManager, f: Fragment) = onFragmentStopped.invoke(fm, f)

    /**
     * This reports only the view's end; the fragment can outlive it and later get a new view, and
     * onFragmentDestroyed comes only when the fragment itself goes.
     */
    override fun onFragmentViewDestroyed(fm: FragmentManager, f: Fragment) = onFragmentViewDestroyed.invoke(fm, f)

    override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) = onFragmentDestroyed.invoke(fm, f)

    override fun onFragmentDetached(fm: FragmentManager, f: Fragment) = onFragmentDetached.invoke(fm, f)
}
