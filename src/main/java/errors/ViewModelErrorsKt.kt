package errors

import android.view.View
import androidx.fragment.app.Fragment
import app.binding2.showErrorForViewModel
import app.catalogue.ErrorData
import app.config.NetworkStateObserver
import app.viewmodel.BaseViewModel

/**
 * Shows [state] for [viewModel] in a snackbar on [holder], as the fragment [lifecycleOwner]
 * shows its other view-model errors.
 */
fun showErrorForViewModel(
    lifecycleOwner: Fragment,
    state: ErrorData,
    holder: View,
    viewModel: BaseViewModel,
    networkStateObserver: NetworkStateObserver
) = lifecycleOwner.showErrorForViewModel(state, holder, viewModel, networkStateObserver)
