/*
 * Tests the dashboard grid and the pieces that fill it: the adapter's tiles, the column-count
 * listener, the icon loader and cache, and the callback that puts an icon into a row. Icons arrive
 * asynchronously, so the tests wait in one of two ways. awaitIcons joins the loader's thread, and
 * awaitIcon polls until a view's tag is cleared. Both then idle the main looper so the posted
 * deliveries run before any assertion.
 */
package com.mivorio.dev37130.app38210;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest {
    /**
     * setup runs the activity through create, start and resume; visible attaches its window so the
     * grid gets laid out.
     */
    private static Dashboard_000 start() {
        return Robolectric.buildActivity(Dashboard_000.class).setup().visible().get();
    }

    /** Lets the loader thread finish and its results reach the main thread. */
    private static void awaitIcons(final IconLoader loader) throws InterruptedException {
        // The join is capped at 5 seconds, so a stuck loader makes the assertions fail instead of
        // hanging the test.
        loader.loaderThread.join(5000);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Up to 250 polls of 20 ms, about 5 seconds; a tag still set after that leaves the test's own
     * assertNull to fail.
     */
    private static void awaitIcon(final ImageView view) throws InterruptedException {
        // the tag is cleared when the icon is delivered
        for (int i = 0; i < 250 && view.getTag() != null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void showsATilePerEntryWithItsIcon() throws InterruptedException {
        final GridView grid = (GridView) start().findViewById(R.id.gridview);
        // The dashboard has 12 entries: the first shows its subtitle and the last (index 11) hides
        // it with GONE.
        assertEquals(12, grid.getAdapter().getCount());
        final View first = grid.getAdapter().getView(0, null, grid);
        assertEquals("Website 1", ((TextView) first.findViewById(R.id.dashboard_title)).getText());
        final TextView subtitle = first.findViewById(R.id.dashboard_subtitle);
        assertEquals("Page 202706", subtitle.getText());
        assertEquals(View.VISIBLE, subtitle.getVisibility());
        final View last = grid.getAdapter().getView(11, null, grid);
        assertEquals(View.GONE, last.findViewById(R.id.dashboard_subtitle).getVisibility());

        final ImageView icon = first.findViewById(R.id.dashboard_thumbnail);
        awaitIcon(icon);
        assertNull(icon.getTag());
        assertEquals(64, icon.getDrawable().getIntrinsicWidth());
    }

    @Test
    public void tappingATileStartsItsScreen() {
        final Dashboard_000 dashboard = start();
        final GridView grid = (GridView) dashboard.findViewById(R.id.gridview);
        // Position 4 is expected to open Website202711; the started intent is read back from the
        // shadow activity.
        shadowOf(grid).performItemClick(4);
        assertEquals(Website202711.class.getName(),
                shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    @Config(qualifiers = "w1200dp-h800dp")
    public void columnsAreThreeOnlyWhenTheGridIsWiderThan1000px() {
        final Dashboard_000 dashboard = start();
        final GridView grid = (GridView) dashboard.findViewById(R.id.gridview);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, grid.getNumColumns());

        // The grid is forced to a width and the listener is called by hand. At 1000 px it must
        // give 2 columns and at 1001 px 3, so the rule is strictly greater than 1000.
        grid.layout(0, 0, 1000, 600);
        new ColumnCountListener(dashboard).onGlobalLayout();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, grid.getNumColumns());
        grid.layout(0, 0, 1001, 600);
        new ColumnCountListener(dashboard).onGlobalLayout();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, grid.getNumColumns());
    }

    @Test
    public void anIconIsLoadedOnceThenAnsweredFromTheCache() throws InterruptedException {
        final Context context = RuntimeEnvironment.getApplication();
        // A new cache per test means no earlier load can answer the first request.
        final IconLoader loader = new IconLoader(new LruIconCache(context), context);
        final Drawable[] delivered = new Drawable[2];
        // A miss returns null and later delivers through the callback; a hit returns the drawable
        // at once.
        assertNull(loader.requestIcon(0, drawable -> delivered[0] = drawable));
        awaitIcons(loader);
        assertNotNull(delivered[0]);
        assertNotNull(loader.requestIcon(0, drawable -> delivered[0] = null));

        // the first loader thread has ended: a new request still gets one
        assertNull(loader.requestIcon(1, drawable -> delivered[1] = drawable));
        awaitIcons(loader);
        assertNotNull(delivered[1]);
        assertNotNull(delivered[0]);
    }

    @Test
    public void aRecycledRowTakesNoLateIcon() {
        final ImageView view = new ImageView(RuntimeEnvironment.getApplication());
        final Drawable icon = new ColorDrawable(0xff43a047);
        // Tag 5 marks the row as waiting for icon 5. A callback for index 3 is stale and changes
        // nothing, while the one for 5 sets the drawable and clears the tag.
        view.setTag(5);
        new ImageViewCallback(view, 3).onDrawableLoaded(icon);
        assertNull(view.getDrawable());
        new ImageViewCallback(view, 5).onDrawableLoaded(icon);
        assertSame(icon, view.getDrawable());
        assertNull(view.getTag());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void updateResourcesReloadsTheIcons() throws InterruptedException {
        final Dashboard_000 dashboard = start();
        final GridView grid = (GridView) dashboard.findViewById(R.id.gridview);
        // A separate adapter, so updateResources changes only this one and not the activity's own.
        final DashboardAdapter adapter = new DashboardAdapter(dashboard);
        final Configuration xhdpi = new Configuration(dashboard.getResources().getConfiguration());
        // 320 dpi is twice the 160 dpi baseline, so a 64 px intrinsic width becomes 128.
        xhdpi.densityDpi = 320;
        adapter.updateResources(dashboard.createConfigurationContext(xhdpi));
        final ImageView icon = adapter.getView(2, null, grid)
                .findViewById(R.id.dashboard_thumbnail);
        awaitIcon(icon);
        // the 64 px placeholder, scaled for the new resources' density
        assertEquals(128, icon.getDrawable().getIntrinsicWidth());
    }
}
