/*
 * Click handler for the promo dialog that starts a subscription purchase through the bound billing
 * service. It launches the returned purchase intent so MainActivity receives the outcome in
 * onActivityResult under request code 1001.
 */
package com.zalsarix.topskins.activities;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;

final class BuyClickListener implements View.OnClickListener {
    private MainActivity activity;

    BuyClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        try {
            // Does nothing while the billing service is not connected.
            if (activity.billingService == null) return;

            // Requests the subscription product com.lbs, the same id onActivityResult checks.
            Bundle buyIntentBundle = activity.billingService.getBuyIntent(3, activity.getPackageName(), "com.lbs", "subs", "payload");
            PendingIntent pendingIntent = buyIntentBundle.getParcelable("BUY_INTENT");

            if (pendingIntent != null) {
                activity.startIntentSenderForResult(pendingIntent.getIntentSender(), 1001, new Intent(), 0, 0, 0);
            }
        }
        catch (RemoteException | IntentSender.SendIntentException e) {
            e.printStackTrace();
        }
    }
}
