/*
 * Dagger factory for PriceFormatter: create() returns one shared factory held lazily in a nested
 * class, and each get() builds a new formatter.
 */
package lt.lanvifen.tsa.common.utils;

import dagger.internal.Factory;

@SuppressWarnings("unchecked")

public final class PriceFormatter_Factory implements Factory<PriceFormatter> {
    @Override
    public PriceFormatter get() {
        return newInstance();
    }

    public static PriceFormatter_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static PriceFormatter newInstance() {
        return new PriceFormatter();
    }

    private static final class InstanceHolder {
        private static final PriceFormatter_Factory INSTANCE = new PriceFormatter_Factory();
    }
}
