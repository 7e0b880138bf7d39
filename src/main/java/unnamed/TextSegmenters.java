package unnamed;
import android.graphics.Rect;
import java.text.BreakIterator;
import java.util.Locale;

/**
 * The shared text segmenters and their holders, moved out of AppHelpers.
 */
public abstract class TextSegmenters {

    /**
     * Creates the shared segmenter on first call and returns the stored one after that.
     */
    public static TextSegmenter getDefaultSegmenter() {
        TextSegmenter textSegmenter = TextSegmenter.defaultInstance;
        if (textSegmenter == null) {
            TextSegmenter textSegmenter2 = new TextSegmenter((byte) 2);
            TextSegmenter.defaultInstance = textSegmenter2;
            return textSegmenter2;
        }
        return textSegmenter;
    }

    /**
     * The locale only affects the call that creates the instance. Later calls get the cached
     * iterator whatever locale they pass.
     */
    public static TextSegmenter getCharacterSegmenter(Locale locale) {
        TextSegmenter textSegmenter = TextSegmenter.characterInstance;
        if (textSegmenter == null) {
            TextSegmenter textSegmenter2 = new TextSegmenter((byte) 0);
            textSegmenter2.breakIterator = BreakIterator.getCharacterInstance(locale);
            TextSegmenter.characterInstance = textSegmenter2;
            return textSegmenter2;
        }
        return textSegmenter;
    }

    public static RectHolder getRectHolder() {
        RectHolder rectHolder = RectHolder.instance;
        if (rectHolder == null) {
            RectHolder rectHolder2 = new RectHolder();
            new Rect();
            RectHolder.instance = rectHolder2;
            return rectHolder2;
        }
        return rectHolder;
    }

    public static SingletonHolder getSingletonHolder() {
        SingletonHolder singletonHolder = SingletonHolder.instance;
        if (singletonHolder == null) {
            SingletonHolder singletonHolder2 = new SingletonHolder();
            SingletonHolder.instance = singletonHolder2;
            return singletonHolder2;
        }
        return singletonHolder;
    }

    /**
     * As with getCharacterSegmenter, only the first caller's locale is used.
     */
    public static TextSegmenter getWordSegmenter(Locale locale) {
        TextSegmenter textSegmenter = TextSegmenter.wordInstance;
        if (textSegmenter == null) {
            TextSegmenter textSegmenter2 = new TextSegmenter((byte) 1);
            textSegmenter2.breakIterator = BreakIterator.getWordInstance(locale);
            TextSegmenter.wordInstance = textSegmenter2;
            return textSegmenter2;
        }
        return textSegmenter;
    }
}
