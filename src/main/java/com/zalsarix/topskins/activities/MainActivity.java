/*
 * Main screen with two tabs and a subscription gate. On start it binds to the Play billing
 * service; once connected, the presenter checks the owned subscriptions. If the check fails, a
 * non-cancelable promo dialog is shown, and a click on it launches the purchase through
 * BuyClickListener. A successful purchase result for product com.lbs closes that dialog. Tab
 * clicks, back presses and permission results are passed to the presenter, which calls back into
 * setFont and showTab.
 */
package com.zalsarix.topskins.activities;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.vending.billing.IInAppBillingService;
import com.bumptech.glide.Glide;
import com.zalsarix.topskins.R;
import com.zalsarix.topskins.enums.ViewTypes;
import com.zalsarix.topskins.fragments.BaseFragment;
import com.zalsarix.topskins.fragments.SearchFragment;
import com.zalsarix.topskins.fragments.SkinListFragment;
import com.zalsarix.topskins.listeners.ScaleTouchListener;
import com.zalsarix.topskins.presenters.BasePresenter;
import com.zalsarix.topskins.presenters.MainPresenter;
import com.zalsarix.topskins.presenters.MainPresenterImp;
import com.zalsarix.topskins.view.MainView;

import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends BaseActivity implements ServiceConnection, View.OnClickListener, MainView {
    private TextView titleView;
    private TextView subtitleView;

    private LinearLayout firstOptionLayout;
    private LinearLayout secondOptionLayout;
    private ImageButton firstModeButton;
    private ImageButton secondModeButton;

    /**
     * Package-visible so BuyClickListener can use it; set in onServiceConnected and cleared in
     * onServiceDisconnected, so null means no connection.
     */
    IInAppBillingService billingService;
    /**
     * Kept so a completed purchase can dismiss it; stays null until the dialog has been shown.
     */
    private AlertDialog promoDialog;

    private void showPromoDialog() {
        View view = this.getLayoutInflater().inflate(R.layout.dialog_promoversion, null);
        // A click anywhere on the dialog content starts the purchase flow.
        view.setOnClickListener(new BuyClickListener(this));

        ImageView animatedImage = (ImageView) view.findViewById(R.id.promo_image_animated);
        ImageView image = (ImageView) view.findViewById(R.id.promo_image);

        view.setOnTouchListener(new ScaleTouchListener(animatedImage, image));

        Glide.with(this).load("file:///android_asset/example.jpg").into(image);
        animatedImage.startAnimation(AnimationUtils.loadAnimation(this, R.anim.switch_side));
        // setCancelable(false) stops back presses and outside taps from closing it; here it is
        // only closed in onActivityResult.
        promoDialog = new AlertDialog.Builder(this).setView(view).setCancelable(false).create();
        promoDialog.show();
    }

    @Override
    public final void setFont(Typeface typeface) {
        this.titleView.setTypeface(typeface);
        this.subtitleView.setTypeface(typeface);
    }

    @Override
    public final void showTab(int tab) {
        // Each button shows its selected icon only when its tab is the active one.
        this.firstModeButton.setImageResource(ViewTypes.FIRST == tab ? R.drawable.ic_search_selected : R.drawable.ic_search);
        this.secondModeButton.setImageResource(ViewTypes.SECOND == tab ? R.drawable.ic_clothes_selected : R.drawable.ic_clothes);

        // Any tab value other than FIRST shows the skin list.
        BaseFragment fragment = tab == ViewTypes.FIRST ? SearchFragment.newInstance() : SkinListFragment.newInstance();
        FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.content, fragment);
        transaction.disallowAddToBackStack();
        transaction.commit();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public final void init() {
        Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
        intent.setPackage("com.android.vending");
        // Binding is asynchronous; onServiceConnected runs later and does the purchase check.
        bindService(intent, this, 1);
    }

    @Override
    public final void findViews() {
        this.titleView = findViewById(R.id.title);
        this.subtitleView = findViewById(R.id.sub_title);
        this.firstOptionLayout = findViewById(R.id.first_view_layout);
        this.secondOptionLayout = findViewById(R.id.second_view_layout);
        this.firstModeButton = findViewById(R.id.first_view_button);
        this.secondModeButton = findViewById(R.id.second_view_button);
    }

    @Override
    public final void setListeners() {
        this.firstOptionLayout.setOnClickListener(this);
        this.secondOptionLayout.setOnClickListener(this);
    }

    @Override
    public final BasePresenter createPresenter() {
        return new MainPresenterImp(this, this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 1001 is the request code BuyClickListener launches the purchase with.
        if (requestCode == 1001) {
            String sku = data.getStringExtra("INAPP_PURCHASE_DATA");
            // Only a successful result is parsed, and the purchase JSON must name product com.lbs
            // for the dialog to close.
            if (resultCode == RESULT_OK) {
                try {
                    JSONObject purchaseData = new JSONObject(sku);
                    if (purchaseData.getString("productId").equals("com.lbs") && promoDialog != null) {
                        promoDialog.dismiss();
                    }
                }
                catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * super is not called, so a back press only reaches the presenter's showExitDialog.
     */
    @Override
    public void onBackPressed() {
        ((MainPresenter) this.presenter).showExitDialog();
    }

    /**
     * Both tab layouts share this handler; the presenter gets the clicked view's id to pick the
     * tab.
     */
    @Override
    public void onClick(View view) {
        ((MainPresenter)this.presenter).onTabClicked(view.getId());
    }

    @Override
    protected void onDestroy() {
        // Unbinds only if a connection exists; billingService is null before connecting and after
        // a disconnect.
        if (this.billingService != null) unbindService(this);
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        ((MainPresenter)this.presenter).onPermissionResult(requestCode, grantResults);
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        // If no interface is obtained, the promo dialog is shown without a purchase check.
        this.billingService = IInAppBillingService.Stub.asInterface(service);

        try {
            if (this.billingService == null) {
                this.showPromoDialog();
                return;
            }

            // Asks for owned subscriptions with API version 3; the presenter's hasPurchased
            // decides from this bundle whether the promo is shown.
            Bundle purchases = this.billingService.getPurchases(3, this.getPackageName(), "subs", null);
            if (!((MainPresenter) this.presenter).hasPurchased(purchases)) {
                this.showPromoDialog();
            }
        }
        catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        // Clearing the reference makes BuyClickListener a no-op and skips unbinding in onDestroy.
        this.billingService = null;
    }
}
