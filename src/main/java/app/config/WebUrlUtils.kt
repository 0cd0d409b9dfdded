/*
 * Builds brand web addresses and site names from country and language codes. It also converts
 * between date-time text in the "yyyy-MM-dd HH:mm:ss" pattern and its parts, using the default
 * locale and time zone.
 */
package app.config

import app.lazyvalue.LazyFactory
import app.lazyvalue.LazyValue
import app.state.BuildFlavor
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object WebUrlUtils {

    fun buildTenantSiteName(language: String, country: String): String {
        val environment = BuildFlavor.PROD
        // The country comes before the language with no separator: country "us" and language "en"
        // give "brandone_usen" in PROD.
        return String.format("%s_%s%s", if (environment == BuildFlavor.PROD) "brandone" else "brandone_testing", country, language)
    }

    fun buildBratavioUrl(country: String, language: String): String {
        val environment = BuildFlavor.PROD
        // The path takes the country, then the language: "us" and "en" give
        // .../us/en/navigation/bratavio.html.
        return String.format("%s/%s/%s/navigation/bratavio.html", if (environment == BuildFlavor.PROD) "https://www.brand-one.example" else "https://prodtest.brand-one.example", country, language)
    }

    fun ((Any?) -> Any?).asFlow(): LazyValue {
        return LazyFactory.create(LocalizedValue(this))
    }

    fun buildAlterationsUrl(country: String, language: String, isAlternateBrand: Boolean): String {
        // Unlike the builders above, this ignores the build environment and picks the host from
        // isAlternateBrand alone.
        val baseUrl = if (isAlternateBrand) "https://www.brand-two.example" else "https://www.brand-one.example"
        return String.format("%s/%s/%s/size/alterations.html", baseUrl, country, language)
    }

    fun getHourOfDay(dateTime: String): Int {
        // Text that doesn't fit the pattern makes parse throw a ParseException; the hour is read
        // in the default time zone.
        val date = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(dateTime)
        val calendar = Calendar.getInstance().apply {
            date?.let { time = it }
        }
        return calendar.get(Calendar.HOUR_OF_DAY)
    }

    fun getMinuteOfDay(dateTime: String): Int {
        val date = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(dateTime)
        val calendar = Calendar.getInstance().apply {
            date?.let { time = it }
        }
        // Returns the minute field, from 0 to 59: a time of 13:45:07 gives 45.
        return calendar.get(Calendar.MINUTE)
    }

    fun formatDateTime(millis: Long): String {
        // The millis count from the epoch and are printed in the default time zone.
        val date = Date(millis)
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        return dateFormat.format(date)
    }
}
