/*
 * Tests the share action in the website screens and ShareIntentBuilder. addTextApp registers a
 * fake app that answers ACTION_SEND with text/plain in the shadow package manager. Robolectric
 * gives each test a fresh environment, so a test sees only the apps it adds itself. The
 * hidden-share test relies on that.
 */
package com.mivorio.dev37130.app38210;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.view.MenuItem;
import android.view.SubMenu;

import com.android.internal.view.menu.MenuBuilder;
import com.android.internal.view.menu.MenuItemImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ShareTest {
    /**
     * For the label "Notes" it registers package org.example.notes and activity
     * org.example.notes.Share; the share test checks that class name. The label goes in
     * nonLocalizedLabel, which becomes the submenu item's title.
     */
    private static void addTextApp(final String label) {
        final ResolveInfo app = new ResolveInfo();
        app.activityInfo = new ActivityInfo();
        app.activityInfo.packageName = "org.example." + label.toLowerCase();
        app.activityInfo.name = app.activityInfo.packageName + ".Share";
        app.nonLocalizedLabel = label;
        // The registered intent has to match the action and type the share provider queries for,
        // or the app is not listed.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_SEND).setType("text/plain"), app);
    }

    @Test
    public void shareListsTheAppsThatTakeTextAndStartsThePickedOne() {
        addTextApp("Notes");
        final Activity activity = WebsiteTest.open(Website202706.class);
        final MenuItem share = WebsiteTest.menu(activity).findItem(R.id.share);
        assertTrue(share.isVisible());
        assertTrue(share.getActionProvider().hasSubMenu());
        // A stand-alone submenu from MenuBuilder lets onPrepareSubMenu be filled and inspected
        // without an action bar popup.
        final SubMenu apps = new MenuBuilder(activity).addSubMenu("share");
        share.getActionProvider().onPrepareSubMenu(apps);
        assertEquals(1, apps.size());
        assertEquals("Notes", apps.getItem(0).getTitle().toString());

        ((MenuItemImpl) apps.getItem(0)).invoke();
        final Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("org.example.notes.Share", sent.getComponent().getClassName());
        assertEquals(activity.getString(R.string.share_text),
                sent.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void shareIsHiddenWithNoAppThatTakesText() {
        final Activity activity = WebsiteTest.open(Website202715.class);
        // No text app is registered in this test, so the share item must be hidden.
        assertFalse(WebsiteTest.menu(activity).findItem(R.id.share).isVisible());
    }

    @Test
    public void anIndexPastTheEndGivesNoIntent() {
        addTextApp("Notes");
        final ShareIntentBuilder builder =
                ShareIntentBuilder.create(RuntimeEnvironment.getApplication(), "text");
        // With one app registered, index 0 yields an intent and index 1, one past the end, yields
        // null instead of throwing.
        assertNotNull(builder.buildIntent(0));
        assertNull(builder.buildIntent(1));
    }
}
