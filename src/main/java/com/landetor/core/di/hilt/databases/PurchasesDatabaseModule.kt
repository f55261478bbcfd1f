/*
 * Provides purchase storage as app singletons: a Room database named purchases_db, its
 * PurchaseDao, and a PurchaseTableObserver built from the DAO and the application context. Because
 * all three are singletons, every consumer observes the same table through a single database
 * connection.
 */
package com.landetor.core.di.hilt.databases

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import db.PurchasesDatabase
import javax.inject.Singleton
import app.billing.purchases.PurchaseDao
import app.billing.purchases.PurchaseTableObserver
import androidx.room.Room

@InstallIn(SingletonComponent::class)
@Module
class PurchasesDatabaseModule {

    @Provides
    @Singleton
    fun providePurchasesRepository(
        @ApplicationContext appContext: Context,
        purchaseDao: PurchaseDao
    ): PurchaseTableObserver {
        return PurchaseTableObserver(appContext, purchaseDao)
    }

    @Singleton
    @Provides
    fun providePurchaseDao(purchasesDatabase: PurchasesDatabase): PurchaseDao {
        return purchasesDatabase.purchaseDao()
    }

    @Provides
    @Singleton
    fun providePurchasesDatabase(
        @ApplicationContext appContext: Context
    ): PurchasesDatabase {
        // No destructive fallback is set here, so a schema version bump without a registered
        // migration makes Room throw when the database opens, instead of silently wiping the
        // stored purchase rows.
        return Room.databaseBuilder(
            appContext,
            PurchasesDatabase::class.java,
            "purchases_db"
        ).build()
    }

}
