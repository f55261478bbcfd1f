/*
 * For one back stack entry, sets the shared flag to true, then navigates to the stored destination
 * with its arguments, that entry and an empty list.
 */
package app.navigation2

import android.os.Bundle
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class NavRestoreAction(
    val handled: Ref.BooleanRef,
    val navigator: NavigationHandler,
    val destination: NavDestination,
    val args: Bundle?
) : Lambda<Unit>(1), Function1<NavBackStackEntry, Unit> {
    override fun invoke(entry: NavBackStackEntry) {
        handled.element = true
        navigator.navigate(destination, args, entry, emptyList<NavBackStackEntry>())
    }
}
