/*
 * Registers one shared receiver for screen on, screen off and user present broadcasts. It keeps a
 * weak map from receivers to their filters, which the dispatcher reads to forward matching
 * broadcasts. register runs only once; unregister either drops a receiver from the map or
 * unregisters it from the context, depending on a flag read at registration.
 */
package app.ads3;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;

import com.google.android.gms.internal.ads.fi;
import com.google.android.gms.internal.ads.vh;

import java.util.WeakHashMap;

import app.ads2.ServiceRegistry;

public final class ScreenStateMonitor {

   public Context context;
   public boolean registered = false;
   /**
    * Keys are held weakly, so a receiver that becomes unreachable drops out of dispatch without an
    * explicit unregister.
    */
   public final WeakHashMap receivers = new WeakHashMap<>();
   public final ScreenReceiverDispatcher receiver;
   public boolean useWeakRegistry;

   public ScreenStateMonitor() {
      this.receiver = new ScreenReceiverDispatcher(this);
   }

   @SuppressLint("UnprotectedReceiver")
   public final synchronized void register(Context context) {
      if (registered) {
         return;
      }
      if ((this.context = context.getApplicationContext()) == null) {
         this.context = context;
      }
      fi.initialize(this.context);
      vh weakRegistryFlag = fi.o2;
      ServiceRegistry registry = ServiceRegistry.INSTANCE;
      this.useWeakRegistry = (Boolean)registry.thirdService.get(weakRegistryFlag);
      IntentFilter filter = new IntentFilter();
      filter.addAction("android.intent.action.SCREEN_ON");
      filter.addAction("android.intent.action.SCREEN_OFF");
      filter.addAction("android.intent.action.USER_PRESENT");
      vh receiverFlag = fi.c8;
      // The exported-registration helper is used only when its flag is on and the device runs API
      // 33 or newer; otherwise plain registerReceiver is used.
      if ((Boolean)registry.thirdService.get(receiverFlag) && Build.VERSION.SDK_INT >= 33) {
         androidx.appcompat.widget.ReceiverCompat.registerExported(this.context, receiver, filter);
      } else {
         this.context.registerReceiver(receiver, filter);
      }
      registered = true;
   }

   public final synchronized void unregister(Context context, BroadcastReceiver receiver) {
      if (useWeakRegistry) {
         receivers.remove(receiver);
         return;
      }
      context.unregisterReceiver(receiver);
   }

}
