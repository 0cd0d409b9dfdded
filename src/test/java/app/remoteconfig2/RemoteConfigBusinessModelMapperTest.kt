/*
 * Checks how RemoteConfigBusinessModelMapper copies a remote config entity into the business
 * model. The entity starts from RemoteConfigDefaults with nothing fetched. A few fields are then
 * overridden with values the test names as differing from the model's defaults, so each assertion
 * shows a copied value and not a defaulted one. Fields whose names change between entity and
 * model, such as recommendMaxStoreNumber to recommendStoreMaxNumber, are checked the same way.
 */
package app.remoteconfig2

import android.app.Application
import app.remoteconfig.RemoteConfigDefaults
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RemoteConfigBusinessModelMapperTest {
    private val mapper = RemoteConfigBusinessModelMapper()
    private val entity = RemoteConfigDefaults("url", "text", "vp", FirebaseRemoteConfig.getInstance()).toEntity().copy(
        forceUpdateAppVersionCode = 125, isMaintenanceMode = true, maintenanceText = "down",
        maintenanceDisabledAppVersion = 130, recommendMaxStoreNumber = 3, externalBankUrls = "banks",
        pdpBisFeatureEnable = true, iqIconEnabled = false
    )

    @Test
    fun gateValuesAndRenamedFieldsCarryOverAndReplaceTheModelDefaults() {
        val model = mapper.convert(entity)
        assertEquals(125, model.forceUpdateAppVersionCode)
        assertTrue(model.isMaintenanceMode)
        assertEquals("down", model.maintenanceText)
        assertEquals(130, model.maintenanceDisabledAppVersion)
        assertEquals(3, model.recommendStoreMaxNumber)
        assertEquals("banks", model.externalBankUrl)
        assertTrue(model.isPdpBackInStockEnabled)
        assertFalse(model.iqIconEnabled)
    }

    @Test
    fun listsKeepTheirOrderAndOtherTypesAreRejected() {
        val other = entity.copy(forceUpdateAppVersionCode = 1)
        // convertAll keeps input order: the first entity's 125, then the copy's 1.
        assertEquals(listOf(125, 1), mapper.convertAll(listOf(entity, other)).map { it.forceUpdateAppVersionCode })
        // convert accepts a broader type than the entity and casts inside, so passing a String
        // compiles and fails at run time with ClassCastException.
        assertThrows(ClassCastException::class.java) { mapper.convert("not an entity") }
    }
}
