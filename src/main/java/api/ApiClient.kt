package api

import common.JsonHelper
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Retrofit clients for the backend and the IP lookup. The base URLs are settings: the system
 * properties "api.base.url" and "api.ip.url" set them at start, and a test may assign them.
 * A service is built again when its base URL has changed.
 */
object ApiClient {

    @JvmStatic
    var baseUrl: String = System.getProperty("api.base.url", "http://127.0.0.1:8808/")

    @JvmStatic
    var ipBaseUrl: String = System.getProperty("api.ip.url", "http://127.0.0.1:8808/")

    /**
     * A single OkHttpClient is shared by both services, so they share its connection pool.
     */
    private val client: OkHttpClient by lazy { OkHttpClient.Builder().build() }

    private var serviceUrl: String? = null
    private var apiService: ApiService? = null
    private var ipServiceUrl: String? = null
    private var ipApiService: IpService? = null

    val service: ApiService
        /**
         * Synchronized so the rebuild and the stored URL change together. The URL is read once, so
         * the check and the build use the same value.
         */
        @Synchronized get() {
            val url = baseUrl
            if (apiService == null || serviceUrl != url) {
                apiService = retrofit(url).create(ApiService::class.java)
                serviceUrl = url
            }
            return apiService!!
        }

    val ipService: IpService
        @Synchronized get() {
            val url = ipBaseUrl
            if (ipApiService == null || ipServiceUrl != url) {
                ipApiService = retrofit(url).create(IpService::class.java)
                ipServiceUrl = url
            }
            return ipApiService!!
        }

    /**
     * Retrofit rejects a base URL that does not end in '/'.
     */
    private fun retrofit(url: String): Retrofit = Retrofit.Builder()
        .baseUrl(url)
        .client(client)
        .addConverterFactory(MoshiConverterFactory.create(JsonHelper.moshi))
        .build()
}
