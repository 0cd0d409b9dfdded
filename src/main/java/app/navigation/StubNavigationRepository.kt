package app.navigation

import app.cms.CmsPageRemote
import wq.b_2
import wq.j_2

class StubNavigationRepository<CMS_ER_BUSINESS_MODEL : Any>(cmsRemoteV2: CmsPageRemote) : NavigationRepository<CMS_ER_BUSINESS_MODEL> {
    override fun observeLoading(): j_2<Boolean> {
        TODO("Not yet implemented")
    }

    override fun loadPlp(plpPath: String): b_2 {
        TODO("Not yet implemented")
    }

    override fun observePlp(plpPath: String): j_2<CMS_ER_BUSINESS_MODEL> {
        TODO("Not yet implemented")
    }

    override fun observeNavigation(): j_2<CMS_ER_BUSINESS_MODEL> {
        TODO("Not yet implemented")
    }

    override fun loadNavigation(): b_2 {
        TODO("Not yet implemented")
    }

}
