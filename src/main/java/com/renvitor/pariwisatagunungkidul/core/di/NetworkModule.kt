/*
 * Builds the app's HTTP stack as a chain of singletons. SharedPrefs feeds RequestInterceptor, the
 * interceptor is added to one OkHttpClient, and that client backs the single Retrofit instance.
 * Retrofit converts JSON bodies with Gson and resolves every API path against the base_url string
 * resource.
 */
package com.renvitor.pariwisatagunungkidul.core.di

import android.content.Context
import com.renvitor.pariwisatagunungkidul.R
import com.renvitor.pariwisatagunungkidul.core.utils.RequestInterceptor
import com.renvitor.pariwisatagunungkidul.core.utils.SharedPrefs
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The one Retrofit that every feature module includes; its base URL is the base_url string.
 */
@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    @Provides
    @Singleton
    fun provideRequestInterceptor(sharedPrefs: SharedPrefs): RequestInterceptor =
        RequestInterceptor(sharedPrefs)

    /**
     * addInterceptor registers an application interceptor, which runs once per call, before
     * redirects and retries.
     */
    @Provides
    @Singleton
    fun provideOkHttp(requestInterceptor: RequestInterceptor): OkHttpClient =
        OkHttpClient.Builder().addInterceptor(requestInterceptor).build()

    /**
     * Retrofit rejects a base URL whose path does not end in "/", and relative paths such as
     * "about" are appended to it.
     */
    @Provides
    @Singleton
    fun provideRetrofit(@ApplicationContext context: Context, okHttpClient: OkHttpClient): Retrofit =
        Retrofit.Builder()
            .baseUrl(context.getString(R.string.base_url))
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
}
