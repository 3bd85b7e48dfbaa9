package app.ads

import api.ApiClient
import retrofit2.Call
import top.zenrazo.proxy.entity.IpApiCom

/**
 * IP lookups; the returned call is run by the caller (execute() blocks).
 */
object IpRepository {

    /** An empty ip looks up the device's own public address. */
    fun getIpInfo(ip: String): Call<IpApiCom> = ApiClient.ipService.getIpInfo(ip)
}
