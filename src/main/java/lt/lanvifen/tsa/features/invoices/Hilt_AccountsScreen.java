/*
 * Base for AccountsScreen that runs Hilt field injection from every constructor, right after the
 * Screen super constructor returns. inject casts this to a component holder, gets its component
 * and asks that component to inject the AccountsScreen.
 */
package lt.lanvifen.tsa.features.invoices;

import android.content.Context;
import android.util.AttributeSet;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import lt.lanvifen.tsa.common.screens.Screen;

public abstract class Hilt_AccountsScreen extends Screen {
  private boolean injected = false;

  Hilt_AccountsScreen(Context context) {
    super(context);
    inject();
  }

  Hilt_AccountsScreen(Context context, AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  Hilt_AccountsScreen(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inject();
  }

  @Override
  protected void inject() {
    // The flag limits injection to the first call, and any later call does nothing.
    if (!injected) {
      injected = true;
      ((AccountsScreen_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Hilt_AccountsScreen>unsafeCast(this)).generatedComponent()).injectAccountsScreen(UnsafeCasts.<AccountsScreen>unsafeCast(this));
    }
  }
}
