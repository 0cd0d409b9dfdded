package app.data.mapping

import com.google.gson.annotations.SerializedName

/**
 * Class for pagination.
 */
class Pagination {

    /**
     * Количество элементов на странице.
     */
    @SerializedName("count")
    var count: Int? = null
        /**
         * Setters are private, so values come only from JSON. Each field stays null when the key
         * is absent.
         */
        private set

    /**
     * Общее количество элементов.
     */
    @SerializedName("total")
    var total: Int? = null
        private set

    /**
     * Offset.
     */
    @SerializedName("offset")
    var offset: Int? = null
        private set

    /**
     * Limit.
     */
    @SerializedName("limit")
    var limit: Int? = null
        private set
}
