/*
 * Dagger factory that returns a new SyncObservableController on every get() call. The factory
 * itself is one shared instance, created lazily by the nested holder class.
 */
package lt.lanvifen.tsa.common.services.sync;

import dagger.internal.Factory;

public final class SyncObservableController_Factory implements Factory<SyncObservableController> {
	@Override
	public SyncObservableController get() {
		return newInstance();
	}

	public static SyncObservableController_Factory create() {
		return InstanceHolder.INSTANCE;
	}

	public static SyncObservableController newInstance() {
		return new SyncObservableController();
	}

	/**
	 * The JVM creates INSTANCE once, when this class is first used, which happens on the first
	 * create() call.
	 */
	private static final class InstanceHolder {
		private static final SyncObservableController_Factory INSTANCE = new SyncObservableController_Factory();
	}
}
