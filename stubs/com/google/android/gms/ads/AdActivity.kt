// Stand-in for Google Mobile Ads com.google.android.gms.ads.AdActivity: the activity a full-screen ad shows in.
package com.google.android.gms.ads

import android.app.Activity

class AdActivity : Activity()
