package app.region.setting

import app.catalogue.BaseUseCase
import app.config.CountryCode
import app.config.NetworkMonitor
import app.device.data.RegionRepository
import dr.h
import ir.m_2
import wq.o_2
import wq.p_2

class VelmeNiaUseCaseImpl(
    subscribeOnScheduler: o_2,
    observeOnScheduler: o_2,
    networkStateObserver: NetworkMonitor,
    private val regionDataManager: RegionRepository
) : BaseUseCase(
    subscribeOnScheduler,
    observeOnScheduler,
    networkStateObserver
), VelmeNia {
    override fun getDefaultRegion(): m_2<CountryCode> {
        // Always JP; this does not read the region stored through regionDataManager.
        return p_2.f(CountryCode.JP)
    }

    override fun setRegion(region: CountryCode): h {
        // The write sits in the lambda given to h, so calling setRegion does not perform it
        // directly.
        return h {
            regionDataManager.setRegion(region)
        }
    }
}
