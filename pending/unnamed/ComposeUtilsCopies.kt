package unnamed

import androidx.compose.ui.layout.Measurable
import okhttp3.Request

/** Library copies that no file calls, moved out of ComposeUtils (lines verbatim): its unread constants (specs, buffer, the index comparator hashing, a saver), an item's insets, items in an index range, a request builder, the null-marker wrapper. */
object ComposeUtilsCopies {

        @JvmField val tenSpec = ByteSpec(10.toByte())

        @JvmField val elevenSpec = ByteSpec(11.toByte())

        @JvmField val simpleBuffer = ComposeUtilsHelpering(5.toByte())

        @JvmField val hashing = HashBox(7.toByte())

        @JvmField val defaultScheme = ActivityHost(LeftOperand(12.toByte()), RightOperand(24.toByte()), 26.toByte())

        @JvmStatic
        fun getXY(item: Measurable, vertical: Boolean): Int {
            val start: Int
            val end: Int
            if (vertical) {
                start = item.topInset()
                end = item.bottomInset()
            } else {
                start = item.leftInset()
                end = item.rightInset()
            }
            // The total inset along one axis: top plus bottom when vertical, left plus right
            // otherwise.
            return end + start
        }

        @JvmStatic
        fun filterInRange(first: Int, last: Int, list: ArrayList<Measurable>, list1: List<Measurable>): List<Measurable> {
            // An empty `list` returns an empty result even when `list1` has items.
            if (list.isEmpty()) return emptyList()
            val list2 = ArrayList(list1)
            for (y in list) {
                val index = y.index
                // Both bounds are inclusive. Matches are appended after a copy of `list1`, and the
                // combined list is then sorted with `hashing`.
                if (first <= index && index <= last) list2.add(y)
            }
            list2.sortWith(hashing)
            return list2
        }

        @JvmStatic
        fun newRequest(target: RequestTarget, source: RequestSource, s1: String?, options: RequestOptions?, defaults: Int): Request {
            // Bits 4 and 8 of `defaults` mark the optional arguments as omitted; omitted ones
            // become null regardless of the value passed.
            val correctS1: String? = if (defaults and 4 != 0) null else s1
            val correctOptions: RequestOptions? = if (defaults and 8 != 0) null else options
            return Request(target, source, correctS1, correctOptions)
        }

        /**
         * Null is replaced by the NULL marker, so the wrapper never holds null itself.
         */
        @JvmStatic
        fun wrapNullable(value: Any?): StateWrapper = StateWrapper(value ?: LambdaHolders.NULL)
}
