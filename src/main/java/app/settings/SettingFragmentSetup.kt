package app.settings

import androidx.fragment.app.Fragment
import app.di.inject

/**
 * What a settings screen does when attached: its members are injected and it takes part in the
 * options menu (for the toolbar's back arrow).
 */
internal fun Fragment.onAttachSetup() {
    inject()
    @Suppress("DEPRECATION")
    setHasOptionsMenu(true)
}
