package app.data.mapping

import com.google.gson.annotations.SerializedName

/**
 * Класс ToggleState.
 */
enum class ToggleState(val enabled: Boolean) {

    /**
     * Доступно.
     */
    @SerializedName("1")
    ENABLE(true),

    /**
     * Недоступно.
     */
    @SerializedName("0")
    DISABLE(false)
}
