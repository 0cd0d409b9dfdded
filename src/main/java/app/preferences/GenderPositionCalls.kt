package app.preferences

// The accessor-call form in which the product repository reads and writes the selected home gender
// tab (-1 until one is saved).
fun AppPreferenceAccessor.getSelectedGenderPosition(): Int = selectedHomeGenderTab

fun AppPreferenceAccessor.setSelectedGenderPosition(position: Int) {
    selectedHomeGenderTab = position
}
