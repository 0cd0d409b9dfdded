/*
 * A volatile, nullable shared instance slot; only the class itself constructs one.
 */
package balloon

class BalloonSingleton private constructor() {
    companion object {
        @Volatile
        var instance: BalloonSingleton? = null
    }
}
