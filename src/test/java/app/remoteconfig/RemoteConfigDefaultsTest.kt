/*
 * Checks how RemoteConfigDefaults builds its entity from the remote config client, with the three
 * constructor strings as fallbacks. With nothing set, the gate values block nothing. The other
 * tests put values in through setDefaultsAsync, which the client returns while nothing is fetched.
 * They check that set values are read, that empty force-update texts fall back to the given ones,
 * and that keys left unset, or a staleness value that isn't a number, take local defaults.
 */
package app.remoteconfig

import android.app.Application
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import externallinks.ExternalAppLinksBusinessModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RemoteConfigDefaultsTest {
    private val client = FirebaseRemoteConfig.getInstance()
    private val defaults = RemoteConfigDefaults("store-url", "update-text", "vp-text", client)

    @Test
    fun withNothingFetchedTheAppIsNeitherForcedToUpdateNorInMaintenance() {
        val entity = defaults.toEntity()
        // No Int is below Int.MIN_VALUE, so this threshold forces no installed version to update;
        // the same holds for the maintenance threshold below.
        assertEquals(Int.MIN_VALUE, entity.forceUpdateAppVersionCode)
        assertEquals("store-url", entity.forceUpdatePlaystoreUrl)
        assertFalse(entity.isMaintenanceMode)
        assertEquals(Int.MIN_VALUE, entity.maintenanceDisabledAppVersion)
        // With nothing fetched, the external app link JSON still parses to seven links, so the
        // entity carries a built-in list.
        assertEquals(7, Gson().fromJson(entity.externalAppUrl, ExternalAppLinksBusinessModel::class.java).appLinks.size)
    }

    @Test
    fun fetchedGateValuesAreReadAndEmptyForceUpdateTextsFallBackToTheGivenOnes() {
        client.setDefaultsAsync(mapOf(
            "forceupdate_app_version" to 125, "forceupdate_url" to "", "forceupdate_text" to "",
            "maintenance_enabled" to true, "maintenance_text" to "down", "maintenance_disabled_app_version" to 130
        ))
        val entity = defaults.toEntity()
        assertEquals(125, entity.forceUpdateAppVersionCode)
        // forceupdate_url is set to an empty string, and the url given to the constructor is kept;
        // the empty forceupdate_text falls back the same way on the next line.
        assertEquals("store-url", entity.forceUpdatePlaystoreUrl)
        assertEquals("update-text", entity.forceUpdateText)
        assertTrue(entity.isMaintenanceMode)
        assertEquals("down", entity.maintenanceText)
        assertEquals(130, entity.maintenanceDisabledAppVersion)
    }

    @Test
    fun keysAbsentFromTheFetchedConfigTakeTheLocalDefaultAndBadStalenessTextGivesFour() {
        client.setDefaultsAsync(mapOf(
            "typeahead_keywords_limit" to 9, "iq_icon_enabled" to false, "android_client_version_staleness_days" to "abc"
        ))
        val entity = defaults.toEntity()
        assertEquals(9, entity.typeaheadKeywordsLimit)
        // typeahead_categories_limit is never set, so it takes the local default 4, while the
        // keywords limit reads the 9 that was set.
        assertEquals(4, entity.typeaheadCategoriesLimit)
        assertFalse(entity.iqIconEnabled)
        assertTrue(entity.iqChatBubbleEnabled)
        assertEquals("vp-text", entity.vpRoomRestrictionMessageText)
        // The text "abc" does not parse as a number, so the staleness falls back to 4.
        assertEquals(4, entity.stalenessDaysForFlexibleUpdate)
    }
}
