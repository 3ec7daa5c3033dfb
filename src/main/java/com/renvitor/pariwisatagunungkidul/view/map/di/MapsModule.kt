/*
 * Registers app-wide Hilt bindings for the maps feature, building the Retrofit service and
 * wrapping it in MapsRepositoryImpl. NetworkModule is pulled in through includes, so the Retrofit
 * parameter can be resolved here.
 */
package com.renvitor.pariwisatagunungkidul.view.map.di

import com.renvitor.pariwisatagunungkidul.core.di.NetworkModule
import com.renvitor.pariwisatagunungkidul.view.map.data.remote.api.MapsApi
import com.renvitor.pariwisatagunungkidul.view.map.data.repository.MapsRepositoryImpl
import com.renvitor.pariwisatagunungkidul.view.map.domain.MapsRepository

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import retrofit2.Retrofit

@Module(includes = [NetworkModule::class])
@InstallIn(SingletonComponent::class)
class MapsModule {

    @Singleton
    @Provides
    fun provideMapsApi(retrofit: Retrofit): MapsApi = retrofit.create(MapsApi::class.java)

    @Singleton
    @Provides
    fun provideMapsRepository(mapsApi: MapsApi): MapsRepository = MapsRepositoryImpl(mapsApi)
}
