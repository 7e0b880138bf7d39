package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import kotlin.jvm.functions.Function1;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import org.junit.Test;
import standin.ProviderServer;

public class GuideFeedTest {

    @Test
    public void theStandInsGuideIsParsedForTheWindowAndTheChosenChannels() throws Exception {
        List<ChannelData> channels = new ArrayList<>();
        List<ProgrammeEntity> programmes = new ArrayList<>();
        long now = System.currentTimeMillis() / 1000L;
        Set<String> wanted = Set.of("harbournews.uk", "nickjr.uk");
        try (ProviderServer server = ProviderServer.start(0)) {
            Request request = new Request.Builder().url(server.url() + "/xmltv.php?username=demo&password=demo123").build();
            try (Response response = new OkHttpClient().newCall(request).execute(); InputStream body = response.body().byteStream()) {
                FeedParser.parseFeed(body,
                        (Function1<Object, Object>) c -> channels.add((ChannelData) c),
                        (Function1<Object, Object>) id -> wanted.contains(id),
                        now, now + 6 * 3600,
                        (Function1<Object, Object>) start -> 0L,
                        (Function1<Object, Object>) p -> programmes.add((ProgrammeEntity) p));
            }
        }
        // every channel of the feed with its display name; programmes only for the chosen ones
        assertEquals(10, channels.size());
        ChannelData news = channels.get(0);
        assertEquals("harbournews.uk", news.id);
        assertEquals(List.of("Harbour News"), news.displayNames);
        assertTrue(news.iconUrl.endsWith("/images/logo/harbournews.uk.png"));
        assertFalse(programmes.isEmpty());
        boolean onNow = false;
        for (ProgrammeEntity p : programmes) {
            assertTrue(wanted.contains(p.epgId));
            // only what overlaps the window
            assertTrue(p.end > now && p.start < now + 6 * 3600);
            assertTrue(p.description.startsWith(p.title + " on "));
            onNow |= p.epgId.equals("harbournews.uk") && p.start <= now && now < p.end;
        }
        assertTrue(onNow);
        // hour slots on Harbour News, half-hour slots on Nick Jr.: six or seven hours of each
        long newsCount = programmes.stream().filter(p -> p.epgId.equals("harbournews.uk")).count();
        long kidsCount = programmes.stream().filter(p -> p.epgId.equals("nickjr.uk")).count();
        assertTrue(newsCount >= 6 && newsCount <= 7);
        assertTrue(kidsCount >= 12 && kidsCount <= 13);
    }
}
