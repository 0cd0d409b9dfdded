/*
 * Checks CountryCode.fromCode: each constant's own code maps back to that constant, the lowercase
 * "id" gives ID, DEFAULT is MY, and codes such as "JP", "" and "uk" make fromCode throw
 * UnsupportedOperationException.
 */
package app.config

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CountryCodeTest {

    @Test
    fun everyLowercaseCodeFindsItsCountryAndTheDefaultIsMalaysia() {
        // A round trip over values() means each constant's code must be distinct and must be
        // accepted by fromCode.
        CountryCode.values().forEach { assertEquals(it, CountryCode.fromCode(it.code)) }
        assertEquals(CountryCode.ID, CountryCode.fromCode("id"))
        assertEquals(CountryCode.MY, CountryCode.DEFAULT)
    }

    @Test
    fun anyOtherCodeIsRejected() {
        assertThrows(UnsupportedOperationException::class.java) { CountryCode.fromCode("JP") }
        // An empty code gets no fallback to DEFAULT; fromCode throws for it as for any unknown
        // code.
        assertThrows(UnsupportedOperationException::class.java) { CountryCode.fromCode("") }
        assertThrows(UnsupportedOperationException::class.java) { CountryCode.fromCode("uk") }
    }
}
