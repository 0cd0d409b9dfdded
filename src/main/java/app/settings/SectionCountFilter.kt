/*
 * Admits only row indices that exist in the notification list before
 * `NotificationSettingSavedHandler` redraws position index minus one.
 */
package app.settings

import io.reactivex.rxjava3.functions.Predicate

internal class SectionCountFilter(private val fragment: NotificationSettingFragment) : Predicate<Int> {

    /**
     * Example: with 5 items, indices 1 to 5 pass. Index 0 and index 6 are dropped, as is every
     * index while the adapter is empty.
     */
    override fun test(index: Int) : Boolean = index > 0 && fragment.adapter.itemCount > 0  && fragment.adapter.itemCount >= index
}
