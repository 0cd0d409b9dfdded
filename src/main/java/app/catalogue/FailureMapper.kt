/*
 * Turns a throwable into a Failure.Origin and a Failure.FailureType by checking its exception
 * class in turn. For an ApiException, its a selects an entry in a status map, and that entry's
 * lambda then tests its b string. For a SpaException, its b is looked up in spaFailureTypes, and a
 * few other exception classes map straight to one type. Anything that matches nothing falls back
 * to the caller's default. The FailureMapper object only forwards to these extension functions.
 */
package app.catalogue

import app.logging.Logger
import com.quamenix.data.common.ApiException
import com.quamenix.data.common.QueueItException
import com.quamenix.data.common.SpaException
import com.quamenix.data.common.a
import com.quamenix.data.common.b
import com.google.gson.JsonSyntaxException
import com.dorritor.ja.catalogue.screen.common.NetworkNotAvailableException

/**
 * Keyed by ApiException.a. Each lambda returns a type for one exact code string and null
 * otherwise, so a known key with any other code still ends at the caller's default.
 */
val apiFailureTypes: Map<Int, (String) -> Failure.FailureType?> = mapOf(
    401 to { code -> if (code == "#C-0002-0401") Failure.FailureType.EC_TOKEN_EXPIRED else null },
    404 to { code ->
        when (code) {
            "#C-0002-0404" -> Failure.FailureType.SCAN
            "#C-0000-0404" -> Failure.FailureType.EC_TOKEN_EXPIRED
            else -> null
        }
    },
    422 to { code -> if (code == "#C-0001-0422") Failure.FailureType.BASKET_EXCEED_LIMIT else null },
    429 to { code -> if (code == "#C-0000-0429") Failure.FailureType.ACCESS_RESTRICTION else null },
    433 to { code -> if (code == "#C-0000-0433") Failure.FailureType.ALTERATION_DISABLED else null }
)

/**
 * Matches apiFailureTypes except that "#C-0000-0404" maps to SCAN rather than EC_TOKEN_EXPIRED.
 */
val legacyApiFailureTypes: Map<Int, (String) -> Failure.FailureType?> = mapOf(
    401 to { code -> if (code == "#C-0002-0401") Failure.FailureType.EC_TOKEN_EXPIRED else null },
    404 to { code ->
        when (code) {
            "#C-0002-0404" -> Failure.FailureType.SCAN
            "#C-0000-0404" -> Failure.FailureType.SCAN
            else -> null
        }
    },
    422 to { code -> if (code == "#C-0001-0422") Failure.FailureType.BASKET_EXCEED_LIMIT else null },
    429 to { code -> if (code == "#C-0000-0429") Failure.FailureType.ACCESS_RESTRICTION else null },
    433 to { code -> if (code == "#C-0000-0433") Failure.FailureType.ALTERATION_DISABLED else null }
)

/**
 * Keyed by SpaException.b; a key that is not listed yields null and so the default.
 */
val spaFailureTypes: Map<Int, Failure.FailureType> = mapOf(
    200 to Failure.FailureType.EC_TOKEN_EXPIRED,
    429 to Failure.FailureType.ACCESS_RESTRICTION,
    465 to Failure.FailureType.BASKET_EXCEED_LIMIT,
    665 to Failure.FailureType.BASKET_EXCEED_LIMIT,
    113 to Failure.FailureType.DUPLICATE_SUBMISSION_ERROR

)

/**
 * ApiException and QueueItException take their code from a, and SpaException takes its code from
 * b. The remaining cases get an App origin with a fixed code, so every throwable gets an origin.
 */
fun Throwable.originOf(): Failure.Origin {
    return when (this) {
        is ApiException -> Failure.Origin.Bff(this.a.toString())
        is SpaException -> Failure.Origin.Spa(this.b.toString())
        is JsonSyntaxException -> Failure.Origin.App("106")
        is NetworkNotAvailableException -> Failure.Origin.App("103")
        is QueueItException -> Failure.Origin.QueueIt(this.a.toString())
        else -> Failure.Origin.App("109")
    }
}

fun Throwable.legacyFailureTypeOf(
    defValue: Failure.FailureType
): Failure.FailureType {
    return when (this) {
        is ApiException -> {
            Logger.FOREST.log("ApiException code = ${this.a}, id = ${this.b}")
            // When a has no entry, defValue is returned at once without reaching the final elvis;
            // for example, a = 500 gives defValue.
            val provider = legacyApiFailureTypes[this.a] ?: return defValue
            provider(this.b)
        }
        is SpaException -> {
            Logger.FOREST.log("SpaException statusCode = ${this.a} code = ${this.b} ")
            spaFailureTypes[this.b]
        }
        is NetworkNotAvailableException -> {
            Failure.FailureType.OFFLINE
        }
        is QueueItException -> {
            // Only the legacy mapping handles QueueItException; failureTypeOf sends it to
            // defValue.
            Failure.FailureType.MUST_BE_QUEUED
        }
        else -> null
    } ?: defValue
}

/**
 * Uses DEFAULT as the fallback, so an unmatched throwable gives FailureType.DEFAULT.
 */
fun Throwable.defaultFailureTypeOf(): Failure.FailureType {
    return legacyFailureTypeOf(Failure.FailureType.DEFAULT)
}

/**
 * Differs from the legacy mapping only in its 404 table and in letting QueueItException fall to
 * defValue. For example, an ApiException with a = 404 and b = "#C-0000-0404" gives
 * EC_TOKEN_EXPIRED here and SCAN in the legacy mapping.
 */
fun Throwable.failureTypeOf(
    defValue: Failure.FailureType
): Failure.FailureType {
    return when (this) {
        is ApiException -> {
            Logger.FOREST.log("ApiException code = ${this.a}, id = ${this.b}")
            val provider = apiFailureTypes[this.a] ?: return defValue
            provider(this.b)
        }
        is SpaException -> {
            Logger.FOREST.log("SpaException statusCode = ${this.a} code = ${this.b} ")
            spaFailureTypes[this.b]
        }
        is NetworkNotAvailableException -> {
            Failure.FailureType.OFFLINE
        }
        else -> null
    } ?: defValue
}

/**
 * The failure mappings above, for callers that call them on FailureMapper with the throwable
 * first.
 */
object FailureMapper {
    /**
     * failureTypeOf, failureTypeFor and failureTypeOrDefault all forward to the same extension, so
     * they give identical results.
     */
    fun failureTypeOf(t: Throwable, defValue: Failure.FailureType): Failure.FailureType = t.failureTypeOf(defValue)

    fun legacyFailureTypeOf(t: Throwable, defValue: Failure.FailureType): Failure.FailureType = t.legacyFailureTypeOf(defValue)

    fun defaultFailureTypeOf(t: Throwable): Failure.FailureType = t.defaultFailureTypeOf()

    fun failureTypeFor(t: Throwable, defValue: Failure.FailureType): Failure.FailureType = t.failureTypeOf(defValue)

    fun failureTypeOrDefault(t: Throwable, defValue: Failure.FailureType): Failure.FailureType = t.failureTypeOf(defValue)

    /** The origin of the failure: the layer that raised it and its code there. */
    fun reasonOf(t: Throwable): Failure.Origin = t.originOf()
}
