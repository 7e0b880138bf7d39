/*
 * Immutable keyboard settings whose constructor resolves each field from either a supplied value
 * or a fixed default, chosen by one bit of a mask. equals and hashCode use all four fields, with
 * autoCorrectEnabled handled null-safely. toString prints names looked up for the int codes.
 */
package unnamed;

public final class KeyboardOptions {
   /**
    * Never caller-supplied: -1 when mask bit 1 is set, otherwise 1.
    */
   public final int capitalization;
   /**
    * Null when mask bit 2 is set, otherwise Boolean.FALSE.
    */
   public final Boolean autoCorrectEnabled;
   public final int keyboardType;
   public final int imeAction;

   // Each set bit in defaultsMask selects the default value for one parameter.
   public KeyboardOptions(int keyboardTypeValue, int imeActionValue, int defaultsMask) {
        int resolvedCapitalization;
        Boolean bool = Boolean.FALSE;
        int resolvedImeAction = -1;
        // Example: mask 5 sets bits 1 and 4, giving capitalization -1, autoCorrectEnabled FALSE,
        // keyboardType 0 (the argument is ignored) and imeAction equal to imeActionValue.
        if ((defaultsMask & 1) != 0) {
            resolvedCapitalization = -1;
        } else {
            resolvedCapitalization = 1;
        }


        if ((defaultsMask & 2) != 0) {
            bool = null;
        }


        int resolvedKeyboardType = 0;
        // Bit 4 clear keeps the caller's keyboard type; bit 4 set leaves 0.
        if ((defaultsMask & 4) == 0) {
            resolvedKeyboardType = keyboardTypeValue;
        }

        // Bit 8 clear keeps the caller's action; bit 8 set leaves -1.
        if ((defaultsMask & 8) == 0) {
            resolvedImeAction = imeActionValue;
        }

        this.capitalization = resolvedCapitalization;
        this.autoCorrectEnabled = bool;
        this.keyboardType = resolvedKeyboardType;
        this.imeAction = resolvedImeAction;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof KeyboardOptions)) {
            return false;
         } else {
            KeyboardOptions that = (KeyboardOptions)other;
            // autoCorrectEnabled can be null, so it is compared null-safely while the ints use !=.
            if (this.capitalization != that.capitalization || !MediaDownloadUi.equalsNullSafe(this.autoCorrectEnabled, that.autoCorrectEnabled) || this.keyboardType != that.keyboardType || this.imeAction != that.imeAction) {
               return false;
            }
         }
      }
      return true;
   }

   @Override
   public final int hashCode() {
      int partHash = Integer.hashCode(this.capitalization);
      int result = partHash * 31;
      Boolean autoCorrect = this.autoCorrectEnabled;
      // A null autoCorrectEnabled contributes 0, matching equals, which treats two nulls as equal.
      if (autoCorrect != null) {
         partHash = autoCorrect.hashCode();
      } else {
         partHash = 0;
      }

      return Strings.combine(this.imeAction, Strings.combine(this.keyboardType, (result + partHash) * 31, 31), 29791);
   }

   @Override
   public final String toString() {
      String capitalizationName = CapitalizationUtils.toName(this.capitalization);
      String keyboardTypeName = KeyboardTypeNames.toName(this.keyboardType);
      String imeActionName = ImeActionNames.toName(this.imeAction);
      StringBuilder builder = new StringBuilder("KeyboardOptions(capitalization=");
      builder.append(capitalizationName);
      builder.append(", autoCorrectEnabled=");
      builder.append(this.autoCorrectEnabled);
      builder.append(", keyboardType=");
      builder.append(keyboardTypeName);
      builder.append(", imeAction=");
      builder.append(imeActionName);
      // The last three properties are not fields of this class, so this suffix is fixed text.
      builder.append(", platformImeOptions=nullshowKeyboardOnFocus=null, hintLocales=null)");
      return builder.toString();
   }
}
