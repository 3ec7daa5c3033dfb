/*
 * Hilt bindings for this feature's data layer: the Retrofit instance from NetworkModule builds the
 * OtherApi client, and OtherRepositoryImpl wraps that client, so anything injecting
 * OtherRepository shares one app-wide instance.
 */
package com.renvitor.pariwisatagunungkidul.view.other.di

import com.renvitor.pariwisatagunungkidul.core.di.NetworkModule
import com.renvitor.pariwisatagunungkidul.view.other.data.remote.api.OtherApi
import com.renvitor.pariwisatagunungkidul.view.other.data.repository.OtherRepositoryImpl
import com.renvitor.pariwisatagunungkidul.view.other.domain.OtherRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit

/**
 * Including NetworkModule makes its Retrofit binding available to provideOtherApi.
 */
@Module(includes = [NetworkModule::class])
@InstallIn(SingletonComponent::class)
class OtherModule {
    @Provides
    @Singleton
    fun provideOtherApi(retrofit: Retrofit): OtherApi = retrofit.create(OtherApi::class.java)

    @Provides
    @Singleton
    fun provideOtherRepository(otherApi: OtherApi): OtherRepository = OtherRepositoryImpl(otherApi)
}
