package app.activityresult

/**
 * Implemented by anything that can hand out an activity result registry.
 */
interface ActivityResultRegistryOwner {
    val activityResultRegistry: ActivityResultRegistry
}
