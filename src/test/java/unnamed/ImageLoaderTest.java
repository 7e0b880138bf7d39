package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.concurrent.atomic.AtomicInteger;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ImageLoaderTest {

    @Test
    public void posterIsFetchedOnceThenServedFromTheCaches() throws Exception {
        BufferedImage poster = new BufferedImage(6, 4, BufferedImage.TYPE_INT_RGB);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(poster, "png", png);
        byte[] body = png.toByteArray();
        AtomicInteger requests = new AtomicInteger();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/poster.png", exchange -> {
            requests.incrementAndGet();
            exchange.getResponseHeaders().add("Content-Type", "image/png");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        try {
            Context context = ApplicationProvider.getApplicationContext();
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/poster.png";

            ComponentStoreProvider.instance.set(null);
            ComponentStore loader = ComponentStoreProvider.getInstance(context);
            LoadedResult first = loader.execute(url);
            assertEquals(DataOrigin.NETWORK, first.dataSource);
            assertEquals(6, first.image.getWidth());
            assertEquals(4, first.image.getHeight());
            assertEquals(DataOrigin.MEMORY_CACHE, loader.execute(url).dataSource);

            // a second start: a new loader finds the poster in the disk cache
            LoadedResult again = DefaultProvider.INSTANCE.provide(context).execute(url);
            assertEquals(DataOrigin.DISK, again.dataSource);
            assertEquals(6, again.image.getWidth());
            assertEquals(1, requests.get());
        } finally {
            server.stop(0);
        }
    }
}
