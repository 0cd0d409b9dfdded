package collect

/**
 * Entry checks for the maps the component code builds.
 */
object AbstractAccountMenuBinding {

    /**
     * Throws NullPointerException naming the entry when its key or its value is null.
     */
    @JvmStatic
    fun checkEntryNotNull(key: Any?, value: Any?) {
        if (key == null) {
            throw NullPointerException("null key in entry: null=$value")
        }
        if (value == null) {
            throw NullPointerException("null value in entry: $key=null")
        }
    }
}
