package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class LoginResponseParser {
    public static final LoginResponseParser INSTANCE = new LoginResponseParser();
    public static final o12 json = la0.a(new cs0((byte) 26));

    public static LoginResult parseLoginResponse(int status, String body) {
        Object parsed;
        // Throws on a null body before any parsing.
        body.getClass();
        o12 json = LoginResponseParser.json;
        // Any throwable while parsing, including one from lexer.o() after the read, becomes ys3
        // and ends as RefusedResult(OTHER).
        try {
            json.getClass();
            j12 config = j12.a;
            m0 lexer = o84.a(json, body);
            f12 element = tq.m(new bf4(json, f85.OBJ, lexer, j12.b)).D0();
            lexer.o();
            Object object;
            // A top-level value that is not an object is treated the same as a failed parse.
            if (element instanceof w12) {
                object = (w12) element;
            } else {
                object = null;
            }
            parsed = object;
        } catch (Throwable th) {
            parsed = new ys3(th);
        }

        w12 response = (w12) (parsed instanceof ys3 ? null : parsed);
        RefusalReason reason = RefusalReason.OTHER;
        if (response == null) {
            return new RefusedResult(reason);
        }
        // person stays empty when the field is absent or not a readable primitive.
        String person = "";
        // Only status 200 counts as success, and only with both payload and signature present;
        // otherwise the result is refused with OTHER.
        if (status == 200) {
            String payload = getStringOrNull(response, "payload");
            String signature = getStringOrNull(response, "signature");
            if (payload == null || signature == null) {
                return new RefusedResult(reason);
            }
            String personValue = getStringOrNull(response, "person");
            if (personValue != null) {
                person = personValue;
            }
            return new LoginSuccess(person, payload, signature);
        }
        // Any other status is read through the error code; a missing code falls through to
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
                    return new OtherLoginResult(person);
                }
                case "code_ended":
                    return new RefusedResult(RefusalReason.CODE_ENDED);
                case "unknown_device":
                    return new RefusedResult(RefusalReason.UNKNOWN_DEVICE);
                case "code_blocked":
                    return new RefusedResult(RefusalReason.CODE_BLOCKED);
                case "full":
                // Leaves the switch for the shared handling below.
                case "recent":
                    break;
                case "try_later":
                    return new RefusedResult(RefusalReason.TRY_LATER);
                case "too_many":
                    // A missing or unreadable retryAfter gives 0.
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
            // A missing limit gives 0; the long is narrowed to int.
            int limit = (int) getLongValue(response, "limit");
            Object devicesValue = response.get("devices");
            Iterable devices = devicesValue instanceof x02 ? (x02) devicesValue : null;
            if (devices == null) {
                // A devices value of any other type is treated as an empty list.
                devices = dy0.l;
            }
            ArrayList records = new ArrayList();
            Iterator it = devices.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                // Entries that are not objects are skipped; missing strings become empty and
                // missing numbers 0.
                w12 device = next instanceof w12 ? (w12) next : null;
                MemberRecord record;
                if (device == null) {
                    record = null;
                } else {
                    String ref = getStringValue(device, "ref");
                    String name = getStringValue(device, "name");
                    String model = getStringValue(device, "model");
                    long lastUsed = getLongValue(device, "lastUsed");
                    long idle = getLongValue(device, "idle");
                    Object inUseValue = device.get("inUse");
                    boolean inUse = false;
                    a22 inUsePrimitive = inUseValue instanceof a22 ? (a22) inUseValue : null;
                    if (inUsePrimitive != null) {
                        // True only when g12.a reads the primitive as Boolean.TRUE; absent or
                        // other values give false.
                        inUse = ly1.k(g12.a(inUsePrimitive), Boolean.TRUE);
                    }
                    Object canReplaceValue = device.get("canReplace");
                    boolean canReplace = false;
                    a22 canReplacePrimitive = canReplaceValue instanceof a22 ? (a22) canReplaceValue : null;
                    if (canReplacePrimitive != null) {
                        canReplace = ly1.k(g12.a(canReplacePrimitive), Boolean.TRUE);
                    }
                    record = new MemberRecord(ref, name, model, lastUsed, idle, inUse, canReplace);
                }
                if (record != null) {
                    records.add(record);
                }
            }
            // The last flag separates "recent" from "full"; error is read again here.
            return new PersonDeviceState(person, limit, records, ly1.k(getStringOrNull(response, "error"), "recent"));
        }
        return new RefusedResult(reason);
    }

    /**
     * Same reading as getStringOrNull, but every null outcome becomes an empty string.
     */
    public static final String getStringValue(w12 object, String key) {
        String content = null;
        Object obj = object.get(key);
        boolean isPrimitive = obj instanceof a22;
        a22 primitive = null;
        if (!isPrimitive) {
            obj = null;
        }
        a22 candidate = (a22) obj;
        if (candidate != null) {
            if (candidate.b()) {
                primitive = candidate;
            }
            if (primitive != null) {
                content = primitive.a();
            }
        }
        return content == null ? "" : content;
    }

    /**
     * Returns 0 when the key is missing, not a primitive, or g12.b gives null or throws d12; other
     * exceptions propagate.
     */
    public static final long getLongValue(w12 object, String key) {
        Object obj = object.get(key);
        boolean isPrimitive = obj instanceof a22;
        Long value = null;
        if (!isPrimitive) {
            obj = null;
        }
        a22 primitive = (a22) obj;
        if (primitive != null) {
            try {
                value = g12.b(primitive);
            } catch (d12 unused) {
            }
            if (value != null) {
                return value;
            }
        }
        return 0;
    }

    public static final String getStringOrNull(w12 object, String key) {
        Object obj = object.get(key);
        a22 primitive = null;
        if (!(obj instanceof a22)) {
            obj = null;
        }
        a22 candidate = (a22) obj;
        if (candidate == null) {
            return null;
        }
        // Primitives failing b() count as absent.
        if (candidate.b()) {
            primitive = candidate;
        }
        if (primitive == null) {
            return null;
        }
        return primitive.a();
    }
}
