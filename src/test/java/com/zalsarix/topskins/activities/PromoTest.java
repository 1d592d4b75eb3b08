/*
 * Robolectric tests of the promo dialog MainActivity shows when no purchase is found, and of how a
 * purchase removes it. BillingServiceStandIn.getPurchases lists only the SKUs passed to buy, so
 * buying before Host.bindStore decides what the activity sees at launch. promo returns the promo
 * image from the latest dialog, or null while no dialog has been shown.
 */
package com.zalsarix.topskins.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.android.vending.billing.BillingServiceStandIn;
import com.zalsarix.topskins.Host;
import com.zalsarix.topskins.R;
import com.zalsarix.topskins.presenters.MainPresenterImp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PromoTest {
    /**
     * JUnit builds a new test instance for each test, so SKUs bought in one test never reach
     * another.
     */
    final BillingServiceStandIn store = new BillingServiceStandIn(RuntimeEnvironment.getApplication());

    MainActivity start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Host.waitFor(() -> activity.findViewById(R.id.list));
        return activity;
    }

    View promo() throws Exception {
        return Host.waitFor(() -> ShadowDialog.getLatestDialog() == null ? null : ShadowDialog.getLatestDialog().findViewById(R.id.promo_image));
    }

    @Test
    public void noServiceOrUnpaidShowsPromo() throws Exception {
        start();
        promo();
        // Clears the recorded dialog so the next promo() call must find one from the second
        // launch, not the first.
        ShadowDialog.reset();
        // The second launch has a bound store that lists nothing bought, which still counts as
        // unpaid.
        Host.bindStore(store);
        start();
        promo();
    }

    @Test
    public void boughtShowsNoPromoAndOnlyAnOkAnswerCounts() throws Exception {
        store.buy("com.lbs");
        Host.bindStore(store);
        MainActivity activity = start();
        // The activity's billingService field is awaited, so the no-dialog check runs only after
        // the store is in use.
        Host.waitFor(() -> activity.billingService);
        assertNull(ShadowDialog.getLatestDialog());

        // The bundle still lists com.lbs, and only RESPONSE_CODE becomes 6. hasPurchased must
        // therefore judge by the code, not only by the list.
        Bundle refused = store.getPurchases(3, "", "subs", null);
        refused.putInt("RESPONSE_CODE", 6);
        assertFalse(new MainPresenterImp(activity, activity).hasPurchased(refused));
    }

    @Test
    public void promoClickBuysAndPurchaseResultDismisses() throws Exception {
        Host.bindStore(store);
        MainActivity activity = start();
        View image = promo();
        // Touches go to the image's parent, which scales the image to 0.9 on press and back to 1
        // on release.
        View root = (View) image.getParent();
        // Held now so the last assertion checks this same dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        root.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        assertEquals(0.9f, image.getScaleX(), 0.001f);
        root.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 1, 1, 0));
        assertEquals(1f, image.getScaleX(), 0.001f);
        // The release starts the buy intent sender with request code 1001, the same code the
        // result below must carry.
        assertEquals(1001, Host.waitFor(() -> shadowOf(activity).getLastIntentSenderRequest()).requestCode);

        // A RESULT_OK carrying purchase data for com.lbs is what dismisses the promo.
        Intent result = new Intent().putExtra("INAPP_PURCHASE_DATA", "{\"productId\": \"com.lbs\"}");
        shadowOf(activity).callOnActivityResult(1001, Activity.RESULT_OK, result);
        assertFalse(dialog.isShowing());
    }
}
