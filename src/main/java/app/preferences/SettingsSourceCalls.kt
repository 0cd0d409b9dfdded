package app.preferences

// The property form in which part of the code reads a SettingsSource.
val SettingsSource.sizeInfo get() = getSizeInfo()
