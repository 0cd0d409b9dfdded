/*
 * Five icon animation kinds, with NONE listed first.
 */
package balloon

enum class IconAnimation {
    NONE,
    HEARTBEAT,
    SHAKE,
    BREATH,
    ROTATE
}
