/*
 * A Runnable that does one of two deferred jobs, chosen by which public constructor built it: it
 * steps a swipe-dismiss settle animation frame by frame, or it hands a single lifecycle event to a
 * LifecycleRegistry. The private constructor packs both cases into the same variant, host,
 * argument and flag fields, and run() casts them back according to variant.
 */
package app.deferred

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import app.support.CallbackAdapter
import com.google.android.material.behavior.SwipeDismissBehavior
import dragging.DragHelper
import viewcompat.PromoContent

public class DeferredAction private constructor(
  private val variant: Int,
  private val host: Any,
  private val argument: Any,
  private var isOpenPend: Boolean
) : Runnable {
  public constructor(registry: LifecycleRegistry, event: Lifecycle.Event) : this(1, registry, event, false) {
  }

  /**
   * The child view is stored in host and the behavior in argument, the reverse of the parameter
   * order; run() casts them back in that same arrangement.
   */
  public constructor(swipeDismissBehavior: SwipeDismissBehavior<*>, child: View, isOpenPend: Boolean) : this(0, child, swipeDismissBehavior, isOpenPend) {
  }

  override fun run() {
    when (variant) {
      0 -> {
        // Reposts itself until the drag has settled, then notifies the listener if requested.
        val behaviorDrag: DragHelper? = (argument as SwipeDismissBehavior<*>).a
        val childView: View = host as View
        if (behaviorDrag != null && behaviorDrag.continueSettling()) {
          PromoContent.postOnAnimation(childView, this)
        } else if (isOpenPend) {
          val behaviorListener: CallbackAdapter? = (argument as SwipeDismissBehavior<*>).b
          if (behaviorListener != null) {
            behaviorListener.hideView(childView)
          }
        }
      }
      else -> {
        // Dispatches the lifecycle event only once.
        if (!isOpenPend) {
          (host as LifecycleRegistry).handleLifecycleEvent(argument as Lifecycle.Event)
          // For this variant the flag records that the event was already dispatched, so every
          // later run() call does nothing.
          isOpenPend = true
        }
      }
    }
  }
}
