/*
 * An empty callback taking a manager, a fragment, a view and an optional bundle.
 */
package app.config

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

val FragmentViewNoopHandler = { _: FragmentManager, _: Fragment, _: View, _: Bundle? -> }
