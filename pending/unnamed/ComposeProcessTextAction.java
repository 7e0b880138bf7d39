/*
 * Runs one of three behaviours behind a single five-argument callback, chosen by switching_field.
 * Values 0 and 1 treat the arguments as a composable call. They fold change checks for the item
 * spec, layout and supplier into the changed-bits integer, then either call ComposeHelper.render
 * or skip the group. Any other value starts one specific activity with a PROCESS_TEXT intent that
 * carries the selected part of a text. Each path returns Unit.INSTANCE.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextRange;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import kotlin.jvm.functions.Function0;

public final class ComposeProcessTextAction implements FiveArgFunction {
    public final byte switching_field;

    public ComposeProcessTextAction(byte b) {
        this.switching_field = b;
    }

    @Override // unnamed.FiveArgFunction
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        byte b = this.switching_field;
        if (b != 0) {
            if (b != 1) {
                Context context = (Context) obj;
                ResolveInfo resolveInfo = (ResolveInfo) obj2;
                boolean booleanValue = ((Boolean) obj3).booleanValue();
                CharSequence charSequence = (CharSequence) obj4;
                long j = ((TextRange) obj5).packedValue;
                // A reversed selection has start greater than end, so min and max order the
                // bounds. For example, start 7 and end 3 give subSequence(3, 7).
                String text = charSequence.subSequence(Math.min(TextRange.start(j), TextRange.end(j)), Math.max(TextRange.start(j), TextRange.end(j))).toString();
                Intent intentPutExtra = new Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain").putExtra("android.intent.extra.PROCESS_TEXT_READONLY", booleanValue);
                ActivityInfo activityInfo = resolveInfo.activityInfo;
                // setClassName pins the intent to the one activity described by resolveInfo, so
                // the system does not choose among several handlers.
                Intent intentSetClassName = intentPutExtra.setClassName(activityInfo.packageName, activityInfo.name);
                intentSetClassName.putExtra("android.intent.extra.PROCESS_TEXT", text);
                context.startActivity(intentSetClassName);
                return Unit.INSTANCE;
            }
            ItemSpec itemSpec = (ItemSpec) obj;
            ItemLayout itemLayout = (ItemLayout) obj2;
            Function0 supplier = (Function0) obj3;
            Composer composer = (Composer) obj4;
            int intValue = ((Integer) obj5).intValue();
            // Each argument has its own bit slot in intValue. When the slot's low bits are zero
            // its state is unknown, so it is computed here: 4 for changed, 2 for unchanged. Bit 8
            // in the first slot selects changedInstance instead of changed.
            if ((intValue & 6) == 0) {
                intValue |= true == ((intValue & 8) == 0 ? composer.changed(itemSpec) : composer.changedInstance(itemSpec)) ? 4 : 2;
            }
            if ((intValue & 48) == 0) {
                intValue |= true == ((intValue & 64) == 0 ? composer.changed(itemLayout) : composer.changedInstance(itemLayout)) ? 32 : 16;
            }
            // The supplier slot, bits 128 and 256, is always compared by instance.
            if ((intValue & 384) == 0) {
                intValue |= true == composer.changedInstance(supplier) ? 256 : 128;
            }
            // 1171 covers bit 1, the three "unchanged" bits 2, 16 and 128, and bit 1024. The test
            // is false only for exactly 1170, which means all three arguments are unchanged and
            // bit 1 is clear. Only then may shouldExecute allow a skip.
            if (composer.shouldExecute((intValue & 1171) != 1170, intValue & 1)) {
                // Masking with 1022 keeps bits 1 to 9, the three argument slots. It drops bit 0
                // and everything from 1024 up.
                ComposeHelper.render(itemSpec, itemLayout, supplier, composer, intValue & 1022);
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
        ItemSpec itemSpec2 = (ItemSpec) obj;
        ItemLayout itemLayout2 = (ItemLayout) obj2;
        Function0 supplier2 = (Function0) obj3;
        Composer composer2 = (Composer) obj4;
        int intValue2 = ((Integer) obj5).intValue();
        if ((intValue2 & 6) == 0) {
            intValue2 |= true == ((intValue2 & 8) == 0 ? composer2.changed(itemSpec2) : composer2.changedInstance(itemSpec2)) ? 4 : 2;
        }
        if ((intValue2 & 48) == 0) {
            intValue2 |= true == ((intValue2 & 64) == 0 ? composer2.changed(itemLayout2) : composer2.changedInstance(itemLayout2)) ? 32 : 16;
        }
        if ((intValue2 & 384) == 0) {
            intValue2 |= true == composer2.changedInstance(supplier2) ? 256 : 128;
        }
        if (composer2.shouldExecute((intValue2 & 1171) != 1170, intValue2 & 1)) {
            ComposeHelper.render(itemSpec2, itemLayout2, supplier2, composer2, intValue2 & 1022);
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
