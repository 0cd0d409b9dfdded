package app.cms

import com.quamenix.data.cms.entity.CmsInfoResultSpa
import com.quamenix.data.common.entity.SPAResponseT
import hr.a0_2
import ir.f_2
import app.data.mapping.Converter

class CmsInfoRepository<BUSINESS_MODEL>(
    val remote: CmsPageRemote,
    val mapper: Converter<BUSINESS_MODEL, CmsInfoResultSpa>
) : CmsDataSource<BUSINESS_MODEL> {

    /**
     * Converted CMS results are pushed here, and observeResults exposes them to readers.
     */
    val subject: tr.b_2<BUSINESS_MODEL> = tr.b_2.create()

    override fun observeResults(): a0_2<BUSINESS_MODEL> = subject.hide()

    /**
     * A null result pushes nothing to the subject. Callers see only completion or the error, never
     * the response.
     */
    override fun fetchCmsInfo(path: String, isNative: Boolean): wq.b_2 =
        f_2(
            remote.loadCmsInfo(path),
            yq.e_2<SPAResponseT<CmsInfoResultSpa>> { response ->
                response.result?.let { result ->
                    subject.c(mapper.convert(result))
                }
            }
        ).ignoreElement()
}
