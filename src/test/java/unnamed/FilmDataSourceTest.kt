package unnamed

import android.app.Application
import android.net.Uri
import java.io.IOException
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FilmDataSourceTest {

    /** The provider's side of a film: serves [film] from the opened position and breaks once after [breakAfter] bytes. */
    private class Provider(private val film: ByteArray, private var breakAfter: Int) : DataSource {
        val openedAt = ArrayList<Long>()
        private var position = 0
        private var uri: Uri? = null

        override fun addTransferListener(listener: TransferListener) {}

        override fun open(dataSpec: DataSpec): Long {
            openedAt.add(dataSpec.position)
            position = dataSpec.position.toInt()
            uri = dataSpec.uri
            return (film.size - position).toLong()
        }

        override fun read(buffer: ByteArray, offset: Int, length: Int): Int {
            if (breakAfter == 0) {
                breakAfter = -1
                throw IOException("connection reset")
            }
            if (position == film.size) return -1
            var count = minOf(length, film.size - position)
            if (breakAfter > 0) count = minOf(count, breakAfter)
            System.arraycopy(film, position, buffer, offset, count)
            position += count
            if (breakAfter > 0) breakAfter -= count
            return count
        }

        override fun getUri(): Uri? = uri

        override fun close() {}
    }

    @Test
    fun aBrokenConnectionIsOpenedAgainWhereTheFilmStopped() {
        val film = ByteArray(1000) { (it * 7).toByte() }
        val provider = Provider(film, 300)
        val source = FilmDataSource(provider, Session(null) { _, _, _, _ -> })
        val spec = DataSpec(Uri.parse("http://127.0.0.1/movie/u/p/1.mp4"), 1, null, emptyMap(), 0L, -1L, null, 0)

        assertEquals(1000L, source.open(spec))
        val read = java.io.ByteArrayOutputStream()
        val chunk = ByteArray(128)
        while (true) {
            val count = source.read(chunk, 0, chunk.size)
            if (count == -1) break
            read.write(chunk, 0, count)
        }
        source.close()

        assertEquals(listOf(0L, 300L), provider.openedAt)
        assertArrayEquals(film, read.toByteArray())
    }
}
