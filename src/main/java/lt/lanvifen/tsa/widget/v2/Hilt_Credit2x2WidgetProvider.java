/*
 * Injects a Credit2x2WidgetProvider's dependencies when it receives a broadcast, before
 * BaseWidgetProvider handles it. inject guards the work with a volatile flag checked outside and
 * inside a lock, so a successful injection happens once per instance even when calls overlap.
 */
package lt.lanvifen.tsa.widget.v2;

import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_Credit2x2WidgetProvider extends BaseWidgetProvider {
  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  @Override
  public void onReceive(final Context context, final Intent intent) {
    // Injection comes first so the fields are already set by the time the base class handles the
    // broadcast.
    inject(context);
    super.onReceive(context, intent);
  }

  @Override
  protected void inject(final Context context) {
    if (!injected) {
      synchronized (injectedLock) {
        // The second check skips injection if another thread finished it while this one waited for
        // the lock. A failed cast or injection leaves the flag false, so the next broadcast tries
        // again.
        if (!injected) {
          ((Credit2x2WidgetProvider_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context))
              .injectCredit2x2WidgetProvider(UnsafeCasts.<Credit2x2WidgetProvider>unsafeCast(this));
          injected = true;
        }
      }
    }
  }
}
