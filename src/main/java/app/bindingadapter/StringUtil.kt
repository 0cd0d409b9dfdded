package app.bindingadapter

/** String checks for the binding classes. */
object StringUtil {
    /** True when [value] is neither null nor empty. */
    @JvmStatic
    fun isValid(value: String?): Boolean = !value.isNullOrEmpty()
}
