package unnamed

import androidx.compose.ui.Modifier

/** What a node runs again each time the snapshot state it read changes (MultiSuspendLambda case 16). */
fun interface NodeCallback {
    fun onChanged(node: Modifier.Node)
}
