package unnamed

/** The phone sign-in page: its inlined template (StateDefaults kind 14), made once, and the escaping of what is filled in. */
object PairingPage {
    @JvmField
    val template: Lazy<InlinePage> = lazy { StateDefaults(14.toByte()).invoke() as InlinePage }

    /** A JSON string literal; <, > and & are escaped too, so the text cannot close the page's tags. */
    @JvmStatic
    fun jsonString(text: String): String {
        val out = StringBuilder(text.length + 2).append('"')
        for (c in text) {
            when {
                c == '"' -> out.append("\\\"")
                c == '\\' -> out.append("\\\\")
                c < ' ' || c == '<' || c == '>' || c == '&' || c == '\u2028' || c == '\u2029' ->
                    out.append("\\u").append(String.format("%04x", c.code))
                else -> out.append(c)
            }
        }
        return out.append('"').toString()
    }

    /** Text made safe to stand in HTML, in an element or a quoted attribute. */
    @JvmStatic
    fun htmlEscape(text: String): String {
        val out = StringBuilder(text.length)
        for (c in text) {
            when (c) {
                '&' -> out.append("&amp;")
                '<' -> out.append("&lt;")
                '>' -> out.append("&gt;")
                '"' -> out.append("&quot;")
                '\'' -> out.append("&#39;")
                else -> out.append(c)
            }
        }
        return out.toString()
    }
}
