/*
 * Keeps three untyped slots that each constructor fills for a different role, and each method
 * casts them back to its own types, so a method works only on an instance built for its role. As
 * cue timing, first holds entries, second their start and end pairs and third a time list; as a
 * template, first holds text pieces, second codes and third format strings. As a payload reader,
 * initTrack supplies the time adjuster and sink, and each consume then writes one sample. Other
 * instances read trimmed lines with a pushback queue, walk a chain of state snapshots, or hold a
 * typeface.
 */
package unnamed;

import android.graphics.Typeface;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public final class TrackSampleTable implements TimedCues, PayloadReader {
    public Object first;
    public Object second;
    public Object third;

    public TrackSampleTable(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Only the format is set here; initTrack must run before consume, since it supplies the
     * adjuster in second and the sink in third.
     */
    public TrackSampleTable(String mimeType) {
        FormatBuilder builder = new FormatBuilder();
        builder.containerMimeType = MimeUtils.normalize("video/mp2t");
        builder.sampleMimeType = MimeUtils.normalize(mimeType);
        this.first = new TrackFormat(builder);
    }

    public TrackSampleTable() {
        this.first = new int[10];
        this.second = new int[10];
        this.third = new int[10];
    }

    public TrackSampleTable(ValueState state, TrackSampleTable parent) {
        this.first = state;
        this.second = parent;
        this.third = state.getValue();
    }

    public TrackSampleTable(ArrayDeque pending, BufferedReader reader) {
        this.second = pending;
        this.first = reader;
    }

    /**
     * first and second refer to one state object that starts at null; third starts from the stored
     * endedShown flag, false when absent.
     */
    public TrackSampleTable(AppPreferences prefs, LaunchScope scope) {
        EventBus events = EventBus.DEFAULT;
        scope.getClass();
        this.second = this.first = ComposeRuntime.mutableStateOf(null);
        new LockObject();
        this.third = ComposeRuntime.mutableStateOf(prefs.preferences.getBoolean("endedShown", false));
    }

    @Override
    public int nextIndex(long time) {
        long[] times = (long[]) this.third;
        // An index equal to the array length means no entry qualifies, which is reported as -1
        // instead of an out-of-range index.
        int index = PlatformUtil.ceilIndex(times, time, false);
        if (index < times.length) {
            return index;
        }
        return -1;
    }

    /**
     * Appends each text piece from first, then a substitution picked by the code in second: 1
     * inserts id; 2, 3 and 4 format number, i or time with the same-index string in third; other
     * codes add nothing. first needs one extra closing piece: pieces "a/" and "/b", code 1 and id
     * "x" give "a/x/b". Locale.US keeps digits independent of the device locale.
     */
    public String buildMessage(int i, long number, long time, String id) {
        ArrayList n = (ArrayList) this.third;
        ArrayList m = (ArrayList) this.second;

        StringBuilder stringBuilder = new StringBuilder();

        for (int i2 = 0; ; i2++) {
            int size = m.size();
            ArrayList l = (ArrayList) this.first;
            if (i2 >= size) {
                stringBuilder.append((String) l.get(m.size()));
                return stringBuilder.toString();
            }

            stringBuilder.append((String) l.get(i2));

            if (((Integer) m.get(i2)).intValue() == 1)
                stringBuilder.append(id);
            else if (((Integer) m.get(i2)).intValue() == 2)
                stringBuilder.append(String.format(Locale.US, (String) n.get(i2), Long.valueOf(number)));
            else if (((Integer) m.get(i2)).intValue() == 3)
                stringBuilder.append(String.format(Locale.US, (String) n.get(i2), Integer.valueOf(i)));
            else if (((Integer) m.get(i2)).intValue() == 4)
                stringBuilder.append(String.format(Locale.US, (String) n.get(i2), Long.valueOf(time)));
        }
    }

    @Override
    public void consume(ByteReader reader) {
        TimeAdjuster adjuster = (TimeAdjuster) this.second;
        adjuster.getClass();
        String tag = PlatformUtil.TAG;

        long time, offset;
        TimeAdjuster current;
        synchronized (current = (TimeAdjuster) this.second) {
            // Under the adjuster's lock, the time is lastTime plus offset when lastTime is set,
            // otherwise firstTime() supplies it.
            long last = current.lastTime;
            time = last != -9223372036854775807L ? last + current.offset : current.firstTime();
        }
        synchronized (current = (TimeAdjuster) this.second) {
            offset = current.offset;
        }

        // Nothing is written while either time is still unset.
        if (time == -9223372036854775807L || offset == -9223372036854775807L) {
            return;
        }

        TrackFormat format = (TrackFormat) this.first;
        // A changed offset is sent as a new format ahead of the sample data, and the rebuilt
        // format replaces first so the next call compares against it.
        if (offset != format.offset) {
            FormatBuilder builder = format.toBuilder();
            builder.offset = offset;
            TrackFormat updated = new TrackFormat(builder);
            this.first = updated;
            ((SampleSink) this.third).format(updated);
        }

        // The whole remaining payload becomes one sample of that size, stamped with the time
        // computed above.
        int size = reader.remaining();
        ((SampleSink) this.third).sampleData(size, reader);
        ((SampleSink) this.third).sampleMetadata(time, 1, size, 0, null);
    }

    @Override
    public void initTrack(TimeAdjuster adjuster, OutputFactory factory, IdGenerator idGenerator) {
        this.second = adjuster;
        // A fresh id is generated and validated before it is read for the track call, and the new
        // sink gets the initial format at once.
        idGenerator.generateNewId();
        idGenerator.validate();
        SampleSink sink = factory.track(idGenerator.id, 5);
        this.third = sink;
        sink.format((TrackFormat) this.first);
    }

    public Typeface getTypeface() {
        Object typeface = this.third;
        // Throws NullPointerException when no typeface was stored.
        typeface.getClass();
        return (Typeface) typeface;
    }

    public boolean advanceLine() throws IOException {
        ArrayDeque pending = (ArrayDeque) this.second;

        String line = (String) this.third;
        // A non-null third is a line read but not yet taken, so it is kept without reading more.
        if (line == null) {
            // Queued lines are used before the reader; reader lines are trimmed and blank ones
            // skipped, and end of input leaves third null.
            if (pending.isEmpty())
                while ((this.third = line = ((BufferedReader) this.first).readLine()) != null) {
                    this.third = line = line.trim();
                    if (!line.isEmpty())
                        break;
                }
            else {
                this.third = pending.poll();
                this.third.getClass();
            }
        }

        return this.third != null;
    }

    public boolean isExhausted() {
        // True once the state's value differs from the snapshot in third; while it still matches,
        // the parent chain decides, and no parent gives false.
        if (((State) this.first).getValue() == this.third) {
            TrackSampleTable parent = (TrackSampleTable) this.second;
            if (parent == null || !parent.isExhausted()) {
                return false;
            }
        }
        return true;
    }

    public String readLine2() throws IOException {
        if (advanceLine()) {
            String result = (String) this.third;
            // Clearing third takes the line, so the next advanceLine fetches a new one.
            this.third = null;
            return result;
        }

        Preconditions.noSuchElement();
        return null;
    }

    @Override
    public long timeAt(int i) {
        long[] times = (long[]) this.third;
        Assertions.checkArgument(i >= 0);
        Assertions.checkArgument(i < times.length);
        return times[i];
    }

    @Override
    public List cuesAt(long time) {
        List entries = (List) this.first;
        ArrayList cues = new ArrayList<>();
        ArrayList unplaced = new ArrayList<>();

        for (int i = 0; i < entries.size(); i++) {
            long[] times = (long[]) this.second;
            int i2 = i * 2;
            // Entry i is active on the half-open span times[2i] to times[2i+1]; with span 100 to
            // 200 it is active at 100 and 199 but not 200.
            if (times[i2] <= time && time < times[i2 + 1]) {
                CueEntry entry = (CueEntry) entries.get(i);
                Caption caption = entry.caption;

                // Captions whose line equals -Float.MAX_VALUE are held back and appended after all
                // the others.
                if (caption.line == -3.4028235E38f)
                    unplaced.add(entry);
                else
                    cues.add(caption);
            }
        }

        Collections.sort(unplaced, new OrderComparator((byte) 15));
        for (int i = 0; i < unplaced.size(); i++) {
            CaptionBuilder builder = ((CueEntry) unplaced.get(i)).caption.toBuilder();
            // After sorting, held-back captions get distinct lines in order: the first -1, the
            // second -2, and so on, all with lineType 1.
            builder.line = -1 - i;
            builder.lineType = 1;
            cues.add(builder.build());
        }

        return cues;
    }

    @Override
    public int size() {
        return ((long[]) this.third).length;
    }

    /**
     * Leaves all three slots null.
     */
    public TrackSampleTable(int i) {}
}
