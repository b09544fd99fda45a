/*
 * Lazily builds one OkHttp client and, on top of it, one Retrofit service per repository instance.
 * The service interface comes from the type argument that serviceClass reads from the subclass,
 * and process runs once, on the first httpClient access.
 */
package com.brivaza.base.net

import com.brivaza.base.JaBaseApp
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.File
import java.lang.reflect.ParameterizedType

/**
 * A Retrofit repository for the service interface [S] (the subclass's type argument): JSON by Gson,
 * Deferred return types, optional request logging and a 10 MB HTTP cache. Subclasses give the
 * [baseUrl] and may add to the client in [process].
 */
abstract class BaseNetRepo<S>(private val withLog: Boolean, private val withHttpCache: Boolean) {

    /**
     * Retrofit rejects a base URL whose path does not end in a slash, when service is first read.
     */
    abstract fun baseUrl(): String

    open fun process(builder: OkHttpClient.Builder) {}

    /** The client of every request of this repository, also used directly (e.g. by OkHttpWrapper). */
    val httpClient: OkHttpClient by lazy {
        val builder = OkHttpClient.Builder()
        // 10L * 1024 * 1024 is 10,485,760 bytes; JaBaseApp.init must already have run, since
        // cacheDir comes from its context.
        if (withHttpCache) builder.cache(Cache(File(JaBaseApp.context.cacheDir, "http"), 10L * 1024 * 1024))
        process(builder)
        // Added last, so the log shows the headers that process added.
        if (withLog) builder.addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY))
        builder.build()
    }

    private val service: S by lazy {
        Retrofit.Builder()
            .baseUrl(baseUrl())
            .client(httpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .build()
            .create(serviceClass())
    }

    fun service(): S = service

    @Suppress("UNCHECKED_CAST")
    private fun serviceClass(): Class<S> {
        var type: Class<*> = javaClass
        // Stops at the class directly under BaseNetRepo, because only that class's
        // genericSuperclass names S; that argument must be a concrete class, not a type variable,
        // or the cast fails.
        while (type.superclass != BaseNetRepo::class.java) type = type.superclass
        return (type.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<S>
    }
}
