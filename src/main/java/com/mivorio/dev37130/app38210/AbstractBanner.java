/*
 * Defines a banner whose subclasses supply a layout, fill the inflated view and decide whether it
 * may appear. show builds the view through createView and adds it to the given root. For the UP or
 * DOWN position with a network connection, it also schedules a half-second slide-out 20 seconds
 * later, after which HideOnAnimationEnd hides the view. The onResume, onPause and onPrepare hooks
 * do nothing unless a subclass overrides them.
 */
package com.mivorio.dev37130.app38210;

import android.app.Activity;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

public abstract class AbstractBanner {
    BannerConfig adapter;
    boolean visible = false;
    
    protected void onResume(final Activity activity) {}
    
    protected void onPause(final Activity activity) {}
    
    protected void onPrepare(final Activity activity) {}
    
    protected abstract int getLayoutId();

    protected abstract boolean setupView(final View v);
    
    protected abstract boolean canShow();
    
    /**
     * Returns null when canShow is false or the inflater is null. Otherwise it inflates
     * getLayoutId with no parent and passes the view to setupView, whose boolean does not change
     * the result.
     */
    public View createView(final LayoutInflater inflater) {
    	View result = null;
    	final int layoutId = getLayoutId();
    	if (canShow() && inflater != null) {
    		result = inflater.inflate(layoutId, null);
    		if (result != null) {
    			setupView(result);
    		}
    	}
    	return result;
    }
    
    /**
     * Returns true whenever a view was created and added, whatever the position. It returns false
     * for a null activity or root, or when createView yields null. position must not be null,
     * because switching on a null enum throws NullPointerException. new Handler() binds to the
     * calling thread's Looper, so call this on a thread that has one, such as the main thread.
     */
    public boolean show(final Activity activity, final ViewGroup rootView, final AdPosition position) {
    	boolean result = false;
    	if (activity != null && rootView != null) {
			View adView = createView(activity.getLayoutInflater());
	    	if (adView != null) {
		    	rootView.addView(adView);
		    	// Any position other than UP and DOWN, or either of them without a network, leaves
		    	// the banner shown with no timed removal.
		    	switch(position) {
		    	    case UP:
		                if (NetworkUtils.isNetworkAvailable(activity)) {
		                    // After 20 seconds, slide the banner out upwards and hide it
		                    final Handler handler = new Handler();
		                    
		                    // Only Y changes, from 0 to -1.0 times the view's own height, so a
		                    // 50-pixel banner ends 50 pixels higher, fully above its starting
		                    // place.
		                    final TranslateAnimation topAnimation = 
		                    		new TranslateAnimation(Animation.RELATIVE_TO_SELF,0.0f, 
		                    				Animation.RELATIVE_TO_SELF,0.0f, Animation.RELATIVE_TO_SELF,
		                    				0.0f, Animation.RELATIVE_TO_SELF,-1.0f);
		                    topAnimation.setDuration(500);
		                    topAnimation.setInterpolator(new AccelerateInterpolator(1.0f));
		                    topAnimation.setAnimationListener(new HideOnAnimationEnd(adView));

		                    // 20L * 1000 is 20000 ms; the Runnable is posted to this thread's
		                    // Looper and runs once after that delay.
		                    handler.postDelayed(new AnimationStarter(adView, topAnimation), 20L * 1000);
		                }
		    	        break;
		            case DOWN:
                        if (NetworkUtils.isNetworkAvailable(activity)) {
                            // After 20 seconds, slide the banner out downwards and hide it
                            final Handler handler = new Handler();

                            // Same as the UP case, but toY is +1.0, so the view is pushed down by
                            // its own height.
                            final TranslateAnimation bottomAnimation =
                                    new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                                            Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
                                            0.0f, Animation.RELATIVE_TO_SELF, 1.0f);
                            bottomAnimation.setDuration(500);
                            bottomAnimation.setInterpolator(new AccelerateInterpolator(1.0f));
                            bottomAnimation.setAnimationListener(new HideOnAnimationEnd(adView));

                            handler.postDelayed(new AnimationStarter(adView, bottomAnimation), 20 * 1000);
                            // Returning here skips the assignment after the switch but gives the
                            // same true value.
                            return true;
                        }
                        break;
		    	}

	    		result = true;
	    	}
    	}
    	return result;
    }
}
