/*
 * Maps a fragment to the simple name of its runtime class.
 */
package app.binding2

import androidx.fragment.app.Fragment

object FragmentSimpleNameMapper : Function1<Fragment, String> {
    override fun invoke(fragment: Fragment): String = fragment::class.java.simpleName
}
