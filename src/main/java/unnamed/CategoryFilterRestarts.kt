package unnamed

import androidx.compose.runtime.Composer

import androidx.compose.ui.Modifier
import kotlin.Unit

/*
 * Restart blocks of CategoryFilterUi's composables: each runs its function again with the values
 * of the composition that scheduled it.
 */

/** searchFieldBlock's restart. */
class SearchFieldLambda2(
    private val recent: List<*>, private val all: List<*>, private val selected: Any?, private val keyOf: (Any?) -> Any?,
    private val onSelect: (Any?) -> Any?, private val onLongClick: (Any?) -> Any?, private val onCategoriesClick: () -> Any?,
    private val onFindClick: (() -> Any?)?, private val findOpen: Boolean, private val changed: Int, private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        CategoryFilterUi.searchFieldBlock(recent, all, selected, keyOf, onSelect, onLongClick, onCategoriesClick, onFindClick, findOpen,
            composer, FlowRunner.updateFlags(changed or 1), defaults)
    }
}

/** categoryFilterList's restart. */
class CategoryFilterRestartLambda(
    private val recent: ArrayList<*>, private val all: List<*>, private val selected: Any?, private val keyOf: (Any?) -> Any?,
    private val onSelect: (Any?) -> Any?, private val onClose: () -> Any?, private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        CategoryFilterUi.categoryFilterList(recent, all, selected, keyOf, onSelect, onClose, composer, FlowRunner.updateFlags(changed or 1))
    }
}

/** textFieldWithHint's restart. */
class TextFieldRestartLambda(
    private val value: String, private val onValueChange: (Any?) -> Any?, private val hint: String, private val modifier: Modifier?,
    private val requestFocus: Boolean, private val changed: Int, private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        CategoryFilterUi.textFieldWithHint(value, onValueChange, hint, modifier, requestFocus, composer, FlowRunner.updateFlags(changed or 1), defaults)
    }
}

/** categoryItem's restart. */
class CategoryItemRestartLambda(
    private val item: SearchItem, private val selectedKey: String?, private val keyOf: (Any?) -> Any?, private val onClick: (Any?) -> Any?,
    private val showCategory: Boolean, private val changed: Int, private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        CategoryFilterUi.categoryItem(item, selectedKey, keyOf, onClick, showCategory, composer, FlowRunner.updateFlags(changed or 1), defaults)
    }
}
