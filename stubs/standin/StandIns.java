// Starts every stand-in for the hosts the app names, which can't be had here, and gives the one
// setting that points each host at its stand-in on this machine (the system property
// marquee.hosts, read by unnamed.HostOverrides). The start command and the tests use it:
//   sync-worker.example            FavouritesServer (keeps the favourites it is sent)
//   updates.example                UpdateServer (offers the version in services/updates/)
//   tmdb-proxy.example             FilmInfoServer (film and series information)
//   api.example                    ReportServer (problem and crash reports)
//   tvepg-mirror.example, epgshare01.online, iptv-epg.org
//                                  GuideMirrorServer (outside XMLTV guides)
//   activation.player.example      ServerListServer (the server list, naming the provider stand-in)
//   license-server.example, activation.service.example
//                                  LicenceServer (refuses everything)
//   time.android.com               SntpServer (this machine's clock over UDP)
package standin;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class StandIns implements AutoCloseable {
    public final FavouritesServer favourites;
    public final UpdateServer updates;
    public final FilmInfoServer filmInfo;
    public final ReportServer reports;
    public final GuideMirrorServer guideMirror;
    public final ServerListServer serverList;
    public final LicenceServer licence;
    public final SntpServer time;
    private final List<AutoCloseable> all = new ArrayList<>();

    private StandIns(String providerUrl) throws IOException {
        favourites = add(FavouritesServer.start(0));
        updates = add(UpdateServer.start(0));
        filmInfo = add(FilmInfoServer.start(0));
        reports = add(ReportServer.start(0));
        guideMirror = add(GuideMirrorServer.start(0));
        serverList = add(ServerListServer.start(0, providerUrl));
        licence = add(LicenceServer.start(0));
        time = add(SntpServer.start(0));
    }

    private <T extends AutoCloseable> T add(T server) {
        all.add(server);
        return server;
    }

    /** Starts them all on free ports of 127.0.0.1; the server list names [providerUrl]. */
    public static StandIns start(String providerUrl) throws IOException {
        return new StandIns(providerUrl);
    }

    /** The marquee.hosts value that points every host at its stand-in. */
    public String hostsSetting() {
        return "sync-worker.example=" + favourites.url()
                + ",updates.example=" + updates.url()
                + ",tmdb-proxy.example=" + filmInfo.url()
                + ",api.example=" + reports.url()
                + ",tvepg-mirror.example=" + guideMirror.url()
                + ",epgshare01.online=" + guideMirror.url()
                + ",iptv-epg.org=" + guideMirror.url()
                + ",activation.player.example=" + serverList.url()
                + "," + licence.hostsSetting()
                + ",time.android.com=" + time.url();
    }

    /** Starts them and sets marquee.hosts to point every host here. */
    public static StandIns install(String providerUrl) throws IOException {
        StandIns s = start(providerUrl);
        System.setProperty("marquee.hosts", s.hostsSetting());
        return s;
    }

    @Override
    public void close() {
        for (AutoCloseable c : all) {
            try {
                c.close();
            } catch (Exception ignored) {
            }
        }
    }
}
