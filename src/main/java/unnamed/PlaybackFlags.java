/*
 * Exposes 28 long constants copied from FlagBits as static fields, each with a getter named for
 * its own field. Alongside them, 29 defaultColor methods each return one of those fields, in an
 * order unrelated to the numbers. No method computes or changes anything; every one is a plain
 * read of a field set once when the class is initialized. Changing a field's initializer therefore
 * changes its getter and every defaultColor method that reads that field.
 */
package unnamed;

public abstract class PlaybackFlags {
    /**
     * Callers see these fields rather than FlagBits itself, so the initializer on each line is the
     * single place its value comes from.
     */
    public static final long flag01 = FlagBits.FLAG_01;
    public static final long flag02 = FlagBits.FLAG_02;
    public static final long flag03 = FlagBits.FLAG_03;
    public static final long flag04 = FlagBits.FLAG_04;
    public static final long flag05 = FlagBits.FLAG_05;
    public static final long flag06 = FlagBits.FLAG_06;
    public static final long flag07 = FlagBits.FLAG_07;
    public static final long flag08 = FlagBits.FLAG_08;
    public static final long flag09 = FlagBits.FLAG_09;
    public static final long flag10 = FlagBits.FLAG_10;
    public static final long flag11 = FlagBits.FLAG_11;
    public static final long flag12 = FlagBits.FLAG_12;
    public static final long flag13 = FlagBits.FLAG_13;
    public static final long flag14 = FlagBits.FLAG_07;
    public static final long flag15 = FlagBits.FLAG_15;
    public static final long flag16 = FlagBits.FLAG_16;
    public static final long flag17 = FlagBits.FLAG_17;
    public static final long flag18 = FlagBits.FLAG_18;
    public static final long flag19 = FlagBits.FLAG_19;
    public static final long flag20 = FlagBits.FLAG_20;
    public static final long flag21 = FlagBits.FLAG_21;
    public static final long flag22 = FlagBits.FLAG_22;
    public static final long flag23 = FlagBits.FLAG_23;
    public static final long flag24 = FlagBits.FLAG_24;
    public static final long flag25 = FlagBits.FLAG_01;
    public static final long flag26 = FlagBits.FLAG_26;
    public static final long flag27 = FlagBits.FLAG_27;
    public static final long flag28 = FlagBits.FLAG_28;

    public static long getFlag27() {
        // The getters are not listed in numeric order, but each returns the field whose number
        // appears in its name.
        return flag27;
    }

    public static long getFlag28() {
        return flag28;
    }

    public static long getFlag01() {
        return flag01;
    }

    public static long getFlag18() {
        return flag18;
    }

    public static long getFlag19() {
        return flag19;
    }

    public static long getFlag02() {
        return flag02;
    }

    public static long getFlag03() {
        return flag03;
    }

    public static long getFlag04() {
        return flag04;
    }

    public static long getFlag05() {
        return flag05;
    }

    public static long getFlag06() {
        return flag06;
    }

    public static long getFlag07() {
        return flag07;
    }

    public static long getFlag08() {
        return flag08;
    }

    public static long getFlag09() {
        return flag09;
    }

    public static long getFlag10() {
        return flag10;
    }

    public static long getFlag11() {
        return flag11;
    }

    public static long getFlag12() {
        return flag12;
    }

    public static long getFlag13() {
        return flag13;
    }

    public static long getFlag14() {
        return flag14;
    }

    public static long getFlag15() {
        return flag15;
    }

    public static long getFlag16() {
        return flag16;
    }

    public static long getFlag17() {
        return flag17;
    }

    public static long getFlag20() {
        return flag20;
    }

    public static long getFlag21() {
        return flag21;
    }

    public static long getFlag22() {
        return flag22;
    }

    public static long getFlag23() {
        return flag23;
    }

    public static long getFlag24() {
        return flag24;
    }

    public static long getFlag25() {
        return flag25;
    }

    public static long getFlag26() {
        return flag26;
    }

    /**
     * The default colour of slot n of the theme's colour scheme (ThemeColors.defaultColors), in the
     * scheme's order: 0 primary, 1 onPrimary, 2 primaryContainer, 3 onPrimaryContainer, 4
     * inversePrimary, 5 secondary, 6 onSecondary, 7 secondaryContainer, 8 onSecondaryContainer, 9
     * tertiary, 10 onTertiary, 11 tertiaryContainer, 12 onTertiaryContainer, 13 background, 14
     * onBackground, 15 surface, 16 onSurface, 17 surfaceVariant, 18 onSurfaceVariant, 19 surfaceTint,
     * 20 inverseSurface, 21 inverseOnSurface, 22 error, 23 onError, 24 errorContainer, 25
     * onErrorContainer, 26 border, 27 borderVariant, 28 scrim.
     */
    public static long defaultColor0() {
        // For example, defaultColor0 reads flag20, which holds whatever FlagBits.FLAG_20 held at
        // class initialization.
        return flag20;
    }

    public static long defaultColor1() {
        return flag10;
    }

    public static long defaultColor2() {
        return flag21;
    }

    public static long defaultColor3() {
        return flag11;
    }

    public static long defaultColor4() {
        // The index in a defaultColor name and the number of the field it reads do not match. Here
        // slot 4 reads flag05, so check the body of each method before moving or renaming a field.
        return flag05;
    }

    public static long defaultColor5() {
        return flag23;
    }

    public static long defaultColor6() {
        return flag12;
    }

    public static long defaultColor7() {
        return flag24;
    }

    public static long defaultColor8() {
        return flag13;
    }

    public static long defaultColor9() {
        return flag27;
    }

    public static long defaultColor10() {
        return flag16;
    }

    public static long defaultColor11() {
        return flag28;
    }

    public static long defaultColor12() {
        return flag17;
    }

    public static long defaultColor13() {
        // Slot 13 reads flag01, the same field getFlag01 returns, so the two always agree.
        return flag01;
    }

    public static long defaultColor14() {
        return flag07;
    }

    public static long defaultColor15() {
        return flag25;
    }

    public static long defaultColor16() {
        return flag14;
    }

    public static long defaultColor17() {
        return flag26;
    }

    public static long defaultColor18() {
        return flag15;
    }

    public static long defaultColor19() {
        return flag20;
    }

    public static long defaultColor20() {
        // Slot 20 reads flag06, the same field getFlag06 returns.
        return flag06;
    }

    public static long defaultColor21() {
        return flag04;
    }

    public static long defaultColor22() {
        return flag02;
    }

    public static long defaultColor23() {
        return flag08;
    }

    public static long defaultColor24() {
        return flag03;
    }

    public static long defaultColor25() {
        return flag09;
    }

    public static long defaultColor26() {
        return flag18;
    }

    public static long defaultColor27() {
        return flag19;
    }

    public static long defaultColor28() {
        // The last slot, 28, reads flag22.
        return flag22;
    }
}
