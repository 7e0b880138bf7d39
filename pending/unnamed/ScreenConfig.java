/*
 * Holds twenty-two public final values read from a ScreenConfigBuilder, passing twentyFirst and
 * twentySecond through copyOf on the way in. The fields are set only in the constructor. toBuilder
 * goes the other way, and equals and hashCode compare instances by their field values.
 */
package unnamed;

/**
 * Immutable snapshot of a builder. List and preference fields are taken as they are; the map and
 * set go through copyOf.
 */
public class ScreenConfig {

  public final int first;
  public final int second;
  public final int third;
  public final int fourth;
  public final int fifth;
  public final int sixth;
  public final boolean seventh;
  public final boolean eighth;
  public final ArrayImmutableList ninth;
  public final ArrayImmutableList tenth;
  public final ArrayImmutableList eleventh;
  public final ArrayImmutableList twelfth;
  public final int thirteenth;
  public final ArrayImmutableList fourteenth;
  public final int fifteenth;
  public final ArrayImmutableList sixteenth;
  public final ConfigPreferences seventeenth;
  public final ArrayImmutableList eighteenth;
  public final boolean nineteenth;
  public final ArrayImmutableList twentieth;
  public final FrozenMap twentyFirst;
  public final FrozenSet twentySecond;

  // Builds a default instance and the bundle keys; none of them are kept.
  static {
    // This uses the no-argument builder constructor, while toBuilder passes 0.
    ScreenConfigBuilder builder = new ScreenConfigBuilder();
    new ScreenConfig(builder);
    Constants.toKey(1);
    Constants.toKey(2);
    Constants.toKey(3);
    Constants.toKey(4);
    SharedHelpers.toKeyStrings(5, 6, 7, 8, 9);
    SharedHelpers.toKeyStrings(10, 11, 12, 13, 14);
    SharedHelpers.toKeyStrings(15, 16, 17, 18, 19);
    SharedHelpers.toKeyStrings(20, 21, 22, 23, 24);
    SharedHelpers.toKeyStrings(25, 26, 27, 28, 29);
    SharedHelpers.toKeyStrings(30, 31, 32, 33, 34);
    Constants.toKey(35);
    Constants.toKey(36);
    Constants.toKey(37);
    Constants.toKey(38);
  }

  /**
   * The builder must be non-null. Each field is read once, so later changes to the builder's int
   * and boolean fields don't reach this instance.
   */
  public ScreenConfig(final ScreenConfigBuilder builder) {
    first = builder.first;
    second = builder.second;
    third = builder.third;
    fourth = builder.fourth;
    fifth = builder.fifth;
    sixth = builder.sixth;
    seventh = builder.seventh;
    eighth = builder.eighth;
    ninth = builder.ninth;
    tenth = builder.tenth;
    eleventh = builder.eleventh;
    twelfth = builder.twelfth;
    thirteenth = builder.thirteenth;
    fourteenth = builder.fourteenth;
    fifteenth = builder.fifteenth;
    sixteenth = builder.sixteenth;
    seventeenth = builder.seventeenth;
    eighteenth = builder.eighteenth;
    nineteenth = builder.nineteenth;
    twentieth = builder.twentieth;
    twentyFirst = FrozenMap.copyOf(builder.twentyFirst);
    twentySecond = FrozenSet.copyOf(builder.twentySecond);
  }

  /**
   * Builds a fresh builder and loads every field from this instance, so new
   * ScreenConfig(c.toBuilder()) equals c.
   */
  public ScreenConfigBuilder toBuilder() {
    ScreenConfigBuilder builder = new ScreenConfigBuilder(0);
    builder.copyFrom(this);
    return builder;
  }

  @Override
  public boolean equals(final Object other) {
    if (this == other) {
      return true;
    }
    // Because this compares getClass instead of using instanceof, a subclass instance never equals
    // a plain ScreenConfig, even when every field matches.
    if (other == null || getClass() != other.getClass()) {
      return false;
    }

    ScreenConfig config = (ScreenConfig) other;
    // Ints and booleans compare with ==, and the other fields with equals called on this side, so
    // a null in one of those fields here throws NullPointerException. twentyFirst is the exception
    // and goes through MapUtils.mapsEqual. The order of the checks changes only how soon a
    // mismatch returns false, not the result.
    return first == config.first
            && second == config.second
            && third == config.third
            && fourth == config.fourth
            && eighth == config.eighth
            && fifth == config.fifth
            && sixth == config.sixth
            && seventh == config.seventh
            && ninth.equals(config.ninth)
            && tenth.equals(config.tenth)
            && eleventh.equals(config.eleventh)
            && twelfth.equals(config.twelfth)
            && thirteenth == config.thirteenth
            && fourteenth.equals(config.fourteenth)
            && fifteenth == config.fifteenth
            && sixteenth.equals(config.sixteenth)
            && seventeenth.equals(config.seventeenth)
            && twentieth.equals(config.twentieth)
            && eighteenth.equals(config.eighteenth)
            && nineteenth == config.nineteenth
            && MapUtils.mapsEqual(config.twentyFirst, twentyFirst)
            && twentySecond.equals(config.twentySecond);
  }

  /**
   * The hash uses every field except seventeenth, so configs that differ only there always get the
   * same hash. Int overflow wraps silently.
   */
  @Override
  public int hashCode() {
    // Each step multiplies by 31. The larger factors are powers of 31 (961 = 31², 29791 = 31³,
    // 28629151 = 31⁵, 887503681 = 31⁶), so one multiply does the work of several ×31 steps with
    // nothing added between them. Example: with first = 0 and second = 0, the start is (0 + 31) ×
    // 31 + 0 = 961.
    int hash = ((((((((first + 31) * 31 + second) * 31 + third) * 31 + fourth) * 28629151 + (eighth ? 1 : 0)) * 31 + fifth) * 31 + sixth) * 31
            + (seventh ? 1 : 0)) * 31;
    int hash1 = (ninth.hashCode() + hash) * 31;
    int hash2 = (tenth.hashCode() + hash1) * 31;
    int hash3 = (eleventh.hashCode() + hash2) * 961;
    int hash4 = ((twelfth.hashCode() + hash3) * 961 + thirteenth) * 31;
    int hash5 = ((fourteenth.hashCode() + hash4) * 31 + fifteenth) * 31;
    int hash6 = (sixteenth.hashCode() + hash5) * 31;
    // 29791 is added to hash6 before the two ×961 factors, so it is a fixed term where a field
    // value would otherwise go.
    int hash7 = ((eighteenth.hashCode() + (hash6 + 29791) * 961) * 961 + (nineteenth ? 1 : 0)) * 31;
    int hash8 = (twentieth.hashCode() + hash7) * 887503681;
    int hash9 = (twentyFirst.hashCode() + hash8) * 31;
    return twentySecond.hashCode() + hash9;
  }
}
