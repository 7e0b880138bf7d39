/*
 * Stand-in for emoji2's EmojiCompatInitializer (an AAR that no registry here serves): only the type,
 * which EmojiInitOnResume's constructor names; no member of it is called.
 */
package androidx.emoji2.text;

public class EmojiCompatInitializer {
}
