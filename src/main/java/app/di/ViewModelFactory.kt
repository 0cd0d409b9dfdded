/*
 * Creates ViewModels by class from a map of providers. An exact key match wins; failing that, the
 * first key that is a subclass of the requested class is used; failing both, it throws.
 */
package app.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

class ViewModelFactory(
  @JvmField val creators: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {

  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    var creator: Provider<out ViewModel>? = creators[modelClass]
    if (creator == null) {
      // For a request of ViewModel itself, every key matches, so the result depends on the map's
      // iteration order.
      for ((key, value) in creators) {
        if (modelClass.isAssignableFrom(key)) {
          creator = value
          break
        }
      }
    }

    if (creator == null) {
      throw IllegalArgumentException("unknown model class $modelClass")
    }

    @Suppress("UNCHECKED_CAST")
    return creator.get() as T
  }
}
