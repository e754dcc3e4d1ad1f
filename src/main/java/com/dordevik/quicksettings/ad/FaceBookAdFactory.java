/*
 * Fills a ListView with native ad rows built from com.facebook.ads NativeAd objects. initialize()
 * creates adsManager, seeds the shared views and ads lists with one placeholder each, wraps views
 * in an AdListAdapter, registers this object as the manager's listener and installs the scroll
 * listener. When the no-argument callback a() arrives, loadAds() disposes the previous ads, resets
 * views to the placeholder, and asks the manager how many ads there are. It then builds one row
 * per ad through addAd and notifies the adapter. An error through a(b) sets failed, which blocks
 * any later load, and destroy() detaches listeners and releases ads, adapter and timers.
 */
package com.dordevik.quicksettings.ad;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.facebook.ads.AdChoicesView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdView;
import com.facebook.ads.f;
import com.facebook.ads.g;
import com.dordevik.quicksettings.R;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Implements two listener interfaces; of their callbacks only a() and a(b) change state, while the
 * others are empty or return without effect.
 */
public class FaceBookAdFactory implements com.facebook.ads.c, g.a {
    private AdLoadListener listener;
    public g adsManager;
    /**
     * Number reported by adsManager.b() at the last loadAds; it bounds how many ads are fetched
     * and added.
     */
    private int adCount = 0;
    private int requestCount = 0;
    /**
     * Only ever raised, from the scroll listener's worker thread.
     */
    private int lastVisibleIndex = 0;
    private Context context;
    int pageSize = 0;
    private AdListAdapter adapter;
    /**
     * Backing rows for the adapter; index 0 holds a blank placeholder View and ad rows follow it.
     */
    private List<View> views;
    /**
     * Every NativeAd passed to addAd plus a "no title" placeholder; loadAds and destroy call
     * a(null) and b() on each before removing it.
     */
    private List<Object> ads;
    /**
     * Maps a row index to nativeAd.k() for the first ad added at that index; cleared at the start
     * of each loadAds.
     */
    private Map<Integer, String> adIds;
    String placementId;
    ListView listView;
    NativeAdView.Type displayType;

    public FaceBookAdFactory(Context context, String placementId, int pageSize, ListView listView, NativeAdView.Type displayType) {

        this.context = context;
        this.placementId = placementId;
        this.pageSize = pageSize;
        this.listView = listView;
        this.displayType = displayType;

    }

    /**
     * Scales by screen density and adds 0.5 so the int cast rounds to nearest, e.g. density 2.75
     * and 1dp gives 3.25, which becomes 3.
     */
    public static int dpToPx(Context context, float dp) {
        return (int) (context.getResources().getDisplayMetrics().density * dp + 0.5F);
    }

    /**
     * 大图模式
     */
    private View buildFullAdView(NativeAd nativeAd, Context context, int layout) {
        // Returns null when nativeAd is null or c() is false, which makes addAd drop the row;
        // otherwise it fills the inflated row from the NativeAd getters.
        View adView = null;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LinearLayout ll = (LinearLayout) inflater.inflate(layout, null);
        adView = ll;
        if (nativeAd != null && nativeAd.c()) {
            ImageView faceBookNativeAdIcon = ll.findViewById(R.id.nativeAdIcon);
            TextView nativeAdTitle = ll.findViewById(R.id.nativeAdTitle);
            TextView nativeAdBody = ll.findViewById(R.id.nativeAdBody);
            MediaView nativeAdMedia = (MediaView) ll.findViewById(R.id.nativeAdMedia);
            TextView nativeAdSocialContext = ll.findViewById(R.id.nativeAdSocialContext);
            Button nativeAdCallToAction = ll.findViewById(R.id.nativeAdCallToAction);
            RatingBar rating_bar = (RatingBar) ll.findViewById(R.id.nativeAdStarRating);
          
            LinearLayout adChoiceContainerl = ll.findViewById(R.id.adChoicesView_ll);
            final AdChoicesView choicesView = new AdChoicesView(context, nativeAd, true);
            adChoiceContainerl.addView(choicesView);
            nativeAdMedia.setFocusable(false);
            nativeAdMedia.setEnabled(false);
            nativeAdSocialContext.setText(nativeAd.i());
            nativeAdCallToAction.setText(nativeAd.h());
            nativeAdCallToAction.setVisibility(View.VISIBLE);
            nativeAdTitle.setText(nativeAd.f());
            nativeAdBody.setText(nativeAd.g());
            NativeAd.a(nativeAd.d(), faceBookNativeAdIcon);
            NativeAd.a mediaSize = nativeAd.e();
            int imageWidth = mediaSize.b();
            int imageHeight = mediaSize.c();
            Display display = ((WindowManager)context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();  
            DisplayMetrics dm = new DisplayMetrics();  
            display.getMetrics(dm);   
            int screenWidth = dm.widthPixels;  
            int screenHeight = dm.heightPixels;  
            // Media spans the screen width with height scaled by aspect ratio and capped at a
            // third of screen height; image 1200x628 on a 1080x1920 screen gives 628*0.9 = 565,
            // under the 640 cap, while a square image gives 1080, capped to 640.
            int layout_width = screenWidth;
            // A zero imageWidth makes the double ratio infinite, so the int cast saturates and the
            // cap applies, unless imageHeight is also zero, which yields NaN and a height of 0.
            int layout_height = (int) (imageHeight * ((double) layout_width / imageWidth));
            int min_layout_height = Math.min(layout_height, screenHeight / 3);
            nativeAdMedia.setLayoutParams(new FrameLayout.LayoutParams(layout_width, min_layout_height));
            nativeAdMedia.setNativeAd(nativeAd);
            NativeAd.b nativeRating = nativeAd.j();
            // With no rating object the bar is hidden; otherwise b() is truncated to a whole star
            // count and a() is the shown rating.
            if (nativeRating != null) {
                rating_bar.setVisibility(View.VISIBLE);
                rating_bar.setNumStars((int) nativeRating.b());
                rating_bar.setRating((float) nativeRating.a());
            } else {
                rating_bar.setVisibility(View.GONE);
            }

            // Called only after every child of the row has been filled.
            nativeAd.a(ll);
        } else {
            adView = null;
        }

        return adView;

    }


    /**
     * 小图模式
     */
    private View buildCompactAdView(NativeAd nativeAd, Context context, int layout) {
        // Same flow as buildFullAdView without the media view, social context and rating bar; the
        // result of e() is not used.
        View adView = null;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LinearLayout ll = (LinearLayout) inflater.inflate(layout, null);
        adView = ll;
        if (nativeAd != null && nativeAd.c()) {
            ImageView faceBookNativeAdIcon = ll.findViewById(R.id.nativeAdIcon);
            TextView nativeAdTitle = ll.findViewById(R.id.nativeAdTitle);
            TextView nativeAdBody = ll.findViewById(R.id.nativeAdBody);
            Button nativeAdCallToAction = ll.findViewById(R.id.nativeAdCallToAction);
            LinearLayout adChoiceContainerl = ll.findViewById(R.id.adChoicesView_ll);
            final AdChoicesView choicesView = new AdChoicesView(context, nativeAd, true);
            adChoiceContainerl.addView(choicesView);
            nativeAdCallToAction.setText(nativeAd.h());
            nativeAdCallToAction.setVisibility(View.VISIBLE);
            nativeAdTitle.setText(nativeAd.f());
            nativeAdBody.setText(nativeAd.g());

            NativeAd.a(nativeAd.d(), faceBookNativeAdIcon);
            nativeAd.e();
            nativeAd.a(ll);
        } else {
            adView = null;
        }

        return adView;

    }

    private void applyPadding(View view) {
        // Padding on top, left and right only; the bottom stays 0 and wrapWithDivider places the
        // divider directly below.
        int padding = context.getResources().getDimensionPixelSize(R.dimen.ad_tumbler_commen_padding);
        view.setPadding(padding, padding, padding, 0);
    }
    private View wrapWithDivider(View view) {
        // Vertical wrapper holding the row followed by a full-width divider 1dp high.
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        View divider = new View(context);
        divider.setBackgroundColor(context.getResources().getColor(R.color.divider));
        divider.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dpToPx(context, 1)));
        linearLayout.addView(view);
        linearLayout.addView(divider);
        return linearLayout;
    }
    private void addDividers() {
        // Nothing happens on a null or empty list.
        if (views == null || views.size() <= 0) {
            return;
        }
        // Replaces each entry in place, the index 0 placeholder included; loadAds calls this once
        // per rebuild of views, so each row is wrapped once.
        for (int i = 0; i < views.size(); i++) {
            applyPadding(views.get(i));
            View view = wrapWithDivider(views.get(i));
            // Removing and re-inserting at i keeps the size unchanged, so the loop bound and later
            // indices stay valid.
            views.remove(i);
            views.add(i, view);
        }
    }

    /**
     * Needs initialize() first, since adapter is null until then.
     */
    public void addAdView(View adView) {
        adapter.addView(adView);
    }

    /**
     * Set by addAd for each ad; if the reflective lookup throws, the value left by the previous ad
     * stays.
     */
    private boolean hasSocialContext = false;
    /**
     * Once true, a() skips loadAds and nothing in the class resets it.
     */
    private boolean failed = false;
    /**
     * Posted by startTimeout; it raises a local time-out error through a(b) only while no response
     * has arrived.
     */
    private Runnable timeoutTask = new Runnable() {

        @Override
        public void run() {
            if (awaitingResponse) {
                a(new com.facebook.ads.b(0, "Request time out(Local)"));
            }
        }

    };

    @Override
    public void a(com.facebook.ads.a_2 ad) {
    }

    @Override
    public void a(com.facebook.ads.a_2 ad, com.facebook.ads.b adError) {
    }

    @Override
    public void c(com.facebook.ads.a_2 ad) {
    }

    @Override
    public void b(com.facebook.ads.a_2 ad) {
        // Ignores null or non-NativeAd input; for a NativeAd the cast has no further effect.
        if (ad == null || !(ad instanceof NativeAd))
            return;
        final NativeAd nativeAd = (NativeAd) ad;
    }

    @Override
    public void a(com.facebook.ads.b adError) {
        // Only the first error is acted on; it also clears awaitingResponse so a pending time-out
        // does nothing.
        if (failed)
            return;
        awaitingResponse = false;
        failed = true;
        if (listener != null) {
            listener.onAdsFailed();
        }
    }

    /**
     * Synchronized on this factory. The ad goes into ads before its view is built, so loadAds and
     * destroy release it even when no row is made.
     */
    @SuppressLint("InflateParams")
    public synchronized void addAd(NativeAd nativeAd, int index) {
        if (nativeAd != null && nativeAd != null) {
            // Within one load each index from 0 to adCount-1 is new because loadAds clears adIds
            // first, so u() runs once per index.
            if (!adIds.containsKey(index)) {
                nativeAd.u();
                final String adId = nativeAd.k();
                adIds.put(index, adId);
            }
            ads.add(nativeAd);
            View adView;
            // HEIGHT_100 builds the compact row; every other type, HEIGHT_300 and HEIGHT_400
            // included, builds the full row.
            if (displayType == NativeAdView.Type.HEIGHT_100) {
                adView = buildCompactAdView(nativeAd, context, R.layout.ad_unit_facebook_small);
            } else {
                adView = buildFullAdView(nativeAd, context, R.layout.ad_unit_facebook);
            }
            // An ad that is not ready builds no view, and no row is kept for it.
            if (adView == null) {
                return;
            }

            try {
                // Looks up a no-argument method named "a" declared on the ad's runtime class
                // itself, not inherited ones; a non-empty String result marks the ad, and any
                // exception, such as a missing method or a non-String result, is printed.
                Class<?> cl = Class.forName(nativeAd.getClass().getName());
                Method m = cl.getDeclaredMethod("a");
                m.setAccessible(true);
                if (!TextUtils.isEmpty((String) m.invoke(nativeAd))) {
                    hasSocialContext = true;
                } else {
                    hasSocialContext = false;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (hasSocialContext) {
                // Put this ad at position 1 and move the view previously there to the end
                if (views != null && views.size() > 1) {
                    // Example: views [placeholder, A, B] and a marked ad C become [placeholder, C,
                    // B, A].
                    View tempView = views.get(1);
                    views.remove(1);
                    views.add(1, adView);
                    views.add(tempView);
                } else {
                    views.add(adView);
                }
            } else {
                views.add(adView);
            }
        }
    }

    /**
     * True from construction until a() or a(b) runs; both time-out paths check it.
     */
    private boolean awaitingResponse = true;
    private int lastLoadCount = 0;
    /**
     * Created with no Looper argument, so this object must be constructed on a thread that has
     * one; handleMessage runs only for Messages sent to the handler, not for posted Runnables.
     */
    private Handler timeoutHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (!loaded) {
                if (listener != null) {
                    listener.onAdsFailed();
                    if (awaitingResponse) {
                        a(new com.facebook.ads.b(0, "Request time out(Local)"));
                    }
                }
            }
        }
    };

    public void setListener(AdLoadListener adsListener) {
        listener = adsListener;
    }

    /**
     * Sets up the ads manager, the adapter and the list view.
     */
    @SuppressLint("UseSparseArrays")
    public void initialize() {
        // Must run before loadAds, addAdView or startTimeout; the placeholders are added before
        // the adapter and the first load so row 0 and the first ads entry exist from the start.
        adsManager = new g(context, placementId, pageSize);
        adIds = new HashMap<Integer, String>();
        views = new ArrayList<View>();
        views.add(new View(context));
        adapter = new AdListAdapter(context, views);
        // A cache color hint of 0 is transparent.
        listView.setCacheColorHint(0);
        ads = new ArrayList<Object>();
        ads.add(new NativeAd(context, "no title"));
        // The manager listener is only registered above API level 8, so on older versions a() is
        // not hooked up here.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.FROYO) {
            if (adsManager != null) {
                adsManager.a(this);
            }
        }
        listView.setAdapter(adapter);
        listView.setOnScrollListener(scrollListener);
    }

    public void loadAds() {
        // Returns quietly before initialize() or after destroy().
        if (adsManager == null)
            return;
        adCount = adsManager.b();
        long loadedCount = adCount;
        if (adIds != null)
            adIds.clear();
        // Previous ads are detached and released, then a fresh placeholder replaces them; an empty
        // list gets no placeholder.
        if (ads != null && !ads.isEmpty()) {
            Iterator<Object> iterator = ads.iterator();
            while (iterator.hasNext()) {
                NativeAd ad = (NativeAd) iterator.next();
                ad.a((com.facebook.ads.c) null);
                ad.b();
                iterator.remove();
            }
            ads.add(new NativeAd(context, "no title"));
        }
        if (views != null && !views.isEmpty()) {
            views.clear();
            views.add(new View(context));
        }
        // Fetches adCount ads from the manager in order, registers this object as each ad's
        // listener and adds it at index i; with adCount 0 only the placeholder row remains.
        for (int i = 0; i < adCount; i++) {
            NativeAd nativeAd = adsManager.c();
            nativeAd.a(this);
            addAd(nativeAd, 0 + i);
        }

        // Dividers apply only to the two taller display types.
        if (displayType == NativeAdView.Type.HEIGHT_300 || displayType == NativeAdView.Type.HEIGHT_400) {
            addDividers();
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void a() {
        // Clearing this first turns any pending time-out into a no-op.
        awaitingResponse = false;
        if (!failed) {
            loadAds();
        }

        if (listener != null) {
            listener.onLoadFinished();
            // After a failure (a local time-out included) nothing was loaded.
            if (!failed) {
                listener.onAdsLoaded();
            }
        }
    }

    public void startTimeout() {
        // 10 * 1000 ms is ten seconds; after destroy() timeoutHandler is null, so this call then
        // throws NullPointerException.
        timeoutHandler.postDelayed(timeoutTask, 10 * 1000);
    }

    public void destroy() {
        // Listeners are detached before the ads and manager are released, so no callback reaches a
        // half-torn-down factory.
        this.listView.setOnScrollListener(null);
        this.scrollListener = null;
        if (adapter != null) {
            adapter.release();
        }
        if (ads != null && !ads.isEmpty()) {
            Iterator<Object> iterator = ads.iterator();
            while (iterator.hasNext()) {
                NativeAd ad = (NativeAd) iterator.next();
                ad.a((com.facebook.ads.c) null);
                ad.b();
                iterator.remove();
            }
        }
        if (adsManager != null) {
            adsManager.a((g.a) null);
            adsManager = null;
        }
        if (timeoutHandler != null) {
            // Drops queued messages with what 0 and any pending timeoutTask before the handler
            // reference is cleared.
            timeoutHandler.removeMessages(0);
            if (timeoutTask != null)
                timeoutHandler.removeCallbacks(timeoutTask);
            timeoutHandler = null;
        }
    }

    private AbsListView.OnScrollListener scrollListener = new AbsListView.OnScrollListener() {

        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // Each scroll callback starts a new thread that only raises lastVisibleIndex when the
            // last visible position has moved past it.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    int lastVisiblePosition = listView.getLastVisiblePosition();
                    int diff = lastVisiblePosition - lastVisibleIndex;
                    if (diff > 0) {
                        lastVisibleIndex = lastVisiblePosition;
                    }
                }
            }).start();
        }

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            // STOP's ordinal is 0, the value of SCROLL_STATE_IDLE; the branch body is empty.
            if (scrollState == ScrollState.STOP.ordinal()) {
            }
        }
    };

    public enum ScrollState {
        STOP, UP, DOWN
    }

    private f tracker = new f();

    /**
     * Read by timeoutHandler; while false, a handled message reports failure.
     */
    private boolean loaded = false;


}
