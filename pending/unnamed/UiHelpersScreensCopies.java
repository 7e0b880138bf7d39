package unnamed;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import android.content.Context;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import org.xmlpull.v1.XmlPullParser;
import static unnamed.UiHelpers.*;

// UiHelpersScreens.rememberChannelState (the channel sheet state, with its dismiss action: Scope kind 26, now
// ScopeLambdaCases), moved unchanged: nothing in src/ or pending/ calls it.
public final class UiHelpersScreensCopies {
  public static final ListCallAdapter rememberChannelState(Function1 categorizer,
                                                           Composer comp, int defaults) {
    comp.startReplaceGroup(-1000451771);
    boolean isEpgShown = true;
    SentinelValue empty = ScreenDefaults.Default;
    Function1 activeCategorizer;
    // Bit 0 of defaults means no categorizer was given, and a remembered default provider is used
    // instead.
    if ((defaults & 1) != 0) {
      Object provider = comp.rememberedValue();
      if (provider == empty) {
        provider = new DefaultSingletonProvider((byte) 2);
        comp.updateRememberedValue(provider);
      }
      activeCategorizer = (Function1) provider;
    } else {
      activeCategorizer = categorizer;
    }

    Object stored = comp.rememberedValue();
    if (stored == empty) {
      stored = new ListCallAdapter();
      comp.updateRememberedValue(stored);
    }
    ListCallAdapter catService = (ListCallAdapter) stored;
    NavigatorHolder nav = (NavigatorHolder) comp.consume(Surfaces.LOCAL_NAVIGATOR);
    SettingsStore settings = Surfaces.settings(comp);
    DebugModeSource debugMode = settings.debugMode;
    PlayerSettings settingsState = (PlayerSettings) comp.consume(Surfaces.LOCAL_PLAYER_SETTINGS);
    boolean isAutoHide = (Boolean) comp.consume(Surfaces.LOCAL_AUTO_HIDE);
    Context context = (Context) comp.consume(ContextHolder.LOCAL_CONTEXT);
    Object scope = comp.rememberedValue();
    if (scope == empty) {
      scope = Activities.rememberScope(comp);
      comp.updateRememberedValue(scope);
    }
    CoroutineScope listScope = (CoroutineScope) scope;
    State showEpgActually = MediaUtils2.rememberUpdated(activeCategorizer, comp);
    ChannelState channelState = (ChannelState) catService.current.getValue();
    // With no current channel, the group is closed before returning so groups stay balanced. The
    // remembered slots after this point are not visited on that pass.
    if (channelState == null) {
      comp.endReplaceGroup();
      return catService;
    }

    Boolean favorite = channelState.getChannel().favorite;
    boolean favoriteKeysChanged = comp.changedInstance(debugMode) | comp.changedInstance(channelState);
    Object favoriteProducer = comp.rememberedValue();
    if (favoriteKeysChanged || favoriteProducer == empty) {
      favoriteProducer = new ChannelFlagProducer(debugMode, channelState, null, (byte) 13);
      comp.updateRememberedValue(favoriteProducer);
    }
    State favoriteState =
        ValueHelpers.produceState(favorite, channelState, (BinaryFunction) favoriteProducer, comp, 0);

    EpgEntry nowShowing = channelState.getNowShowing();
    boolean isChosen;
    // The channel counts as chosen only when something is on air, the startup mode is
    // CHOSEN_CHANNEL, and the stored id equals this channel's id. A null stored id never matches.
    if (nowShowing != null && settingsState.startupMode == Channel.CHOSEN_CHANNEL) {
      Long chosenId = settingsState.chosenChannelId;
      long channelId = channelState.getChannel().id;
      if (chosenId != null && chosenId.longValue() == channelId) {
        isChosen = true;
      } else {
        isChosen = false;
      }
    } else {
      isChosen = false;
    }

    Boolean initialChosen = isChosen;
    boolean chosenKeysChanged = comp.changedInstance(settingsState) | comp.changed(isChosen)
        | comp.changedInstance(channelState) | comp.changedInstance(debugMode);
    Object chosenProducer = comp.rememberedValue();
    PlayerSettings playerSettings;
    if (!chosenKeysChanged && chosenProducer != empty) {
      playerSettings = settingsState;
    } else {
      chosenProducer = new ChosenChannelProducer(playerSettings = settingsState, isChosen, channelState, debugMode,
          null);
      comp.updateRememberedValue(chosenProducer);
    }
    BinaryFunction chosenBlock = (BinaryFunction) chosenProducer;
    List categories = PlayerSettings.CATEGORIES;
    State chosenState =
        ValueHelpers.produceState(initialChosen, channelState, playerSettings, chosenBlock, comp, 0);

    // Shown only when the chosen channel's category matches what is currently on air
    if ((Boolean) chosenState.getValue()) {
      // A null chosen category counts as "all". With nothing on air the comparison is against
      // null, so the EPG stays hidden.
      String chosenCategory = playerSettings.chosenCategory;
      if (!(chosenCategory == null ? "all" : chosenCategory)
          .equals(nowShowing != null ? MediaUtils.categoryOf(nowShowing) : null)) {
        isEpgShown = false;
      }
    } else {
      isEpgShown = false;
    }

    Filler filler = Filler.INSTANCE;
    State isEpgFilterEnabled = AccessibilityKt.collectAsState(Filler.updates(), comp);
    boolean profileKeysChanged = comp.changedInstance(channelState) | comp.changedInstance(debugMode);
    Object profileProducer = comp.rememberedValue();
    if (profileKeysChanged || profileProducer == empty) {
      profileProducer = new ProduceStateBlock(channelState, debugMode, null, (byte) 6);
      comp.updateRememberedValue(profileProducer);
    }
    State hostProfileName =
        ValueHelpers.produceState(null, channelState, (BinaryFunction) profileProducer, comp, 6);
    State epgFilterChannels = AccessibilityKt.collectAsState(settings.epgFilters.asFlow(), comp);
    PlayFacade.bind(settings, comp);
    String profileName = (String) hostProfileName.getValue();
    // With no profile name yet, the channel is never treated as filtered.
    boolean isFiltered = profileName != null
        ? ((Set) epgFilterChannels.getValue()).contains(ProfileKeys.of(channelState.getStationId(), profileName))
        : false;

    boolean categorizerChanged = comp.changed(showEpgActually);
    Object dismiss = comp.rememberedValue();
    // The dismiss action is rebuilt whenever the updated categorizer state changes.
    if (categorizerChanged || dismiss == empty) {
      dismiss = new ScopeLambdaCases(catService, showEpgActually, (byte) 26);
      comp.updateRememberedValue(dismiss);
    }
    Function1 onDismiss = (Function1) dismiss;
    Surfaces.showSheet(onDismiss, false,
        ComposableLambdas.rememberLambda(-771073431,
            new ChannelSheetContent(channelState, playerSettings, chosenState, favoriteState, listScope, debugMode,
                showEpgActually, nowShowing, isEpgShown, settings, isAutoHide, context, nav, isFiltered, onDismiss,
                catService, hostProfileName, isEpgFilterEnabled),
            comp), comp, 384, 2);
    comp.endReplaceGroup();
    return catService;
  }
}
