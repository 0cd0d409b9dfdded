package app.home

import app.iq.IqChatPresenter
import app.preferences.EdgeStrategy
import app.product4.ProductDataSource2
import di.AppComponent
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Builds the home feed's view model from the component's bindings: work subscribes on io and is
 * observed on the main thread, as for the other view models of the component.
 */
fun newHomeViewModel2(component: AppComponent): HomeViewModel2 = with(component) {
    val io = Schedulers.io()
    val main = AndroidSchedulers.mainThread()
    val networkStateObserver = networkMonitorProvider.get()
    val homeUseCase = HomeUseCaseImpl(
        io,
        main,
        networkStateObserver,
        cmsRepositoryProvider2.get(),
        stylingRepositoryInput.get() as ProductDataSource2<*, *, *>,
        appPreferencesRxProvider.get() as EdgeStrategy,
        remoteConfigSourceProvider.get(),
        bagProvider.get()
    )
    HomeViewModel2(
        application,
        homeUseCase,
        HomeSectionUseCase(io, main, networkStateObserver),
        HomeSectionUseCase(io, main, networkStateObserver),
        HomeSectionUseCase(io, main, networkStateObserver),
        HomeSectionUseCase(io, main, networkStateObserver),
        HomeSectionUseCase(io, main, networkStateObserver),
        addressProvider.get(),
        apiProvider.get(),
        bagProvider.get(),
        tagManager.get(),
        // The selected store: the app's store selection use case, read when a section asks for it.
        object : app.storeselection.StoreSelectionUseCase, app.catalogue.UseCase by HomeSectionUseCase(io, main, networkStateObserver) {
            override fun updateSelection(isUserInitiated: Boolean) =
                (storeSelectionInput.get() as app.storeselection2.StoreSelection).updateSelection(isUserInitiated)
        },
        iqChatPresenterInput.get() as IqChatPresenter
    )
}
