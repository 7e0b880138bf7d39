/*
 * Maps one JSON object from a stream listing to a model object, with the kind chosen by the type
 * byte. 0 builds a live channel, 1 a movie and 2 a series. Any other value returns Boolean.TRUE
 * for every object. Each builder returns null when getLongOrNull finds no id, so callers can drop
 * such entries. Optional fields come from JsonFields helpers that may yield null, and several
 * fields fall back to a second key when the first gives null.
 */
package unnamed;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;


import kotlin.jvm.functions.Function1;
public final class StreamItemParser implements Function1 {
    public final byte type;

    public StreamItemParser(byte b) {
        this.type = b;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        byte b = this.type;
        Object obj2 = null;
        if (b != 0) {
            if (b != 1) {
                if (b != 2) {
                    ((JsonObject) obj).getClass();
                    // After the getClass null check, this case accepts every object.
                    return Boolean.TRUE;
                }
                JsonObject jsonObject = (JsonObject) obj;
                // getClass() throws NullPointerException for a null argument before any lookup
                // runs.
                jsonObject.getClass();
                // series_id is the required key. A missing name becomes "Series " plus the id; for
                // example, id 42 gives "Series 42".
                Long longValue = JsonFields.getLongOrNull(jsonObject, "series_id");
                if (longValue == null) {
                    return null;
                }
                long jLongValue = longValue.longValue();
                String stringFromPrimitive = JsonFields.contentOrNull((JsonElement) jsonObject.get((Object) "name"));
                if (stringFromPrimitive == null) {
                    stringFromPrimitive = Strings.concat("Series ", jLongValue);
                }
                String str = stringFromPrimitive;
                Integer intValue = JsonFields.getIntOrNull(jsonObject, "num");
                String stringFromPrimitive2 = JsonFields.contentOrNull((JsonElement) jsonObject.get((Object) "cover"));
                // backdrop_path is read with getFirstString, the same helper used for the
                // category_ids fallback, not with contentOrNull.
                String stringOrFirst = JsonFields.getFirstString(jsonObject, "backdrop_path");
                String str2 = XtreamApiClient.agentString;
                // category_id takes priority. category_ids is read only when category_id gives
                // null.
                String stringFromPrimitive3 = JsonFields.contentOrNull((JsonElement) jsonObject.get((Object) "category_id"));
                if (stringFromPrimitive3 == null) {
                    stringFromPrimitive3 = JsonFields.getFirstString(jsonObject, "category_ids");
                }
                String str3 = stringFromPrimitive3;
                String stringFromPrimitive4 = JsonFields.contentOrNull((JsonElement) jsonObject.get((Object) "plot"));
                String stringFromPrimitive5 = JsonFields.contentOrNull((JsonElement) jsonObject.get((Object) "genre"));
                // The camelCase key releaseDate is tried before the snake_case key release_date.
                String stringFromPrimitive6 = JsonFields.contentOrNull((JsonElement) jsonObject.get((Object) "releaseDate"));
                if (stringFromPrimitive6 == null) {
                    stringFromPrimitive6 = JsonFields.contentOrNull((JsonElement) jsonObject.get((Object) "release_date"));
                }
                // The rating is derived from the whole object by JsonStreams.parseRating rather
                // than from one key here.
                Double dParseRating = JsonStreams.parseRating(jsonObject);
                Long longValue2 = JsonFields.getLongOrNull(jsonObject, "last_modified");
                // tmdb is tried before tmdb_id, and the result stays a string.
                String stringFromPrimitive7 = JsonFields.contentOrNull((JsonElement) jsonObject.get((Object) "tmdb"));
                if (stringFromPrimitive7 == null) {
                    stringFromPrimitive7 = JsonFields.contentOrNull((JsonElement) jsonObject.get((Object) "tmdb_id"));
                }
                return new XtreamSeries(jLongValue, str, intValue, stringFromPrimitive2, stringOrFirst, str3, stringFromPrimitive4, stringFromPrimitive5, stringFromPrimitive6, dParseRating, longValue2, stringFromPrimitive7);
            }
            JsonObject jsonObject2 = (JsonObject) obj;
            jsonObject2.getClass();
            // For movies, stream_id is the required key, and a missing name becomes "Movie " plus
            // the id.
            Long longValue3 = JsonFields.getLongOrNull(jsonObject2, "stream_id");
            if (longValue3 == null) {
                return null;
            }
            long jLongValue2 = longValue3.longValue();
            String stringFromPrimitive8 = JsonFields.contentOrNull((JsonElement) jsonObject2.get((Object) "name"));
            if (stringFromPrimitive8 == null) {
                stringFromPrimitive8 = Strings.concat("Movie ", jLongValue2);
            }
            String str4 = stringFromPrimitive8;
            Integer intValue2 = JsonFields.getIntOrNull(jsonObject2, "num");
            String stringFromPrimitive9 = JsonFields.contentOrNull((JsonElement) jsonObject2.get((Object) "stream_icon"));
            String str5 = XtreamApiClient.agentString;
            String stringFromPrimitive10 = JsonFields.contentOrNull((JsonElement) jsonObject2.get((Object) "category_id"));
            if (stringFromPrimitive10 == null) {
                stringFromPrimitive10 = JsonFields.getFirstString(jsonObject2, "category_ids");
            }
            String str6 = stringFromPrimitive10;
            String stringFromPrimitive11 = JsonFields.contentOrNull((JsonElement) jsonObject2.get((Object) "container_extension"));
            Double dParseRating2 = JsonStreams.parseRating(jsonObject2);
            // The added value is kept as a nullable Long, so an absent key stays null.
            Long longValue4 = JsonFields.getLongOrNull(jsonObject2, "added");
            String stringFromPrimitive12 = JsonFields.contentOrNull((JsonElement) jsonObject2.get((Object) "tmdb"));
            if (stringFromPrimitive12 == null) {
                stringFromPrimitive12 = JsonFields.contentOrNull((JsonElement) jsonObject2.get((Object) "tmdb_id"));
            }
            return new XtreamMovie(jLongValue2, str4, intValue2, stringFromPrimitive9, str6, stringFromPrimitive11, dParseRating2, longValue4, stringFromPrimitive12);
        }
        JsonObject jsonObject3 = (JsonObject) obj;
        jsonObject3.getClass();
        // Unlike the other branches, this one assigns obj2 and falls through. obj2 is still null
        // when stream_id is missing.
        Long longValue5 = JsonFields.getLongOrNull(jsonObject3, "stream_id");
        if (longValue5 != null) {
            long jLongValue3 = longValue5.longValue();
            String stringFromPrimitive13 = JsonFields.contentOrNull((JsonElement) jsonObject3.get((Object) "name"));
            if (stringFromPrimitive13 == null) {
                // For example, id 7 with no name gives "Channel 7".
                stringFromPrimitive13 = Strings.concat("Channel ", jLongValue3);
            }
            String str7 = stringFromPrimitive13;
            Integer intValue3 = JsonFields.getIntOrNull(jsonObject3, "num");
            String stringFromPrimitive14 = JsonFields.contentOrNull((JsonElement) jsonObject3.get((Object) "stream_icon"));
            String stringFromPrimitive15 = JsonFields.contentOrNull((JsonElement) jsonObject3.get((Object) "epg_channel_id"));
            String str8 = XtreamApiClient.agentString;
            String stringFromPrimitive16 = JsonFields.contentOrNull((JsonElement) jsonObject3.get((Object) "category_id"));
            if (stringFromPrimitive16 == null) {
                stringFromPrimitive16 = JsonFields.getFirstString(jsonObject3, "category_ids");
            }
            String str9 = stringFromPrimitive16;
            // tv_archive is read as a plain boolean. A missing tv_archive_duration becomes 0
            // rather than null.
            boolean zBooleanValue = JsonFields.getBoolean(jsonObject3, "tv_archive");
            Integer intValue4 = JsonFields.getIntOrNull(jsonObject3, "tv_archive_duration");
            obj2 = new XtreamLiveChannel(jLongValue3, str7, intValue3, stringFromPrimitive14, stringFromPrimitive15, str9, zBooleanValue, intValue4 != null ? intValue4.intValue() : 0, JsonFields.getLongOrNull(jsonObject3, "added"));
        }
        return obj2;
    }
}
