package inappmessaging

/**
 * Holds the analytics connector once its deferred provider delivers it; null until then.
 */
class AnalyticsHolder {

    @Volatile
    var connector: Any? = null
}
