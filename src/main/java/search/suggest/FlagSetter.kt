/*
 * Callback that stores a Boolean in the view model's hasPriceFilter field.
 */
package search.suggest

class FlagSetter(
    val view: FilterViewModel2
) : Function1<Boolean, Unit> {

    override fun invoke(value: Boolean) {
        view.hasPriceFilter.set(value)
    }

}
