/*
 * Converts the cache's order list to and from a String column by handing every PropertyConverter
 * call to GenericJsonConverter, built with the full List type.
 */
package com.quamenix.data.order.entity.local

import com.quamenix.data.common.entity.local.GenericJsonConverter
import io.objectbox.converter.PropertyConverter
import app.ordercache.PreviousOrderStatusCache

internal class PreviousOrderStatusCacheConverter : PropertyConverter<List<PreviousOrderStatusCache>, String> by GenericJsonConverter(
  PreviousOrderStatusCacheListType().type
)
