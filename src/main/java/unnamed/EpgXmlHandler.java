/*
 * A SAX handler for channel and programme guide XML. It reports each channel element to
 * channelSink as ChannelData. It reports each programme that overlaps the time window, on a
 * channel accepted by channelFilter, to programmeSink as ProgrammeEntity. startElement resets
 * per-element state and decides whether text is captured, characters appends to textBuffer only
 * while capturing is set, and endElement reads that text through readText and emits results.
 * channelId is shared state: it holds the channel's id inside a channel element and the
 * programme's channel inside a matching programme.
 */
package unnamed;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.helpers.DefaultHandler;

import kotlin.jvm.functions.Function1;

public final class EpgXmlHandler extends DefaultHandler {

    public final Function1 channelSink;
    public final Function1 channelFilter;
    public final long windowStart;
    public final long windowEnd;
    public final Function1 timeParser;
    public final Function1 programmeSink;

    public final StringBuilder textBuffer = new StringBuilder();
    /**
     * Set at the start of a text element and cleared by readText, so only the current element's
     * text accumulates.
     */
    public boolean capturing;

    public String channelId;
    public String iconUrl;
    public final ArrayList displayNames = new ArrayList<>(2);

    public boolean inProgramme;
    /**
     * Epoch offset computed by timeParser from the first programme's start, then reused for every
     * later programme in this parse.
     */
    public Long baseStart;
    public boolean inWindow;
    public long startTime;
    public long stopTime;
    public String title;
    public String description;
    public boolean live;

    public EpgXmlHandler(Function1 channelSink, Function1 channelFilter, long windowStart, long windowEnd, Function1 timeParser, Function1 programmeSink) {
        this.channelSink = channelSink;
        this.channelFilter = channelFilter;
        this.windowStart = windowStart;
        this.windowEnd = windowEnd;
        this.timeParser = timeParser;
        this.programmeSink = programmeSink;
    }

    @Override
    public final void startElement(String uri, String localName, String qName, Attributes attrs) {
        switch(qName) {
            case "channel": {
                channelId = attrs.getValue("id");
                displayNames.clear();
                iconUrl = null;
                return;
            }
            case "display-name": {
                // Names inside a programme are not captured, so only channel display names are
                // collected.
                capturing = !inProgramme;
                textBuffer.setLength(0);
                return;
            }
            case "icon": {
                if (inProgramme) return;
                // Only the first icon of a channel is kept.
                if (iconUrl != null) return;
                iconUrl = attrs.getValue("src");
                return;
            }
            case "programme": {
                inProgramme = true;
                title = null;
                description = null;
                live = false;

                String channel = attrs.getValue("channel");
                String start = attrs.getValue("start");

                long epoch;
                if (baseStart != null) {
                    epoch = baseStart.longValue();
                } else {
                    // A missing start attribute is passed to timeParser as an empty string.
                    Number epochMillis = (Number)timeParser.invoke(start == null ? "" : start);
                    baseStart = epochMillis.longValue();
                    epoch = epochMillis.longValue();
                }

                Long startTimestamp = FeedParser.parseTimestamp(start);
                Long startMillis = null;
                if (startTimestamp != null) {
                    // The parsed offset is added to the epoch; for example, a parsed 1000 with
                    // epoch 5000 gives 6000.
                    startMillis = startTimestamp.longValue() + epoch;
                }

                Long stopTimestamp = FeedParser.parseTimestamp(attrs.getValue("stop"));

                Long stopMillis = null;
                if (stopTimestamp != null) {
                    stopMillis = stopTimestamp.longValue() + epoch;
                }

                boolean matches = false;
                // Keeps programmes that overlap the window. With a window of 100 to 200, a
                // programme from 50 to 150 passes, while one from 200 to 260 fails because its
                // start is not below 200. channelFilter runs only after these checks pass.
                if (channel != null && startMillis != null && stopMillis != null && stopMillis.longValue() > windowStart && startMillis.longValue() < windowEnd) {
                    if ((Boolean)channelFilter.invoke(channel)) {
                        matches = true;
                    }
                }

                this.inWindow = matches;
                if (matches) {
                    this.channelId = channel;
                    startTime = startMillis.longValue();
                    stopTime = stopMillis.longValue();
                    return;
                }

                return;
            }
            case "title": {
                // Only the first title within a kept programme is captured; later titles leave
                // capturing off.
                capturing = inWindow && title == null;
                textBuffer.setLength(0);
                return;
            }
            case "desc": {
                capturing = inWindow && description == null;
                textBuffer.setLength(0);
                return;
            }
            case "live": {
                if (!inWindow) return;
                live = true;
                return;
            }
        }
    }

    @Override
    public final void endElement(String uri, String localName, String qName) {
        switch(qName) {
            case "title": {
                if (!capturing) return;
                title = readText();
                return;
            }
            case "desc": {
                if (!capturing) return;
                description = readText();
                return;
            }
            case "display-name": {
                if (!capturing) return;
                String name = readText();
                if (name == null) return;
                displayNames.add(name);
                return;
            }
            case "channel": {
                String id = channelId;
                // A channel without an id attribute is not reported, and channelId is cleared
                // either way.
                if (id != null) {
                    List collection = CollectionUtils.toList(displayNames);
                    String icon = iconUrl;

                    ChannelData channelData = new ChannelData(id, icon, collection);
                    channelSink.invoke(channelData);
                }
                channelId = null;
                return;
            }
            case "programme": {
                String localTitle = title;
                String curTitle = null;
                if (localTitle != null) {
                    curTitle = localTitle;
                    if (live) {
                        // Adds the "Live: " prefix unless the title already contains LIVE_PATTERN, so
                        // the marker is not doubled.
                        if (!FeedParser.LIVE_PATTERN.containsMatchIn(localTitle)) {
                            curTitle = "Live: ".concat(localTitle);
                        }
                    }
                }

                // A programme is emitted only if it matched the window and filter and had a
                // non-empty title.
                if (inWindow && curTitle != null) {
                    ProgrammeEntity prog = new ProgrammeEntity(channelId, startTime, stopTime, curTitle, description);
                    programmeSink.invoke(prog);
                }

                // Clearing these flags closes the programme, so later display names and icons
                // count for channels again.
                inProgramme = false;
                inWindow = false;
                channelId = null;
                return;
            }
        }
    }

    @Override
    public final void characters(char[] ch, int start, int length) {
        if (capturing) {
            this.textBuffer.append(ch, start, length);
        }
    }

    @Override
    public final InputSource resolveEntity(String publicId, String systemId) {
        // Every external entity the parser asks for is read as empty text.
        return new InputSource(new StringReader(""));
    }

    public final String readText() {
        capturing = false;
        String trimmed = JsonUtils.trim(this.textBuffer.toString()).toString();
        // Whitespace-only text yields null. For example, " News " becomes "News", while "  "
        // yields null and is not added as a display name.
        if (trimmed.length() > 0) {
            return trimmed;
        }
        return null;
    }
}
