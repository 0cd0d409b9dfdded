// Hand-written in the form ObjectBox's annotation processor generates (the processor does not run in this build):
// the builder of the app's store, with every entity registered.
package com.quamenix.data;

import com.quamenix.data.barcodereader.entity.BarcodeHistory_;
import com.quamenix.data.bratavio.entity.local.BrataVioRecommendedSizeCache_;
import com.quamenix.data.coupon.entity.CouponItem_;
import com.quamenix.data.history.entity.SearchHistory_;
import com.quamenix.data.order.entity.local.OrderStatusCache_;
import com.quamenix.data.product.entity.local.ProductCache_;
import com.quamenix.data.product.entity.local.ProductColorCache_;
import com.quamenix.data.product.entity.local.ProductSkuCache_;
import com.quamenix.data.store.entity.local.StoreCache_;

import io.objectbox.BoxStoreBuilder;

public class MyObjectBox {

    public static BoxStoreBuilder builder() {
        BoxStoreBuilder builder = new BoxStoreBuilder(getModel());
        builder.entity(ProductCache_.__INSTANCE);
        builder.entity(ProductSkuCache_.__INSTANCE);
        builder.entity(ProductColorCache_.__INSTANCE);
        builder.entity(StoreCache_.__INSTANCE);
        builder.entity(SearchHistory_.__INSTANCE);
        builder.entity(OrderStatusCache_.__INSTANCE);
        builder.entity(BrataVioRecommendedSizeCache_.__INSTANCE);
        builder.entity(BarcodeHistory_.__INSTANCE);
        builder.entity(CouponItem_.__INSTANCE);
        return builder;
    }

    /** The native library reads the model from these bytes; the in-memory store needs none. */
    private static byte[] getModel() {
        return new byte[0];
    }
}
