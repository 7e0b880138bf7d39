/*
 * Type zero runs the owner's initial loader, and any other type triggers its refresh loader.
 */
package unnamed

class ListLoader(
    private val owner: ListOwner,
    private val type: Byte,
) {
    suspend fun load() {
        if (type == 0.toByte()) {
            owner.loader.initialLoader.load()
        } else {
            owner.loader.refreshLoader.refresh()
        }
    }
}
