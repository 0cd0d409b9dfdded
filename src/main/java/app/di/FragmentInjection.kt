package app.di

import androidx.fragment.app.Fragment
import dagger.android.support.AndroidSupportInjection

/**
 * Injects this fragment's @Inject members from its activity's injector.
 */
fun Fragment.inject() {
    AndroidSupportInjection.inject(this)
}
