// Stand-in for Google Analytics' ecommerce ProductAction (com.google.android.gms.analytics.ecommerce), because the registry does not serve play-services-analytics.
package com.google.android.gms.analytics.ecommerce;

import java.util.HashMap;
import java.util.Map;

/**
 * The action (e.g. a purchase) of an ecommerce hit and its transaction fields.
 */
public class ProductAction {
    public static final String ACTION_PURCHASE = "purchase";

    private final Map<String, String> fields = new HashMap<>();

    public ProductAction(String action) {
        fields.put("&pa", action);
    }

    public ProductAction setTransactionId(String value) {
        fields.put("&ti", value);
        return this;
    }

    public ProductAction setTransactionRevenue(double value) {
        fields.put("&tr", Double.toString(value));
        return this;
    }

    public ProductAction setTransactionTax(double value) {
        fields.put("&tt", Double.toString(value));
        return this;
    }

    public ProductAction setTransactionShipping(double value) {
        fields.put("&ts", Double.toString(value));
        return this;
    }

    public ProductAction setTransactionCouponCode(String value) {
        fields.put("&tcc", value);
        return this;
    }

    public Map<String, String> build() {
        return new HashMap<>(fields);
    }
}
