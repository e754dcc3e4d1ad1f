/*
 * Interstitial content that shows an offerwall page in a WebView. onCreateView reads the options
 * and source from the arguments and picks a config url. It starts a url prefetch on the background
 * executor, builds the WebView with a JavaScript bridge, and lays a centered loading panel over
 * it. The page loads once the lazily computed data is ready: at once, or after OfferwallLoadTask
 * computes it. The started flag keeps onCreateView from running the loader twice. encodeSignedData
 * separately packs a signed message into a gzipped, Base64 "data=" parameter.
 */
package app.ads;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.zip.GZIPOutputStream;

import app.core.AppBrainPrefs;
import app.core.ApplyRunnable;
import app.core.BackgroundTask;
import app.core.Density;
import app.core.DeviceInfo;
import app.core.ErrorLogger;
import app.core.LazyValue;
import app.core.MainThread;
import app.core.PlatformCompat;
import app.core.ValueStore;
import app.core.WebViewFactory;
import com.appbrain.g.r0_2;
import proto.SignedData;
import proto.SignedDataBuilder;
import signing.Signer;
import signing.SignerConfig;

public final class OfferwallAd extends InterstitialContent {

  /**
   * Signs the given data with a SHA-1 checksum and returns it gzipped and Base64-encoded as a
   * "data=" query parameter.
   */
  public static String encodeSignedData(SignedDataBuilder signedData) {
    SIGNER.getClass();
    // A message already carrying a signature and marked as signed is rejected, so the signature is
    // never applied twice.
    if (signedData.hasSignature() && signedData.isSigned()) {
      throw new IllegalArgumentException("Already signed");
    }
    // The digest covers the message as built before the signature field is set.
    byte[] unsignedBytes = ((SignedData) signedData.build()).toByteArray();
    MessageDigest digest;
    try {
      digest = MessageDigest.getInstance("SHA-1");
    } catch (NoSuchAlgorithmException e) {
      throw new RuntimeException(e);
    }
    digest.update(unsignedBytes);
    // Only the first 8 of the 20 SHA-1 digest bytes are kept, read as a big-endian long.
    signedData.setSignature(ByteBuffer.wrap(digest.digest()).getLong());
    signedData.markSigned();
    byte[] signedDataBytes = ((SignedData) signedData.build()).toByteArray();
    ByteArrayOutputStream compressed = new ByteArrayOutputStream();
    try {
      // Closing the gzip stream writes its trailer. If compression throws, the error is swallowed
      // and whatever bytes were already written get encoded.
      OutputStream out = new GZIPOutputStream(compressed);
      out.write(signedDataBytes);
      out.flush();
      out.close();
    } catch (Exception e) {
      // Ignored.
    }
    byte[] compressedData = compressed.toByteArray();
    // URL_SAFE with no padding and no line wrapping lets the result go straight into a query
    // string.
    return "data=" + Base64.encodeToString(compressedData, Base64.URL_SAFE | Base64.NO_PADDING
        | Base64.NO_WRAP);
  }

  public static final Signer SIGNER = new Signer(new SignerConfig());
  /**
   * Sources for which keepsBackStack returns true.
   */
  public static final Set BACK_KEEP_SOURCES = Collections.unmodifiableSet(new HashSet(
      Arrays.asList(r0_2.SKIPPED_INTERSTITIAL,
        r0_2.DIRECT,
        r0_2.USER_COMEBACK_INTERSTITIAL_EVENT,
        r0_2.ACTIVITY_STARTED_INTERSTITIAL_EVENT)));

  /**
   * Set once onCreateView has run the url loader directly, so its second check does not run it
   * again.
   */
  public boolean started = false;
  public com.appbrain.a.s_2 adBridge;
  public LinearLayout loadingContainer;
  public com.appbrain.a.w5 options;
  public r0_2 source;
  public String url;
  public Bundle arguments;
  /**
   * Computes the offerwall data once through OfferwallDataSupplier; its computed flag tells
   * whether the data is ready yet.
   */
  public final LazyValue loader = new LazyValue(new OfferwallDataSupplier(this));
  public final DispatchBuilderAdapter protoHelper;
  public WebView webView;
  /**
   * recordTimestamp appends to this list only when it is non-null.
   */
  public final ArrayList timestamps = null;

  public OfferwallAd(AdHost host) {
    super(host);
    Math.random();
    Double.parseDouble(
        AppBrainPrefs.instance.externalPrefs.value().getString("log_offerwall_chance", "0.0"));

    boolean enableDebugLogging = ThreadLocalHolder.ready;

    protoHelper = new DispatchBuilderAdapter(null);
    recordTimestamp();
  }

  @Override
  public final String getName() {
    return "offerwall";
  }

  @Override
  public final View onCreateView(Bundle args, Bundle savedInstanceState) {
    recordTimestamp();
    arguments = args;
    // Without serialized options under "intlop", a warning is logged and no view is built.
    options = (com.appbrain.a.w5) args.getSerializable("intlop");
    if (options == null) {
      ErrorLogger.logWarning("", new IllegalStateException(
          "Can't show offerwall without options"));
      return null;
    }
    // The "src" int maps to a source, with -1 when it is absent. NO_PLAY_STORE selects a different
    // config url and, further down, turns off tracking in the bridge.
    source = r0_2.a(args.getInt("src", -1));
    if (source == r0_2.NO_PLAY_STORE) {
      url = ServerUrls.noPlayConfig.toString();
    } else {
      url = ServerUrls.offerwallConfig.toString();
    }

    UrlPrefetchTask prefetch = new UrlPrefetchTask(this);
    // The prefetch runs on the background executor while the rest of the view is being set up.
    BackgroundTask.executor.execute(prefetch);

    recordTimestamp();

    webView = WebViewFactory.create(context);
    // If no WebView can be created, null is returned and the bridge and layout are never built.
    if (webView == null) {
      return null;
    }
    recordTimestamp();

    // The bridge is exposed to page scripts below under the name adApi.
    adBridge = new com.appbrain.a.s_2(host.getActivity(), true, new JavaScriptBridge(this),
        options.e);
    if (source == r0_2.NO_PLAY_STORE) {
      adBridge.setNoTracking();
    }

    recordTimestamp();

    AdSettings settings = AdSettings.instance;
    settings.getClass();
    ValueStore store = AppBrainPrefs.instance.sdkPrefs.getPrefs();

    // The WebView cache is cleared when more than 3 days (259200000 ms) have passed since
    // last_cache_clear, and the new time is then stored. If last is 0 or lies in the future,
    // nothing is cleared but now is stored. If last is under 3 days old, now is reset to last so
    // nothing is written. Example: 1 day ago keeps the old value; 4 days ago clears the cache and
    // stores the current time.
    long now = System.currentTimeMillis();
    long last = store.getLong("last_cache_clear", 0);
    if (last != 0 && now >= last) {
      if (now > last + 3 * 24 * 3600 * 1000L) {
        // Clear the cache every 3 days.
        webView.clearCache(true);
      } else {
        now = last;
      }
    }
    if (now != last) {
      // The value goes into pendingValues under the store's lock and the edit count is raised.
      // Only a caller that flips commitScheduled from false to true posts an ApplyRunnable, 100 ms
      // later.
      synchronized (store) {
        store.pendingValues.put("last_cache_clear", now);
      }
      store.pendingEdits.incrementAndGet();
      if (store.commitScheduled.compareAndSet(false, true)) {
        ApplyRunnable apply = new ApplyRunnable(store);
        MainThread.mainHandler.postDelayed(apply, 100L);
      }
    }

    // Shared WebView configuration is applied first, then the offerwall-specific settings on top
    // of it.
    WebViewFactory.configure(webView);
    WebSettings webSettings = webView.getSettings();
    webSettings.setSupportZoom(false);
    webSettings.setSavePassword(false);
    webSettings.setSaveFormData(false);
    webSettings.setBlockNetworkImage(false);
    webSettings.setLoadsImagesAutomatically(true);
    webSettings.setDefaultTextEncodingName("UTF-8");

    webView.addJavascriptInterface(adBridge, "adApi");

    webView.setWebChromeClient(new WebChromeHandler(this));
    webView.setBackgroundColor(Color.TRANSPARENT);
    webView.setWebViewClient(new OfferwallWebViewClient(this));
    webView.setVerticalScrollBarEnabled(true);
    webView.setHorizontalScrollBarEnabled(false);
    recordTimestamp();

    loadingContainer = new LinearLayout(context);
    recordTimestamp();

    // Load right away if the data is already there.
    if (!started) {
      DelayedUrlLoader delayedUrlLoader = new DelayedUrlLoader(this);
      if (loader.computed) {
        delayedUrlLoader.run();
        started = true;
      }
    }
    recordTimestamp();
    LinearLayout loading = loadingContainer;
    // Density.roundScaled(16) serves as the padding, the corner radius and the gap between the
    // spinner and the text.
    int margin = Density.roundScaled(16.0F);
    GradientDrawable background = new GradientDrawable();
    background.setColor(0x88000000);
    background.setCornerRadius(margin);
    ProgressBar progressBar = new ProgressBar(context);
    progressBar.setIndeterminate(true);
    progressBar.setIndeterminateTintList(ColorStateList.valueOf(0xffcccccc));
    TextView message = new TextView(context);
    message.setText(TextLocalizer.translate(DeviceInfo.get().language, 25));
    message.setTextColor(0xffcccccc);
    message.setPadding(0, margin, 0, 0);
    loading.setOrientation(LinearLayout.VERTICAL);
    loading.setGravity(Gravity.CENTER_HORIZONTAL);
    PlatformCompat.current().setBackground(loading, background);
    loading.setPadding(margin, margin, margin, margin);
    loading.addView(progressBar, ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT);
    loading.addView(message, ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT);
    recordTimestamp();
    // The WebView fills the layout, and the loading panel sits centered on top of it.
    RelativeLayout layout = new RelativeLayout(webView.getContext());
    layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT));

    layout.addView(webView, ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT);
    if (loading != null) {
      RelativeLayout.LayoutParams loadingParams = new RelativeLayout.LayoutParams(
          RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
      loadingParams.addRule(RelativeLayout.CENTER_IN_PARENT);
      layout.addView(loading, loadingParams);
    }
    // Load now if the data is ready, else once the background task has finished.
    if (!started) {
      // Second check: if the data is still not computed, OfferwallLoadTask computes it in the
      // background and then runs this loader.
      DelayedUrlLoader delayedUrlLoader = new DelayedUrlLoader(this);
      if (loader.computed) {
        delayedUrlLoader.run();
        started = true;
      } else {
        new OfferwallLoadTask(this, delayedUrlLoader).execute();
      }
    }
    recordTimestamp();
    return layout;
  }

  @Override
  public final boolean onBackPressed() {
    // Back steps through the WebView's history first; returning false lets the host handle the
    // key.
    if (webView.canGoBack()) {
      webView.goBack();
      return true;
    }
    return false;
  }

  @Override
  public final void onPause() {
    // JavaScript is switched off while paused and back on in onResume.
    webView.getSettings().setJavaScriptEnabled(false);
  }

  @Override
  public final void onResume() {
    webView.getSettings().setJavaScriptEnabled(true);
    PlatformCompat.current().onResume(webView);
  }

  @Override
  public final void onDestroy() {
    // The WebView is paused, and the bridge's a() is called only if the bridge was created.
    PlatformCompat.current().onPause(webView);
    com.appbrain.a.s_2 bridge = adBridge;
    if (bridge != null) {
      bridge.a();
    }
  }

  @Override
  public final boolean keepsBackStack() {
    // Returns false while source is still null, before onCreateView has set it.
    return BACK_KEEP_SOURCES.contains(source);
  }

  public final void recordTimestamp() {
    ArrayList list = timestamps;
    if (list != null) {
      list.add(SystemClock.elapsedRealtime());
    }
  }
}
