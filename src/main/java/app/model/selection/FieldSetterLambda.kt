/*
 * Writes a variation description into the secondary text of the pending marker for that type,
 * doing nothing when no marker exists.
 */
package app.model.selection

import kotlin.jvm.internal.Lambda

class FieldSetterLambda(private val state: StoreFilterViewModel2) : Lambda<Unit?>(2), (VariationType, String?) -> Unit? {

    override fun invoke(type: VariationType, value: String?): Unit? {
        return state.pendingMarkers[type]?.secondaryText?.set(value)
    }

}
