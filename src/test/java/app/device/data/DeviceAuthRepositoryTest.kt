/*
 * Tests DeviceAuthRepository with three kinds of collaborator. A fake DeviceAuthApi records each
 * authenticate call and answers member-1, member-2 and so on by call count. AccountPreferences are
 * real, backed by Robolectric shared preferences. OtherAccountPreferences is a proxy whose every
 * method throws. fetchHashes is called twice: the first call must send a computed device hash with
 * the device id as login hash and store the member id and both hashes. The second must send the
 * same pair again. observeUpdates reads false before the first authentication and true after it.
 */
package app.device.data

import android.app.Application
import app.preferences.AccountPreferences
import app.preferences.OtherAccountPreferences
import app.preferences.getDeviceHash
import app.preferences.getLoginHash
import app.preferences.getMemberId
import com.quamenix.data.devices.entity.Devices
import com.quamenix.data.devices.entity.DevicesAuthResult
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeviceAuthRepositoryTest {

    /** (device hash, login hash) of each authenticate call. */
    private val sent = ArrayList<Pair<String, String>>()
    /**
     * Each authenticate call appends its pair first, so sent.size after the append numbers the
     * answer: 1 on the first call, 2 on the second.
     */
    private val api = object : DeviceAuthApi {
        override fun updateLoginHash(deviceHash: String, loginHash: String, oldLoginHash: String) = Completable.complete()
        override fun authenticate(deviceHash: String, loginHash: String): Single<Devices> {
            sent += deviceHash to loginHash
            return Single.just(Devices("ok", DevicesAuthResult("member-${sent.size}", "sub", null)))
        }
    }
    private val preferences = AccountPreferences(RuntimeEnvironment.getApplication().getSharedPreferences("account", 0))
    /**
     * Every method called on this proxy throws UnsupportedOperationException; here it is only
     * passed to the constructor.
     */
    private val unusedOldStore = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(OtherAccountPreferences::class.java)) { _, _, _ ->
        throw UnsupportedOperationException()
    } as OtherAccountPreferences
    private val repository = DeviceAuthRepository(
        object : DeviceInfoSource { override fun getDeviceName() = "Maker Model" },
        api,
        object : DeviceIdSource { override fun getDeviceId() = "device-id" },
        preferences,
        unusedOldStore,
        "channel"
    )

    @Test
    fun authenticationStoresMemberIdAndHashesUnderTheKeysTheNextAuthenticationReads() {
        // On the fresh preferences file, with nothing authenticated yet, observeUpdates emits
        // false.
        assertFalse(repository.observeUpdates().blockingGet())

        assertEquals("member-1", repository.fetchHashes().blockingGet())
        // The login hash is the device id; the device hash is derived from the channel key, device id and name.
        assertEquals(repository.computeHash(null) to "device-id", sent[0])
        assertEquals("member-1", preferences.getMemberId())
        assertEquals("device-id", preferences.getLoginHash())
        assertEquals(repository.computeHash(null), preferences.getDeviceHash())
        assertTrue(repository.observeUpdates().blockingGet())

        // The second authentication reuses the stored pair.
        assertEquals("member-2", repository.fetchHashes().blockingGet())
        // Identical pairs show the second call sent the stored hashes. The count of 2 yields
        // member-2.
        assertEquals(sent[0], sent[1])
    }
}
