/*
 * Shared click listener whose kind code picks the target. Kind 0 opens the server chooser from the
 * home screen, kind 1 dismisses a timer dialog, and any other value sets an ad star view's
 * progress to 3. For kind 0, nothing opens while a connection is in progress. Otherwise an
 * interstitial comes first only when the remote ad-control flag is true: an already loaded ad is
 * shown directly, or else one is loaded behind a loading dialog.
 */
package app.handlers

import ads.RewAdsManager
import android.content.Intent
import android.view.View
import android.widget.Toast
import app.dialog.ConnectTimerDialog
import top.zenrazo.proxy.HomeActivity
import top.zenrazo.proxy.ui.ChooseVActivity
import top.zenrazo.proxy.view.AdStarView

// kind selects which target this shared listener acts on
class ChooseServerClickListener(val kind: Int, val target: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val activity = target as HomeActivity
                // While connecting, the click only shows a toast and nothing is launched.
                if (activity.connecting) {
                    Toast.makeText(
                        activity,
                        "VPN connecting, Please try it later!",
                        Toast.LENGTH_SHORT
                    ).show()
                } else if (RewAdsManager.hasLoadedAd(
                        "vpn_normal_sence"
                    )
                ) {
                    // If adControl or lava_ad_ctrl is null, the comparison with true is false, so
                    // the chooser is launched directly.
                    if (RewAdsManager.adControl?.lava_ad_ctrl

                                ?.action_server_inter_ad == true
                    ) {
                        // On this path the chooser is not launched here; it is reached only
                        // through the action passed to the ad call.
                        RewAdsManager.showNormalInterAds(
                            activity,
                            "vpn_normal_sence",
                            "action_server_inter_ad",
                            OpenChooseVActivityAction(activity)
                        )
                    } else {
                        activity.extraLauncher.launch(
                            Intent(
                                activity,
                                ChooseVActivity::class.java
                            )
                        )
                    }
                } else if (RewAdsManager.adControl?.lava_ad_ctrl

                            ?.action_server_inter_ad == true
                ) {
                    // No ad is loaded yet but the flag is on, so an ad is loaded behind a dialog;
                    // the chooser is reached only through the action passed in.
                    activity.loadAdWithDialog(
                        "Loading...",
                        -1,
                        OpenChooseVPageAction(activity)
                    )
                } else {
                    // The flag is off or missing and no ad is loaded, so the chooser opens with no
                    // ad at all.
                    activity.extraLauncher.launch(
                        Intent(
                            activity,
                            ChooseVActivity::class.java
                        )
                    )
                }
            }

            1 -> {
                val dialog = target as ConnectTimerDialog
                dialog.dismiss()
            }

            else -> {
                val adStarView = target as AdStarView
                adStarView.setProgress(3)
            }
        }
    }
}
