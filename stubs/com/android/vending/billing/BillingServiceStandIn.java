/*
 * Stand-in for the app store's billing service binder (the store can't be had here). It answers
 * as the store would for a user who has bought nothing; only a test's own call to buy() marks a
 * product as bought. getBuyIntent hands out a PendingIntent for a purchase screen that nothing
 * here shows.
 */
package com.android.vending.billing;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;

public final class BillingServiceStandIn extends IInAppBillingService.Stub {

    private final Context context;
    private final ArrayList<String> bought = new ArrayList<>();

    public BillingServiceStandIn(Context context) {
        this.context = context;
    }

    public void buy(String sku) {
        bought.add(sku);
    }

    @Override
    public Bundle getPurchases(int apiVersion, String packageName, String type, String continuationToken) {
        Bundle answer = new Bundle();
        answer.putInt("RESPONSE_CODE", 0);
        answer.putStringArrayList("INAPP_PURCHASE_ITEM_LIST", new ArrayList<>(bought));
        return answer;
    }

    @Override
    public Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String developerPayload) {
        Intent purchase = new Intent("com.android.vending.billing.PURCHASE").putExtra("sku", sku);
        Bundle answer = new Bundle();
        answer.putInt("RESPONSE_CODE", 0);
        answer.putParcelable("BUY_INTENT", PendingIntent.getActivity(context, 0, purchase, PendingIntent.FLAG_IMMUTABLE));
        return answer;
    }
}
