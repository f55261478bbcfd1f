/*
 * Injects two activity subclasses through Hilt. The constructor registers a context-available
 * listener that calls inject(). inject() takes the activity component from a lazily built
 * ActivityComponentManager and hands the activity to the injector chosen by kind. onCreate sets up
 * the manager's saved-state-handle holders and onDestroy clears them, while
 * getDefaultViewModelProviderFactory wraps the default factory in Hilt's. Every step reaches the
 * manager through componentManager(), so they all share one instance.
 */
package base;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.landetor.classes.ConsentActivity;
import com.landetor.classes.ConsentActivity_GeneratedInjector;
import com.landetor.classes.MainActivity;
import com.landetor.classes.MainActivity_GeneratedInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's generated activity base (Hilt_ConsentActivity and Hilt_MainActivity merged, hand-written
 * here in the generated style). kind 0 is ConsentActivity, kind 1 is MainActivity: the activity
 * is injected as soon as its context is available, before its onCreate body runs.
 */
public abstract class BaseActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Null until componentManager() first runs; volatile so that the unlocked first check there sees
   * a fully built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before injecting, so a repeated context callback or a subclass call to inject() does not
   * inject a second time.
   */
  private boolean injected = false;

  /**
   * Only 0 selects the consent injector; 1 and any other value take the main branch in inject().
   */
  public final int kind;

  public BaseActivity(int kind) {
    super();
    this.kind = kind;
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  private void initSavedStateHandleHolder() {
    // The holders are set up only when the application object is a Hilt component manager.
    if (getApplication() instanceof GeneratedComponentManager) {
      componentManager().initSavedStateHandleHolders();
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    componentManager().clearSavedStateHandleHolders();
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Checked again under the lock, so two threads that both pass the first check still build
        // only one manager.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      if (kind == 0) {
        ((ConsentActivity_GeneratedInjector) this.generatedComponent()).injectConsentActivity(UnsafeCasts.<ConsentActivity>unsafeCast(this));
      } else {
        ((MainActivity_GeneratedInjector) this.generatedComponent()).injectMainActivity(UnsafeCasts.<MainActivity>unsafeCast(this));
      }
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory serves injected view models and hands any other class to the default factory
    // passed in here.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
