/*
 * Dagger factory for ExceptionsLogger: create() returns one shared factory held lazily in a nested
 * class, and each get() builds a new logger.
 */
package lt.lanvifen.tsa.common.utils;

import dagger.internal.Factory;

@SuppressWarnings("unchecked")

public final class ExceptionsLogger_Factory implements Factory<ExceptionsLogger> {
    @Override
    public ExceptionsLogger get() {
        return newInstance();
    }

    public static ExceptionsLogger_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ExceptionsLogger newInstance() {
        return new ExceptionsLogger();
    }

    private static final class InstanceHolder {
        private static final ExceptionsLogger_Factory INSTANCE = new ExceptionsLogger_Factory();
    }
}
