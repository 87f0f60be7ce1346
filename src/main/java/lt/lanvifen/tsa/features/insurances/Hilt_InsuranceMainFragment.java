/*
 * Wires dependency injection into InsuranceMainFragment, a BaseFragment. Attaching builds one
 * context wrapper and then injects the fragment's members through a component that
 * componentManager creates lazily. getContext, the layout inflater and the default view-model
 * factory all go through that same component. The wrapper, the manager and the injected flag only
 * ever change from unset to set.
 */
package lt.lanvifen.tsa.features.insurances;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import lt.lanvifen.tsa.common.fragments.BaseFragment;

/**
 * Hilt base of InsuranceMainFragment: owns the fragment component manager and injects the fragment when it is
 * attached, so its fields are set before onCreate.
 */
public abstract class Hilt_InsuranceMainFragment extends BaseFragment implements GeneratedComponentManagerHolder {
  /**
   * Null until the first attach, then returned by getContext for the rest of this instance's life.
   */
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  /**
   * Volatile so a thread whose unlocked read finds it non-null also sees the fully built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_InsuranceMainFragment() {
    super();
  }

  /**
   * Both overloads can run in one attach, because AndroidX onAttach(Context) forwards to
   * onAttach(Activity) when the host is an activity. The later call then finds the wrapper and the
   * flag already set and changes nothing.
   */
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  @SuppressWarnings("deprecation")
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Passes on the first attach or on a re-attach to the same activity. A different activity
    // fails, since the wrapper and the injected members still belong to the first one.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    // The wrapper is made once; its inflater and system services come from the fragment component.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Before attach (or after detach) there is no context to wrap.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the outer test skips the lock once the manager is set, and the inner
    // one stops two racing threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected void inject() {
    // The flag makes repeated calls harmless. Only the first call injects.
    if (!injected) {
      // Set before the injector runs, so any call to inject made during injection returns at once.
      injected = true;
      ((InsuranceMainFragment_GeneratedInjector) this.generatedComponent()).injectInsuranceMainFragment(UnsafeCasts.<InsuranceMainFragment>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
