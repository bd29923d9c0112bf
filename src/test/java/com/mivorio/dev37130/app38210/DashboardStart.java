/*
 * Launches the app's own launcher activity under Robolectric on a 360x640 dp screen and waits for
 * its tile icons to finish loading. It then prints each dashboard entry's title and subtitle and
 * saves the drawn screen as target/dashboard.png. A thumbnail whose tag is still set counts as
 * still loading; the wait loop and hasPendingIcon rely on that.
 */
package com.mivorio.dev37130.app38210;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start: Robolectric hosts the app. Not a test; run it with
 * mvn -q test -Dtest=DashboardStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class DashboardStart {
    @Test
    public void start() throws Exception {
        // Limiting the launcher intent to the app's own package makes resolveActivity return this
        // app's entry activity and no other installed one.
        final Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        final ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(launch, 0);
        // asSubclass throws ClassCastException if the resolved class is not an Activity, so a
        // wrong manifest entry fails here.
        final Class<? extends Activity> activityClass = Class.forName(launcher.activityInfo.name)
                .asSubclass(Activity.class);
        final Activity activity = Robolectric.buildActivity(activityClass,
                launch.setClassName(launcher.activityInfo.packageName, launcher.activityInfo.name))
                .setup().visible().get();
        final GridView grid = activity.findViewById(R.id.gridview);
        // Polls at most 50 times, 100 ms apart, so about 5 seconds. Each sleep gives the loader
        // thread time, and each idle runs the deliveries posted to the main thread. The loop stops
        // early once no pending icon is found, and the run goes on after a timeout with whatever
        // icons have arrived.
        for (int i = 0; i < 50 && hasPendingIcon(grid); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // A fresh row is built for each adapter position, so every entry is printed, including
        // tiles the grid has not laid out.
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            final View row = grid.getAdapter().getView(i, null, grid);
            System.out.println(((TextView) row.findViewById(R.id.dashboard_title)).getText() + " | "
                    + ((TextView) row.findViewById(R.id.dashboard_subtitle)).getText());
        }
        // The decor view has a non-zero size only because the activity was made visible.
        final View screen = activity.getWindow().getDecorView();
        final Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(),
                Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The relative path is resolved against the working directory.
        final File png = new File("target/dashboard.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + png.getAbsolutePath());
    }

    /**
     * Only children currently attached to the grid are checked, not every adapter position; any
     * non-null thumbnail tag counts as pending.
     */
    private static boolean hasPendingIcon(final GridView grid) {
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (grid.getChildAt(i).findViewById(R.id.dashboard_thumbnail).getTag() != null) {
                return true;
            }
        }
        return false;
    }
}
