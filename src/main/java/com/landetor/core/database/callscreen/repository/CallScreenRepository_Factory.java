/*
 * Builds a CallScreenRepository for Dagger by pulling a Context and a CallScreenDAO from two
 * providers, so every get call constructs a new repository from whatever those providers return.
 */
package com.landetor.core.database.callscreen.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

import com.landetor.core.database.callscreen.CallScreenDAO;

public final class CallScreenRepository_Factory implements Factory {
    private final Provider callScreenDAOProvider;
    private final Provider contextProvider;

    /**
     * Argument order matters: the first provider must supply the Context and the second the
     * CallScreenDAO, because get casts them in that order and swapping them throws
     * ClassCastException.
     */
    public CallScreenRepository_Factory(Provider provider, Provider provider2) {
        this.contextProvider = provider;
        this.callScreenDAOProvider = provider2;
    }

    public static CallScreenRepository_Factory create(Provider provider, Provider provider2) {
        return new CallScreenRepository_Factory(provider, provider2);
    }

    public static CallScreenRepository newInstance(Context context, CallScreenDAO callScreenDAO) {
        return new CallScreenRepository(context, callScreenDAO);
    }

    @Override
    public CallScreenRepository get() {
        return newInstance((Context) this.contextProvider.get(), (CallScreenDAO) this.callScreenDAOProvider.get());
    }
}
