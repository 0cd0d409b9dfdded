/*
 * Returns the application's AssetManager on demand, as a zero-argument function.
 */
package app.data.mapping

class AssetsProvider constructor(private val application: android.app.Application) : Function0<android.content.res.AssetManager> {

    override fun invoke(): android.content.res.AssetManager = application.assets

}
