/*
 * A dialog fragment that offers to resume playback or to go premium, with Hilt-style injection
 * wired by hand. On attach it wraps the context, builds the fragment component once and takes the
 * music service connection from it. After that, getContext and the layout inflater hand out the
 * wrapped context. The shared view model comes from the host activity through ActivityStoreLambda.
 * The button listeners read musicServiceConnection and viewModelLazy, so both must be ready before
 * the view is created.
 */
package app.dialogs

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import app.main.callbacks.DialogComponent
import com.landetor.common.ui.base.BaseBindingDialogFragment
import dagger.hilt.internal.Preconditions
import com.landetor.classes.R
import com.landetor.core.exoplayer.foregroundplayer.MusicServiceConnection
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.ViewComponentManager
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import com.landetor.classes.ui.dialog.DialogStillListening_GeneratedInjector
import logging.AnalyticsLogger
import com.landetor.common.ui.communication.viewmodels.InterFragmentCommunicationModel

@Suppress("UNCHECKED_CAST")
public class PlaybackDialogFragment : BaseBindingDialogFragment<ViewDataBinding>(R.layout.dialog_still_listening), GeneratedComponentManager<Any> {
  /**
   * Created once by ensureComponentManager from the base context and not replaced in this class;
   * getContext returns it instead of the plain context.
   */
  private var viewComponentManager: ViewComponentManager.FragmentContextWrapper? = null

  /**
   * Holds the result of FragmentGetContextFix.isFragmentGetContextFixDisabled; when it is true,
   * getContext skips its null return even after the base context is gone.
   */
  private var contextAware: Boolean = false

  /**
   * Volatile, so that the unlocked check in generatedComponent sees a manager that another thread
   * has fully published.
   */
  @Volatile
  private var componentManager: FragmentComponentManager? = null

  /**
   * Set by injectIfNeeded during onAttach; reading it before then throws
   * UninitializedPropertyAccessException.
   */
  public lateinit var musicServiceConnection: MusicServiceConnection

  /**
   * The store, extras and factory all come from requireActivity(), so reading value before the
   * fragment is attached throws IllegalStateException.
   */
  public val viewModelLazy: Lazy<InterFragmentCommunicationModel> = createViewModelLazy(viewModelClass = InterFragmentCommunicationModel::class, storeProducer = ActivityStoreLambda(fragment = this, variant = 0) as () -> ViewModelStore, extrasProducer = ActivityStoreLambda(fragment = this, variant = 1) as () -> CreationExtras, factoryProducer = ActivityStoreLambda(fragment = this, variant = 2) as () -> ViewModelProvider.Factory)

  private val componentLock: Any = Any()

  private var injected: Boolean = false

  init {
    AnalyticsLogger.logText(PlaybackDialogFragment::class.java.simpleName)
  }

  /**
   * Its body runs only while the wrapper is null; later calls keep both the first wrapper and the
   * first flag value.
   */
  private fun ensureComponentManager() {
    if (viewComponentManager === null) {
      viewComponentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this) as ViewComponentManager.FragmentContextWrapper
      contextAware = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
    }
  }

  /**
   * Double-checked locking: the outer check skips the lock once the manager exists, and the inner
   * check stops two racing threads from each creating one.
   */
  override fun generatedComponent(): Any {
    if (componentManager === null) {
      synchronized(componentLock) {
        if (componentManager === null) {
          componentManager = FragmentComponentManager(this)
        }
      }
    }
    return componentManager!!.generatedComponent()
  }

  /**
   * Returns null only when there is no base context and the fix flag is false; otherwise it makes
   * sure the wrapper exists and returns it.
   */
  public open override fun getContext(): Context? {
    if (super.getContext() === null && !contextAware) {
      return null
    }
    ensureComponentManager()
    return viewComponentManager
  }

  public override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

  override fun onAttach(context: Context) {
    super.onAttach(context)
    ensureComponentManager()
    injectIfNeeded()
  }

  /**
   * Clones the inflater onto the component context wrapper, so views inflated for this dialog
   * receive the wrapped context.
   */
  override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
    val inflater: LayoutInflater = super.onGetLayoutInflater(savedInstanceState)
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
  }

  public open override fun onStart() {
    super.onStart()
    // The dialog and its window may both be null, so each step is guarded; the window is made full
    // width and its height wraps the content.
    getDialog()?.let { dialog ->
      dialog.getWindow()?.let { window ->
        val width: Int = ViewGroup.LayoutParams.MATCH_PARENT
        val height: Int = ViewGroup.LayoutParams.WRAP_CONTENT
        window.setLayout(width, height)
      }
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    val btnResumePause: Button = view.findViewById(R.id.resume_pause_button)
    val btnStillListening: Button = view.findViewById(R.id.still_listening_button)
    // Variant 0 is the resume path and variant 1 is the go-pro path, matching the branches of
    // PlaybackDialogClickListener.
    btnResumePause.setOnClickListener(PlaybackDialogClickListener(this, 0))
    btnStillListening.setOnClickListener(PlaybackDialogClickListener(this, 1))
  }

  /**
   * Both onAttach overloads call this method, and the flag makes the injection happen only once.
   */
  private fun injectIfNeeded() {
    if (!injected) {
      // The flag is set before the lookup, so if the cast or the provider throws, later attaches
      // do not retry.
      injected = true
      val injector: DialogStillListening_GeneratedInjector = generatedComponent() as DialogStillListening_GeneratedInjector
      musicServiceConnection = (injector as DialogComponent).singletonComponent.musicServiceConnectionProvider.get() as MusicServiceConnection
    }
  }

  override fun onAttach(activity: Activity) {
    super.onAttach(activity)
    val wrapper: ViewComponentManager.FragmentContextWrapper? = viewComponentManager
    val sameActivity: Boolean
    // sameActivity is false only when a wrapper already exists and resolves to a different
    // activity; a first attach, with no wrapper yet, passes.
    if (wrapper != null && FragmentComponentManager.findActivity(wrapper) !== activity) {
      sameActivity = false
    } else {
      sameActivity = true
    }
    Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.")
    ensureComponentManager()
    injectIfNeeded()
  }
}
