/*
 * Tests the website screens' shared behaviour. Each test loops over VARIANTS, so every separately
 * written group gets the same checks. controller builds an activity without running its lifecycle,
 * and open runs setup on it. menu builds a fresh options menu by calling onCreateOptionsMenu
 * directly. start and more turn a variant's simple name into the asset URLs it should load. The
 * checks cover the first page and restored state, the action bar, refresh and its spinner, back,
 * home, about, outside links and downloads, and a full lifecycle.
 */
package com.mivorio.dev37130.app38210;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.android.internal.view.menu.MenuBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

/**
 * The website screens' jobs, each taken once per variant: 202706-202709, 202711-202714 and
 * 202715-203324 are written apart.
 */
@RunWith(RobolectricTestRunner.class)
public class WebsiteTest {
    /**
     * One class per group; a group not listed here is not covered by any of the looping tests.
     */
    static final Class<?>[] VARIANTS = {Website202706.class, Website202711.class, Website202715.class};
    private static final String PAGE = "com.mivorio.dev37130.app38210.NAVIGATION_PAGE";

    /**
     * The unchecked cast is needed because buildActivity wants an Activity class. A non-Activity
     * variant would fail only when it is built.
     */
    @SuppressWarnings("unchecked")
    static ActivityController<Activity> controller(final Class<?> variant, final Intent intent) {
        return Robolectric.buildActivity((Class<Activity>) variant, intent);
    }

    static Activity open(final Class<?> variant) {
        return controller(variant, null).setup().get();
    }

    static WebView webView(final Activity activity) {
        return activity.findViewById(R.id.webView1);
    }

    /**
     * The activity is expected to keep and update this menu. The spinner test checks that a menu
     * built earlier still changes when loading progress changes.
     */
    static MenuBuilder menu(final Activity activity) {
        final MenuBuilder menu = new MenuBuilder(activity);
        activity.onCreateOptionsMenu(menu);
        return menu;
    }

    private static String start(final Class<?> variant) {
        return "file:///android_asset/" + variant.getSimpleName() + "/index.html";
    }

    private static String more(final Class<?> variant) {
        return "file:///android_asset/" + variant.getSimpleName() + "/more.html";
    }

    @Test
    public void opensOnStartPageGivenPageOrSavedState() {
        for (final Class<?> variant : VARIANTS) {
            final ActivityController<Activity> first = controller(variant, null).setup();
            // With no page extra, the first load is the variant's start page.
            assertEquals(start(variant), shadowOf(webView(first.get())).getLastLoadedUrl());

            final Intent intent = new Intent().putExtra(PAGE, "/more.html");
            assertEquals(more(variant), shadowOf(webView(open(variant, intent))).getLastLoadedUrl());

            final Bundle saved = new Bundle();
            // The shadow history makes more.html the current page before saving. The activity
            // recreated from that bundle, with create only and no intent, must show more.html
            // rather than the start page.
            shadowOf(webView(first.get())).pushEntryToHistory(more(variant));
            first.saveInstanceState(saved);
            final Activity restored = controller(variant, null).create(saved).get();
            assertEquals(more(variant), webView(restored).getUrl());

            // navigated from the given page, then rotated: the navigation is kept
            final ActivityController<Activity> paged = controller(variant, intent).setup();
            shadowOf(webView(paged.get())).pushEntryToHistory(start(variant));
            final Bundle rotated = new Bundle();
            paged.saveInstanceState(rotated);
            final Activity recreated = controller(variant, intent).create(rotated).get();
            assertEquals(start(variant), webView(recreated).getUrl());
        }
    }

    private static Activity open(final Class<?> variant, final Intent intent) {
        return controller(variant, intent).setup().get();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp")
    public void actionBarHasItsColourAndHomeIcon() {
        for (final Class<?> variant : VARIANTS) {
            // visible gives the decor view a size so it can be drawn into the bitmap.
            final Activity activity = controller(variant, null).setup().visible().get();
            final View decor = activity.getWindow().getDecorView();
            final Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(),
                    Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(bitmap));
            // action_bar_container is a framework id that is not in android.R, so it is looked up
            // by name.
            final View bar = decor.findViewById(Resources.getSystem()
                    .getIdentifier("action_bar_container", "id", "android"));
            final int[] at = new int[2];
            bar.getLocationInWindow(at);
            // Samples one pixel, 2 px in from the right edge at the bar's vertical middle, and
            // expects the primary colour there.
            assertEquals(activity.getResources().getColor(R.color.primary_color),
                    bitmap.getPixel(decor.getWidth() - 2, at[1] + bar.getHeight() / 2));
            final ImageView home = decor.findViewById(android.R.id.home);
            // getCreatedFromResId reports which resource the home icon was loaded from; it must be
            // button_grid.
            assertEquals(R.drawable.button_grid, shadowOf(home.getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void refreshReloads() {
        for (final Class<?> variant : VARIANTS) {
            final Activity activity = open(variant);
            assertTrue(activity.onOptionsItemSelected(menu(activity).findItem(R.id.refresh)));
            // Each refresh tap must reload the page exactly once.
            assertEquals(1, shadowOf(webView(activity)).getReloadInvocations());
        }
    }

    @Test
    public void spinnerShowsWhileAPageLoads() {
        for (final Class<?> variant : VARIANTS) {
            final Activity activity = open(variant);
            final WebView webView = webView(activity);
            final MenuBuilder menu = menu(activity);
            // Progress 40 counts as loading, so the refresh item takes a ProgressBar action view.
            shadowOf(webView).getWebChromeClient().onProgressChanged(webView, 40);
            assertTrue(menu.findItem(R.id.refresh).getActionView() instanceof ProgressBar);
            // a menu built mid-load shows it as well
            final MenuBuilder midLoad = menu(activity);
            assertTrue(midLoad.findItem(R.id.refresh).getActionView() instanceof ProgressBar);
            // At 100 the page is done: the mid-load menu drops the spinner and a newly built menu
            // starts without one.
            shadowOf(webView).getWebChromeClient().onProgressChanged(webView, 100);
            assertNull(midLoad.findItem(R.id.refresh).getActionView());
            assertNull(menu(activity).findItem(R.id.refresh).getActionView());
        }
    }

    @Test
    public void backWalksThePageHistoryThenLeaves() {
        for (final Class<?> variant : VARIANTS) {
            final Activity activity = open(variant);
            final WebView webView = webView(activity);
            // While the WebView can go back, back goes back one page and the activity stays. Once
            // it cannot, goBack is not called again (the count stays 1) and the activity finishes.
            shadowOf(webView).setCanGoBack(true);
            pressBack(activity);
            assertEquals(1, shadowOf(webView).getGoBackInvocations());
            assertFalse(activity.isFinishing());
            shadowOf(webView).setCanGoBack(false);
            pressBack(activity);
            assertEquals(1, shadowOf(webView).getGoBackInvocations());
            assertTrue(activity.isFinishing());
        }
    }

    /**
     * Both the down and up events are sent, as a real key press would, so handling on either one
     * is exercised.
     */
    private static void pressBack(final Activity activity) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void homeReturnsToTheDashboardAndAboutShowsTheDialog() {
        for (final Class<?> variant : VARIANTS) {
            final Activity activity = open(variant);
            // Builds the options menu before selecting items, as happens before any real item
            // selection; the returned menu is not used here.
            menu(activity);
            // A RoboMenuItem with id android.R.id.home is what the action bar's home button
            // reports.
            assertTrue(activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
            final Intent home = shadowOf(activity).getNextStartedActivity();
            assertEquals(Dashboard_000.class.getName(), home.getComponent().getClassName());
            // FLAG_ACTIVITY_CLEAR_TOP makes the system clear the activities above an existing
            // dashboard, instead of stacking a new dashboard on top.
            assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);

            assertTrue(activity.onOptionsItemSelected(menu(activity).findItem(R.id.about)));
            final AlertDialog about = (AlertDialog) ShadowDialog.getLatestDialog();
            assertTrue(about.isShowing());
            assertEquals(activity.getString(R.string.app_name),
                    shadowOf(about).getTitle().toString());
            assertEquals(activity.getString(R.string.about_text),
                    shadowOf(about).getMessage().toString());
        }
    }

    @Test
    public void otherSchemesAndDownloadsGoToTheSystem() {
        for (final Class<?> variant : VARIANTS) {
            final Activity activity = open(variant);
            final WebView webView = webView(activity);
            // An https link returns false, so the WebView loads it itself and no activity is
            // started.
            assertFalse(shadowOf(webView).getWebViewClient()
                    .shouldOverrideUrlLoading(webView, "https://example.org/"));
            assertNull(shadowOf(activity).getNextStartedActivity());

            // A mailto link is handled by the activity and becomes an ACTION_VIEW intent with the
            // same URI.
            assertTrue(shadowOf(webView).getWebViewClient()
                    .shouldOverrideUrlLoading(webView, "mailto:someone@example.org"));
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals("mailto:someone@example.org", intent.getDataString());

            // A download is not fetched in the WebView; its URL goes out as an ACTION_VIEW intent.
            shadowOf(webView).getDownloadListener().onDownloadStart(
                    "https://example.org/file.zip", "agent", "", "application/zip", 10);
            intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals("https://example.org/file.zip", intent.getDataString());
        }
    }

    @Test
    public void wholeLifecycleRunsWithNoAdShown() {
        for (final Class<?> variant : VARIANTS) {
            final ActivityController<Activity> controller = controller(variant, null).setup();
            final Activity activity = controller.get();
            // Back is pressed before pause, stop and destroy, so the back path and every teardown
            // step run on the same activity.
            activity.onBackPressed();
            controller.pause().stop().destroy();
            // After the whole lifecycle the content layout must still hold a single child, and the
            // WebView must still be findable.
            final LinearLayout content = activity.findViewById(R.id.contentLayout);
            assertEquals(1, content.getChildCount());
            assertNotNull(webView(activity));
        }
    }
}
