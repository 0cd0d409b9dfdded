package app.product4

import yq.Action

public class GenderPreferenceSaver(val owner: PreferencesHolder, val gender: Int) : Action {
    override fun run() {
        // apply() writes in the background and reports no success or failure.
        owner.sharedPreferences.edit().putInt("product_gender", gender).apply()
    }
}
