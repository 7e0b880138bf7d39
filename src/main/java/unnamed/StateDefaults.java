/*
 * A single Function0 whose id picks one of many fixed suppliers. Most ids return a state holder
 * from createStateHolder with a starting value of false, null, an empty string or Entity.PLAYLIST.
 * Others return Unit, null, a PackedIntPair, a list, or the main dispatcher, and id 0 resets the
 * parental lockout first. Id 14 assembles an inline web page from bundled resources together with
 * a content security policy. The StateSeed constructor always uses id 18, and any id not listed,
 * negative ones included, yields a float state starting at 1.0.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function0;

public final class StateDefaults implements Function0 {
    public final byte id;

    public StateDefaults(byte id) {
        this.id = id;
    }

    public StateDefaults(StateSeed value) {
        this((byte) 18);
    }

    /** A new state holding value (mutableStateOf), under the name the settings screens call it by (PlaylistUi). */
    public static androidx.compose.runtime.MutableState create(Object value) {
        return SearchHelpers.createStateHolder(value);
    }

    @Override
    public final Object invoke() {
        Object result;
        // Ids 1, 15 and 28 return this Unit unchanged.
        var stage = Unit.INSTANCE;
        switch (this.id) {
            case 0: {
                // The lockout is reset before Unit is returned.
                ParentalControl.INSTANCE.resetLockout();
                return stage;
            }
            case 1: {
                return stage;
            }
            case 2: {
                return SearchHelpers.createStateHolder(Boolean.FALSE);
            }
            case 3: {
                return SearchHelpers.createStateHolder(null);
            }
            case 4: {
                return SearchHelpers.createStateHolder(Boolean.FALSE);
            }
            case 5:
            case 6: {
                return Unit.INSTANCE;
            }
            case 7: {
                return SearchHelpers.createStateHolder(null);
            }
            case 8: {
                return SearchHelpers.createStateHolder(null);
            }
            case 9: {
                return SearchHelpers.createStateHolder(null);
            }
            case 10: {
                return SearchHelpers.createStateHolder(Boolean.FALSE);
            }
            case 11: {
                return SearchHelpers.createStateHolder(Boolean.FALSE);
            }
            case 12: {
                return SearchHelpers.createStateHolder("");
            }
            case 13: {
                return SearchHelpers.createStateHolder("");
            }
            case 14: {
                var v = PageResources.INSTANCE;
                var resource = new JoinCallback(1, v, PageResources.class, "resource", "resource$Marquee_core_protocol(Ljava/lang/String;)Ljava/lang/String;", 0, (byte) 5);
                // Every file is read by name through resource and passed through prepare before
                // any of the checks below.
                var html = PageResources.prepare((String) resource.invoke("page.html"));
                var css = PageResources.prepare((String) resource.invoke("page.css"));
                Iterable scriptNames = Errors2.listOf(new String[]{"nacl-fast.min.js", "pair-core.js", "pair-ui.js"});
                // sizeOrDefault only sizes the list; a collection of three names gives room for
                // three.
                var scripts = new ArrayList(CollectionUtils.sizeOrDefault(scriptNames, 10));
                for (String scriptName : (Iterable<String>) scriptNames) {
                    scripts.add(PageResources.prepare((String) resource.invoke(scriptName)));
                }
                // style and scripts are inlined, so they must not close their own tags
                if (!StringHelpers.containsText(css, "</style", true)) {
                    var size = scripts.size();
                    var i = 0;
                    while (i < size) {
                        // Each failed check below calls ErrorSink.fail and returns null, so the
                        // caller gets either a complete InlinePage or null.
                        var script = scripts.get(i);
                        i++;
                        if (StringHelpers.containsText((String) script, "</script", true)) {
                            ErrorSink.fail("A page script is not fit to go inline.");
                            return null;
                        }
                    }
                    Iterator markers = Errors2.listOf(new String[]{"<!--title-->", "<!--word-->", "<!--accent-->"})
                            .iterator();
                    while (markers.hasNext()) {
                        // Each name marker must split html into exactly two parts and must come
                        // before the data marker; otherwise the page is rejected.
                        var separators = new String[1];
                        String marker = separators[0] = (String) markers.next();
                        if (StringHelpers.splitBy(html, separators).size() != 2
                                || StringHelpers.indexOf(html, marker, 0, false, 6) >= StringHelpers.indexOf(html, "<!--data-->", 0, false, 6)) {
                            ErrorSink.fail("The page has no place for the app's name.");
                            return null;
                        }
                    }
                    // The template is cut at three markers in order: style, then data, then
                    // scripts. Each must split its remaining text into exactly two parts, and a
                    // missing one fails with its own message.
                    List styleParts = StringHelpers.splitBy(html, new String[]{"<!--style-->"});
                    if (styleParts.size() == 2) {
                        var head = (String) styleParts.get(0);
                        List dataParts = StringHelpers.splitBy((String) styleParts.get(1), new String[]{"<!--data-->"});
                        if (dataParts.size() == 2) {
                            var middle = (String) dataParts.get(0);
                            List scriptParts = StringHelpers.splitBy((String) dataParts.get(1), new String[]{"<!--scripts-->"});
                            if (scriptParts.size() == 2) {
                                var beforeScripts = (String) scriptParts.get(0);
                                var tail = (String) scriptParts.get(1);
                                // The policy permits only the listed scripts and the css, each
                                // mapped through StringMapper kind 7 or cspSource, with every
                                // directive joined by "; ".
                                var policy = CollectionUtils.joinToString(Errors2.listOf(new String[]{"default-src 'none'",
                                        "script-src ".concat(CollectionUtils.joinToString(scripts, " ", null, null, new StringMapper((byte) 7), 30)),
                                        "style-src ".concat(PageResources.cspSource(css)), "connect-src 'self'", "img-src data:",
                                        "base-uri 'none'", "form-action 'none'", "frame-ancestors 'none'"}), "; ",
                                        null, null, null, 62);
                                // For a template of A<!--style-->B<!--data-->C<!--scripts-->D, the
                                // first part is A plus css plus B, the second is C, and the third
                                // is the scripts joined by newlines followed by D.
                                return new InlinePage(head + css + middle, beforeScripts,
                                        IoUtils.concat(CollectionUtils.joinToString(scripts, "\n", null, null, new StringMapper((byte) 8), 30), tail), policy);
                            }
                            ErrorSink.fail("The page has no place for its scripts.");
                            return null;
                        }
                        ErrorSink.fail("The page has no place for its data.");
                        return null;
                    }
                    ErrorSink.fail("The page has no place for its style.");
                    return null;
                }
                ErrorSink.fail("The page style is not fit to go inline.");
                return null;
            }
            case 15: {
                return stage;
            }
            case 16: {
                var dispatchers = kotlinx.coroutines.Dispatchers.INSTANCE;
                // The main dispatcher is returned; the Dispatchers local is not read.
                return MainDispatcherRef.dispatcher;
            }
            case 17: {
                return null;
            }
            case 18: {
                // Id 18 wraps a new empty list.
                return DelayUtils.ofList(new ArrayList(0));
            }
            case 19: {
                return SearchHelpers.createStateHolder("");
            }
            case 20: {
                return SearchHelpers.createStateHolder("");
            }
            case 21: {
                return SearchHelpers.createStateHolder(Entity.PLAYLIST);
            }
            case 22:
            case 23: {
                return Unit.INSTANCE;
            }
            case 24:
            case 25: {
                return null;
            }
            case 26:
            case 27: {
                // Ids 26 and 27 each build a PackedIntPair from 0L.
                result = new PackedIntPair(0L);
                return result;
            }
            case 28: {
                return stage;
            }
            default: {
                // Any id not handled above lands here.
                result = androidx.compose.runtime.PrimitiveSnapshotStateKt.mutableFloatStateOf(1.0f);
                return result;
            }
        }
    }
}
