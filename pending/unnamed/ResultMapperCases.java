package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.text.Regex;
import kotlin.text.MatchResult;

import java.io.IOException;
import java.util.List;

/**
 * ResultMapper's kinds that nothing in the app builds, moved here with their lines: 17 (an address
 * mask for the internal package pattern), 18 (a byte count's size text), 20 (an error's name and
 * detail), 21 and 24 (the index and position state restores) and 26/27 (a menu entry's title and
 * content).
 */
public final class ResultMapperCases implements Function1 {
   public final byte opcode;

   public ResultMapperCases(byte opcode) {
      this.opcode = opcode;
   }

   @Override
   public final Object invoke(Object o) {
      switch (opcode) {
         case 17: {
            MatchResult match = (MatchResult) o;
            Regex pattern = PlayerReporter.internalPackagePattern;
            String text = match.getValue();
            String result;
            // Text matching the internal package pattern is kept verbatim; any other match is
            // replaced by "[address]".
            if (pattern.matches(text)) {
               result = match.getValue();
            } else {
               result = "[address]";
            }
            return result;
         }
         case 18:
            return SizeFormatter.format(((BytesRead) o).bytes);
         case 20: {
            Throwable error = (Throwable) o;
            String detail = null;
            // NetworkException is itself an IOException. Only I/O errors get a detail, giving
            // "Name(detail)"; any other error yields just the simple class name.
            if (error instanceof NetworkException) {
               detail = ErrorText.describe(error);
            } else if (error instanceof IOException) {
               detail = ErrorText.describe(error);
            }
            String simpleName = error.getClass().getSimpleName();
            return detail != null ? new StringBuilder(simpleName).append("(").append(detail).append(")").toString()
                    : simpleName;
         }
         case 21: {
            // The saved form is [flag, index], so the list needs at least two entries.
            List list = (List) o;
            Boolean first = (Boolean) list.get(0);
            boolean booleanValue = first;
            Object second = list.get(1);
            ActivityHost saver = ContentWriter.INDEX_VALUE_SAVER;
            IndexValue index = null;
            if (!CommonUtils.areEqual(second, Boolean.FALSE) && second != null) {
               index = (IndexValue) ((Function1) saver.restore).invoke(second);
            }
            int value = index.value;
            return new IndexState(value, booleanValue);
         }
         case 24: {
            // The saved form is [position, flag], the reverse order of opcode 21.
            List list = (List) o;
            Object first = list.get(0);
            ActivityHost saver = ContentWriter.POSITION_VALUE_SAVER;
            PositionValue position;
            if (CommonUtils.areEqual(first, Boolean.FALSE) || first == null) {
               position = null;
            } else {
               position = (PositionValue) ((Function1) saver.restore).invoke(first);
            }
            int value = position.value;
            Object second = list.get(1);
            Boolean flag = null;
            if (second != null) {
               flag = (Boolean) second;
            }
            boolean booleanValue = flag;
            return new PositionState(value, booleanValue);
         }
         case 26:
            return ((MenuEntry) o).title;
         case 27:
            return ((MenuEntry) o).content.resolve();
         default:
            return null;
      }
   }
}
