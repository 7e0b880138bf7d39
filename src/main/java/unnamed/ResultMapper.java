/*
 * Maps an input to a result according to `opcode`. Several opcodes derive keys, titles and filter
 * labels from channels and movies, with prefixes that keep the two kinds apart. Others extract
 * causes or class names from throwables, log to the Marquee tag, or build script text. Others
 * still reposition an attached popup or wrap an integer in a value type. Opcode 14 queries the
 * package manager for activities that handle plain-text processing and keeps only those this app
 * may start.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.text.Regex;
import kotlin.text.MatchResult;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.util.Log;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;

public final class ResultMapper implements Function1 {
   /**
    * Opcodes without a case, such as 17, 18, 20 or 24, fall to the default, which expects a
    * MovieItem.
    */
   public final byte opcode;

   public ResultMapper(byte opcode) {
      this.opcode = opcode;
   }

   @Override
   public final Object invoke(Object o) {
      Unit unit = Unit.INSTANCE;
      switch (opcode) {
         case 0:
            return ChannelListKt.titleOf((ChannelKey) o);
         case 1:
            return MediaUtils.describeFilter((ChannelKey) o);
         case 2:
            return ((Channel2) o).categoryId;
         case 3:
            return ((Channel2) o).id;
         case 4:
            return unit;
         case 5:
            // The "c" prefix here and "m" in the default keep a channel and a movie with the same
            // id from producing the same key.
            return Strings.keyOf("c", ((Channel2) o).id);
         case 6:
            Log.i("Marquee", (String) o);
            return unit;
         case 7:
            return PageResources.cspSource((String) o);
         case 8:
            return "<script>" + (String) o + "</script>";
         case 9:
            return ((Throwable) o).getCause();
         case 10:
            return ((Throwable) o).getClass().getSimpleName();
         case 11:
            return ((Throwable) o).getCause();
         case 12: {
            AnchoredPopupView dispatcher = (AnchoredPopupView) o;
            // A popup that is not attached to a window is left as it is.
            if (dispatcher.isAttachedToWindow()) {
               dispatcher.reposition();
            }
            return unit;
         }
         case 13:
            return unit;
         case 14: {
            // Lists the text-processing activities this app may launch.
            Context context = (Context) o;
            List<ResolveInfo> activities = context.getPackageManager()
                    .queryIntentActivities(new Intent().setAction("android.intent.action.PROCESS_TEXT")
                    .setType("text/plain"), 0);
            // Sized to the query result, the most entries that can be kept.
            ArrayList<ResolveInfo> allowed = new ArrayList<>(activities.size());
            int size = activities.size();
            for (int i = 0; i < size; i++) {
               ResolveInfo info = activities.get(i);
               // This app's own activities are always kept. Others must be exported, and if they
               // declare a permission the app must hold it; checkSelfPermission returns 0 when it
               // is granted.
               if (!context.getPackageName().equals(info.activityInfo.packageName)) {
                  ActivityInfo activityInfo = info.activityInfo;
                  if (!activityInfo.exported) {
                     continue;
                  }
                  String permission = activityInfo.permission;
                  if (permission != null && context.checkSelfPermission(permission) != 0) {
                     continue;
                  }
               }
               allowed.add(info);
            }
            return allowed;
         }
         case 15:
            // Uses the enum constant name, unaffected by any toString override.
            return ((ListKind) o).name();
         case 16:
            return ((Throwable) o).getCause();
         case 19:
            return ((Throwable) o).getCause();
         case 22:
            return new IndexValue((Integer) o);
         case 23:
            return new CountValue((Integer) o);
         case 25:
            return new PositionValue((Integer) o);
         case 28:
            return ((Throwable) o).getCause();
         default:
            return Strings.keyOf("m", ((MovieItem) o).id);
      }
   }
}
