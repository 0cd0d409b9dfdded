/*
 * Home tabs whose position order differs from value order: FOR_YOU sits first.
 */
package app.home.model

public enum class HomeTab(val value: Int, val position: Int, val label: String) {
    WHATS_NEW(1, 1, "tab_whats_new"),
    FOR_YOU(2, 0, "tab_for_you"),
    ORDER_STATUS(3, 2, "order_status");

    companion object
}
