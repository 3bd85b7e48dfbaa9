/*
 * Holds one process-wide request queue, built on the first construction, and enqueues requests on
 * it. The constructor picks the cache and network stack from a remote flag. performRequest wraps
 * the call in a future and a listener, optionally logs it, and returns the future.
 */
package app.ads3;

import android.content.Context;

import app.ads2.ServiceRegistry;

import com.google.android.gms.internal.ads.a10;
import com.google.android.gms.internal.ads.DiskBasedCache;
import com.google.android.gms.internal.ads.cz;
import com.google.android.gms.internal.ads.fi;
import com.google.android.gms.internal.ads.RequestQueue;
import com.google.android.gms.internal.ads.AuthFailureError;
import com.google.android.gms.internal.ads.vh;
import com.google.android.gms.internal.ads.HurlStack;
import com.google.android.gms.internal.ads.x00;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public final class RequestManager {

   public static RequestQueue queue;
   public static final Object lock = new Object();

   public RequestManager(Context context) {
      Context appContext;
      // The application context is preferred, so the static queue does not hold the caller's
      // context; the given one is used only when none is available.
      if (context.getApplicationContext() != null) {
         appContext = context.getApplicationContext();
      } else {
         appContext = context;
      }

      // Guarded by the shared lock, the queue is created at most once; later instances reuse it
      // and ignore their own context.
      synchronized(lock) {
         if (queue == null) {
            fi.initialize(appContext);
            vh volleyCacheFlag = fi.O2;
            RequestQueue newQueue;
            // With the flag on, the queue uses a NetworkStack and an admob_volley directory under
            // the app cache; otherwise it uses a HurlStack with a cache dir supplier.
            if ((Boolean)ServiceRegistry.INSTANCE.thirdService.get(volleyCacheFlag)) {
               NetworkStack stack = new NetworkStack(appContext);
               File cacheDir = new File(appContext.getCacheDir(), "admob_volley");
               newQueue = new RequestQueue(new DiskBasedCache(cacheDir), stack);
               newQueue.start();
            } else {
               HurlStack stack = new HurlStack();
               Context applicationContext = appContext.getApplicationContext();
               com.google.android.gms.internal.ads.CacheDirSupplier cacheDirSupplier = new com.google.android.gms.internal.ads.CacheDirSupplier(applicationContext);
               newQueue = new RequestQueue(new DiskBasedCache(cacheDirSupplier), stack);
               newQueue.start();
            }
            queue = newQueue;
         }
      }
   }

   /**
    * queue is assigned only by the constructor, so a RequestManager must exist before this is
    * called.
    */
   public static ResponseFuture performRequest(int method, String url, HashMap headers, byte[] body) {
      ResponseFuture future = new ResponseFuture();
      ResponseListener listener = new ResponseListener(url, future);
      x00 log = new x00();
      RequestTask task = new RequestTask(method, url, future, listener, body, headers, log);
      if (x00.isEnabled()) {
         Map requestHeaders;
         try {
            requestHeaders = task.getHeaders();
            if (body == null) {
               body = null;
            }
         } catch (AuthFailureError e) {
            a10.warn(e.getMessage());
            queue.add(task);
            return future;
         }

         if (x00.isEnabled()) {
            log.log("onNetworkRequest", new cz(url, "GET", requestHeaders, body));
         }
      }

      queue.add(task);
      return future;
   }
}
