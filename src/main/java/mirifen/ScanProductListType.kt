/*
 * Gson TypeToken that captures List<ScanProduct>, so deserialisation keeps the element type at
 * runtime.
 */
package mirifen

import com.quamenix.data.mirifen.entity.ScanProduct
import com.google.gson.reflect.TypeToken

class ScanProductListType : TypeToken<List<ScanProduct>>()
