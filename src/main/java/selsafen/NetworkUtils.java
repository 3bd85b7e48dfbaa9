/*
 * Reports whether the active network is metered, through ConnectivityManager.
 */
package selsafen;

import android.net.ConnectivityManager;

public final class NetworkUtils {
  public static boolean isMetered(ConnectivityManager cm) {
    return cm.isActiveNetworkMetered();
  }
}
