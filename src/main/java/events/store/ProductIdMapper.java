/*
 * Fills a caller-supplied map in two unrelated roles, and the caller reads the result from that
 * map rather than from any return value. As a SqlFunction, apply drains a cursor of (event_id,
 * name, value) rows and groups them by id; it ignores kind. As a ProductDetailsListener, kind 1
 * maps each product id to its one-time offer price, and any other kind maps it to the price of the
 * first phase of its first subscription offer.
 */
package events.store;

import android.database.Cursor;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import billing.BillingOutcome;
import billing.OneTimeOffer;
import billing.PhaseList;
import billing.PricePhase;
import billing.ProductDetailsListener;
import billing.ProductInfo;
import billing.SubscriptionOffer;

import app.settings.Intrinsics;

/** Collects metadata rows by event id, or product prices by product id. */
public final class ProductIdMapper implements SqlFunction, ProductDetailsListener {
    public final int kind;
    /**
     * The key and value types depend on the role: Long to Set of MetadataEntry in apply, product
     * id String to price String in onProductDetails.
     */
    public final Map metadata;

    public ProductIdMapper(int kind, HashMap map) {
        this.kind = kind;
        this.metadata = map;
    }

    @Override
    public final void onProductDetails(BillingOutcome billingResult, List productDetailsList) {
        int kind = this.kind;
        Map metadata = this.metadata;
        switch (kind) {
            case 1:
                Intrinsics.checkNotNullExpressionValue(productDetailsList, "oneTimePurchaseProductDetailsList");
                for (ProductInfo product : (List<ProductInfo>) productDetailsList) {
                    OneTimeOffer offer = product.getOneTimeOffer();
                    String price;
                    if (offer != null) {
                        price = offer.price;
                    } else {
                        price = null;
                    }
                    // Products without a one-time offer or without a price get no entry.
                    if (price != null) {
                        String productId = product.productId;
                        Intrinsics.checkNotNullExpressionValue(productId, "product.productId");
                        metadata.put(productId, price);
                    }
                }
                return;
            default:
                Intrinsics.checkNotNullExpressionValue(productDetailsList, "subscriptionProductDetailsList");
                for (ProductInfo product : (List<ProductInfo>) productDetailsList) {
                    List subscriptionOfferDetails = product.subscriptionOffers;
                    SubscriptionOffer subscription;
                    PhaseList pricingPhases;
                    List phaseList;
                    PricePhase pricingPhase;
                    String firstPrice;
                    // Only the first subscription offer and its first pricing phase are read; a
                    // null at any step leaves firstPrice null and the product is skipped.
                    if (subscriptionOfferDetails != null && (subscription = (SubscriptionOffer) subscriptionOfferDetails.get(0)) != null
                            && (pricingPhases = subscription.pricing) != null && (phaseList = pricingPhases.phases) != null
                            && (pricingPhase = (PricePhase) phaseList.get(0)) != null) {
                        firstPrice = pricingPhase.price;
                    } else {
                        firstPrice = null;
                    }
                    if (firstPrice != null && !metadata.isEmpty()) {
                        String productId = product.productId;
                        Intrinsics.checkNotNullExpressionValue(productId, "product.productId");
                        metadata.put(productId, firstPrice);
                    }
                }
                return;
        }
    }

    @Override
    public Object apply(Object input) {
        Cursor cursor = (Cursor) input;
        while (cursor.moveToNext()) {
            long id = cursor.getLong(0);
            Map mutableMap = metadata;
            // The first row for an id creates its set, and later rows add to it; for example, rows
            // (7, a, 1) and (7, b, 2) give 7 mapped to a set of two entries.
            Set set = (Set) mutableMap.get(Long.valueOf(id));
            if (set == null) {
                set = new HashSet();
                mutableMap.put(Long.valueOf(id), set);
            }
            set.add(new MetadataEntry(cursor.getString(1), cursor.getString(2)));
        }
        return null;
    }
}
