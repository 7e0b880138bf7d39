package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ChannelNameParserTest {

    private static ParsedChannel parse(String name) {
        return ChannelNameParser.parseChannel(name, null, null, null);
    }

    @Test
    public void leadingCodeAndQualityTagAreStrippedAndRemembered() {
        ParsedChannel tagged = parse("UK: Sky Sports Main Event HD");
        assertEquals("event main sky sport", tagged.name);
        assertEquals("uk", tagged.country);
        assertTrue(tagged.hasQuality);
        ParsedChannel plain = parse("Sky Sports Main Event");
        assertEquals(tagged.name, plain.name);
        assertFalse(plain.hasQuality);
        assertTrue(parse("Sky Sports Main Event\u1d34\u1d30").hasQuality);
    }

    @Test
    public void languageCodesKeepVariantsApartButEnglishAddsNothing() {
        ParsedChannel hindi = parse("Star Gold (HIN)");
        assertEquals("gold hindi star", hindi.name);
        assertEquals("in", hindi.country);
        assertNotEquals(parse("Star Gold").name, hindi.name);
        assertEquals(parse("Harbour News").name, parse("ENG: Harbour News").name);
    }

    @Test
    public void plusOneIsAChannelOfItsOwn() {
        assertEquals("cartoon harbour shift1", parse("Cartoon Harbour +1").name);
        assertEquals("cartoon harbour", parse("Cartoon Harbour").name);
    }

    @Test
    public void wordOrderAliasesAndGluedWordsGiveOneName() {
        assertEquals(parse("Sky Sports").name, parse("Sports Sky").name);
        assertEquals(parse("Nick Jr.").name, parse("Nick Junior").name);
        assertEquals("1 bein sport", parse("BeInSports1").name);
        assertEquals(parse("BeInSports1").name, parse("beIN Sports 1 4K").name);
    }

    @Test
    public void conflictingCountriesAreUnknownAndANameOfCodesIsNoChannel() {
        assertEquals("??", parse("US: News (UK)").country);
        assertEquals("us", parse("[US] Metro 24 FHD").country);
        assertNull(parse("UK | HD"));
    }
}
