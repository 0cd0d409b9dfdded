package app.storesetting

import app.catalogue.UseCase
import hr.a0_2

/**
 * Toggles store basket loading and exposes the stored state as an Int stream.
 */
interface StoreSettingUseCase: UseCase {
    fun setEnabled(enabled: Boolean)
    /**
     * Emits the Int stored in account preferences; the view model copies it into indexEvents.
     */
    fun observeState(): a0_2<Int>
}
