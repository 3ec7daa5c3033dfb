/*
 * Hilt module that provides one SharedPrefs per app process, built from the application context.
 */
package com.renvitor.pariwisatagunungkidul.core.di

import android.content.Context
import com.renvitor.pariwisatagunungkidul.core.utils.SharedPrefs
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object SharedPrefModule {

    /**
     * Using the application context rather than an activity means the singleton holds no screen
     * alive.
     */
    @Provides
    @Singleton
    fun provideSharedPref(@ApplicationContext context: Context): SharedPrefs = SharedPrefs(context)
}
