package api

import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST
import top.zenrazo.proxy.entity.Result
import top.zenrazo.proxy.entity.VNode

/**
 * The backend calls. Each posts a JSON body and answers with the {status, data} envelope.
 */
interface ApiService {

    /**
     * As suspend functions these return the decoded body, and they throw on a non-2xx status or a
     * network failure.
     */
    @POST("vps")
    suspend fun getVps(@Body body: RequestBody): Result<List<VNode>>

    @POST("con")
    suspend fun postCon(@Body body: RequestBody): Result<Any?>

    @POST("ads")
    suspend fun postAds(@Body body: RequestBody): Result<String>
}
