/*
 * Shows one web page in a WebView and ties the view to the activity's life, cookie syncing, ads
 * and analytics. onCreate styles the action bar, attaches this screen's clients, and enables
 * JavaScript, storage and zoom. It then loads saved WebView state, else a bundled page named by an
 * intent extra, else the start URL from a string resource. Later callbacks share the webView and
 * refreshItem fields: back walks page history, refresh reloads, and the progress methods put a
 * spinner on the refresh item.
 */
package com.mivorio.dev37130.app38210;

import android.annotation.SuppressLint;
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

public class Website202709 extends SherlockActivity {
	private int defaultActionBarStyle = -1; 
	/**
	 * -1 means no color yet; onCreate fills it only while it is still -1, and onStart applies it
	 * again.
	 */
	int actionBarColor = -1;
	boolean unusedFlag = false;
	boolean showProgressOnMenu = false;
	boolean geolocationEnabled = false;
	private static ButtonGridHelper iconHelper = new ButtonGridHelper();
    
	private void invokeWebViewMethod(String methodName) {
		// Calls a public no-argument WebView method by name; failures are ignored.
		if (webView != null) {
			try {
				// getMethod sees only public methods, inherited ones included; looking the method
				// up at run time lets a WebView without it skip the call rather than fail.
				Method m = WebView.class.getMethod(methodName);
				m.invoke(webView);
			} catch (NoSuchMethodException e) {
			} catch (IllegalAccessException e) {
			} catch (InvocationTargetException e) {
			}
		}
	}
	
	/**
	 * Set in onCreateOptionsMenu; findItem gives null if no inflated menu has R.id.refresh, and
	 * then both progress methods stay no-ops.
	 */
	private MenuItem refreshItem;
    
	/**
	 * refreshItem stays null until the options menu is built, so a call before that does nothing.
	 * showProgressOnMenu covers that case by applying the progress view once the menu exists.
	 */
	protected final void showProgress(){
    	if (refreshItem != null) {
    		refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
    	}
	}
    protected final void hideProgress(){
    	if (refreshItem != null) {
    		refreshItem.setActionView(null);
    	}
	}	

	WebView webView;

	@Override
	public void onBackPressed() {
		AdManager.onActivityBackPressed(this);
		super.onBackPressed();

	}
	
	@SuppressLint({ "JavascriptInterface", "SetJavaScriptEnabled" })
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.website202709);
		            
        if (actionBarColor == -1) {
			actionBarColor = ActionBarHelper.getActionBarColor(this);
		}

		ActionBar actionBar = getSupportActionBar();
		if (actionBar != null) {
			ActionBarHelper.setupHomeButton(actionBar, false, iconHelper.getIdentifier(this, "button_grid"));
			ActionBarHelper.setBackgroundColor(actionBar, actionBarColor);
		}
		
		// createInstance has to run before the getInstance calls in onPause and onResume; without
		// it getInstance throws IllegalStateException.
		CookieSyncManager.createInstance(this);

        webView = (WebView) findViewById(R.id.webView1);
        
        webView.setWebChromeClient(new Website202709ChromeClient(this));
        if (geolocationEnabled) {
        	webView.getSettings().setGeolocationEnabled(true);        	
        }
		webView.setWebViewClient(new Website202709WebClient(this));
		
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		webView.getSettings().setLightTouchEnabled(true);

		webView.getSettings().setDatabaseEnabled(true);
		// The path is built from the package name, so a package com.example.app gives
		// /data/data/com.example.app/databases/.
		webView.getSettings().setDatabasePath(
				"/data/data/" + getPackageName() + "/databases/");

		webView.getSettings().setDomStorageEnabled(true);

		// PluginState arrived with API level 8, so older devices skip this call instead of
		// reaching a method they lack.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
			webView.getSettings().setPluginState(WebSettings.PluginState.ON);
		}
		webView.getSettings().setBuiltInZoomControls(zoomEnabled);
		webView.getSettings().setSupportZoom(zoomEnabled);
		webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
		webView.getSettings().setUseWideViewPort(zoomEnabled);
		webView.setDownloadListener(new Website202709DownloadListener(this));
		// getStringExtra returns null when the extra is absent, hence the null test below.
		String navigationPage = "";
		Intent startIntent = getIntent();
		if (null != startIntent) {
			navigationPage = startIntent.getStringExtra("com.mivorio.dev37130.app38210.NAVIGATION_PAGE");
		}
		// Saved state is restored first. Without it, a non-empty extra loads that page.
		if (savedInstanceState != null || null == navigationPage || navigationPage.equals("")) {
			if (savedInstanceState != null) {
				webView.restoreState(savedInstanceState);
			} else {
				
				webView.loadUrl(getString(R.string.Website202709_webview_content));
			}
		} else {
			// The extra is appended with no separator: "/help.html" ends the path in
			// Website202709/help.html, but "help.html" gives Website202709help.html.
			String url = "file:///android_asset/Website202709" + navigationPage;
			
			webView.loadUrl(url);
		}		

		AdManager.setupAds(this,(LinearLayout) findViewById(R.id.contentLayout),AdPosition.NONE);		
		
		AnalyticsTracker.start(this);
		
	}
	
	@SuppressWarnings("deprecation")
	@Override
	protected Dialog onCreateDialog(int id){
		// Only id 0, the about dialog, is built here; other ids fall through to super, whose
		// default returns null.
		switch( id ){
		case 0:
			return DialogFactory.createAboutDialog(this);
		}
		return super.onCreateDialog(id);
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getSupportMenuInflater();
		inflater.inflate(R.menu.webview_options_menu, menu);
		ActionBarHelper.addCommonMenuItems(inflater, menu);
		refreshItem = menu.findItem(R.id.refresh);
				
		if ( showProgressOnMenu ){
			showProgress();
		}
		

		return super.onCreateOptionsMenu(menu);
	}

	@Override
	protected void onDestroy() {
		AdManager.onActivityDestroy(this);
		super.onDestroy();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean result;
		// Back first steps through the WebView's history and consumes the key; with no page to go
		// back to, the default handling runs.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
			webView.goBack();
			result = true;
		} else {
			result = super.onKeyDown(keyCode, event);
		}
		return result;
	}

	@Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
		boolean result = false;
        switch (item.getItemId())
        {
        	
        	case R.id.refresh:
        		if (null != webView) {
        			webView.reload();
        		}
        		result = true;
        		break;

            default:
        		// result is still false here, so ActionBarHelper gets the item first and super
        		// only if that returns false.
        		if ( !result ){
        			result = ActionBarHelper.handleMenuItem(this,item);
        		}
            	result = result || super.onOptionsItemSelected(item);
            	break;
        }
        return result;
    }

	@Override
	protected void onPause() {
		// Ad hooks run before super.onPause, while the WebView is paused and cookie syncing
		// stopped after it; onResume brings them back with ads last.
		AdManager.beforePause();
		AdManager.onActivityPause(this);
		super.onPause();
		invokeWebViewMethod("onPause");
		CookieSyncManager.getInstance().stopSync();
	}

	@Override
	protected void onPrepareDialog(int id, Dialog dialog){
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
		// Page history saved here is what onCreate restores, page extra or not.
		super.onSaveInstanceState(outState);
		webView.saveState(outState);
	}

	@Override
	protected void onStart() {
		super.onStart();
		AdManager.onActivityStart(this);
		ActionBarHelper.setBackgroundColor(getSupportActionBar(), actionBarColor);
	}

	@Override
	protected void onStop() {
		super.onStop();
		AdManager.stop();
	}

	/**
	 * Field initializers run before onCreate, so although declared last this is already true when
	 * onCreate applies the four zoom settings.
	 */
	private boolean zoomEnabled = true;
}
