/*
 * Groups several small callback implementations whose behaviour is chosen by the kind byte,
 * together with stateless static helpers for protocol lists, request bodies, typefaces, paths and
 * video resolutions. Kind 18 silences the profile installer callbacks, kind 28 selects a constant
 * flow, and kinds 24 to 29 pick specific toString texts; other kinds take the default branches.
 * Among the helpers, toProtocolNames feeds encodeProtocols, createDefault and createNamed both end
 * in createTypeface, and fromFile goes through parseSource.
 */
package unnamed;

import okio.Buffer;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;

import java.io.EOFException;
import java.io.File;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class ResolutionHelper implements HitTestFilter, ContextKey, TypefaceFactory, NodePredicate, ProfileDiagnostics, RequestResolver {
    public final byte kind;

    public ResolutionHelper(byte kind) {
        this.kind = kind;
    }

    /**
     * The no-argument form fixes kind at 9, which falls into the default branch of every switch in
     * this class.
     */
    public ResolutionHelper() {
        this.kind = 9;

        DefaultEntry entry = DefaultEntries.FIRST;
        Registry registry = Registry.INSTANCE;
    }

    /**
     * Kind 28 yields a constant flow in START mode; any other kind wraps the subscription count in
     * a lazily started flow.
     */
    @Override
    public FlowSource command(SubscriptionCountFlow subscriptionCount) {
        switch (this.kind) {
            case 28: {
                return new ConstantFlow(SharingMode.START, (byte) 1);
            }
            default: {
                return new LazilyStartedFlow(subscriptionCount, (byte) 1);
            }
        }
    }

    @Override
    public boolean interceptsOutOfBounds(BaseController dq) {
        return false;
    }

    @Override
    public int entityType() {
        return 8;
    }

    /**
     * Passes a null family, so createTypeface starts from Typeface.DEFAULT.
     */
    @Override
    public Typeface createDefault(int style, FontWeightSpec fontWeight) {
        return createTypeface(null, fontWeight, style);
    }

    @Override
    public boolean matches(BaseController dq) {
        return Activities.isImportant(ComposerUpdates.semanticsOf(ComposeKeys.layoutNodeOf(dq), false));
    }

    /**
     * Maps the rectangle from parent coordinates through the outer coordinator, then hit-tests
     * children with the semantics source and a fixed 1 as the fourth argument.
     */
    @Override
    public void childHitTest(LayoutTreeNode layoutNode, long localRect, HitResultList offset, int availableSize, boolean limitInitialDepth) {
        NodeChain chain = layoutNode.nodes;
        BringIntoViewNode coordinator = (BringIntoViewNode) chain.outerCoordinator;
        TypedFunctionSwitch pointerSource = BringIntoViewNode.pointerInputSource;
        long rect = coordinator.fromParentPosition(localRect);

        ((BringIntoViewNode) chain.outerCoordinator).hitTestChild(
                BringIntoViewNode.semanticsSource,
                rect,
                offset,
                1,
                limitInitialDepth
        );
    }

    @Override
    public Typeface createNamed(NamedFont font, FontWeightSpec fontWeight, int style) {
        return createTypeface(font.name, fontWeight, style);
    }

    /**
     * Kind 18 drops the diagnostic; every other kind writes it to the debug log.
     */
    @Override
    public void onProfileCompressed() {
        switch (this.kind) {
            case 18: break;
            default: {
                Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
            }
        }
    }

    /**
     * Turns an installer result code into its name and logs it; kind 18 suppresses all logging.
     */
    @Override
    public void onResultReceived(int code, Object extras) {
        switch (this.kind) {
            case 18: {
                break;
            }
            default: {
                String message;
                // Codes not listed here, including 9, map to an empty message.
                switch (code) {
                    case 1: {
                        message = "RESULT_INSTALL_SUCCESS";
                        break;
                    }
                    case 2: {
                        message = "RESULT_ALREADY_INSTALLED";
                        break;
                    }
                    case 3: {
                        message = "RESULT_UNSUPPORTED_ART_VERSION";
                        break;
                    }
                    case 4: {
                        message = "RESULT_NOT_WRITABLE";
                        break;
                    }
                    case 5: {
                        message = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                        break;
                    }
                    case 6: {
                        message = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                        break;
                    }
                    case 7: {
                        message = "RESULT_IO_EXCEPTION";
                        break;
                    }
                    case 8: {
                        message = "RESULT_PARSE_EXCEPTION";
                        break;
                    }
                    case 10: {
                        message = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                        break;
                    }
                    case 11: {
                        message = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                        break;
                    }
                    default: {
                        message = "";
                    }
                }

                // Codes 6, 7 and 8 are logged as errors with extras cast to Throwable, so for them
                // extras must be a Throwable or null; all other codes go to the debug log without
                // extras. For example, code 2 logs RESULT_ALREADY_INSTALLED at debug level.
                if (code == 6 || code == 7 || code == 8) {
                    Log.e("ProfileInstaller", message, (Throwable) extras);
                } else {
                    Log.d("ProfileInstaller", message);
                }
            }
        }
    }

    @Override
    public boolean acceptsResult(HitResultList results, LayoutTreeNode layoutNode) {
        return false;
    }

    /**
     * Children are hit-tested unless the node has a semantics configuration with isClearing set; a
     * node with no configuration always allows it.
     */
    @Override
    public boolean shouldHitTestChildren(LayoutTreeNode layoutNode) {
        TranslationStore w = layoutNode.semanticsConfiguration();
        return !(w != null && w.isClearing);
    }

    /**
     * Kinds 24 to 26 render a key label made of the hash code in hexadecimal and a type's simple
     * name in angle brackets; for example, hash code 255 starts the label with
     * CreationExtras.Key@ff. Kinds 28 and 29 name a sharing strategy.
     */
    @Override
    public String toString() {
        switch (this.kind) {
            case 24: {
                int hashCode = this.hashCode();
                RadixChecks.checkRadix(16);
                String hex = Integer.toString(hashCode, 16);
                return Strings.concatFive("CreationExtras.Key@", hex, "<", KClasses.classOf(SavedStateOwner.class).simpleName(), ">");
            }
            case 25: {
                int hashCode = this.hashCode();
                RadixChecks.checkRadix(16);
                String hex = Integer.toString(hashCode, 16);
                return Strings.concatFive("CreationExtras.Key@", hex, "<", KClasses.classOf(ViewModelStoreHolder.class).simpleName(), ">");
            }
            case 26: {
                int hashCode = this.hashCode();
                RadixChecks.checkRadix(16);
                String hex = Integer.toString(hashCode, 16);
                return Strings.concatFive("CreationExtras.Key@", hex, "<", KClasses.classOf(Bundle.class).simpleName(), ">");
            }
            case 28:
                return "SharingStarted.Eagerly";
            case 29:
                return "SharingStarted.Lazily";
            default:
                return super.toString();
        }
    }

    /**
     * Drops every HTTP_1_0 entry while keeping the order, then maps the rest to their protocolName
     * values. For [HTTP_1_0, HTTP_1_1] the result holds only HTTP_1_1's name, and empty input
     * gives an empty list.
     */
    public static ArrayList toProtocolNames(List protocols) {
        ArrayList kept = new ArrayList();

        for (Iterator i = protocols.iterator(); i.hasNext(); ) {
            Object protocol = i.next();
            if ((HttpProtocol) protocol != HttpProtocol.HTTP_1_0) {
                kept.add(protocol);
            }
        }

        // The second value only sets the new list's initial capacity.
        ArrayList names = new ArrayList(CollectionSizes.collectionSizeOrDefault(kept, 10));

        for (int i = 0; i < kept.size(); ++i) {
            names.add(((HttpProtocol) kept.get(i)).protocolName);
        }

        return names;
    }

    /**
     * Writes each name as a one-byte length followed by its UTF-8 text, so an 8-character name
     * becomes 9 bytes. The length is the String's char count, and writeByte keeps only its low 8
     * bits.
     */
    public static byte[] encodeProtocols(List protocols) throws EOFException {
        Buffer buffer = new Buffer();
        ArrayList names = toProtocolNames(protocols);
        for (int i = 0; i < names.size(); ++i) {
            String protocol = (String) names.get(i);
            buffer.writeByte(protocol.length());
            buffer.writeUtf8(protocol);
        }

        // Reading exactly buffer.size bytes drains the whole buffer into a fresh array.
        return buffer.readBytes(buffer.size);
    }

    /**
     * Encodes content with the content type's charset, or with UTF-8 when the type is null or
     * names no charset.
     */
    public static ByteArrayBody toRequestBody(
            String content, ContentType contentType
    ) {
        Charset charset = DefaultCharsets.UTF_8;

        // A type with no charset is reparsed with "; charset=utf-8" appended. If that parse throws
        // IllegalArgumentException, the body gets a null content type.
        if (contentType != null) {
            Charset charset2 = ContentType.charsetOf(contentType);
            if (charset2 == null) {
                ContentType foundContentType;
                String withCharset = contentType + "; charset=utf-8";

                try {
                    foundContentType = DelayUtils.parse(withCharset);
                } catch (IllegalArgumentException e) {
                    foundContentType = null;
                }

                contentType = foundContentType;
            } else {
                charset = charset2;
            }
        }

        byte[] contentBytes = content.getBytes(charset);

        int size = contentBytes.length;
        Checks.checkOffsetAndCount(contentBytes.length, 0L, size);
        return new ByteArrayBody(contentType, size, contentBytes);
    }

    /**
     * Style 0 with the normal or bold weight and a null or empty family returns the shared
     * platform default typefaces. Every other case builds from the named family, or from
     * Typeface.DEFAULT when family is null, at the spec's weight, and is italic only when style is
     * 1.
     */
    public static Typeface createTypeface(String family, FontWeightSpec fontWeight, int style) {
        boolean familyIsNullOrEmpty = (family == null || family.length() == 0);

        if (style == 0 && KotlinUtils.areEqual(fontWeight, FontWeightSpec.NORMAL) && familyIsNullOrEmpty) {
            return Typeface.DEFAULT;
        }
        if (style == 0 && KotlinUtils.areEqual(fontWeight, FontWeightSpec.BOLD) && familyIsNullOrEmpty) {
            return Typeface.DEFAULT_BOLD;
        }

        Typeface base;
        if (family == null) {
            base = Typeface.DEFAULT;
        } else {
            base = Typeface.create(family, 0);
        }

        return Typeface.create(base, fontWeight.weight, style == 1);
    }

    /**
     * Writes the name into a fresh okio Buffer, and SourceFactory.parse reads it back with false
     * as its flag.
     */
    public static PathName parseSource(String name) {
        Codec codec = SourceFactory.defaultCodec;
        Buffer buffer = new Buffer();
        buffer.writeUtf8(name);
        return SourceFactory.parse(buffer, false);
    }

    /**
     * Names are matched exactly by equals before the prefix test, so "h2" never reaches it. Any
     * other name starting with h3, such as h3-29, maps to HTTP_3. An unknown name goes to
     * Failures.fail, and null is returned only if that call returns.
     */
    public static HttpProtocol parseProtocol(String protocol) {
        if (protocol.equals("http/1.0")) {
            return HttpProtocol.HTTP_1_0;
        } else if (protocol.equals("http/1.1")) {
            return HttpProtocol.HTTP_1_1;
        } else if (protocol.equals("h2_prior_knowledge")) {
            return HttpProtocol.H2_PRIOR_KNOWLEDGE;
        } else if (protocol.equals("h2")) {
            return HttpProtocol.HTTP_2;
        } else if (protocol.equals("spdy/3.1")) {
            return HttpProtocol.SPDY_3;
        } else if (protocol.equals("quic")) {
            return HttpProtocol.QUIC;
        } else if (StringPrefixUtil.startsWith(protocol, "h3", false)) {
            return HttpProtocol.HTTP_3;
        } else {
            Failures.fail("Unexpected protocol: " + protocol);
            return null;
        }
    }

    public static PathName fromFile(File file) {
        String separator = PathName.SEPARATOR;
        String path = file.toString();
        return parseSource(path);
    }

    /**
     * Returns null for null or blank input. Otherwise it takes every pattern match that passes the
     * filter and returns the greatest by compareTo, keeping the first of equal ones; when nothing
     * passes, the result is also null.
     */
    public static VideoResolution parseResolution(String value) {
        Comparable max = null;
        if (value == null || JsonUtils.isNullOrBlank(value)) {
            return null;
        }
        FilteringSequence filtered = SequenceOps.filter(
                KeyParserHolder.findAll(VideoResolution.PATTERN, value),
                new TypedFunctionSwitch((byte) 13)
        );

        FilteredIterator it = new FilteredIterator(filtered);
        if (it.hasNext()) {
            max = (Comparable) it.next();
            while (it.hasNext()) {
                Comparable candidate = (Comparable) it.next();
                if (max.compareTo(candidate) < 0) {
                    max = candidate;
                }
            }
        }

        return (VideoResolution) max;
    }

    private final void onIdle() {
    }

    private final void onIgnored(int code, Object data) {
    }

}
