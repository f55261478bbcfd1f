/*
 * Dagger module that wires the in-app billing helper together with a currency converter, the
 * purchase table observer, Firebase, remote config, ads revenue, events and the ringtone
 * repository. Both providers are singletons, so one InAppHelper and one converter serve the whole
 * graph.
 */
package com.landetor.core.di.module

import android.content.Context

import com.landetor.core.ads.ltv.AdsRevenueHelper
import com.landetor.core.database.ringtones.repository.RingtonesRepository
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.firebase.FirebaseManager
import com.landetor.core.firebase.RemoteConfigHelper
import com.landetor.core.inapp.billing.InAppHelper
import com.currencyconv.currencyconverter.CurrencyConversionHelper

import dagger.Module
import dagger.Provides

import app.billing.purchases.PurchaseTableObserver

import javax.inject.Singleton

@Module
class InappModule {

    @Provides
    @Singleton
    fun provideCurrencyConverter(context: Context): CurrencyConversionHelper {
        return CurrencyConversionHelper(context)
    }

    @Provides
    @Singleton
    fun provideInAppHelper(
        context: Context,
        purchasesRepository: PurchaseTableObserver,
        firebaseManager: FirebaseManager,
        remoteConfigHelper: RemoteConfigHelper,
        currencyConversionHelper: CurrencyConversionHelper,
        adsRevenueHelper: AdsRevenueHelper,
        appEventsHelper: AppEventsHelper,
        ringtonesRepository: RingtonesRepository,
    ): InAppHelper {
        // Arguments are passed by position, so their order must match the InAppHelper constructor.
        // The PurchaseTableObserver arrives under the name purchasesRepository.
        return InAppHelper(
            context, purchasesRepository, firebaseManager, remoteConfigHelper, currencyConversionHelper, adsRevenueHelper, appEventsHelper,ringtonesRepository
        )
    }
}
