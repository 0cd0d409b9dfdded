/*
 * Zero-argument callback that, when invoked, passes ResetEvent to the fragment's searchSubject
 * through c.
 */
package app.search.ui

import config.ResetEvent
import kotlin.jvm.internal.Lambda

class ResetCallback(
    private val fragment: KeywordSearchFragment
): Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        fragment.searchSubject.c(ResetEvent)
    }
}
