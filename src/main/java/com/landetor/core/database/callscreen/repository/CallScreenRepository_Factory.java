package com.landetor.core.database.callscreen.repository;

import E7.b_2;

import android.content.Context;

import com.landetor.core.database.callscreen.CallScreenDAO;

/**
 * get builds a new CallScreenRepository on every call and caches nothing.
 */
public final class CallScreenRepository_Factory implements b_2 {
    private final b_2 callScreenDAOProvider;
    private final b_2 contextProvider;

    /**
     * The first provider must supply the Context and the second the DAO; swapped, the casts in get
     * throw.
     */
    public CallScreenRepository_Factory(b_2 provider, b_2 provider2) {
        this.contextProvider = provider;
        this.callScreenDAOProvider = provider2;
    }

    public static CallScreenRepository_Factory create(b_2 provider, b_2 provider2) {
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
