/*
 * Maps an HTTP status and JSON body to a ServerReply. The body is parsed once, and anything that
 * is not a JSON object ends as RefusedResult(OTHER). Status 200 yields a ServerResponse when
 * payload and signature are both strings; any other status is read through its error code, which
 * picks a refusal reason, a rate limit, another login or a device list. Three helpers read fields
 * leniently, giving null, an empty string or 0 instead of failing on missing or mistyped values.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public final class LoginResponseParser {
    public static final LoginResponseParser INSTANCE = new LoginResponseParser();
    public static final Json json = Json.Default;

    public static ServerReply parseLoginResponse(int status, String body) {
        Object parsed;
        // Throws NullPointerException on a null body before any parsing.
        body.getClass();
        Json json = LoginResponseParser.json;
        // Any throwable while parsing becomes a failure and ends as RefusedResult(OTHER).
        try {
            JsonElement element = json.parseToJsonElement(body);
            Object object;
            // A valid JSON array or primitive parses without error but becomes null here, so it is
            // refused like malformed JSON.
            if (element instanceof JsonObject) {
                object = (JsonObject) element;
            } else {
                object = null;
            }
            parsed = object;
        } catch (Throwable th) {
            parsed = ResultKt.createFailure(th);
        }

        // A Failure result is turned into null, so parse errors and non-object bodies share the
        // refusal below.
        JsonObject response = (JsonObject) (parsed instanceof Result.Failure ? null : parsed);
        RefusalReason reason = RefusalReason.OTHER;
        if (response == null) {
            return new RefusedResult(reason);
        }
        String person = "";
        // With status 200 the error field is ignored; only payload, signature and the optional
        // person count.
        if (status == 200) {
            String payload = getStringOrNull(response, "payload");
            String signature = getStringOrNull(response, "signature");
            // For example {"payload":"a","signature":5} is refused because signature is a number,
            // not a string.
            if (payload == null || signature == null) {
                return new RefusedResult(reason);
            }
            // person is optional and stays "" when absent or not a string.
            String personValue = getStringOrNull(response, "person");
            if (personValue != null) {
                person = personValue;
            }
            return new ServerResponse(person, payload, signature);
        }
        // For a non-200 status, a missing or non-string error falls through to
        // RefusedResult(OTHER) at the end.
        String error = getStringOrNull(response, "error");
        if (error != null) {
            switch (error) {
                case "device_blocked":
                    return new RefusedResult(RefusalReason.DEVICE_BLOCKED);
                case "other_login": {
                    String personValue = getStringOrNull(response, "person");
                    if (personValue != null) {
                        person = personValue;
                    }
                    return new OtherLoginState(person);
                }
                case "code_ended":
                    return new RefusedResult(RefusalReason.CODE_ENDED);
                case "unknown_device":
                    return new RefusedResult(RefusalReason.UNKNOWN_DEVICE);
                case "code_blocked":
                    return new RefusedResult(RefusalReason.CODE_BLOCKED);
                // These two break out of the switch instead of returning, to build the device list
                // below.
                case "full":
                case "recent":
                    break;
                case "try_later":
                    return new RefusedResult(RefusalReason.TRY_LATER);
                case "too_many":
                    // A missing or non-numeric retryAfter becomes 0, so {"error":"too_many"} gives
                    // RateLimitedResult(0).
                    return new RateLimitedResult(getLongValue(response, "retryAfter"));
                case "wrong_code":
                    return new RefusedResult(RefusalReason.WRONG_CODE);
                default:
                    return new RefusedResult(reason);
            }
            // "full" and "recent" come with the list of devices already signed in.
            String personValue = getStringOrNull(response, "person");
            if (personValue != null) {
                person = personValue;
            }
            // The long is narrowed to int, keeping only its low 32 bits; a missing limit gives 0.
            int limit = (int) getLongValue(response, "limit");
            Object devicesValue = response.get("devices");
            // A missing or non-array devices field is treated as empty.
            Iterable devices = devicesValue instanceof JsonArray ? (JsonArray) devicesValue : null;
            if (devices == null) {
                devices = CollectionsKt.emptyList();
            }
            ArrayList records = new ArrayList();
            Iterator it = devices.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                // Entries that are not objects give a null record and are skipped, so records can
                // be shorter than devices.
                JsonObject device = next instanceof JsonObject ? (JsonObject) next : null;
                MemberRecord record;
                if (device == null) {
                    record = null;
                } else {
                    // Missing fields default to empty strings and zeros rather than rejecting the
                    // entry.
                    String ref = getStringValue(device, "ref");
                    String name = getStringValue(device, "name");
                    String model = getStringValue(device, "model");
                    long lastUsed = getLongValue(device, "lastUsed");
                    long idle = getLongValue(device, "idle");
                    Object inUseValue = device.get("inUse");
                    boolean inUse = false;
                    JsonPrimitive inUsePrimitive = inUseValue instanceof JsonPrimitive ? (JsonPrimitive) inUseValue : null;
                    if (inUsePrimitive != null) {
                        // inUse and canReplace are true only when the value is a primitive whose
                        // boolean reading is true; missing or non-boolean values give false.
                        inUse = Intrinsics.areEqual(JsonElementKt.getBooleanOrNull(inUsePrimitive), Boolean.TRUE);
                    }
                    Object canReplaceValue = device.get("canReplace");
                    boolean canReplace = false;
                    JsonPrimitive canReplacePrimitive = canReplaceValue instanceof JsonPrimitive ? (JsonPrimitive) canReplaceValue : null;
                    if (canReplacePrimitive != null) {
                        canReplace = Intrinsics.areEqual(JsonElementKt.getBooleanOrNull(canReplacePrimitive), Boolean.TRUE);
                    }
                    record = new MemberRecord(ref, name, model, lastUsed, idle, inUse, canReplace);
                }
                if (record != null) {
                    records.add(record);
                }
            }
            // The last argument is true for "recent" and false for "full", the only two codes that
            // reach here.
            return new PersonDeviceState(person, limit, records, Intrinsics.areEqual(getStringOrNull(response, "error"), "recent"));
        }
        return new RefusedResult(reason);
    }

    /**
     * Same lookup as getStringOrNull, but returns "" where that method returns null.
     */
    public static final String getStringValue(JsonObject object, String key) {
        String content = null;
        Object obj = object.get(key);
        boolean isPrimitive = obj instanceof JsonPrimitive;
        JsonPrimitive primitive = null;
        if (!isPrimitive) {
            obj = null;
        }
        JsonPrimitive candidate = (JsonPrimitive) obj;
        if (candidate != null) {
            if (candidate.isString()) {
                primitive = candidate;
            }
            if (primitive != null) {
                content = primitive.getContent();
            }
        }
        return content == null ? "" : content;
    }

    /**
     * Returns the field as a long when it is a primitive whose content parses as one; missing,
     * non-primitive or unparsable values such as "12.5" give 0.
     */
    public static final long getLongValue(JsonObject object, String key) {
        Object obj = object.get(key);
        boolean isPrimitive = obj instanceof JsonPrimitive;
        Long value = null;
        if (!isPrimitive) {
            obj = null;
        }
        JsonPrimitive primitive = (JsonPrimitive) obj;
        if (primitive != null) {
            try {
                // A NumberFormatException here is swallowed and treated as no value.
                value = JsonElementKt.getLongOrNull(primitive);
            } catch (NumberFormatException unused) {
            }
            if (value != null) {
                return value;
            }
        }
        return 0;
    }

    /**
     * Returns the content only for JSON string primitives; numbers, booleans, JSON null, objects,
     * arrays and missing keys all give null, so 5 does not become "5".
     */
    public static final String getStringOrNull(JsonObject object, String key) {
        Object obj = object.get(key);
        JsonPrimitive primitive = null;
        if (!(obj instanceof JsonPrimitive)) {
            obj = null;
        }
        JsonPrimitive candidate = (JsonPrimitive) obj;
        if (candidate == null) {
            return null;
        }
        if (candidate.isString()) {
            primitive = candidate;
        }
        if (primitive == null) {
            return null;
        }
        return primitive.getContent();
    }
}
