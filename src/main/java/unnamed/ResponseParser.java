/*
 * A byte id selects one of four functions. Id 0 parses a series JSON stream into XtreamSeriesInfo.
 * Ids 1 and 2 return an EpisodeInfo's season and episode number, and id 0 uses them as sort keys.
 * Any other id parses an account JSON stream into XtreamAccount, throwing NetworkException when
 * the response is malformed or authentication is refused. Any Throwable, checked ones included, is
 * rethrown unchanged through sneakyThrow.
 */
package unnamed;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;

public final class ResponseParser implements Function1 {
    public final byte $response_parser_id;

    public ResponseParser(byte b) {
        this.$response_parser_id = b;
    }

    @Override
    public final Object invoke(Object inputStream) {
        try {
            switch (this.$response_parser_id) {
                case 0: {
                    InputStream input = (InputStream) inputStream;
                    EmptyList emptyList = EmptyList.INSTANCE;
                    // getClass throws NullPointerException when the stream is null.
                    input.getClass();
                    String str = XtreamApiClient.agentString;
                    JsonObject decodeObjectResponse = JsonStreams.readJsonObject(input);
                    // This branch returns null when the body cannot be read as an object, whereas
                    // the account branch throws.
                    if (decodeObjectResponse == null) {
                        return null;
                    }
                    JsonObject obj2 = JsonFields.getJsonObjectOrNull(decodeObjectResponse, "info");
                    JsonElement element = (JsonElement) decodeObjectResponse.get("episodes");
                    // "episodes" may be an object whose values are arrays, or an array; any other
                    // shape, or a missing key, gives an empty sequence.
                    Iterable iterable = (Iterable) (element instanceof JsonObject ? ((JsonObject) element).values()
                            : element instanceof JsonArray ? (Collection) element : emptyList);
                    ArrayList arrayList3 = new ArrayList();
                    // Flattens nested arrays into one list. For example, {"1":[a,b],"2":[c]}
                    // becomes [a,b,c]; elements that are not arrays, bare objects included, add
                    // nothing.
                    for (Object jsonElement : iterable) {
                        Iterable jsonArray = jsonElement instanceof JsonArray ? (JsonArray) jsonElement : null;
                        if (jsonArray == null) {
                            jsonArray = emptyList;
                        }
                        CollectionsKt.addAll(arrayList3, jsonArray);
                    }
                    ArrayList arrayList4 = new ArrayList();
                    for (Object jsonElement2 : arrayList3) {
                        EpisodeInfo obj3 = null;
                        JsonObject jsonObject = jsonElement2 instanceof JsonObject ? (JsonObject) jsonElement2 : null;
                        if (jsonObject != null) {
                            JsonObject obj4 = JsonFields.getJsonObjectOrNull(jsonObject, "info");
                            Long longValue = JsonFields.getLongOrNull(jsonObject, "id");
                            // Entries that are not objects or have no readable id are dropped.
                            if (longValue != null) {
                                long longValue2 = longValue.longValue();
                                Integer intValue = JsonFields.getIntOrNull(jsonObject, "season");
                                // A missing season defaults to 1, and a missing episode_num
                                // defaults to 0.
                                int intValue2 = intValue != null ? intValue.intValue() : 1;
                                Integer intValue3 = JsonFields.getIntOrNull(jsonObject, "episode_num");
                                int intValue4 = intValue3 != null ? intValue3.intValue() : 0;
                                String stringFromPrimitive = JsonFields.contentOrNull((JsonElement) jsonObject.get("title"));
                                String stringFromPrimitive2 = JsonFields.contentOrNull((JsonElement) jsonObject.get("container_extension"));
                                // Duration, plot and image come from the episode's nested "info"
                                // object and are null when that object is absent.
                                Long longValue3 = obj4 != null ? JsonFields.getLongOrNull(obj4, "duration_secs") : null;
                                String stringFromPrimitive3 = obj4 != null ? JsonFields.contentOrNull((JsonElement) obj4.get("plot")) : null;
                                String stringFromPrimitive4 = obj4 != null ? JsonFields.contentOrNull((JsonElement) obj4.get("movie_image")) : null;
                                Long longValue4 = JsonFields.getLongOrNull(jsonObject, "added");
                                obj3 = new EpisodeInfo(longValue2, intValue2, intValue4, stringFromPrimitive, stringFromPrimitive2, longValue3, stringFromPrimitive3, stringFromPrimitive4, longValue4);
                            }
                        }
                        if (obj3 != null) {
                            arrayList4.add(obj3);
                        }
                    }
                    HashSet hashSet = new HashSet();
                    ArrayList arrayList5 = new ArrayList();
                    // Removes duplicate ids, keeping the first occurrence. For example, ids
                    // [4,7,4] become [4,7].
                    for (Object obj5 : arrayList4) {
                        if (hashSet.add(Long.valueOf(((EpisodeInfo) obj5).id))) {
                            arrayList5.add(obj5);
                        }
                    }
                    // ordered by season, then by episode number
                    List filterNotNull = CollectionsKt.sortedWith(arrayList5, ComparisonsKt.compareBy(new ResponseParser((byte) 1), new ResponseParser((byte) 2)));
                    // The result is null only when both the info object and the episode list are
                    // missing. An info object with no episodes still yields a result with an empty
                    // list.
                    if (obj2 == null && filterNotNull.isEmpty()) {
                        return null;
                    }
                    String stringFromPrimitive5 = obj2 != null ? JsonFields.contentOrNull((JsonElement) obj2.get("name")) : null;
                    String stringFromPrimitive6 = obj2 != null ? JsonFields.contentOrNull((JsonElement) obj2.get("cover")) : null;
                    String stringOrFirst = obj2 != null ? JsonFields.getFirstString(obj2, "backdrop_path") : null;
                    String stringFromPrimitive7 = obj2 != null ? JsonFields.contentOrNull((JsonElement) obj2.get("plot")) : null;
                    String stringFromPrimitive8 = obj2 != null ? JsonFields.contentOrNull((JsonElement) obj2.get("genre")) : null;
                    String stringFromPrimitive9 = obj2 != null ? JsonFields.contentOrNull((JsonElement) obj2.get("cast")) : null;
                    String stringFromPrimitive10;
                    // The release date prefers "releaseDate" and falls back to "release_date" when
                    // the first key is missing or has no content.
                    if (obj2 == null || (stringFromPrimitive10 = JsonFields.contentOrNull((JsonElement) obj2.get("releaseDate"))) == null) {
                        stringFromPrimitive10 = obj2 != null ? JsonFields.contentOrNull((JsonElement) obj2.get("release_date")) : null;
                    }
                    // The rating is parsed from the whole info object, not from a single field.
                    Double parseRating = obj2 != null ? JsonStreams.parseRating(obj2) : null;
                    return new XtreamSeriesInfo(stringFromPrimitive5, stringFromPrimitive6, stringOrFirst, stringFromPrimitive7, stringFromPrimitive8, stringFromPrimitive9, stringFromPrimitive10, parseRating, filterNotNull);
                }
                case 1:
                    return Integer.valueOf(((EpisodeInfo) inputStream).season);
                case 2:
                    return Integer.valueOf(((EpisodeInfo) inputStream).episodeNum);
                default: {
                    ErrorKind errorKind = ErrorKind.BAD_RESPONSE;
                    InputStream input2 = (InputStream) inputStream;
                    input2.getClass();
                    String str2 = XtreamApiClient.agentString;
                    JsonObject decodeObjectResponse2 = JsonStreams.readJsonObject(input2);
                    if (decodeObjectResponse2 == null) {
                        // An unreadable body is reported as BAD_RESPONSE.
                        throw new NetworkException(errorKind, (Integer) null, (Exception) null, 6);
                    }
                    JsonObject objectValue = JsonFields.getJsonObjectOrNull(decodeObjectResponse2, "user_info");
                    if (objectValue == null) {
                        // A body without a "user_info" object is also BAD_RESPONSE.
                        throw new NetworkException(errorKind, (Integer) null, (Exception) null, 6);
                    }
                    // Authentication counts as failed only when an "auth" key is present and reads
                    // false; a missing key is accepted.
                    if (objectValue.containsKey("auth") && !JsonFields.getBoolean(objectValue, "auth")) {
                        throw new NetworkException(ErrorKind.AUTH_FAILED, (Integer) null, (Exception) null, 6);
                    }
                    // "server_info" is optional, so timezone and timestamp_now are null when it is
                    // absent.
                    JsonObject expectedRootCauseHint = JsonFields.getJsonObjectOrNull(decodeObjectResponse2, "server_info");
                    String stringFromPrimitive11 = JsonFields.contentOrNull((JsonElement) objectValue.get("username"));
                    String stringFromPrimitive12 = JsonFields.contentOrNull((JsonElement) objectValue.get("status"));
                    Long longValue5 = JsonFields.getLongOrNull(objectValue, "exp_date");
                    boolean booleanValue = JsonFields.getBoolean(objectValue, "is_trial");
                    Integer intValue5 = JsonFields.getIntOrNull(objectValue, "active_cons");
                    Integer intValue6 = JsonFields.getIntOrNull(objectValue, "max_connections");
                    JsonElement element2 = (JsonElement) objectValue.get("allowed_output_formats");
                    List watermarkForeground;
                    // An array or object of formats becomes a list of its string contents,
                    // dropping entries where contentOrNull yields null. For example, ["m3u8","ts"]
                    // and {"0":"ts"} give [m3u8, ts] and [ts].
                    if (element2 instanceof JsonArray) {
                        ArrayList arrayList = new ArrayList();
                        watermarkForeground = arrayList;
                        for (JsonElement stringFromPrimitive13 : (Iterable<JsonElement>) (Iterable) element2) {
                            String stringFromPrimitive14 = JsonFields.contentOrNull(stringFromPrimitive13);
                            if (stringFromPrimitive14 != null) {
                                arrayList.add(stringFromPrimitive14);
                            }
                        }
                    } else if (element2 instanceof JsonObject) {
                        Iterable values = (Iterable) ((JsonObject) element2).values();
                        ArrayList arrayList = new ArrayList();
                        watermarkForeground = arrayList;
                        for (JsonElement jsonElement3 : (Iterable<JsonElement>) values) {
                            String stringFromPrimitive15 = JsonFields.contentOrNull(jsonElement3);
                            if (stringFromPrimitive15 != null) {
                                arrayList.add(stringFromPrimitive15);
                            }
                        }
                    } else {
                        // Any other shape is wrapped as a one-element list holding whatever
                        // contentOrNull returns for the element.
                        watermarkForeground = CollectionUtils.singletonList(JsonFields.contentOrNull(element2));
                    }
                    String timezone = expectedRootCauseHint != null ? JsonFields.contentOrNull((JsonElement) expectedRootCauseHint.get("timezone")) : null;
                    Long timestampNow = expectedRootCauseHint != null ? JsonFields.getLongOrNull(expectedRootCauseHint, "timestamp_now") : null;
                    String message = JsonFields.contentOrNull((JsonElement) objectValue.get("message"));
                    return new XtreamAccount(stringFromPrimitive11, stringFromPrimitive12, longValue5, booleanValue, intValue5, intValue6, watermarkForeground, timezone, timestampNow, message);
                }
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
