/*
 * Single broadcast receiver that forwards each incoming intent to every receiver in the monitor's
 * registry whose filter has the intent's action.
 */
package app.ads3;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

public final class ScreenReceiverDispatcher extends BroadcastReceiver {
   public final ScreenStateMonitor manager;

   public ScreenReceiverDispatcher(ScreenStateMonitor manager) {
      this.manager = manager;
   }

   @Override
   public final void onReceive(Context context, Intent intent) {
      ScreenStateMonitor monitor = this.manager;
      // Matches are collected first and invoked afterwards, all under the monitor's lock, so the
      // registry cannot change through its synchronized methods during dispatch.
      synchronized(monitor) {
         ArrayList list = new ArrayList<>();
         for (Map.Entry entry : (Set<Map.Entry>)monitor.receivers.entrySet()) {
            if (((IntentFilter)entry.getValue()).hasAction(intent.getAction())) {
               list.add((BroadcastReceiver)entry.getKey());
            }
         }

         int size = list.size();
         for (int i = 0; i < size; i++) {
            ((BroadcastReceiver)list.get(i)).onReceive(context, intent);
         }
      }
   }
}
