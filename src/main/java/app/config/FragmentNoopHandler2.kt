/*
 * An empty callback taking a manager, a fragment and an optional saved bundle.
 */
package app.config

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

@Suppress("UNUSED_PARAMETER")
val FragmentBundleNoopHandler: (FragmentManager, Fragment, Bundle?) -> Unit = { _, _, _ -> }
