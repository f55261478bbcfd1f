/*
 * Gives Hilt singleton-scoped providers for a currency conversion helper and a Utils object, both
 * built from the application context. Utils also needs a shared-preferences manager and an events
 * helper, which Hilt must obtain from other bindings.
 */
package com.landetor.core.di.hilt.utils

import android.content.Context

import com.landetor.core.events.AppEventsHelper
import com.landetor.core.sharedprefs.SharedPrefsManager
import com.landetor.core.utils.Utils
import com.currencyconv.currencyconverter.CurrencyConversionHelper

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class UtilsModule {

    @Provides
    @Singleton
    fun provideCurrencyConversionHelper(@ApplicationContext context: Context): CurrencyConversionHelper =
        CurrencyConversionHelper(context)

    /**
     * Hilt resolves the injected helpers before calling this, and every injection site receives
     * this same Utils instance.
     */
    @Provides
    @Singleton
    fun provideUtils(
        sharedPrefsManager: SharedPrefsManager,
        @ApplicationContext context: Context,
        appEventsHelper: AppEventsHelper,
    ): Utils =
        Utils(sharedPrefsManager, context,appEventsHelper )
}
