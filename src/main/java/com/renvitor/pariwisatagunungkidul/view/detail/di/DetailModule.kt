/*
 * Hilt wiring for the detail feature, installed in the singleton component so each binding lives
 * for the whole app. The Retrofit instance, reached through the included NetworkModule, builds
 * DetailApi. That single DetailApi is then passed into DetailRepositoryImpl, which is handed out
 * wherever DetailRepository is injected.
 */
package com.renvitor.pariwisatagunungkidul.view.detail.di

import com.renvitor.pariwisatagunungkidul.core.di.NetworkModule
import com.renvitor.pariwisatagunungkidul.view.detail.data.remote.api.DetailApi
import com.renvitor.pariwisatagunungkidul.view.detail.data.repository.DetailRepositoryImpl
import com.renvitor.pariwisatagunungkidul.view.detail.domain.DetailRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit

@Module(includes = [NetworkModule::class])
@InstallIn(SingletonComponent::class)
class DetailModule {

    @Provides
    @Singleton
    fun provideDetailApi(retrofit: Retrofit): DetailApi {
        return retrofit.create(DetailApi::class.java)
    }

    @Provides
    @Singleton
    fun provideDetailRepository(detailApi: DetailApi): DetailRepository {
        return DetailRepositoryImpl(detailApi)
    }

}
