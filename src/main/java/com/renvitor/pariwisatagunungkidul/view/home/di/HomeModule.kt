/*
 * Registers the home feature's network bindings in the app-wide Hilt singleton component.
 * Retrofit, reached through the included NetworkModule, builds the HomeApi client, and that client
 * is wrapped in HomeRepositoryImpl to serve every HomeRepository injection.
 */
package com.renvitor.pariwisatagunungkidul.view.home.di

import com.renvitor.pariwisatagunungkidul.core.di.NetworkModule
import com.renvitor.pariwisatagunungkidul.view.home.data.remote.api.HomeApi
import com.renvitor.pariwisatagunungkidul.view.home.data.repository.HomeRepositoryImpl
import com.renvitor.pariwisatagunungkidul.view.home.domain.HomeRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit

@Module(includes = [NetworkModule::class])
@InstallIn(SingletonComponent::class)
class HomeModule {

    @Provides
    @Singleton
    fun provideHomeApi(retrofit: Retrofit): HomeApi {
        // Retrofit generates the HomeApi implementation from the interface's annotations, and
        // @Singleton keeps a single instance for the whole component.
        return retrofit.create(HomeApi::class.java)
    }

    @Provides
    @Singleton
    fun provideHomeRepository(homeApi: HomeApi): HomeRepository {
        return HomeRepositoryImpl(homeApi)
    }
}
