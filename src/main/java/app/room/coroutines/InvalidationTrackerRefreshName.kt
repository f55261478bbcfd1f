/*
 * A coroutine context element that labels a coroutine with a fixed name under its own companion
 * Key. toString prints it in CoroutineName's format. Equality and hashing use only that constant
 * name, so any two instances are equal.
 */
package app.room.coroutines

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

public class InvalidationTrackerRefreshName : AbstractCoroutineContextElement(Key) {
      public val name: String = "Room Invalidation Tracker Refresh"

      public override fun toString(): String {
        return "CoroutineName(" + this.name + ')'
      }

      public override fun equals(other: Any?): Boolean {
        if (this === other) {
          return true
        } else if (other !is InvalidationTrackerRefreshName) {
          return false
        } else if (this.name != other.name) {
          return false
        } else {
          return true
        }
      }

      public override fun hashCode(): Int {
        return this.name.hashCode()
      }

      /**
       * Having its own key lets this element sit beside a CoroutineName in one context rather than
       * replace it.
       */
      public companion object Key : CoroutineContext.Key<InvalidationTrackerRefreshName>
    }
