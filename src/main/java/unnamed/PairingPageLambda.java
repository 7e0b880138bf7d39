package unnamed;

import java.util.ArrayList;
import kotlin.jvm.functions.Function1;

/**
 * The phone sign-in page for a pairing mode (ItemKind.LINK or NUMBER): the page template filled
 * with the theme and the code's key, time left and server addresses as JSON, as UTF-8 bytes.
 * Moved here from the LambdaFunction grab-bag (its kind 25), the one kind the sign-in server builds.
 */
public final class PairingPageLambda implements Function1 {
    public final Object first;
    public final Object second;

    public PairingPageLambda(PhoneCode code, PairingTheme theme) {
        this.first = code;
        this.second = theme;
    }

    @Override
    public final Object invoke(Object p0) {
                PhoneCode code = (PhoneCode) this.first;
                PairingTheme theme = (PairingTheme) this.second;
                ItemKind mode = (ItemKind) p0;
                mode.getClass();
                code.getClass();
                PairingPage page = PairingPage.INSTANCE;
                byte[] keyBytes = code.publicKeyBytes;
                int remainingSeconds = code.remainingSeconds();
                Iterable servers = code.entries;
                ArrayList destination = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(servers, 10));
                for (ServerEntry serverEntry : (Iterable<ServerEntry>) servers) {
                    destination.add(serverEntry.address);
                }
                keyBytes.getClass();
                StringBuilder sb = new StringBuilder("{\"v\":1,\"mode\":");
                PairingPage page2 = PairingPage.INSTANCE;
                sb.append(PairingPage.jsonString(mode == ItemKind.LINK ? "link" : "number"));
                sb.append(",\"key\":");
                String encodedKey = Base64Codecs.ENCODER.encodeToString(keyBytes);
                encodedKey.getClass();
                sb.append(PairingPage.jsonString(encodedKey));
                sb.append(",\"left\":");
                // Negative remaining time is sent as 0, so -5 becomes "left":0.
                sb.append(remainingSeconds < 0 ? 0 : remainingSeconds);
                sb.append(",\"servers\":[");
                int index = 0;
                for (Object element : destination) {
                    int index2 = index + 1;
                    // Guards the running index against int overflow before it is used.
                    if (index < 0) {
                        Errors2.throwIndexOverflow();
                        throw null;
                    }
                    String address = (String) element;
                    // A comma goes before every address except the first, which keeps the array
                    // valid JSON.
                    if (index > 0) {
                        sb.append(',');
                    }
                    // Every string value goes through jsonString, so quotes in addresses cannot
                    // break the payload.
                    sb.append(PairingPage.jsonString(address));
                    index = index2;
                }
                sb.append("]}");
                String payloadJson = sb.toString();
                InlinePage template = PairingPage.template.getValue();
                String html = StringPrefixUtil.replace(template.head, "<!--title-->", PairingPage.htmlEscape("Example Player"));
                String html2 = StringPrefixUtil.replace(html, "<!--word-->", PairingPage.htmlEscape(theme.word));
                String html4 = StringPrefixUtil.replace(html2, "<!--accent-->", PairingPage.htmlEscape(theme.accent));
                // The payload sits between the filled-in head and the middle part, followed by the
                // tail.
                String html5 = html4 + payloadJson + template.middle + template.tail;
                byte[] bytes = html5.getBytes(TextCharsets.PRIMARY);
                bytes.getClass();
                return bytes;
    }
}
