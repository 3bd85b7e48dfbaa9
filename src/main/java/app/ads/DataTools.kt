/*
 * Sends ad revenue records and other app requests to the backend as JSON, and keeps ad records
 * that could not be sent in the "no_upload_ad" preference so they go out with the next upload.
 * buildPostAds takes any stored batch out of that preference, merges it with the new values and
 * serializes a PostAds with device id, package, version, SDK level and country code. postAdValue
 * posts that string on a coroutine and tries once more on an exception. After a second failure it
 * writes the values back, merged with whatever was stored meanwhile. Both methods touch the
 * preference only while holding the DataTools class lock.
 */
package app.ads

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import analytics.AnalyticsFactory
import api.ApiClient
import kotlinx.coroutines.launch
import tracking.AnalyticsLogger
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import common.AnalyticsHolder
import tools.GsonTools
import app.proxy.ping.PreferenceStore
import java.text.SimpleDateFormat
import java.util.Date
import top.zenrazo.proxy.MyApp
import top.zenrazo.proxy.entity.AdValues
import top.zenrazo.proxy.entity.PostAds
import top.zenrazo.proxy.entity.Times
import top.zenrazo.proxy.entity.VNode
import top.zenrazo.proxy.entity.VpT

object DataTools {

    /**
     * adKind labels every analytics event from this call: "<kind> star" at once, then "<kind>
     * success" or "<kind> failed"; data should come from buildPostAds, since the failure path may
     * parse it back into a PostAds.
     */
    fun postAdValue(data: String, adValues: ArrayList<AdValues>, adKind: String) {
        val eventValue = "$adKind star"
        // Creates the shared analytics object on first use; if the factory returns null, the event
        // is skipped rather than logged.
        if (AnalyticsHolder.analytics == null) {
            // 初始化firebaseAnalytics
            AnalyticsHolder.analytics =
                AnalyticsFactory.create()
        }
        val analytics = AnalyticsHolder.analytics
        if (analytics != null) {
            AnalyticsLogger.logEvent("value", eventValue, analytics, "POST_AD_VALUE")
        }

        // 使用协程来执行请求
        MyApp.analyticsHolder.launch {
            try {
                val reply = postAds(data)
                if (reply == "success") {
                    val eventValue = "$adKind success"
                    if (AnalyticsHolder.analytics == null) {
                        // 初始化firebaseAnalytics
                        AnalyticsHolder.analytics =
                            AnalyticsFactory.create()
                    }
                    val analytics = AnalyticsHolder.analytics
                    if (analytics != null) {
                        val bundle = Bundle()
                        bundle.putString("value", eventValue)
                        analytics.logEvent("POST_AD_VALUE", bundle)
                    }
                }
            } catch (e: Exception) {
                // An exception from the first attempt triggers exactly one more post of the same
                // payload, and success there is logged the same way.
                try {
                    val reply = postAds(data)
                    if (reply == "success") {
                        val eventValue = "$adKind success"
                        if (AnalyticsHolder.analytics == null) {
                            // 初始化firebaseAnalytics
                            AnalyticsHolder.analytics =
                                AnalyticsFactory.create()
                        }
                        val analytics = AnalyticsHolder.analytics
                        if (analytics != null) {
                            val bundle = Bundle()
                            bundle.putString("value", eventValue)
                            analytics.logEvent("POST_AD_VALUE", bundle)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    // 记录网络请求失败的情况
                    val eventValue = "$adKind failed"
                    AnalyticsHolder.logEvent("POST_AD_VALUE", eventValue)
                    // The app version falls back to "1.0" when the package lookup fails, and it is
                    // sent together with the retry's exception message, or "default error", as a
                    // separate error event.
                    val context = MyApp.instance
                    var appVersion: String
                    try {
                        appVersion = context.packageManager.getPackageInfo(
                            context.packageName,
                            0
                        ).versionName
                    } catch (notFound: PackageManager.NameNotFoundException) {
                        notFound.printStackTrace()
                        appVersion = "1.0"
                    }
                    AnalyticsHolder.logEvent(
                        "POST_AD_VALUE_ERROR",
                        "version:" + appVersion + " ad error by ${e.message ?: "default error"}"
                    )
                    // 上传失败时把待上传的数据保存起来，下次再合并上传
                    synchronized(DataTools::class) {
                        // This read happens under the class lock, so a concurrent buildPostAds
                        // cannot clear the key between this read and the write below; a null or
                        // empty value means nothing is pending.
                        val pendingJson = PreferenceStore.prefs.getString("no_upload_ad", "")
                        // The already-built payload in data holds any batch buildPostAds took
                        // earlier; with nothing pending it is stored as is.
                        if(!pendingJson.isNullOrEmpty()){
                            val type = object : GsonTools.TypeHolder<PostAds>() {}.type
                            val fromJson: PostAds? =
                                GsonTools.gson.adapter<PostAds>(type).fromJson(pendingJson)
                            // Example: data holds 1 new and 2 taken values while 4 more were
                            // stored meanwhile, so the stored payload becomes these 3 plus the 4,
                            // giving 7.
                            val values = ArrayList(GsonTools.gson.adapter<PostAds>(type).fromJson(data)!!.data)
                            if(fromJson != null){
                                // The stored values join the payload's values, so the rebuilt
                                // payload holds the new, the taken and the pending values.
                                values.addAll(fromJson.data);
                            }
                            // Header fields are read fresh here rather than reused from data, so
                            // the rebuilt payload carries the current id and country code; the
                            // country defaults to "CN" when unset.
                            val id = PreferenceStore.prefs.getString("app_phone_id", "")
                            val packname = MyApp.instance.packageName
                            var versionName: String
                            try {
                                versionName =
                                    MyApp.instance.packageManager.getPackageInfo(
                                        MyApp.instance.packageName,
                                        0
                                    ).versionName
                            } catch (e: PackageManager.NameNotFoundException) {
                                e.printStackTrace()
                                versionName = "1.0"
                            }
                            val sdkVersion = Build.VERSION.SDK_INT.toString()
                            val countryCode = PreferenceStore.prefs.getString("app_country_code", "CN")
                            val postAds = PostAds(id, packname, versionName, sdkVersion, countryCode, values)
                            PreferenceStore.putString("no_upload_ad", GsonTools.gson.adapter(
                                PostAds::class.java).toJson(postAds))
                        }else{
                            PreferenceStore.putString("no_upload_ad", data);
                        }
                    }
                }
                // Prints the first attempt's exception once the retry path has finished, whatever
                // its outcome.
                e.printStackTrace()
            }
        }
    }

    /**
     * Copies adValues so the caller's list stays unchanged, then drains the stored batch. Example:
     * 1 new value with 2 pending gives a payload of 3 values and leaves "no_upload_ad" empty.
     */
    fun buildPostAds(app: MyApp, adValues: ArrayList<AdValues>) : String{
        var array = ArrayList<AdValues>()
        array.addAll(adValues)
        synchronized(DataTools::class) {
            val pendingJson = PreferenceStore.prefs.getString("no_upload_ad", "")
            if(!pendingJson.isNullOrEmpty()){
                // The key is cleared before parsing, so the taken values now live only in the
                // returned string until postAdValue writes them back after a failed upload.
                PreferenceStore.putString("no_upload_ad", "");
                val type = object : GsonTools.TypeHolder<PostAds>() {}.type
                val fromJson: PostAds? =
                    GsonTools.gson.adapter<PostAds>(type).fromJson(pendingJson)
                if(fromJson != null){
                    array.addAll(fromJson.data);
                }
            }
        }
        // The id comes from the "app_phone_id" preference and is empty when unset; the version
        // falls back to "1.0" if the package lookup fails.
        val id = PreferenceStore.prefs.getString("app_phone_id", "")
        val packname = app.packageName
        var versionName: String
        try {
            versionName =
                app.packageManager.getPackageInfo(
                    app.packageName,
                    0
                ).versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            versionName = "1.0"
        }
        val sdkVersion = Build.VERSION.SDK_INT.toString()
        val countryCode = PreferenceStore.prefs.getString("app_country_code", "CN")
        val postAds = PostAds(id, packname, versionName, sdkVersion, countryCode, array)
        return GsonTools.gson.adapter(
            PostAds::class.java).toJson(postAds)
    }

    /**
     * Posts data unchanged as UTF-8 JSON and returns the unwrapped response data, leaving its type
     * to the caller.
     */
    suspend fun postCon(data: String): Any? {
        val requestBody = data.toRequestBody("application/json;charset=utf-8".toMediaType())
        return ApiClient.service.postCon(
            requestBody).getData()
    }

        /**
         * Builds a VpT request with the same header fields as the ad payload plus the current
         * local time, posts it as JSON and returns the node list unwrapped from the response.
         */
        suspend fun getVps(context: Context): List<VNode> {

            val id = PreferenceStore.prefs.getString("app_phone_id", "")
            val packname = context.getPackageName()
            var versionName: String
            try {
                versionName = context.getPackageManager().getPackageInfo(
                    context.getPackageName(),
                    0
                ).versionName
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
                versionName = "1.0"
            }
            val sdkVersion = Build.VERSION.SDK_INT.toString()
            val countryCode = PreferenceStore.prefs.getString("app_country_code", "CN")
            // The time is formatted in the device's default time zone and locale, to the second.
            val timeStr: String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())
            val appRequestInfo =
                VpT(id, packname, versionName, sdkVersion, countryCode, Times(timeStr))
            val json: String = GsonTools.gson.adapter(VpT::class.java).toJson(appRequestInfo)

            val requestBody = json.toRequestBody("application/json;charset=utf-8".toMediaType())

            return ApiClient.service.getVps(
                requestBody
            ).getData()
        }

        /**
         * Returns the unwrapped reply that postAdValue compares with "success"; an exception
         * thrown here sends postAdValue down its retry and storing path.
         */
        suspend fun postAds(data: String): String {

            val requestBody = data.toRequestBody("application/json;charset=utf-8".toMediaType())

            return ApiClient.service.postAds(
                requestBody
            ).getData()
        }

}
