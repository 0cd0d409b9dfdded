/*
 * Bundles a caught throwable with its origin, its failure type and an optional action that
 * resolves it. The origin defaults to the throwable's originOf result, so a caller passing only
 * the throwable still gets a layer and a code. Both constructors take the same fields in different
 * orders. A call whose second argument is a FailureType resolves to the secondary constructor.
 */
package app.catalogue

data class Failure(
    val throwable: Throwable,
    val origin: Origin = throwable.originOf(),
    val failureType: FailureType = FailureType.DEFAULT,
    val resolution: (() -> Unit)? = null,
    val resolutionType: ResolutionType = ResolutionType.UNDEFINED
) {
    /**
     * The form the scan screens build a failure in: [type] is the failure type, [action] the
     * resolution, [reason] the origin and [defaultResolution] the resolution type.
     */
    constructor(
        throwable: Throwable,
        type: FailureType,
        action: (() -> Unit)? = null,
        reason: Origin = throwable.originOf(),
        defaultResolution: ResolutionType = ResolutionType.UNDEFINED
    ) : this(throwable, reason, type, action, defaultResolution)

    /**
     * Each type carries a fixed integer value that skips 14 and 15, so value and ordinal differ
     * from ACCESS_RESTRICTION_WITH_ADD_TO_BASKET on.
     */
    enum class FailureType(val value: Int) {
        DEFAULT(0),
        LINKAGE(1),
        SCAN(2),
        SCAN_QR(3),
        OFFLINE(4),
        BASKET(5),
        BASKET_EXCEED_LIMIT(6),
        INVENTORY(7),
        LOCATION(8),
        GPS(9),
        BACK_IN_STOCK(10),
        EC_TOKEN_EXPIRED(11),
        ACCESS_RESTRICTION(12),
        ACCESS_RESTRICTION_WITH_NON_CACHE(13),
        ACCESS_RESTRICTION_WITH_ADD_TO_BASKET(16),
        DUPLICATE_SCAN(17),
        OVER_MAX_SCAN(18),
        NOTIFICATION_SETTING_UPDATE(19),
        NOTIFICATION_SETTING_GET(20),
        DUPLICATE_SUBMISSION_ERROR(21),
        ALTERATION_DISABLED(22),
        MUST_BE_QUEUED(23),
        LIVE_STATION(24),
    }

    enum class ResolutionType { UNDEFINED, RETRY, LOGOUT, RE_LOGIN }

    /**
     * Each subclass fixes its label while the caller supplies code, so two origins are equal only
     * when both subclass and code match.
     */
    abstract class Origin {
        abstract val code: String
        abstract val label: String

        data class App(override val code: String) : Origin() { override val label: String get() = "OS" }
        data class Spa(override val code: String) : Origin() { override val label: String get() = "SPA" }
        data class Bff(override val code: String) : Origin() { override val label: String get() = "BFF" }
        data class QueueIt(override val code: String) : Origin() { override val label: String get() = "QUEUE-IT" }
    }

}
