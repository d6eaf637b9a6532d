// Stand-in: Play Billing Purchase (c = its JSON, a() = product ids); the billing library is not on the build's class path, and no purchase is ever made here.
package com.android.billingclient.api;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class Purchase {
    public final JSONObject c;

    public Purchase(String json) throws org.json.JSONException {
        this.c = new JSONObject(json);
    }

    public List<String> a() {
        List<String> products = new ArrayList<>();
        JSONArray ids = c.optJSONArray("productIds");
        if (ids != null) for (int i = 0; i < ids.length(); i++) products.add(ids.optString(i));
        else if (c.has("productId")) products.add(c.optString("productId"));
        return products;
    }
}
