/*
 * Writes value to one CommonRepository preference picked by kind: 0 recent id, 1 image ratio, any
 * other the message.
 */
package app.preferences

class MessageTask(
    val owner: CommonRepository,
    val value: String,
    val kind: Int,
) : yq.a_2 {

    override fun run() {
        when (kind) {
            0 -> owner.commonPreferences.saveRecentId(value)

            1 -> owner.commonPreferences.saveImageRatio(value)

            else -> owner.commonPreferences.saveMessage(value)
        }
    }
}
