package unnamed;

import androidx.compose.ui.text.input.DeleteSurroundingTextCommand;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.snapshots.Snapshot;
import android.content.res.Resources;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

// ResponseMapper cases 2-25, moved unchanged: no file builds these kinds (0, 1, 26-28 and the default parser are built or kept).
final class ResponseMapperCases {
    public final byte kind;

    ResponseMapperCases(byte b) {
        this.kind = b;
    }

    public final Object invoke(Object obj) {
        byte id = this.kind;

        switch (id) {
            case 2: {
                return ((PlayerSettings) obj).withoutChosenChannel();
            }

            case 3: {
                // The cast only checks the type. A wrong type throws ClassCastException, null
                // passes, and the result is always Unit.
                obj = (Keyed) obj;
                return Unit.INSTANCE;
            }

            case 4: {
                ((Resources) obj).getClass();
                return Boolean.TRUE;
            }

            case 5: {
                ((Resources) obj).getClass();
                return Boolean.FALSE;
            }

            case 6: {
                ((Integer) obj).intValue();
                return Unit.INSTANCE;
            }

            case 7: {
                MatchCursor cursor = (MatchCursor) obj;
                String string = cursor.source.text;
                long packed = cursor.packed;
                int limit = Limits.base;
                // The cursor offset is the low 32 bits of packed. For example, packed
                // 0x0000000500000009 gives 9.
                int end = (int) (packed & 0xffffffffL);

                int i = -1;
                // At offset 0 there is no earlier position, so i stays -1 and the result is null.
                if (end > 0) {
                    Locator locator = NullResult.current();
                    if (locator == null) {
                        if (end > 0) {
                            i = string.offsetByCodePoints(end, -1);
                        }
                    } else {
                        // The locator searches back from end - 1. A negative result falls back to
                        // stepping back one code point.
                        i = locator.findPrevious(string, end - 1);
                        if (i < 0 && end > 0) {
                            i = string.offsetByCodePoints(end, -1);
                        }
                    }
                }

                if (i == -1) {
                    return null;
                } else {
                    // The span length is the distance back to i. For example, end 5 and i 4 give
                    // DeleteSurroundingTextCommand(1, 0). A surrogate pair ending at 5 gives i 3 and a length of 2.
                    i = end - i;
                    return new DeleteSurroundingTextCommand(i, 0);
                }
            }

            case 8: {
                MatchCursor cursor = (MatchCursor) obj;
                String string = cursor.source.text;
                long packed = cursor.packed;
                int limit = Limits.base;
                int i = NullResult.indexOf((int) (packed & 0xffffffffL), string);
                // -1 means no match and yields null. Otherwise the span runs forward from the
                // offset: offset 3 and i 7 give DeleteSurroundingTextCommand(0, 4).
                if (i == -1) {
                    return null;
                } else {
                    i -= (int) (cursor.packed & 0xffffffffL);
                    return new DeleteSurroundingTextCommand(0, i);
                }
            }

            case 9: {
                MatchCursor cursor = (MatchCursor) obj;
                Number lastEnd = cursor.lastEnd();
                if (lastEnd != null) {
                    int i = lastEnd.intValue();
                    long packed = cursor.packed;
                    int limit = Limits.base;
                    int offset = (int) (0xffffffffL & packed);

                    // The span runs backward from the offset to lastEnd. For example, offset 10
                    // and lastEnd 6 give DeleteSurroundingTextCommand(4, 0).
                    return new DeleteSurroundingTextCommand(offset - i, 0);
                } else {
                    return null;
                }
            }

            case 10: {
                MatchCursor cursor = (MatchCursor) obj;
                Number firstStart = cursor.firstStart();
                if (firstStart != null) {
                    int i = firstStart.intValue();
                    long packed = cursor.packed;
                    int limit = Limits.base;
                    int offset = (int) (0xffffffffL & packed);

                    // The span runs forward from the offset to firstStart. For example, offset 2
                    // and firstStart 5 give DeleteSurroundingTextCommand(0, 3).
                    return new DeleteSurroundingTextCommand(0, i - offset);
                }
                return null;
            }

            case 11: {
                MatchCursor cursor = (MatchCursor) obj;
                Number nextStart = cursor.nextStart();
                if (nextStart != null) {
                    int intValue = nextStart.intValue();
                    long packed = cursor.packed;
                    int limit = Limits.base;
                    int offset = (int) (packed & 0xffffffffL);

                    return new DeleteSurroundingTextCommand(offset - intValue, 0);
                } else {
                    return null;
                }
            }

            case 12: {
                MatchCursor cursor = (MatchCursor) obj;
                Number prevEnd = cursor.prevEnd();
                if (prevEnd != null) {
                    int i = prevEnd.intValue();
                    long packed = cursor.packed;
                    int limit = Limits.base;
                    int offset = (int) (packed & 0xffffffffL);

                    return new DeleteSurroundingTextCommand(0, i - offset);
                }
                return null;
            }

            case 13: {
                // The list must hold a Float at index 0 and a Boolean at index 1. A null entry
                // throws NullPointerException. true selects Vertical.
                List list = (List) obj;
                Object spacing = Dimension.DEFAULT;
                Object obj3 = list.get(1);
                obj3.getClass();
                Orientation orientation = ((Boolean) obj3).booleanValue() ?
                        Orientation.Vertical : Orientation.Horizontal;
                obj3 = list.get(0);
                obj3.getClass();
                return new Dimension(orientation, ((Float) obj3).floatValue());
            }

            case 14: {
                obj = (Node) obj;
                return Unit.INSTANCE;
            }

            case 15: {
                obj = (List) obj;
                return Unit.INSTANCE;
            }

            case 16: {
                obj = (Snapshot) obj;
                return Unit.INSTANCE;
            }

            case 17: {
                Cell cell = (Cell) obj;
                if (cell.value instanceof Holder) {
                    MetaInfo info = ((Holder) cell.value).get();
                    // A second cell is emitted only when the holder has at least one non-null
                    // field. Otherwise the cell is returned alone.
                    if (info != null && (info.first != null || info.second != null ||
                            info.third != null || info.fourth != null)) {
                        TextAttrs textAttrs;

                        Object held = cell.value;
                        held.getClass();
                        MetaInfo current = ((Holder) held).get();
                        // When the first field is null, a default TextAttrs is used for the copy.
                        // The copy keeps the original row and column.
                        if (current == null || (textAttrs = current.first) == null) {
                            textAttrs = new TextAttrs(0L, 0L, null,
                                    null, null, null, null, 0L,
                                    null, null, null, 0L, null,
                                    null, 0xffff);
                        }

                        return Errors2.of(new Cell[]{cell, new Cell(cell.row, cell.col, textAttrs)});
                    }
                }
                return Errors2.of(new Cell[]{cell});
            }

            case 18: {
                Event event = (Event) obj;
                TranslationKey key = TranslationFields.defaultKey;
                Unit unit = Unit.INSTANCE;
                event.dispatch(key, unit);
                return unit;
            }

            case 19: {
                ResultSetWrapper cursor = (ResultSetWrapper) obj;
                cursor.getClass();
                KeySetView values = new KeySetView();
                while (cursor.next()) {
                    // Each long in column 0 is narrowed to int, so values outside the int range
                    // wrap around.
                    values.add((int) cursor.getLong(0));
                }
                return RangeMath.toRanges(values);
            }

            case 20: {
                int intValue = ((Integer) obj).intValue();
                // Integer.MIN_VALUE negates to itself because of int overflow.
                return -intValue;
            }

            case 21: {
                int intValue = ((Integer) obj).intValue();
                return -intValue;
            }

            case 22: {
                Iterable collection = (List) obj;
                collection.getClass();
                ArrayList arrayList = new ArrayList(CollectionSizes.sizeHint(collection, 10));
                // Each row must have at least 10 entries. ArrayList.get throws for a shorter row.
                // Indexes 0 to 2 must be non-null, and the rest may be null.
                for (ArrayList row : (Iterable<ArrayList>) collection) {
                    Object obj3 = row.get(0);
                    obj3.getClass();
                    String s = (String) obj3;
                    obj3 = row.get(1);
                    obj3.getClass();
                    long longValue = ((Long) obj3).longValue();
                    obj3 = row.get(2);
                    obj3.getClass();
                    arrayList.add(new Episode(s, longValue, (String) obj3,
                            (String) row.get(3),
                            (String) row.get(4),
                            (String) row.get(5),
                            (Long) row.get(6),
                            (Integer) row.get(7),
                            (Integer) row.get(8),
                            (Long) row.get(9),
                            (Integer) row.get(10)));
                }
                return arrayList;
            }

            case 23: {
                PlayerSettings settings = (PlayerSettings) obj;
                settings.getClass();
                List modes = Scaling.ENTRIES;
                return PlayerSettings.copyWith(settings, 0, 0, null,
                        (Scaling) modes.get((settings.scaling.ordinal() + 1) % modes.size()), null, false, 0,
                        false, false, null, false, false, false, false, null, false, false, null, null, null,
                        null, null, null, false, 0, null, null, null, null, null, false, null, -9, 1);
            }

            case 24: {
                PlayerSettings settings = (PlayerSettings) obj;
                settings.getClass();
                List modes = Scaling.ENTRIES;
                return PlayerSettings.copyWith(settings, 0, 0, null,
                        (Scaling) modes.get((settings.scaling.ordinal() + 1) % modes.size()), null, false, 0,
                        false, false, null, false, false, false, false, null, false, false, null, null, null,
                        null, null, null, false, 0, null, null, null, null, null, false, null, -9, 1);
            }

            case 25: {
                Defaults defaults = (Defaults) obj;
                defaults.getClass();
                return defaults;
            }

        }
        return null;
    }
}
