/*
 * Declares the Retrofit endpoints for verify codes, registration, WeChat and phone login, logout,
 * user info, phone binding, feedback and order deletion. Each method defaults its @Url to a JAUrl
 * constant, so callers pass only the request values. Each returns a Deferred<Resp<...>> that the
 * caller awaits. Arguments travel in the query string, a form body or a JSON RequestBody,
 * depending on the method.
 */
package com.gartano.naming.net

import kotlinx.coroutines.Deferred

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import retrofit2.http.Url

import user.net.JAUrl
import user.resposites.model.UserDataResp
import user.resposites.model.UserInfo

/**
 * Login by password splits its arguments, sending phone in the query string and password as a form
 * field, while login by verify code sends both values in the query.
 */
interface NetService {
    /**
     * 验证码获取接口
     */
    @GET
    fun getVerifyCodeAsync(@Url url: String = JAUrl.SMS.GET_VERIFY_CODE,
                           @Query("phone") phone: String,
                           @Query("type") type: Int

    ): Deferred<Resp<String>>

    /**
     * 注册
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST
    fun registerAsync(@Url url: String = JAUrl.SSO.REGISTER,
                      @Body body: RequestBody
    ): Deferred<Resp<UserDataResp>>

    /**
     * 微信登录
     */
    @GET
    fun loginWxAsync(@Url url: String = JAUrl.SSO.LOGIN_WX,
                     @Query("code") code: String
    ): Deferred<Resp<UserInfo>>

    /***
     * 退出
     */
    @POST
    fun logoutAsync(@Url url: String = JAUrl.SSO.LOGOUT
    ): Deferred<Resp<String>>

    /**
     * 密码登录
     */
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @FormUrlEncoded
    @POST
    fun loginByPasswordAsync(@Url url: String = JAUrl.SSO.LOGIN_PASSWORD,
                             @Query("phone") phone: String,
                             @Field("password") pw: String
    ): Deferred<Resp<UserDataResp>>

    /**
     * 验证码登录
     */
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST
    fun loginByVerifyCodeAsync(@Url url: String = JAUrl.SSO.LOGIN_BY_VERIFY_CODE,
                               @Query("phone") phone: String,
                               @Query("code") code: String
    ): Deferred<Resp<UserInfo>>

    /**
     * Takes nothing but the URL, so this POST goes out with an empty body despite the JSON
     * content-type header.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST
    fun getUserInfoAsync(@Url url: String = JAUrl.SSO.USER_INFO
    ): Deferred<Resp<UserInfo>>


    @FormUrlEncoded
    @POST
    fun bindPhoneAsync(@Url url: String = JAUrl.User.BIND_PHONE,
                       @Query("phone") phone: String,
                       @Query("code") code: String,
                       @Field("password") password: String
    ): Deferred<Resp<UserInfo>>


    /***
     * 反馈
     */
    @PUT
    fun feedBackAsync(@Url url: String = JAUrl.FEEDBACK.SAVE,
                      @Query("content") content: String,
                      @Query("contactUs") address: String
    ): Deferred<Resp<String>>

    /**
     * Deletion is sent as a GET, with the order id in the query string.
     */
    @GET
    fun deleteOrderAsync(@Url url: String = JAUrl.ORDER.DELETE,
                         @Query("orderId") orderId: Long
    ): Deferred<Resp<String>>


}
