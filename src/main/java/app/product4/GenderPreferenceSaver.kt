/*
 * Stores the given gender under "product_gender" in owner's shared preferences, written
 * asynchronously by apply().
 */
package app.product4

import io.reactivex.rxjava3.functions.Action

public class GenderPreferenceSaver(val owner: ProductRepositoryImpl<Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any>, val gender: Int) : Action {
    override fun run() {
        owner.sharedPreferences.edit().putInt("product_gender", gender).apply()
    }
}
