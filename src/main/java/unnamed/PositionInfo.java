/*
 * Holds an immutable snapshot of a playback position: window and period indices with their uids,
 * the entry c, the position and content position, and the ad indices. The constructor rejects
 * negative window and period indices. equals and hashCode use all nine fields. toString adds the
 * ad fields only when adGroupIndex is not -1. When the class loads, it calls Strings.defineKeys
 * with 0 to 4 and Constants.defineKey with 5 and 6.
 */
package unnamed;

import java.util.Objects;

public final class PositionInfo {

  public final int windowIndex;

  public final int periodIndex;

  /**
   * May be null, because equals and hashCode compare it with the null-safe Objects methods.
   */
  public final MediaEntry c;

  public final Object windowUid;

  public final Object periodUid;

  public final long positionMs;

  /**
   * Printed only when adGroupIndex is not -1.
   */
  public final long contentPositionMs;

  /** The ad group index, or -1 when no ad is at the position. */
  public final int adGroupIndex;

  /**
   * Paired with adGroupIndex, and printed only under the same condition.
   */
  public final int adIndexInAdGroup;

  static {
    Strings.defineKeys(0, 1, 2, 3, 4);
    Constants.defineKey(5);
    Constants.defineKey(6);
  }

  public PositionInfo(
      Object windowUid,
      int windowIndex,
      MediaEntry c,
      Object periodUid,
      int periodIndex,
      long positionMs,
      long contentPositionMs,
      int adGroupIndex,
      int adIndexInAdGroup) {
    // Both checks run before any field is assigned, so a negative index fails the constructor.
    Assertions.checkArgument(windowIndex >= 0);
    Assertions.checkArgument(periodIndex >= 0);
    this.windowUid = windowUid;
    this.windowIndex = windowIndex;
    this.c = c;
    this.periodUid = periodUid;
    this.periodIndex = periodIndex;
    this.positionMs = positionMs;
    this.contentPositionMs = contentPositionMs;
    this.adGroupIndex = adGroupIndex;
    this.adIndexInAdGroup = adIndexInAdGroup;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    // Comparing classes also rejects null. Because the class is final, this matches an instanceof
    // test.
    if (other == null || getClass() != other.getClass()) {
      return false;
    }
    PositionInfo that = (PositionInfo) other;
    // The primitive fields are compared first, and the object fields are compared with the
    // null-safe Objects.equals.
    return windowIndex == that.windowIndex
        && periodIndex == that.periodIndex
        && positionMs == that.positionMs
        && contentPositionMs == that.contentPositionMs
        && adGroupIndex == that.adGroupIndex
        && adIndexInAdGroup == that.adIndexInAdGroup
        && Objects.equals(c, that.c)
        && Objects.equals(windowUid, that.windowUid)
        && Objects.equals(periodUid, that.periodUid);
  }

  @Override
  public int hashCode() {
    // Hashes the same nine fields that equals compares, so equal instances hash alike.
    return Objects.hash(
        windowUid,
        windowIndex,
        c,
        periodUid,
        periodIndex,
        positionMs,
        contentPositionMs,
        adGroupIndex,
        adIndexInAdGroup);
  }

  @Override
  public String toString() {
    StringBuilder result = new StringBuilder();
    result
        .append("mediaItem=")
        .append(windowIndex)
        .append(", period=")
        .append(periodIndex)
        .append(", pos=")
        .append(positionMs);
    // For example, the output is "mediaItem=0, period=1, pos=5000" with no ad, and gains ",
    // contentPos=1200, adGroup=0, ad=2" inside an ad.
    if (adGroupIndex != -1) {
      result
          .append(", contentPos=")
          .append(contentPositionMs)
          .append(", adGroup=")
          .append(adGroupIndex)
          .append(", ad=")
          .append(adIndexInAdGroup);
    }
    return result.toString();
  }
}
