/*
 * Declares the Retrofit call that posts a userId form field to JAUrl.DELETE_USER and returns a
 * Deferred response.
 */
package com.gartano.naming.net

import kotlinx.coroutines.Deferred

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Url

import user.net.JAUrl

interface NamingService {

    @FormUrlEncoded
    @POST
    fun deleteUser(@Url url: String = JAUrl.DELETE_USER, @Field("userId") userId: String): Deferred<Resp<Any?>>

}
