/*
 * Declares a Retrofit service that fetches any absolute URL, with optional extra headers, and
 * returns the raw response body.
 */
package com.brivaza.base.net

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Url

interface IDownloadNetService {

    @GET
    fun download(
        @Url url: String,
        @HeaderMap headers: Map<String, String> = emptyMap()
    ): Call<ResponseBody>
}
