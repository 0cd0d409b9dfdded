package com.quamenix.data.order.entity.local

import com.google.gson.reflect.TypeToken
import app.ordercache.PreviousOrderStatusCache

/** Captures the generic list type for Gson */
class PreviousOrderStatusCacheListType : TypeToken<List<PreviousOrderStatusCache>>()
