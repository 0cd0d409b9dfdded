/*
 * A Gson TypeToken that captures the List<BarcodeHistory> type for deserialisation.
 */
package app.store

import com.quamenix.data.barcodereader.entity.BarcodeHistory
import com.google.gson.reflect.TypeToken

class BarcodeHistoryListType : TypeToken<List<BarcodeHistory>>()
