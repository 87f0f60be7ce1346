/*
 * Dagger factory for RecurringTopUpDateResolver: create() returns one shared factory held lazily
 * in a nested class.
 */
package lt.lanvifen.tsa.common.utils;

import dagger.internal.Factory;

@SuppressWarnings("unchecked")
public final class RecurringTopUpDateResolver_Factory implements Factory<RecurringTopUpDateResolver> {
    @Override
    public RecurringTopUpDateResolver get() {
        return newInstance();
    }

    public static RecurringTopUpDateResolver_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static RecurringTopUpDateResolver newInstance() {
        return new RecurringTopUpDateResolver();
    }

    private static final class InstanceHolder {
        private static final RecurringTopUpDateResolver_Factory INSTANCE = new RecurringTopUpDateResolver_Factory();
    }
}
