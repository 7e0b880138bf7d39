/*
 * Maps a single value using a conversion picked by the kind byte. Some kinds pass a string
 * through, decode it, or ignore the input and return a constant. Kind 28 and the default branch
 * parse a JSON response stream into lists of EpgEntry or CategoryEntry. Those parsing branches
 * read the whole stream, drop any element that is not a JSON object or lacks a required field, and
 * return an empty list when the top-level shape is unexpected.
 */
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

public final class ResponseMapper implements Function1 {

    /**
     * Fixed at construction; every value other than 0, 1, 26, 27 and 28 takes the category-parsing
     * default branch.
     */
    public final byte kind;

    public ResponseMapper(byte b) {
        this.kind = b;
    }

    /**
     * Casts obj to the type its branch expects, so a mismatched argument throws
     * ClassCastException.
     */
    @Override
    public final Object invoke(Object obj) {
        byte id = this.kind;

        switch (id) {
            case 0: {
                String text = (String) obj;
                // getClass throws NullPointerException on null input; otherwise the string is
                // returned unchanged.
                text.getClass();
                return text;
            }

            case 1: {
                String string = (String) obj;
                string.getClass();
                return JsonUtils.decode(1, string);
            }

            // Only checks that the argument is not null, then returns Unit.
            case 26: {
                ((ChannelData) obj).getClass();
                return Unit.INSTANCE;
            }

            // Uses the string only for the null check and returns zero as a Long.
            case 27: {
                ((String) obj).getClass();
                return 0L;
            }

            // Expects a JSON object whose "epg_listings" field is an array; a missing object, a
            // missing field or a non-array value yields DefaultValue.EMPTY.
            case 28: {
                InputStream stream = (InputStream) obj;
                stream.getClass();
                String userAgent = XtreamApiClient.agentString;
                JsonObject jsonObject = JsonStreams.readJsonObject(stream);
                JsonElement listings;
                if (jsonObject != null) {
                    listings = (JsonElement) jsonObject.get("epg_listings");
                } else {
                    listings = null;
                }

                JsonArray jsonArray;
                if (listings instanceof JsonArray) {
                    jsonArray = (JsonArray) listings;
                } else {
                    jsonArray = null;
                }

                List result;
                if (jsonArray == null) {
                    result = DefaultValue.EMPTY;
                } else {
                    ArrayList arrayList = new ArrayList();
                    // The kotlinx JsonArray implements List<JsonElement>, so it can be iterated
                    // directly.
                    for (JsonElement element : (List<JsonElement>) jsonArray) {
                        JsonObject jsonObject2;
                        if (element instanceof JsonObject) {
                            jsonObject2 = (JsonObject) element;
                        } else {
                            jsonObject2 = null;
                        }

                        EpgEntry entry;
                        // An entry needs start_timestamp, stop_timestamp and a title that decodes
                        // to non-null; failing any of these drops the element without error. For
                        // example, an object with start 100 and stop 200 but no title is skipped.
                        if (jsonObject2 != null) {
                            Long longValue = JsonFields.getLongOrNull(jsonObject2, "start_timestamp");
                            if (longValue != null) {
                                long longValue2 = longValue;
                                longValue = JsonFields.getLongOrNull(jsonObject2, "stop_timestamp");
                                if (longValue != null) {
                                    long longValue3 = longValue;

                                    String rawTitle = JsonFields.contentOrNull(
                                            (JsonElement) jsonObject2.get("title"));
                                    String title;
                                    if (rawTitle != null && (title = JsonStreams.decodeText(rawTitle)) != null) {
                                        String rawDescription = JsonFields.contentOrNull(
                                                (JsonElement) jsonObject2.get("description"));
                                        String description = rawDescription != null
                                                ? JsonStreams.decodeText(rawDescription) : null;
                                        // has_archive is read through getBoolean, so how a missing
                                        // key is treated depends on that helper.
                                        boolean booleanValue = JsonFields.getBoolean(jsonObject2, "has_archive");
                                        entry = new EpgEntry(longValue2, longValue3, title, description, booleanValue);
                                    } else {
                                        entry = null;
                                    }
                                } else {
                                    entry = null;
                                }
                            } else {
                                entry = null;
                            }
                        } else {
                            entry = null;
                        }

                        if (entry != null) {
                            arrayList.add(entry);
                        }
                    }
                    // Only the kept entries are sorted, once, after the loop, using the comparator
                    // built with 27.
                    result = CollectionUtils.sortedBy((Iterable) arrayList, new SortComparator((byte) 27));
                }
                return result;
            }

            // Expects a JSON array of category objects; any other top-level value is replaced by
            // an empty array, so the loop runs zero times and an empty list is returned.
            default: {
                InputStream stream = (InputStream) obj;
                stream.getClass();
                String userAgent = XtreamApiClient.agentString;
                JsonElement jsonElement = JsonStreams.readJson(stream);
                JsonArray jsonArray;
                if (jsonElement instanceof JsonArray) {
                    jsonArray = (JsonArray) jsonElement;
                } else {
                    jsonArray = null;
                }

                if (jsonArray == null) {
                    List empty = DefaultValue.EMPTY;
                    jsonArray = new JsonArray(empty);
                }

                ArrayList arrayList = new ArrayList();
                for (JsonElement element : (List<JsonElement>) jsonArray) {
                    JsonObject jsonObject2;
                    if (element instanceof JsonObject) {
                        jsonObject2 = (JsonObject) element;
                    } else {
                        jsonObject2 = null;
                    }

                    CategoryEntry entry;
                    String categoryId;
                    // category_id is the only required field; elements without it are skipped.
                    if (jsonObject2 != null && (categoryId = JsonFields.contentOrNull(
                            (JsonElement) jsonObject2.get("category_id"))) != null) {
                        String categoryName = JsonFields.contentOrNull(
                                (JsonElement) jsonObject2.get("category_name"));
                        // A missing category_name falls back to the id; for example, id "5" with
                        // no name gets the name "5".
                        if (categoryName == null) {
                            categoryName = categoryId;
                        }

                        String parentId = JsonFields.contentOrNull(
                                (JsonElement) jsonObject2.get("parent_id"));
                        // A missing parent_id and the string "0" both mean no parent and become
                        // null, so "0" is never stored as a parent.
                        if (parentId == null || parentId.equals("0")) {
                            parentId = null;
                        }
                        entry = new CategoryEntry(categoryId, categoryName, parentId);
                    } else {
                        entry = null;
                    }

                    if (entry != null) {
                        arrayList.add(entry);
                    }
                }
                // The result keeps the order of the source array; unlike the EPG branch, nothing
                // is sorted here.
                return arrayList;
            }
        }
    }

}
