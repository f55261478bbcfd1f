/*
 * Kind 0 runs the target's action; any other kind releases the EdgeToEdgeController for that
 * target.
 */
package callbacks

import edge.EdgeToEdgeController

internal class ActionLambda(
    private val target: ActionTarget,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        if (kind == 0) target.onAction() else EdgeToEdgeController.forTarget(target).release()
    }
}
