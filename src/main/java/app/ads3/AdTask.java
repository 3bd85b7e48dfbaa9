/*
 * Runnable that does one of three jobs, chosen by type code: check a device's in-app creative
 * preview status and show the outcome, fetch a deferred deep link for measurement, or copy a
 * screen tracker's current screen into its previous one. The preview path builds a URL from a
 * remote flag, parses the JSON reply and records status and gct on the preview manager. The deep
 * link path counts attempts in stored preferences and resolves an advertising id from a cache or
 * the platform client. It then checks collection settings and connectivity and hands the request
 * to the measurement scheduler.
 */
package app.ads3;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Pair;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.internal.ads.a10;
import com.google.android.gms.internal.ads.fi;
import com.google.android.gms.internal.ads.vh;
import com.google.android.gms.internal.ads.w11;
import com.google.android.gms.internal.ads.zh;
import com.google.android.gms.internal.measurement.b9_2;
import com.google.android.gms.internal.measurement.c9_2;

import java.net.MalformedURLException;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads2.ServiceRegistry;
import app.core.AppHolder;
import app.measurement.AppMeasurement;
import app.measurement.EventLogger;
import app.measurement.ConfigHolder;
import app.measurement.ConsentType;
import app.measurement.DeepLinkFetcher;
import app.measurement.DeepLinkTask;
import app.measurement.EventProcessor;
import app.measurement.LogHelper;
import app.measurement.Logger;
import app.measurement.PreferenceHost;
import app.measurement.ScreenTracker;
import app.measurement.TaskScheduler;
import app.util.Preconditions;

public final class AdTask implements Runnable {
   public final int type;
   public final Object target;

   public AdTask(int type, Object target) {
      this.type = type;
      this.target = target;
   }

   @Override
   public final void run() {
      int type = this.type;
      switch(type) {
      case 0: {
         PreviewRequest request = (PreviewRequest)this.target;
         request.getClass();
         AppHolder appHolder = AppHolder.instance;
         PreviewManager manager = appHolder.previewManager;
         Context context = request.context;
         String creativeId = request.creativeId;
         String adUnitId = request.adUnitId;
         manager.getClass();
         zh urlFlag = fi.c3;
         ServiceRegistry registry = ServiceRegistry.INSTANCE;
         // The preview manager builds the request URL from a flag value, the creative id and the
         // ad unit id. An empty or null reply is logged as not linked and ends as a load failure
         // below.
         String response = PreviewManager.fetchResponse(context,
               manager.buildUrl(context, (String)registry.thirdService.get(urlFlag), creativeId, adUnitId).toString(),
               adUnitId);
         boolean loaded = false;
         if (!TextUtils.isEmpty(response)) {
            try {
               JSONObject json = new JSONObject(response.trim());
               String gct = json.optString("gct");
               manager.status = json.optString("status");
               vh linkFlag = fi.Z6;
               // Only when this flag is on does the status also update the linked state and the
               // handler's preview id: status 0 or 2 counts as linked and sets the creative id,
               // any other status clears it to an empty string.
               if ((Boolean)registry.thirdService.get(linkFlag)) {
                  boolean linked = "0".equals(manager.status) || "2".equals(manager.status);
                  manager.setLinked(linked);
                  appHolder.serviceProvider.getHandler().setPreviewId(linked ? creativeId : "");
               }

               // gct is assigned inside the manager's lock; loaded becomes true only once parsing
               // and this assignment finish without a JSONException.
               synchronized(manager.lock) {
                  manager.gct = gct;
               }

               loaded = true;
            } catch (JSONException e) {
               a10.error("Fail to get in app preview response json.", e);
            }
         } else {
            a10.info("Not linked for in app preview.");
         }

         // Outcomes: a failed or empty load shows a system error message; status 2 reports no
         // pushed creative; status 1 prompts the user to link; status 0 confirms the link; any
         // other status shows nothing.
         if (!loaded) {
            PreviewManager.showMessage(context, "In-app preview failed to load because of a system error. Please try again later.", true, true);
         } else if ("2".equals(manager.status)) {
            a10.info("Creative is not pushed for this device.");
            PreviewManager.showMessage(context, "There was no creative pushed from DFP to the device.", false, false);
         } else {
            if ("1".equals(manager.status)) {
               a10.info("The app is not linked for creative preview.");
               manager.promptLink(context, creativeId, adUnitId);
            } else if ("0".equals(manager.status)) {
               a10.info("Device is linked for in app preview.");
               PreviewManager.showMessage(context, "The device is successfully linked for creative preview.", false, true);
            }

         }
         return;
      }
      case 1: {
         EventProcessor processor = (EventProcessor)this.target;
         processor.ensureReady();
         AppMeasurement measurement = (AppMeasurement)processor.appMeasurement;
         PreferenceHost prefs = measurement.remoteConfig;
         AppMeasurement.requireCreated(prefs);
         // Once deepLinkRetrieved is set, later runs only log and return.
         if (!prefs.deepLinkRetrieved.getValue()) {
            prefs = measurement.remoteConfig;
            AppMeasurement.requireCreated(prefs);
            long retries = prefs.retryCount.getValue();
            prefs = measurement.remoteConfig;
            AppMeasurement.requireCreated(prefs);
            // The counter is bumped before the limit check, so every attempt counts. Stored values
            // 0 through 4 lead to a fetch; the run that reads 5 stores 6, logs a warning and marks
            // the link retrieved so it is not tried again.
            prefs.retryCount.setValue(1L + retries);
            if (retries >= 5L) {
               Logger logger = measurement.logger;
               AppMeasurement.requireInitialized(logger);
               logger.warnLogger.logMessage("Permanently failed to retrieve Deferred Deep Link. Reached maximum retries.");
               PreferenceHost retrievedPrefs = measurement.remoteConfig;
               AppMeasurement.requireCreated(retrievedPrefs);
               retrievedPrefs.deepLinkRetrieved.setValue(true);
            } else {
               TaskScheduler scheduler = measurement.scheduler;
               AppMeasurement.requireInitialized(scheduler);
               scheduler.ensureReady();
               DeepLinkFetcher fetcher = measurement.fetcher;
               AppMeasurement.requireInitialized(fetcher);
               AppMeasurement.requireInitialized(fetcher);
               String appId = measurement.getAppConfig().getAppId();
               PreferenceHost adidPrefs = measurement.remoteConfig;
               AppMeasurement.requireCreated(adidPrefs);
               adidPrefs.ensureReady();
               ((c9_2)b9_2.INSTANCE.supplier.get()).value();
               AppMeasurement owner = (AppMeasurement)adidPrefs.appMeasurement;
               Pair adidInfo;
               // When the ADID check config is on and ad storage consent is not granted, the id is
               // treated as empty without touching the cache or the platform client.
               if (owner.config.isEnabled((String)null, ConfigHolder.ADID_CHECK) && !adidPrefs.getConsent().isGranted(ConsentType.AD_STORAGE)) {
                  adidInfo = new Pair<>("", Boolean.FALSE);
               } else {
                  owner.clock.getClass();
                  long now = SystemClock.elapsedRealtime();
                  String cachedAdid = adidPrefs.adid;
                  // A cached id is reused until adidExpiresAt, measured on the elapsed-realtime
                  // clock, so wall-clock changes do not affect the expiry.
                  if (cachedAdid != null && now < adidPrefs.adidExpiresAt) {
                     adidInfo = new Pair<>(cachedAdid, adidPrefs.adidLimited);
                  } else {
                     // The expiry is set before the lookup, so a failed lookup is also not retried
                     // until the configured interval passes. For example, with an interval of
                     // 60000 ms at now 1000, the next lookup happens from 61000 onwards.
                     adidPrefs.adidExpiresAt = owner.config.getLong(appId, ConfigHolder.RETRY_INTERVAL) + now;
                     try {
                        AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(owner.context);
                        // The id is reset to empty first, so a null id from the client leaves it
                        // empty rather than stale.
                        adidPrefs.adid = "";
                        String id = info.getId();
                        if (id != null) {
                           adidPrefs.adid = id;
                        }
                        adidPrefs.adidLimited = info.isLimitAdTrackingEnabled();
                     } catch (Exception e) {
                        Logger ownerLogger = owner.logger;
                        AppMeasurement.requireInitialized(ownerLogger);
                        ownerLogger.debugLogger.logValue(e, "Unable to get advertising id");
                        adidPrefs.adid = "";
                     }
                     adidInfo = new Pair<>(adidPrefs.adid, adidPrefs.adidLimited);
                  }
               }

               Boolean adidCollection = measurement.config.getBooleanOrNull("google_analytics_adid_collection_enabled");
               // Collection counts as enabled when the setting is absent or true; only an explicit
               // false turns it off.
               boolean collectionEnabled = adidCollection == null || adidCollection.booleanValue();
               Logger logger = measurement.logger;
               String message;
               LogHelper channel;
               // A fetch needs collection enabled, limit ad tracking off and a non-empty id;
               // otherwise the run logs at debug level and skips.
               if (collectionEnabled && !(Boolean)adidInfo.second && !TextUtils.isEmpty((CharSequence)adidInfo.first)) {
                  AppMeasurement.requireInitialized(fetcher);
                  fetcher.markStarted();
                  AppMeasurement fetcherOwner = (AppMeasurement)fetcher.appMeasurement;
                  ConnectivityManager connectivity = (ConnectivityManager)fetcherOwner.context.getSystemService("connectivity");
                  NetworkInfo network;
                  // A missing connectivity service, or a SecurityException when querying the
                  // active network, is treated as no network, which logs a warning and skips.
                  if (connectivity != null) {
                     try {
                        network = connectivity.getActiveNetworkInfo();
                     } catch (SecurityException e) {
                        network = null;
                     }
                  } else {
                     network = null;
                  }

                  if (network != null && network.isConnected()) {
                     EventLogger appUtils = measurement.appUtils;
                     AppMeasurement.requireCreated(appUtils);
                     ((AppMeasurement)measurement.getAppConfig().appMeasurement).config.refresh();
                     String adid = (String)adidInfo.first;
                     // The retry parameter is the stored counter minus one, which after the
                     // increment above is the number of earlier attempts, e.g. 0 on the first
                     // fetch.
                     long retry = adidPrefs.retryCount.getValue() + -1L;
                     AppMeasurement utilsOwner = (AppMeasurement)appUtils.appMeasurement;
                     URL url;
                     try {
                        // A failure in these checks, or a malformed URL, is caught below, logged
                        // as an error and leaves url null, so no task is scheduled.
                        Preconditions.checkNotEmpty(adid);
                        Preconditions.checkNotEmpty(appId);
                        String link = String.format("https://www.googleadservices.com/pagead/conversion/app/deeplink?id_type=adid&sdk_version=%s&rdid=%s&bundleid=%s&retry=%s", String.format("v%s.%s", Long.valueOf(79000L), Integer.valueOf(appUtils.getSdkVersion())), adid, appId, Long.valueOf(retry));
                        // When the app id equals the debug.deferred.deeplink config value, a test
                        // marker is appended to the query.
                        if (appId.equals(utilsOwner.config.getString("debug.deferred.deeplink"))) {
                           link = link.concat("&ddl_test=1");
                        }

                        url = new URL(link);
                     } catch (MalformedURLException | IllegalArgumentException e) {
                        Logger utilsLogger = utilsOwner.logger;
                        AppMeasurement.requireInitialized(utilsLogger);
                        utilsLogger.errorLogger.logValue(e.getMessage(), "Failed to create BOW URL for Deferred Deep Link. exception");
                        url = null;
                     }

                     if (url != null) {
                        AppMeasurement.requireInitialized(fetcher);
                        w11 callback = new w11(measurement);
                        fetcher.ensureReady();
                        fetcher.markStarted();
                        TaskScheduler fetcherScheduler = fetcherOwner.scheduler;
                        AppMeasurement.requireInitialized(fetcherScheduler);
                        // The request itself runs later on the scheduler through DeepLinkTask,
                        // with a callback built from this measurement instance.
                        fetcherScheduler.schedule(new DeepLinkTask(fetcher, appId, url, callback));
                     }
                     return;
                  }

                  AppMeasurement.requireInitialized(logger);
                  message = "Network is not available for Deferred Deep Link request. Skipping";
                  channel = logger.warnLogger;
               } else {
                  AppMeasurement.requireInitialized(logger);
                  message = "ADID unavailable to retrieve Deferred Deep Link. Skipping";
                  channel = logger.debugLogger;
               }

               channel.logMessage(message);
            }
         } else {
            Logger logger = measurement.logger;
            AppMeasurement.requireInitialized(logger);
            logger.debugLogger.logMessage("Deferred Deep Link already retrieved. Not fetching again.");
         }
         return;
      }
      default: {
         ScreenTracker tracker = (ScreenTracker)this.target;
         // The tracker's current screen becomes its previous one; the current screen itself is
         // left unchanged.
         tracker.previousScreen = tracker.currentScreen;
         return;
      }
      }
   }
}
