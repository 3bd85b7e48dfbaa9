// Stand-in for Google Mobile Ads com.google.android.gms.ads.rewarded.RewardItem: what a rewarded ad grants.
package com.google.android.gms.ads.rewarded

class RewardItem(val type: String, val amount: Int)
