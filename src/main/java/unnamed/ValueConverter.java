/*
 * Bundles many one-argument conversions behind one Function1, selected by the $opcode byte given
 * at construction. Several branches only cast the argument and return Unit, and some advance a
 * counter or set flags. A large group converts between Point2 and packed 64-bit values or
 * AnimationVector1D. Any opcode not listed falls to the default branch. It reads a JSON object
 * from an InputStream and returns a MovieResponse, or null when the JSON or both of its sections
 * are missing.
 */
package unnamed;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

import androidx.compose.animation.core.AnimationVector1D;
import androidx.compose.ui.layout.Placeable;
import kotlin.jvm.functions.Function1;
import java.io.InputStream;
import java.util.List;

public final class ValueConverter implements Function1 {
    public final byte $opcode;

    public ValueConverter(byte opcode) {
        this.$opcode = opcode;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$opcode) {
            // The cast-only branches do nothing else, but they throw ClassCastException when given
            // an argument of the wrong type.
            case 0: {
                RecordHolder recordHolder = (RecordHolder) obj;
                return Unit.INSTANCE;
            }
            case 1: {
                Placeable.PlacementScope message = (Placeable.PlacementScope) obj;
                return Unit.INSTANCE;
            }
            case 2: {
                List list = (List) obj;
                return Unit.INSTANCE;
            }
            case 3: {
                CallbackArgument callbackArgument = (CallbackArgument) obj;
                return Unit.INSTANCE;
            }
            case 4: {
                EntryHolder entryHolder = (EntryHolder) obj;
                return Unit.INSTANCE;
            }
            case 5: {
                ((StepCounter) obj).advance(1);
                return Unit.INSTANCE;
            }
            case 6: {
                EntryHolder entryHolder2 = (EntryHolder) obj;
                return Unit.INSTANCE;
            }
            case 7: {
                ((StepCounter) obj).advance(1);
                return Unit.INSTANCE;
            }
            case 8: {
                ResultSetWrapper resultSetWrapper = (ResultSetWrapper) obj;
                resultSetWrapper.getClass();
                // Returns whatever step returns rather than Unit.
                return resultSetWrapper.step();
            }
            case 9: {
                Placeable.PlacementScope message2 = (Placeable.PlacementScope) obj;
                return Unit.INSTANCE;
            }
            case 10: {
                float floatValue = (Float) obj;
                return new AnimationVector1D(floatValue);
            }
            case 11: {
                // Ints above 2^24 in magnitude can lose precision when widened to float; for
                // example, 16777217 becomes 16777216.0.
                float floatValue2 = ((Integer) obj).intValue();
                return new AnimationVector1D(floatValue2);
            }
            case 12: {
                // The cast truncates toward zero, so 2.9 gives 2 and -2.9 gives -2.
                return (int) ((AnimationVector1D) obj).getValue();
            }
            case 13: {
                float value = ConverterValues.dpValue(obj);
                return new AnimationVector1D(value);
            }
            case 14: {
                float f = ((AnimationVector1D) obj).getValue();
                return ConverterValues.dp(f);
            }
            case 15: {
                // Two floats packed into the high and low 32 bits
                PackedPair packedPair = (PackedPair) obj;
                // x comes from the high half and y from the low half. The int cast after the shift
                // keeps exactly 32 bits, so no unsigned shift is needed.
                float x = Float.intBitsToFloat((int) (packedPair.packedValue >> 32));
                float y = Float.intBitsToFloat((int) (0xffffffffL & packedPair.packedValue));
                return new Point2(x, y);
            }
            case 16: {
                Point2 point2 = (Point2) obj;
                float x = point2.out0;
                float y = point2.out1;
                long xBits = Float.floatToRawIntBits(x);
                // Masking y's bits to 32 bits is required. For y = -1.0f the raw bits 0xBF800000
                // form a negative int, and without the mask their sign extension would fill the
                // high half and erase x. With x = 1.0f, the packed result is 0x3F800000BF800000.
                long packed = Float.floatToRawIntBits(y) & 0xffffffffL | xBits << 32;
                return new PackedPair(packed);
            }
            case 17: {
                PartialProductHolder partialProductHolder = (PartialProductHolder) obj;
                // Same layout as opcodes 15 and 16 for a different wrapper type; opcodes 19 and 20
                // repeat it for Point22.
                float f2 = Float.intBitsToFloat((int) (partialProductHolder.value >> 32));
                float f3 = Float.intBitsToFloat((int) (0xffffffffL & partialProductHolder.value));
                return new Point2(f2, f3);
            }
            case 18: {
                Point2 point2 = (Point2) obj;
                float x = point2.out0;
                float y = point2.out1;
                long xBits = Float.floatToRawIntBits(x);
                long pack = Float.floatToRawIntBits(y) & 0xffffffffL | xBits << 32;
                return new PartialProductHolder(pack);
            }
            case 19: {
                Point22 point22 = (Point22) obj;
                float f4 = Float.intBitsToFloat((int) (point22.packedValue >> 32));
                float f5 = Float.intBitsToFloat((int) (0xffffffffL & point22.packedValue));
                return new Point2(f4, f5);
            }
            case 20: {
                Point2 point2 = (Point2) obj;
                float x = point2.out0;
                float y = point2.out1;
                long xBits = Float.floatToRawIntBits(x);
                long offset = Float.floatToRawIntBits(y) & 0xffffffffL | xBits << 32;
                return new Point22(offset);
            }
            case 21: {
                // Two ints packed into the high and low 32 bits
                long packed = ((PackedIntPair) obj).packed;
                // Both halves are read back as signed ints, so a negative packed y comes back
                // negative.
                return new Point2((int) (packed >> 32), (int) (0xffffffffL & packed));
            }
            case 22: {
                Point2 point2 = (Point2) obj;
                // Math.round rounds halves upward, so 2.5 gives 3 and -2.5 gives -2. The low half
                // is then masked as in opcode 16.
                int roundToInt = Math.round(point2.out0);
                long packed = Math.round(point2.out1) & 0xffffffffL | (long) roundToInt << 32;
                return new PackedIntPair(packed);
            }
            case 23: {
                long j = ((IntSizeBox) obj).packedValue;
                return new Point2((int) (j >> 32), (int) (0xffffffffL & j));
            }
            case 24: {
                // Rounded and clamped to non-negative values
                Point2 point2 = (Point2) obj;
                int roundedX = Math.round(point2.out0);
                // Example: (-3.4, 5.6) rounds to (-3, 6) and clamps to (0, 6). That packs to the
                // long 6, because the high half is 0.
                int x = roundedX < 0 ? 0 : roundedX;
                int roundedY = Math.round(point2.out1);
                int y = roundedY >= 0 ? roundedY : 0;
                return new IntSizeBox((long) x << 32 | 0xffffffffL & y);
            }
            case 25: {
                // Opcodes 25 and 26 copy the four edges unchanged between the two rectangle types.
                RectBounds rectBounds = (RectBounds) obj;
                float left = rectBounds.left;
                float top = rectBounds.top;
                float right = rectBounds.right;
                float bottom = rectBounds.bottom;
                return new FloatRect(left, top, right, bottom);
            }
            case 26: {
                FloatRect floatRect = (FloatRect) obj;
                float left = floatRect.left;
                float top = floatRect.top;
                float right = floatRect.right;
                float bottom = floatRect.bottom;
                return new RectBounds(left, top, right, bottom);
            }
            case 27: {
                // Returns the float itself, unlike opcode 12, which truncates to int.
                return ((AnimationVector1D) obj).getValue();
            }
            case 28: {
                LoadFlags flagPair = (LoadFlags) obj;
                flagPair.getClass();
                // Both flags are set to true on the passed object itself.
                flagPair.isLoading = true;
                flagPair.hasError = true;
                return Unit.INSTANCE;
            }
            default: {
                InputStream inputStream3 = (InputStream) obj;
                inputStream3.getClass();
                String str = XtreamApiClient.agentString;
                // A null from readJsonObject skips all parsing, and the branch returns null.
                JsonObject jsonObjectDecoded = JsonStreams.readJsonObject(inputStream3);
                String tmdbId = null;
                Object result = null;
                if (jsonObjectDecoded != null) {
                    JsonObject objectValue = JsonFields.getJsonObjectOrNull(jsonObjectDecoded, "info");
                    JsonObject objectValue2 = JsonFields.getJsonObjectOrNull(jsonObjectDecoded, "movie_data");
                    // At least one of the info and movie_data sections must be present; otherwise
                    // the result stays null.
                    if (objectValue != null || objectValue2 != null) {
                        Long streamId = objectValue2 != null ? JsonFields.getLongOrNull(objectValue2, "stream_id") : null;
                        String name;
                        // name prefers movie_data and falls back to info. A key that is present
                        // but yields null content also triggers the fallback.
                        if (objectValue2 == null || (name = JsonFields.contentOrNull((JsonElement) objectValue2.get("name"))) == null) {
                            if (objectValue != null) {
                                name = JsonFields.contentOrNull((JsonElement) objectValue.get("name"));
                            } else {
                                name = null;
                            }
                        }
                        // stream_id and container_extension come only from movie_data, while every
                        // field after them comes only from info.
                        String containerExtension = objectValue2 != null ? JsonFields.contentOrNull((JsonElement) objectValue2.get("container_extension")) : null;
                        String image;
                        // Each paired lookup tries the first key, then an alternative key in info:
                        // movie_image then cover_big, plot then description, cast then actors,
                        // releasedate then release_date.
                        if (objectValue == null || (image = JsonFields.contentOrNull((JsonElement) objectValue.get("movie_image"))) == null) {
                            if (objectValue != null) {
                                image = JsonFields.contentOrNull((JsonElement) objectValue.get("cover_big"));
                            } else {
                                image = null;
                            }
                        }
                        // backdrop_path is read through getFirstString rather than contentOrNull.
                        String backdrop = objectValue != null ? JsonFields.getFirstString(objectValue, "backdrop_path") : null;
                        String plot;
                        if (objectValue == null || (plot = JsonFields.contentOrNull((JsonElement) objectValue.get("plot"))) == null) {
                            if (objectValue != null) {
                                plot = JsonFields.contentOrNull((JsonElement) objectValue.get("description"));
                            } else {
                                plot = null;
                            }
                        }
                        String genre = objectValue != null ? JsonFields.contentOrNull((JsonElement) objectValue.get("genre")) : null;
                        String cast;
                        if (objectValue == null || (cast = JsonFields.contentOrNull((JsonElement) objectValue.get("cast"))) == null) {
                            if (objectValue != null) {
                                cast = JsonFields.contentOrNull((JsonElement) objectValue.get("actors"));
                            } else {
                                cast = null;
                            }
                        }
                        String director = objectValue != null ? JsonFields.contentOrNull((JsonElement) objectValue.get("director")) : null;
                        String releaseDate;
                        if (objectValue == null || (releaseDate = JsonFields.contentOrNull((JsonElement) objectValue.get("releasedate"))) == null) {
                            if (objectValue != null) {
                                releaseDate = JsonFields.contentOrNull((JsonElement) objectValue.get("release_date"));
                            } else {
                                releaseDate = null;
                            }
                        }
                        // parseRating receives the whole info object rather than one named key.
                        Double rating = objectValue != null ? JsonStreams.parseRating(objectValue) : null;
                        Long durationSecs = objectValue != null ? JsonFields.getLongOrNull(objectValue, "duration_secs") : null;
                        if (objectValue != null) {
                            // tmdb_id is read only when info exists and is kept as a string.
                            tmdbId = JsonFields.contentOrNull((JsonElement) objectValue.get("tmdb_id"));
                            result = tmdbId;
                        }
                        // The response is built even when every field is null, as long as at least
                        // one section was present.
                        result = new MovieResponse(streamId, name, containerExtension, image, backdrop, plot, genre, cast, director, releaseDate, rating, durationSecs, tmdbId);
                    }
                }
                return result;
            }
        }
    }
}
