package app.filterpanel

import androidx.databinding.ObservableField

/**
 * The filter panel's reset flags, one per section: setting a flag to true asks that section to drop
 * its selection.
 */
class FilterPanelViewModel {
    @JvmField val categoryReset: ObservableField<Boolean> = ObservableField(false)
    @JvmField val lengthReset: ObservableField<Boolean> = ObservableField(false)
    @JvmField val colorReset: ObservableField<Boolean> = ObservableField(false)
    @JvmField val sizeReset: ObservableField<Boolean> = ObservableField(false)
}
