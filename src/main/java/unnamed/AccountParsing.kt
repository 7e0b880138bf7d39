package unnamed

import java.io.InputStream

/** Parses the answer `player_api.php` gives without an action: the account and server details. */
fun parseAccountInfo(stream: InputStream): XtreamAccount = ResponseParser(3.toByte()).invoke(stream) as XtreamAccount
