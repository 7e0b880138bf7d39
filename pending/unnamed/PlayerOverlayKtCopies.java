package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import java.util.Set;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// PlayerOverlayKt.bindFlag and bindPreference, moved unchanged: each is called only by its own restart
// block (ClearBlock kind 9, BindPreferenceBlock), which only these two build.
public abstract class PlayerOverlayKtCopies {

    public static final void bindFlag(Composer composer, int i) {
        composer.startRestartGroup(1225258710);
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            DownloadManager manager = AppTheme.getMarqueeApp(composer).sessionInfo;
            Boolean initial = Boolean.FALSE;
            boolean changed = composer.changedInstance(manager);
            Object effect = composer.rememberedValue();
            // The effect block is rebuilt only for a new manager instance. Its keys are false and
            // the manager, so only a new manager runs it again.
            if (changed || effect == ScreenDefaults.Default) {
                effect = new FilterUpdateBlock(manager, (byte) 1);
                composer.updateRememberedValue(effect);
            }

            Function1 onDispose = (Function1) effect;
            Set registeredKeys = DownloadManager.registeredKeys;
            Assertions.effect(initial, manager, onDispose, composer);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ClearBlock(i, (byte) 9));
        }

    }

    public static final void bindPreference(int i, int i1, Composer composer, boolean enabled) {
        composer.startRestartGroup(-336049496);
        int enabledDefault = i1 & 1;
        int dirty;
        if (enabledDefault != 0) {
            dirty = i | 6;
        } else {
            dirty = (composer.changed(enabled) ? 4 : 2) | i;
        }

        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            if (enabledDefault != 0) {
                enabled = true;
            }

            DownloadManager manager = AppTheme.getMarqueeApp(composer).sessionInfo;
            SourceProvider2 provider = (SourceProvider2) composer.consume(LocalSourceProvider.current);
            boolean managerChanged = composer.changed(manager);
            Object holderValue = composer.rememberedValue();
            Object empty = ScreenDefaults.Default;
            if (managerChanged || holderValue == empty) {
                // Holder is tied to the manager and rebuilt when the manager compares unequal.
                holderValue = new ChannelsHolder(manager);
                composer.updateRememberedValue(holderValue);
            }

            ChannelsHolder holder = (ChannelsHolder) holderValue;
            Boolean enabledKey = enabled;
            int enabledBits = dirty & 14;
            // The effect reads enabled through enabledState and is keyed only on holder and
            // provider, so a new enabled value reaches it without being one of its keys.
            MutableState enabledState = Container.rememberUpdatedState(enabledKey, composer);
            boolean effectChanged = composer.changedInstance(holder) | composer.changed(enabledState) | composer.changedInstance(provider);
            Object effectValue = composer.rememberedValue();
            if (effectChanged || effectValue == empty) {
                effectValue = new EffectBlock(provider, holder, enabledState, (byte) 10);
                composer.updateRememberedValue(effectValue);
            }

            Assertions.effect(holder, provider, (Function1) effectValue, composer);
            // The sync action captures enabled by value. It must be rebuilt whenever enabled's
            // slot (bits 1-3) reads changed.
            boolean syncChanged = composer.changedInstance(provider) | composer.changedInstance(holder) | enabledBits == 4;
            Object syncValue = composer.rememberedValue();
            if (syncChanged || syncValue == empty) {
                syncValue = new PreferenceSync(provider, holder, enabled);
                composer.updateRememberedValue(syncValue);
            }

            Assertions.sideEffect((Function0) syncValue, composer);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new BindPreferenceBlock(i, i1, enabled));
        }

    }
}
