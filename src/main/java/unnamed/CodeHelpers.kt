package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * MediaDownloadUi's holder name for the string steps the compiler writes for templates, the
 * layout node's key-hash update and a spaced group.
 */
object CodeHelpers {
    /** prefix + n + suffix, e.g. "Downloading 42%". */
    @JvmStatic fun wrap(n: Int, prefix: String, suffix: String): String = prefix + n + suffix

    @JvmStatic fun formatRange(index: Int, size: Int, a: String, b: String, c: String): String =
        a + index + b + size + c

    @JvmStatic fun builderOf(index: Int, size: Int, a: String, b: String, c: String): StringBuilder =
        StringBuilder().append(a).append(index).append(b).append(size).append(c)

    /** The node's composite key hash, set through the node setter given. */
    @JvmStatic fun updateKeyHash(hash: Int, composer: Composer, setter: Function2<Any?, Any?, Any?>, unused: Composer) {
        NodeUpdater.set(setter, composer, hash)
    }

    /** Opens a replace group with key and places a spacer of height dp; the caller closes the group. */
    @JvmStatic fun spacerGroup(composer: Composer, key: Int, modifier: Modifier, height: Float, unused: Composer) {
        composer.startReplaceGroup(key)
        Spacers.spacer(composer, Sizing.height(modifier, height))
    }
}
