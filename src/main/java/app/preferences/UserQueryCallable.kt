/*
 * Reads one user field from CommonRepository's preferences by kind: 0 id, 1 name, 2 gender, 3
 * birthday, and any other kind the region; results come back as Any?.
 */
package app.preferences

import java.util.concurrent.Callable

class UserQueryCallable(
    val owner: CommonRepository,
    val kind: Int,
) : Callable<Any?> {

    override fun call(): Any? = when (kind) {
        0 -> owner.commonPreferences.loadUserId()

        1 -> owner.commonPreferences.loadUserName()

        2 -> owner.commonPreferences.loadUserGender()

        3 -> owner.commonPreferences.loadUserBirthday()

        else -> owner.commonPreferences.loadUserRegion()
    }
}
