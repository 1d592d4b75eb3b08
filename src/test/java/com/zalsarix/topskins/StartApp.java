/*
 * Launches the app through its launcher intent inside Robolectric and follows the splash screen to
 * the activity it starts. It then waits until that screen's list has a first row with an image
 * set. Once that row is ready, it prints every visible text on the screen and saves a PNG of the
 * drawn window. The billing store is bound before any activity is built, so the launch sees it.
 */
package com.zalsarix.topskins;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.vending.billing.BillingServiceStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts the app as its host would: mvn -B test -Dtest=StartApp. Prints the main screen's texts
 * and writes a picture of it to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The store is bound before the first activity exists. The launch then finds a store whose
        // getPurchases lists nothing bought, since buy is never called here.
        Host.bindStore(new BillingServiceStandIn(app));

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() drives the splash activity through create, start and resume, so whatever it
        // starts during those steps is recorded on its shadow.
        Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();
        // The splash activity has to start the next screen itself. Its shadow's
        // getNextStartedActivity returns that intent, or null until it is started.
        Intent next = Host.waitFor(() -> shadowOf(splash).getNextStartedActivity());

        Class<? extends Activity> nextClass = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        Activity main = Robolectric.buildActivity(nextClass, next).setup().get();
        RecyclerView list = Host.waitFor(() -> main.findViewById(R.id.list));
        // Requiring a drawable on the first row's image keeps the picture from being taken before
        // row images have been set.
        Host.waitFor(() -> list.getChildCount() > 0 && ((ImageView) list.getChildAt(0).findViewById(R.id.image)).getDrawable() != null);

        View screen = main.getWindow().getDecorView();
        printTexts(screen);
        // The bitmap takes the decor view's laid-out size. A zero width or height makes
        // createBitmap throw IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen written to target/screen.png");
    }

    /**
     * Walks the view tree depth first, printing each shown TextView's text. When the text is empty
     * it prints the hint in brackets instead, so an empty search field appears as its hint wrapped
     * in brackets. isShown is false when the view or any ancestor is not visible.
     */
    private static void printTexts(View view) {
        if (view instanceof TextView && view.isShown()) {
            TextView text = (TextView) view;
            System.out.println(text.getText().length() > 0 ? text.getText() : "[" + text.getHint() + "]");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
