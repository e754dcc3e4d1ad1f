/*
 * Runs a repeating lucky try screen: each round picks an overlay or a banner controller at random,
 * and the start of its animation loads a MAX interstitial and an AppBrain interstitial together.
 * The first ad result, or the end of the animation, settles the round through the shared adLoading
 * flag. A load marks the controller ready so a tap shows the ad; a failure or the animation's end
 * shows a retry dialog. Stopping the controller sets blocked, so no later show or retry fires in
 * that round. When the ad or dialog closes, adReady decides whether exitWithAd finishes the
 * activity or posts the next round.
 */
package com.dordevik.quicksettings.lucktry;

import android.animation.Animator;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import luckytry.AdActionCallback;
import luckytry.BannerAdController;
import luckytry.InterstitialController;
import luckytry.OverlayAdController;

import app.quicksettings.DensityUtil;
import app.quicksettings.DeviceToggles;

import com.appbrain.InterstitialListener;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.dordevik.base.BaseActivity;
import com.dordevik.utils.LuckyTryView;

import app.res.DrawableIds;
import app.res.IdRes;
import app.res.LayoutIds;

public class LuckyTryActivity extends BaseActivity {
    public final String tag = "LuckyTryActivity";
    public LuckyTryView luckyTryView;
    public InterstitialController interstitialController;
    public BroadcastReceiver closeDialogReceiver;
    public ImageButton refreshButton;
    public RelativeLayout.LayoutParams buttonParams;
    public Context appContext;
    public com.appbrain.a_2 appBrainAd;
    public Dialog retryDialog = null;
    /**
     * Decides what closing a round does: true makes exitWithAd post a new round, false finishes
     * the activity. It is cleared at each round start and set by a tap on a ready prize, the
     * dialog's refresh button or the refresh button.
     */
    public boolean adReady = false;
    /**
     * Despite the name, this marks the current round as settled: the first ad load, load failure
     * or animation end sets it, and later results of that round return early.
     */
    public boolean adLoading;
    /**
     * Start time of the current round's loads, which the failure handlers use to hold back the
     * retry.
     */
    public long lastLoadTime;
    /**
     * Set once the controller has been stopped, so showInterstitial and showRetry do nothing until
     * the next animation start clears it.
     */
    public boolean blocked;
    public boolean exiting = false;
    /**
     * Passed to both controllers together with the fade duration and each controller's own start
     * delay.
     */
    public final int timeoutMs = 10000;
    public final int retryDelayMs = 4000;
    public final int fadeDurationMs = 5000;
    public final int bannerDelayMs = 380;
    public final int overlayDelayMs = 550;
    public OverlayAdController overlayController;
    public BannerAdController bannerController;
    public final int reloadDelayMs = 3000;
    public final Animator.AnimatorListener animationListener = new Animator.AnimatorListener() {
        @Override
        public void onAnimationStart(final Animator animation) {
            // The flags are cleared before the loads start, so results of the new loads count for
            // this round.
            LuckyTryActivity.this.adLoading = false;
            LuckyTryActivity.this.blocked = false;
            LuckyTryActivity.this.exiting = false;
            LuckyTryActivity.this.lastLoadTime = System.currentTimeMillis();
            LuckyTryActivity.this.loadMaxAd();
        }
        @Override
        public void onAnimationEnd(final Animator animation) {
            // An animation that ends with no ad result yet settles the round as a failure.
            if (!LuckyTryActivity.this.adLoading) {
                LuckyTryActivity.this.adLoading = true;
                LuckyTryActivity.this.showRetry();
            }
        }
        @Override public void onAnimationCancel(final Animator animation) {}
        @Override public void onAnimationRepeat(final Animator animation) {}
    };
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The controller is stopped with submit after the activity has begun finishing.
        dismissInterstitial(true);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setBackgroundDrawable(null);

        // Window features must be requested before setContentView, which comes next.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        luckyTryView = new LuckyTryView(this);
        // ARGB value: translucent black behind the lucky try view.
        luckyTryView.setBackgroundColor(0xA6000000);
        setContentView(luckyTryView);

        appContext = getApplicationContext();

        refreshButton = new ImageButton(this);
        refreshButton.setBackgroundColor(Color.TRANSPARENT);
        refreshButton.setImageResource(DrawableIds.refresh_btn_selector);

        refreshButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // The click removes the button itself and sets adReady, so the next exitWithAd
                // starts a new round.
                luckyTryView.removeView(refreshButton);
                adReady = true;
            }
        });

        buttonParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT
        );
        buttonParams.setMargins(0, 0, 0, DensityUtil.dpToPx(this, 10.0F));
        buttonParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        buttonParams.addRule(RelativeLayout.CENTER_HORIZONTAL);

        closeDialogReceiver = new SystemDialogReceiver();

        final IntentFilter filter = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        // Android 13 and later accept an explicit export flag; older releases use the two-argument
        // form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(
                    closeDialogReceiver,
                    filter,
                    Context.RECEIVER_EXPORTED
            );
        } else {
            registerReceiver(
                    closeDialogReceiver,
                    filter
            );
        }

        // Starts the first round.
        selectController();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(closeDialogReceiver);

        // Stops the running controller while it is still referenced, before it is released and
        // cleared below.
        dismissInterstitial(true);

        BaseActivity.clearImmReferences(this);
        if (interstitialController != null) {
            interstitialController.release();
        }
        // The round can no longer be settled: ad results that arrive later return early, and a
        // next round that is still posted does not start.
        adLoading = true;
        // Also drops a next round that exitWithAd has posted but not yet run.
        handler.removeCallbacksAndMessages(null);
        if (maxInterstitial != null) {
            maxInterstitial.destroy();
        }

        overlayController = null;
        bannerController = null;
        luckyTryView = null;
        interstitialController = null;

        System.gc();
    }

    // Stops the running lucky try when the system closes its dialogs.
    public class SystemDialogReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(final Context context, final Intent intent) {
            dismissInterstitial(true);
        }
    }

    /**
     * New ad objects are created each round. The earlier round's MAX ad is destroyed first, so its
     * results do not reach maxAdListener; the AppBrain interstitial has no such release.
     */
    public final void loadMaxAd() {
        if (maxInterstitial != null) {
            maxInterstitial.destroy();
        }
        maxInterstitial = new MaxInterstitialAd("YOUR_MAX_AD_UNIT_ID", this);
        maxInterstitial.setListener(maxAdListener);
        maxInterstitial.loadAd();
        appBrainAd = new com.appbrain.a_2(this, interstitialListener);
    }

    public final void showInterstitial() {
        if (blocked) {
            return;
        }
        // A tap on a ready prize takes the offer, so closing the ad starts another round.
        adReady = true;

        // MAX is preferred when it reports ready; otherwise the AppBrain object made in loadMaxAd
        // is asked to show.
        if (maxInterstitial != null && maxInterstitial.isReady()) {
            maxInterstitial.showAd("LuckyTry");
        } else if (appBrainAd != null) {
            appBrainAd.i(this);
        }

        // Stopping right after the show sets blocked, so a second tap in the same round does
        // nothing.
        dismissInterstitial(true);
    }

    public final void showRetry() {
        if (blocked) {
            return;
        }

        // The dialog comes first; stopping the controller then keeps any other retry or show from
        // firing in this round.
        showRetryDialog(this);

        dismissInterstitial(true);
    }

    public final void dismissInterstitial(final boolean submit) {
        if (interstitialController != null) {
            interstitialController.stop(submit);
            // blocked is only set when a controller exists; before the first round this method
            // changes nothing.
            blocked = true;
        }
    }

    public final void exitWithAd() {
        // With adReady false the activity simply finishes, for example after the dialog's close
        // button.
        if (!adReady) {
            finish();
            return;
        }

        if (interstitialController != null) {
            // The round is reset before the next one is chosen 50 ms later on the handler, which
            // onDestroy clears.
            interstitialController.reset();
        }
        exiting = true;

        // Starts a new round shortly after the current one has been reset.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                selectController();
            }
        }, 50);
    }

    public MaxInterstitialAd maxInterstitial;

    public final DialogInterface.OnDismissListener dismissListener = new DialogInterface.OnDismissListener() {
        @Override
        public void onDismiss(final DialogInterface dialog) {
            // Every way of closing the retry dialog ends in exitWithAd, so the adReady value at
            // that moment picks between a new round and finishing.
            exitWithAd();
        }
    };

    public final void showRetryDialog(final Activity activity) {
        // A finishing or destroyed activity gets no dialog.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }

        // The dialog is built once; later calls show the same dialog with its layout and
        // listeners.
        if (retryDialog != null) {
            if (retryDialog.isShowing()) {
                retryDialog.dismiss();
            }
            retryDialog.show();
            return;
        }

        final LayoutInflater inflater = LayoutInflater.from(activity);
        final LinearLayout retryLayout =
                (LinearLayout) inflater.inflate(LayoutIds.lucky_try_retry, null);

        retryDialog = new AlertDialog.Builder(activity).create();
        // show() runs first so the dialog's own content is installed, and setContentView below
        // then replaces it with the inflated layout.
        retryDialog.show();

        final LinearLayout.LayoutParams param =
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        retryLayout.setGravity(Gravity.CENTER);
        retryDialog.setContentView(retryLayout, param);
        // Outside taps do not close it; the back key still can, and then the current adReady value
        // decides the exit.
        retryDialog.setCanceledOnTouchOutside(false);

        final Button refreshActionBtn = retryLayout.findViewById(IdRes.lucky_try_retry_action);
        refreshActionBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Refresh keeps the offer, so the dismissal leads to a new round.
                adReady = true;
                retryDialog.dismiss();
            }
        });

        final ImageButton closeNoticeDlg = retryLayout.findViewById(IdRes.unlucky_notice_dlg_close_btn);
        closeNoticeDlg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Close drops the offer, so the dismissal finishes the activity.
                adReady = false;
                retryDialog.dismiss();
            }
        });

        retryDialog.setOnDismissListener(dismissListener);
    }

    public final MaxAdListener maxAdListener = new MaxAdListener() {
        @Override
        public void onAdLoaded(final MaxAd ad) {
            // Whichever network loads first settles the round; a later load or failure from the
            // other one returns here.
            if (adLoading) {
                return;
            }
            adLoading = true;
            // The ready controller routes a tap to showInterstitial through the callback set next.
            interstitialController.setAdReady(true);
            interstitialController.setAdActionCallback(new AdActionCallback() {
                @Override
                public void onAdAction() {
                    showInterstitial();
                }
            });
        }

        @Override
        public void onAdLoadFailed(final String adUnitId, final MaxError error) {
            if (adLoading) {
                return;
            }
            adLoading = true;

            final long elapsed = System.currentTimeMillis() - lastLoadTime;
            // The retry is held back a fixed reloadDelayMs, not the remainder: a failure 1200 ms
            // after the start shows the retry at about 4200 ms, while one at 3500 ms shows it at
            // once.
            if (elapsed < reloadDelayMs) {
                getWindow().getDecorView().postDelayed(new Runnable() {
                    @Override public void run() {
                        showRetry();
                    }
                }, reloadDelayMs);
            } else {
                showRetry();
            }
        }

        @Override
        public void onAdDisplayFailed(final MaxAd ad, final MaxError error) {
            // The load has already settled the round and the tap has stopped it, so the failed
            // show offers the retry dialog itself.
            adLoading = true;

            final long elapsed = System.currentTimeMillis() - lastLoadTime;
            // Same hold-back as for a failed load: a display failure 800 ms after the round start
            // opens the dialog 3000 ms later, at about 3800 ms.
            if (elapsed < reloadDelayMs) {
                getWindow().getDecorView().postDelayed(new Runnable() {
                    @Override public void run() {
                        showRetryDialog(LuckyTryActivity.this);
                    }
                }, reloadDelayMs);
            } else {
                showRetryDialog(LuckyTryActivity.this);
            }
        }

        @Override public void onAdDisplayed(final MaxAd ad) {}
        @Override
        public void onAdHidden(final MaxAd ad) {
            // showInterstitial set adReady before the ad was shown, so closing the ad starts
            // another round.
            exiting = true;
            exitWithAd();
        }
        @Override
        public void onAdClicked(final MaxAd ad) {
            // Stores the click time under a fixed key through DeviceToggles.
            DeviceToggles.saveLong(appContext, "luckyAdClickedLastTime", System.currentTimeMillis());
        }
    };

    public final InterstitialListener interstitialListener = new InterstitialListener() {
        @Override
        public void onAdLoaded() {
            // Mirrors the MAX listener, so the same settled flag decides which network's result
            // counts.
            if (adLoading) {
                return;
            }
            adLoading = true;
            interstitialController.setAdReady(true);
            interstitialController.setAdActionCallback(new AdActionCallback() {
                @Override
                public void onAdAction() {
                    showInterstitial();
                }
            });
        }

        @Override
        public void onAdFailedToLoad(final InterstitialError error) {
            if (adLoading) {
                return;
            }
            adLoading = true;

            final long elapsed = System.currentTimeMillis() - lastLoadTime;
            if (elapsed < reloadDelayMs) {
                getWindow().getDecorView().postDelayed(new Runnable() {
                    @Override public void run() {
                        // With elapsed under 3000 ms, for example 500 ms, the retry waits the full
                        // 3000 ms and appears at about 3500 ms.
                        showRetry();
                    }
                }, reloadDelayMs);
            } else {
                showRetry();
            }
        }
        @Override public void onPresented() {}
        @Override
        public void onClick() {
            DeviceToggles.saveLong(appContext, "luckyAdClickedLastTime", System.currentTimeMillis());
        }
        @Override
        public void onDismissed(final boolean appFinished) {
            // As for a hidden MAX ad, the adReady set at the tap sends exitWithAd into a new
            // round.
            exiting = true;
            exitWithAd();
        }
    };

    /**
     * Created on the main thread with the activity, so posted rounds run there.
     */
    public Handler handler = new Handler();

    public final BannerAdController getBannerController() {
        // Built and configured once, then reused for every round that picks the banner.
        if (bannerController == null) {
            bannerController = new BannerAdController(this);
            bannerController.attachView(luckyTryView);
            bannerController.
                    setAnimatorListener(animationListener).
                    setFadeDuration(fadeDurationMs).
                    setTimeout(timeoutMs).
                    setDelay(bannerDelayMs);
        }
        // The selection is set to null each time the controller is handed out, including reuse.
        bannerController.setSelection(null);
        return bannerController;
    }

    public final OverlayAdController getOverlayController() {
        if (overlayController == null) {
            // Unlike the banner controller, this one is configured before being attached to the
            // view.
            overlayController = new OverlayAdController(this);
            overlayController.
                    setAnimatorListener(animationListener).
                    setFadeDuration(fadeDurationMs).
                    setTimeout(timeoutMs).
                    setDelay(overlayDelayMs);
            overlayController.attachView(luckyTryView);
        }
        overlayController.setSelection(null);
        return overlayController;
    }

    public final void selectController() {
        // Each round starts without an accepted offer.
        adReady = false;

        final java.util.Random rand = new java.util.Random();
        // nextInt(2) yields 0 or 1 with even chance, so each controller type is picked about half
        // the time.
        final int index = rand.nextInt(2);

        switch (index) {
            case 0:
                interstitialController = getOverlayController();
                break;
            case 1:
                interstitialController = getBannerController();
                break;
            default:
                interstitialController = getOverlayController();
                break;
        }
        // The view gets the chosen controller, whose animation listener then drives the ad loads
        // for the round.
        luckyTryView.setLuckyTry(interstitialController);
    }
}
