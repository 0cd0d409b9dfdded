/*
 * A TimerTask holding every argument of one CMS load; HomeViewModel2.scheduleLoad schedules it
 * once, 200 ms later, and cancels its Timer afterwards.
 */
package app.home

import com.quamenix.data.cms.entity.CmsDataType
import java.util.TimerTask

class DelayedLoadTask(
        private val home: HomeViewModel2,
        private val query: String,
        private val isCached: Boolean,
        private val limit: Int,
        private val sort: String,
        private val filter: String,
        private val keywords: String,
        private val dataType: CmsDataType
) : TimerTask() {

    /**
     * Runs on the Timer's own thread, so loadCmsData is called off the main thread.
     */
    override fun run() {
        home.homeUseCase.loadCmsData(
            query,
            isCached,
            limit,
            sort,
            filter,
            keywords,
            dataType
        )
    }
}
