package com.renvitor.pariwisatagunungkidul.core.utils

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Asks every API call for JSON, so an error also comes back as the {"MESSAGE", "STATUS"} body.
 */
class RequestInterceptor(private val sharedPrefs: SharedPrefs) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().newBuilder().header("Accept", "application/json").build())
}
