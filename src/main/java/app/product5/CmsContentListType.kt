/*
 * Captures the generic list type so Gson can deserialize a List<CmsContentEr>.
 */
package app.product5

import com.quamenix.data.navigation.entity.CmsContentEr

class CmsContentListType : com.google.gson.reflect.TypeToken<List<CmsContentEr>>()
