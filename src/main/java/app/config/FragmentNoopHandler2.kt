package app.config

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.h0_2

/**
 * Accepts all three callback arguments and does nothing with them.
 */
@Suppress("UNUSED_PARAMETER")
val FragmentBundleNoopHandler: (h0_2, Fragment, Bundle?) -> Unit = { _, _, _ -> }
