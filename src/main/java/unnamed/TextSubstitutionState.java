/*
 * Holds a text, its substitution, whether the substitution is shown, and a cached layout, with
 * only the text fixed. equals and hashCode cover all four fields, so changing any mutable one
 * changes equality and the hash, while toString prints only the layout and the flag.
 */
package unnamed;

public final class TextSubstitutionState {
    public final String text;
    public String substitution;

    public boolean isShowingSubstitution;

    public TextLayout layoutCache;

    public TextSubstitutionState(String text, String substitution) {
        this.text = text;
        this.substitution = substitution;
        isShowingSubstitution = false;
        layoutCache = null;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof TextSubstitutionState that))
            return false;
        if (!Helpers.equalsNullSafe(text, that.text))
            return false;
        if (!Helpers.equalsNullSafe(substitution, that.substitution))
            return false;
        if (isShowingSubstitution != that.isShowingSubstitution)
            return false;
        return Helpers.equalsNullSafe(layoutCache, that.layoutCache);
    }

    @Override
    public int hashCode() {
        int result = BooleanHashing.combine(StringHashing.combine(text.hashCode() * 31, 31, substitution), 31, isShowingSubstitution);
        TextLayout layoutCache = this.layoutCache;
        // A null layout adds 0, so filling or clearing the cache changes the hash.
        return result + (layoutCache == null ? 0 : layoutCache.hashCode());
    }

    @Override
    public String toString() {
        return "TextSubstitution(" +
                "layoutCache=" + layoutCache +
                ", isShowingSubstitution=" + isShowingSubstitution +
                ")";
    }
}
