/*
 * Provides a fragment lifecycle callback taking manager, fragment and saved state that ignores its
 * arguments and does nothing.
 */
package app.config

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Fragment callback that does nothing
 */
object FragmentStateNoOp: Function3<FragmentManager, Fragment, Bundle?, Unit> {
    override fun invoke(fragmentManager: FragmentManager, fragment: Fragment, savedInstanceState: Bundle?) {}
}
