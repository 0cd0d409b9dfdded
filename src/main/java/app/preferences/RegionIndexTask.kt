package app.preferences

import yq.a_2

class RegionIndexTask(
    private val target: PreferencesRepository,
    private val index: Int
) : a_2 {
    /**
     * Emits only; the index is not persisted here.
     */
    override fun run() {
        target.integerSubject.c(index)
    }
}
