/*
 * Configures a WebView in an ActionBarSherlock activity and loads one of three sources in
 * onCreate: an asset page named by the NAVIGATION_PAGE intent extra, history restored from a saved
 * bundle, or a URL from a string resource. The webView field is shared by every lifecycle
 * callback, refreshMenuItem is filled in by onCreateOptionsMenu for showProgress and hideProgress,
 * and actionBarColor is looked up in onCreate and reapplied in onStart.
 * CookieSyncManager.createInstance in onCreate must run before onPause and onResume call
 * getInstance.
 */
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
import java.lang.reflect.Method;

public class Website202711 extends SherlockActivity {
	WebView webView;		
    		
	private static ButtonGridHelper iconProvider = new ButtonGridHelper();
	private int pendingActionBarColor = -1;
	/**
	 * -1 means no color has been fetched yet; onCreate fills it in and onStart reapplies it to the
	 * action bar.
	 */
	int actionBarColor = -1;
	boolean hasPendingLoad = false;
	
	/**
	 * When set before the menu exists, onCreateOptionsMenu shows the spinner as soon as it finds
	 * the refresh item.
	 */
	boolean showProgressOnMenu = false;
	boolean geolocationEnabled = false;
	private boolean zoomEnabled = true;
	
	private MenuItem refreshMenuItem;

	// calls a no-argument WebView method by name, if this platform version has it
	private void invokeWebViewMethod(String name) {
		if (webView != null) {
			Method m;
			try {
				// A missing method, an access failure or an exception thrown inside the call is
				// caught, so the lifecycle call then has no effect.
				m = WebView.class.getMethod(name);
				m.invoke(webView);
			}
			catch (NoSuchMethodException e) {
				// ignored
			} catch (IllegalAccessException e) {
				// ignored
			} catch (InvocationTargetException e) {
				// ignored
			}
		}
	}

	protected final void showProgress() {
	    if (refreshMenuItem != null)
	        refreshMenuItem.setActionView(R.layout.actionbar_indeterminate_progress);
	}

	protected final void hideProgress() {
	    if (refreshMenuItem != null) {
	        refreshMenuItem.setActionView(null);
	    }
	}		

	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
		// The layout must be set first, or the later findViewById lookups for the WebView and
		// content layout return null.
		setContentView(R.layout.website202711);

		// look up the action bar color
		if (actionBarColor == -1)
			actionBarColor = ActionBarHelper.getActionBarColor(this);
		
        // customize the action bar
		ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
          ActionBarHelper.setupHomeButton(actionBar, false, iconProvider.getIdentifier(this, "button_grid"));
          ActionBarHelper.setBackgroundColor(actionBar, actionBarColor );
        }
		// Creates the sync manager that onPause and onResume later fetch with getInstance, which
		// throws if this has not run.
		CookieSyncManager.createInstance(this);		
		
		webView = ((WebView)this.findViewById(
				R.id.webView1));
		
        webView.setWebChromeClient(new Website202711ChromeClient(this));
        if (geolocationEnabled)
           	   webView.getSettings().setGeolocationEnabled(true);
		webView.setWebViewClient(new Website202711ViewClient(this));
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
			
		webView.getSettings().setLightTouchEnabled(true);
	    webView.getSettings().setDatabaseEnabled(true);
	    String databasePath = "/data/data/" + this.getPackageName() + "/databases/";
	    webView.getSettings().setDatabasePath(databasePath);	    
		webView.getSettings().setDomStorageEnabled(true);
		
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO)
		   webView.getSettings().setPluginState(WebSettings.PluginState.ON);		    
		
		webView.getSettings().setBuiltInZoomControls(zoomEnabled);
		webView.getSettings().setSupportZoom(zoomEnabled); 
		webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
		webView.getSettings().setUseWideViewPort(zoomEnabled);
		
		webView.setDownloadListener(new Website202711DownloadListener(this));
		// Starts empty; getStringExtra returns null when the extra is absent, and both null and
		// empty fall through to the else branch.
		String navigation_page = "";
		Intent intent = this.getIntent();
		if (intent != null)
			navigation_page = intent.getStringExtra("com.mivorio.dev37130.app38210.NAVIGATION_PAGE");
		if (savedInstanceState == null && navigation_page != null && !navigation_page.equals("")) { 
			String path = "file:///android_asset/" + "Website202711" + navigation_page;
			webView.loadUrl(path);
		} else {
			// Saved state takes priority over an explicit navigation page.
			if (savedInstanceState != null) 
			   webView.restoreState(savedInstanceState);
			else
			   webView.loadUrl(getString(R.string.Website202711_webview_content));
		}	
		LinearLayout contentLayout = (LinearLayout)this.findViewById(R.id.contentLayout);
		AdManager.setupAds(this, contentLayout, AdPosition.NONE);
		SessionTracker.track(this);	        
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog;
		// Only id 0 is handled here, producing the about dialog; every other id goes to the
		// default implementation.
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

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getSupportMenuInflater();
        inflater.inflate(R.menu.webview_options_menu, menu);
        ActionBarHelper.addCommonMenuItems(inflater, menu);
	    refreshMenuItem = menu.findItem(R.id.refresh);
	    
	    if (showProgressOnMenu)
	    	showProgress();
        
        return super.onCreateOptionsMenu(menu);
   }

	@Override
	protected void onDestroy() {
		AdManager.onActivityDestroy(this);
		super.onDestroy();
	}

	@Override
    public void onBackPressed() {
		AdManager.onActivityBackPressed(this);
		super.onBackPressed();
    }

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back walks the WebView's history first and consumes the key; the default handling runs
		// only when there is no page to go back to.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
		   if (webView.canGoBack()) {
			  webView.goBack();
			  return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean handled = false;
		switch (item.getItemId()) {
		    // Refresh reports the item as handled even when there is no WebView to reload.
		    case R.id.refresh:
			    if (webView!=null) 
		           webView.reload();
			    handled = true;
			    break;
		    default: 
			    // Other items go to the shared action bar handler first and reach the superclass
			    // only if it declines them.
			    handled = ActionBarHelper.handleMenuItem( this, item );
			    if (!handled)
			       handled = super.onOptionsItemSelected(item);
			    break;
		}
		return handled;
	}

	@Override
	protected void onPause() {
		// Ads are paused before super.onPause, then the WebView and cookie sync are paused;
		// onResume runs these steps in the mirror order.
		AdManager.beforePause();
		AdManager.onActivityPause(this);
		super.onPause();
		
		invokeWebViewMethod("onPause");
		CookieSyncManager.getInstance().stopSync();
	}

	@Override
	protected void onPrepareDialog(int id, Dialog dialog) {
		super.onPrepareDialog(id, dialog);
	}

	@Override
	protected void onResume() {
		super.onResume();
		invokeWebViewMethod("onResume");
		CookieSyncManager.getInstance().startSync();
		AdManager.onActivityResume(this);
	}
	
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		// The views' and dialogs' state goes into the bundle, then the WebView's.
		super.onSaveInstanceState(outState);
		// Writes the WebView's history into the same bundle that onCreate later passes to
		// restoreState.
		webView.saveState(outState);
	}

	@Override
	protected void onStart() {
		super.onStart();
		AdManager.onActivityStart(this);		
		// reapply the action bar color
		ActionBarHelper.setBackgroundColor(getSupportActionBar(), actionBarColor);
	}

	@Override
	protected void onStop() {
		super.onStop();
		AdManager.stop();
	}
}
