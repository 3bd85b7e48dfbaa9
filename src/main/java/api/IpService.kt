package api

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import top.zenrazo.proxy.entity.IpApiCom

/**
 * IP lookup in the ip-api.com format: an empty query looks up the caller's own address.
 */
interface IpService {

    /**
     * Not suspend. The caller runs the Call, with execute or enqueue.
     */
    @GET("json/{query}")
    fun getIpInfo(@Path("query") query: String): Call<IpApiCom>
}
