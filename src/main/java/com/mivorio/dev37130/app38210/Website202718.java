package com.mivorio.dev37130.app38210;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

import java.lang.reflect.InvocationTargetException;

/**
 * Activity that shows one WebView page. Its lifecycle hooks are forwarded to AdManager so ad state
 * follows the activity.
 */
public class Website202718 extends SherlockActivity {
    private static ButtonGridHelper buttonGridHelper = new ButtonGridHelper();

    WebView webView;

    int actionBarColor = -1;
    private int pendingTheme = -1;

    boolean keepScreenOn = false;
    boolean showLoadingOnMenu = false;
    boolean geolocationEnabled = false;
    private boolean zoomEnabled = true;

    /** The refresh item in the menu */
    private MenuItem refreshItem;

    /**
     * Calls a public no-argument WebView method by name through reflection. If the running
     * platform lacks that name, NoSuchMethodException is swallowed and the call does nothing. It
     * also does nothing before onCreate has set webView.
     */
    private void callWebViewMethod(String methodName) {
        // Called via reflection; a missing or failing method is ignored
        if (webView != null) {
          try {
              WebView.class.getMethod(methodName).invoke(webView);
          } catch (NoSuchMethodException e) {
          } catch (IllegalAccessException e) {
          } catch (InvocationTargetException e) {
          }
        }
    }

    /**
     * Replaces the refresh item's view with a spinner. Does nothing until onCreateOptionsMenu has
     * found the item.
     */
    protected final void showProgress() {
        if (refreshItem != null) {
            refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
        }
    }

    /**
     * A null action view gives the item back its normal appearance.
     */
    protected final void hideProgress() {
        if (refreshItem != null) {
            refreshItem.setActionView(null);
        }
    }

    /**
     * Called when the activity's back button is pressed.
     */
    @Override
    public void onBackPressed() {
        AdManager.onActivityBackPressed(this);
        super.onBackPressed();
    }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.website202718);

        // Set the action bar colour
        if (actionBarColor == -1)
            actionBarColor = ActionBarHelper.getActionBarColor(this);
        // The action bar can be null, and then setup and colouring are skipped. The colour is
        // looked up only while actionBarColor still holds -1.
        final ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ActionBarHelper.setupHomeButton(ab, false, buttonGridHelper.getIdentifier(this, "button_grid"));
            ActionBarHelper.setBackgroundColor(ab, actionBarColor);
        }

        // CookieSyncManager must exist before getInstance() is called in onResume and onPause.
        CookieSyncManager.createInstance(this);
        webView = (WebView) findViewById(R.id.webView1);
        webView.setWebChromeClient(new ChromeClient202718(this));
        // Geolocation stays off unless the flag is set before onCreate runs.
        if (geolocationEnabled) {
            webView.getSettings().setGeolocationEnabled(true);
        }
        webView.setWebViewClient(new WebViewClient202718(this));
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setLightTouchEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);
        // Database files go under this package's own data directory.
        webView.getSettings().setDatabasePath("/data/data/" + this.getPackageName() + "/databases/");
        webView.getSettings().setDomStorageEnabled(true);
        // PluginState needs API level 8, so older devices skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
            webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        }
        // One flag drives all four zoom and viewport settings so they stay consistent.
        webView.getSettings().setBuiltInZoomControls(zoomEnabled);
        webView.getSettings().setSupportZoom(zoomEnabled);
        webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
        webView.getSettings().setUseWideViewPort(zoomEnabled);
        webView.setDownloadListener(new DownloadListener202718(this));

        // getStringExtra may return null. A null page and an empty page are handled the same way.
        String page = "";
        Intent intent = getIntent();
        if (intent != null) {
            page = intent.getStringExtra("com.mivorio.dev37130.app38210.NAVIGATION_PAGE");
        }

        if (savedInstanceState == null && page != null && !page.equals("")) {
            String url = "file:///android_asset/Website202718" + page;
            webView.loadUrl(url);
        } else if(savedInstanceState != null) {
            webView.restoreState(savedInstanceState);
        } else {
            webView.loadUrl(getString(R.string.Website202718_webview_content));
        }

        LinearLayout contentLayout = (LinearLayout)findViewById(R.id.contentLayout);
        AdManager.setupAds(this, contentLayout, AdPosition.NONE);
        SessionTracker.track(this);
    }

    /**
     * Called to create one of the application dialogs.
     */
    @Override
    protected Dialog onCreateDialog(int id) {
        // Id 0 is the only dialog built here. Other ids go to the framework.
        Dialog dialog = null;
        switch (id) {
            case 0:
                dialog = DialogFactory.createAboutDialog(this);
                break;
            default:
                dialog = super.onCreateDialog(id);
                break;
        }
        return dialog;
    }

    /**
     * Creates the options menu that is shown when the user presses the menu key
     */
    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        MenuInflater inflater = getSupportMenuInflater();
        inflater.inflate(R.menu.webview_options_menu, menu);
        ActionBarHelper.addCommonMenuItems(inflater, menu);
        // refreshItem stays null if the menu has no refresh entry, and the progress methods then
        // do nothing.
        refreshItem = menu.findItem(R.id.refresh);
        if (showLoadingOnMenu) {
            showProgress();
        }
        return super.onCreateOptionsMenu(menu);
    }

    /**
     *  Called when the activity is terminating
     */
    @Override
    protected void onDestroy() {
        AdManager.onActivityDestroy(this);
        super.onDestroy();
    }

    /**
     * Catch the back button so we can navigate back through previous web pages
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key walks the WebView history first. Only when no history is left does the
        // default handling run.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Called when an options item is selected by the user from the options menu
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean itemRecognized = true;
        switch (item.getItemId()) {
            case R.id.refresh:
                if (webView != null) {
                    // Refresh the WebView contents
                    webView.reload();
                }
                break;
            default:
                // handleMenuItem is tried first, and the superclass sees only the items it
                // declines.
                itemRecognized = ActionBarHelper.handleMenuItem(this, item) || super.onOptionsItemSelected(item);
                break;
        }
        return itemRecognized;
    }

    /**
     * Called when the activity is pausing (going into the background or orientation changing)
     */
    @Override
    protected void onPause() {
        // beforePause runs first, then onActivityPause, and both run before super.onPause.
        AdManager.beforePause();
        AdManager.onActivityPause(this);
        super.onPause();

        // stop the WebView if possible
        callWebViewMethod("onPause");
        // Paired with startSync in onResume.
        CookieSyncManager.getInstance().stopSync();
    }

    /**
     * Called just before the dialog is actually shown on screen
     */
    @Override
    protected void onPrepareDialog(int dialogId, Dialog dialog) {
        super.onPrepareDialog(dialogId, dialog);
    }

    /**
     * Called when the activity is coming into the foreground
     */
    @Override
    protected void onResume() {
        super.onResume();

        // resume the WebView if possible
        callWebViewMethod("onResume");

        CookieSyncManager.getInstance().startSync();
        AdManager.onActivityResume(this);
    }

    /**
     * Called when the activity is about to be paused - saves WebView state
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // This saved state is what onCreate restores, before any page the intent carries.
        super.onSaveInstanceState(outState);
        webView.saveState(outState);
    }

    /**
     * Called when the activity is starting
     */
    @Override
    protected void onStart() {
        super.onStart();
        AdManager.onActivityStart(this);
        // Reapplies the colour chosen in onCreate each time the activity starts.
        ActionBarHelper.setBackgroundColor(getSupportActionBar(), actionBarColor);
    }

    /**
     * Called when the activity is no longer is visible
     */
    @Override
    protected void onStop() {
        super.onStop();
        AdManager.stop();
    }

}
