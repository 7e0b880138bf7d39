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

  // Moved unchanged from UiHelpersScreens (uih15): showItemList (called only by the held-out ComposableLambdaCases),
  // showSection, showTmdbLogo, showCountBadge, isVisible, rememberNavigator, loadList (called by nothing).
  public static final void showItemList(final List list,
                                        final float nrBaseDp,
                                        final float cellSizePx,
                                        final float pad,
                                        final long tagColor,
                                        Modifier color3,
                                        int maxItems,
                                        Composer composer,
                                        int changed,
                                        int defaults) {
    CompositionKey setModifier = StatusMessages.SET_MODIFIER;
    CompositionKey setKeyHash = StatusMessages.SET_KEY_HASH;
    CompositionKey setLocals = StatusMessages.SET_LOCALS;
    CompositionKey setPolicy = StatusMessages.SET_POLICY;
    composer.startRestartGroup(1572429562);
    int dirty = changed | (composer.changed(list) ? 4 : 2);
    int modifierDefault = defaults & 0x20;
    int dirtyAll;
    Modifier activeModifier;
    // A defaulted modifier (bit 0x20 of defaults) is marked as unchanged and replaced with the
    // empty palette inside the body.
    if (modifierDefault != 0) {
      dirtyAll = dirty | 0x30000;
      activeModifier = color3;
    } else {
      activeModifier = color3;
      dirtyAll = dirty | (composer.changed(color3) ? 131072 : 65536);
    }
    int maxItemsDefault = defaults & 0x40;
    // maxItems falls back to 12 when bit 0x40 is set. A slot the caller already filled in changed
    // is kept as it is.
    if (maxItemsDefault != 0) {
      dirtyAll |= 0x180000;
    } else if ((changed & 0x180000) == 0) {
      dirtyAll |= composer.changed(maxItems) ? 1048576 : 524288;
    }

    // The body runs when bit 0 forces it or when a tracked parameter slot differs from the
    // all-unchanged pattern. Otherwise the nodes already emitted are kept by skipToGroupEnd.
    if (composer.shouldExecute((0x92493 & dirtyAll) != 599186, dirtyAll & 1)) {
      Modifier.Companion empty = Modifier.Companion;
      if (modifierDefault != 0) {
        activeModifier = empty;
      }
      if (maxItemsDefault != 0) {
        maxItems = 12;
      }

      RowMeasurePolicy rowPolicy = PainterFactory.create(
          new PainterSpec(pad, new Log3((byte) 3)), StatusMessages.ALIGN_TOP, composer, 0);
      int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
      CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
      Modifier rowModifier = ComposeUtilsKt.materialize(composer, activeModifier);
      composer.startReusableNode();
      boolean inserting = composer.getInserting();
      FactoryLambda constructor = UiNodes.CONSTRUCTOR;
      // A new node is created only while inserting. On recomposition the existing node is reused,
      // and its policy, locals, key hash and modifier are set again.
      if (inserting) {
        composer.createNode(constructor);
      } else {
        composer.useNode();
      }
      SourceFile.set(setPolicy, composer, rowPolicy);
      SourceFile.set(setLocals, composer, locals);
      NodeKeys.applyKeyHash(keyHash, composer, setKeyHash, composer);
      SourceFile.set(setModifier, composer, rowModifier);
      composer.startReplaceGroup(1620714487);

      // At most maxItems entries are drawn. Each emits a column holding a circular avatar box, a
      // spacer, the name and an optional role.
      for (CastMember person : (List<CastMember>) CollectionUtils.take(list, maxItems)) {
        Modifier columnModifier = ModifierFactory.width(empty, cellSizePx);
        AxisAlignment centerHorizontally = StatusMessages.CENTER_HORIZONTALLY;
        ColumnMeasurePolicy columnPolicy =
            RememberUtil.columnPolicy(ComposeUtils.ARRANGE_TOP, centerHorizontally, composer, 48);
        int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
        CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
        Modifier materializedColumn = ComposeUtilsKt.materialize(composer, columnModifier);
        composer.startReusableNode();
        if (composer.getInserting()) {
          composer.createNode(constructor);
        } else {
          composer.useNode();
        }
        SourceFile.set(setPolicy, composer, columnPolicy);
        SourceFile.set(setLocals, composer, columnLocals);
        NodeKeys.applyKeyHash(columnKeyHash, composer, setKeyHash, composer);
        SourceFile.set(setModifier, composer, materializedColumn);

        Modifier avatarModifier = AccessibilityKt.background(
            ShapeStyle.clip(ModifierFactory.size(empty, nrBaseDp), Shapes.CIRCLE),
            Surfaces.colorForName(person.getName()), 0.0F, 6);
        BoxMeasurePolicy boxPolicy = BoxLayoutFactory.boxPolicy(StatusMessages.CENTER, false);
        int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
        CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
        Modifier materializedBox = ComposeUtilsKt.materialize(composer, avatarModifier);
        composer.startReusableNode();
        if (composer.getInserting()) {
          composer.createNode(constructor);
        } else {
          composer.useNode();
        }
        SourceFile.set(setPolicy, composer, boxPolicy);
        SourceFile.set(setLocals, composer, boxLocals);
        NodeKeys.applyKeyHash(boxKeyHash, composer, setKeyHash, composer);
        SourceFile.set(setModifier, composer, materializedBox);

        // Initials: first letters of the first two non-blank words of the name
        Iterable parts = JsonUtils.split(person.getName(), new char[]{' '}, 6);
        // Consecutive spaces split into blank parts, which are dropped so they cannot take an
        // initials slot. An empty or all-blank name gives empty initials text.
        ArrayList words = new ArrayList<>();
        for (Object part : parts) {
          if (!JsonUtils.isBlank((String) part)) {
            words.add(part);
          }
        }
        List initials = CollectionUtils.take(words, 2);
        // The mapper is remembered per item position, so it is not rebuilt on each recomposition.
        Object mapper = composer.rememberedValue();
        if (mapper == ScreenDefaults.Default) {
          mapper = new ResponseMapper((byte) 1);
          composer.updateRememberedValue(mapper);
        }
        // Upper-casing uses Locale.ROOT, so the letters do not change with the device locale.
        String initialsText = CollectionUtils.joinToString(initials, "", null, null, (Function1) mapper, 30)
            .toUpperCase(Locale.ROOT);
        // The initials scale with the avatar. A base of 48 gives a text size of 16.32.
        TextStyle initialsStyle = TextStyles.copy(TextColors.TITLE, 0L,
            ValueHelpers.textUnit(4294967296L, 0.34F * nrBaseDp), WeightSpec.BOLD, null, 0L, null, null, 0L,
            null, 16777209);
        SxStrings.text(initialsText, null, Color2.withAlpha(Color2.WHITE, 0.9F), 0L, 0L, null, 0L, 0, false, 0, 0,
            null, initialsStyle, composer, 384, 0, 65530);
        // The image is placed after the initials in the same box, at the avatar's size.
        if (person.getImage() != null) {
          // Each branch opens its own keyed group, even when empty. Switching between image and no
          // image then replaces those slots instead of shifting the slots of later calls.
          composer.startReplaceGroup(1871741792);
          Widgets.image(person.getImage(), ModifierFactory.size(empty, nrBaseDp), composer, 1572912, 1976);
          composer.endReplaceGroup();
        } else {
          composer.startReplaceGroup(1871876053);
          composer.endReplaceGroup();
        }
        composer.endNode();

        Widgets.spacer(composer, ModifierFactory.height(empty, 4.0F));
        String name = person.getName();
        TextStyle bodyStyle = TextColors.BODY;
        ValueHelpers.checkUnit(tagColor);
        // tagColor serves as a packed text size here. Only its unit bits are kept, so the derived
        // sizes share its unit. With a size of 14, the name line height is 16.8, the role size
        // 11.9 and the role line height 14.7.
        long unitType = tagColor & 0xff00000000L;
        TextStyle nameStyle = TextStyles.copy(bodyStyle, 0L, tagColor, null, null, 0L, null, null,
            ValueHelpers.textUnit(unitType, PoolFactory.amount(tagColor) * 1.2F), null, 16646141);
        SxStrings.text(name, null, 0L, 0L, 0L, new TextAlignValue(3), 0L, 2, false, 1, 0, null, nameStyle,
            composer, 0, 3120, 54782);
        if (!JsonUtils.isBlank(person.getRole())) {
          composer.startReplaceGroup(-154911464);
          String role = person.getRole();
          ValueHelpers.checkUnit(tagColor);
          long roleSize = ValueHelpers.textUnit(unitType, PoolFactory.amount(tagColor) * 0.85F);
          ValueHelpers.checkUnit(tagColor);
          TextStyle roleStyle = TextStyles.copy(bodyStyle, 0L, roleSize, null, null, 0L, null, null,
              ValueHelpers.textUnit(unitType, PoolFactory.amount(tagColor) * 1.05F), null, 16646141);
          Theme theme = AppTheme2.INSTANCE;
          SxStrings.text(role, null, AppTheme2.colors().secondaryText, 0L, 0L, new TextAlignValue(3), 0L, 2, false,
              1, 0, null, roleStyle, composer, 0, 3120, 54778);
          composer.endReplaceGroup();
        } else {
          composer.startReplaceGroup(-154625489);
          composer.endReplaceGroup();
        }
        composer.endNode();
      }

      composer.endReplaceGroup();
      composer.endNode();
    } else {
      composer.skipToGroupEnd();
    }

    // A non-null scope gets a block that calls this function again with the same arguments, so it
    // can recompose on its own.
    ScopeUpdateScope scope = composer.endRestartGroup();
    if (scope != null) {
      // The resolved activeModifier is passed rather than color3, together with the original
      // changed and defaults.
      scope.updateScope(new ItemListRestart(list, nrBaseDp, cellSizePx, pad, tagColor, activeModifier, maxItems, changed,
              defaults));
    }
  }

  public static final void showSection(final String title, final Function1 onClick,
                                       final Function1 onLongClick, final Type2 item,
                                       final Function1 content, Composer comp,
                                       final int changed) {
    comp.startRestartGroup(812079573);
    int dirty = (comp.changed(title) ? 4 : 2) | changed | (comp.changedInstance(onClick) ? 32 : 16)
        | (comp.changed(item) ? 2048 : 1024) | (comp.changedInstance(content) ? 16384 : 8192);

    if (comp.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
      String noSubtitle = null;
      Type2 visibleItem;
      if (item == null) {
        comp.startReplaceGroup(-888049492);
        comp.endReplaceGroup();
        visibleItem = null;
      } else {
        comp.startReplaceGroup(-888049491);
        // isVisible returns false until its producer emits, so the subtitle starts out null even
        // for a non-null item.
        if (isVisible(item, comp)) {
          visibleItem = item;
        } else {
          visibleItem = null;
        }
        comp.endReplaceGroup();
      }
      String subtitle = visibleItem != null ? EntryFormatter.format(visibleItem) : noSubtitle;
      // The content receives the original item, not the visibility-filtered one.
      Surfaces.showSheet(onLongClick, false, ComposableLambdas.rememberLambda(-397665799,
          new SectionContent(title, subtitle, onClick, onLongClick, content, item),
          comp), comp, 390, 2);
    } else {
      comp.skipToGroupEnd();
    }

    ScopeUpdateScope scope = comp.endRestartGroup();
    if (scope != null) {
      scope.updateScope(new SectionRestart(title, onClick, onLongClick, item, content,
              changed));
    }
  }

  public static final void showTmdbLogo(Modifier color3, boolean small, Composer comp,
                                        int changed, int defaults) {
    comp.startRestartGroup(1732961247);
    int dirty = changed | 6;
    int smallDefault = defaults & 2;
    // When small is defaulted it becomes false, and its slot is marked as unchanged.
    if (smallDefault != 0) {
      dirty = changed | 0x36;
    } else if ((changed & 0x30) == 0) {
      dirty |= comp.changed(small) ? 32 : 16;
    }

    Modifier activeModifier;
    if (comp.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
      if (smallDefault != 0) {
        small = false;
      }

      // Small badge text uses size 9, otherwise 10.
      TextStyle style = TextStyles.copy(TextColors.LABEL, 0L,
          ValueHelpers.sp(small ? 9 : 10), null, null,
          ValueHelpers.em(0.8), null, null, 0L,
          null, 16777085);
      long textColor = ColorUtils.fromArgb(4287680161L);
      RoundedCornerShape shape = Shapes.rounded(4.0F);
      Modifier.Companion empty = Modifier.Companion;
      SxStrings.text("TMDB", ComposeUtilsKt.padding(
              AccessibilityKt.backgroundShaped(ShapeStyle.clip(empty, shape),
                  Color2.withAlpha(ColorUtils.fromArgb(4287680161L), 0.14F), ComposeUtilsKt.RECTANGLE),
              5.0F, 1.0F), textColor, 0L, 0L,
          null, 0L, 0, false, 0, 0, null, style, comp, 390, 0, 65528);
      activeModifier = empty;
    } else {
      comp.skipToGroupEnd();
      // On a skip, the caller's modifier is kept for the restart. After a run, the empty palette
      // is passed on instead.
      activeModifier = color3;
    }

    ScopeUpdateScope scope = comp.endRestartGroup();
    if (scope != null) {
      scope.updateScope(new ModifierFlagRestart(activeModifier, small, changed, defaults, (byte) 3));
    }
  }

  public static final void showCountBadge(final int count, final long color,
                                          Modifier color3,
                                          Composer comp, final int changed) {
    comp.startRestartGroup(-1599598829);
    int dirty = changed | (comp.changed(count) ? 4 : 2) | (comp.changed(color3) ? 256 : 128);

    if (comp.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
      String text = String.valueOf(count);
      // color serves as the text size. Letter spacing is -6% of it and the shadow x offset is size
      // / 16, so a size of 40 gives -2.4 and 2.5.
      TextStyle style = TextStyles.copy(TextColors.LARGE, 0L, color, WeightSpec.BOLD, null,
          ValueHelpers.textUnit(4294967296L, -PoolFactory.amount(color) * 0.06F), null,
          new OffsetSpec(PoolFactory.amount(color) / 40.0F * 2.5F, 0.0F, 0, 0, 30), color, null, 16629625);
      long textColor;
      // Only a count of exactly one uses the theme accent. Every other count, including zero and
      // negatives, uses the fixed color.
      if (count == 1) {
        Theme theme = AppTheme2.INSTANCE;
        textColor = AppTheme2.colors().accent;
      } else {
        textColor = ColorUtils.fromArgb(4285229680L);
      }

      SxStrings.text(text, color3, textColor, 0L, 0L, null, 0L, 0, false, 1, 0,
          null, style, comp, dirty >> 3 & 0x70, 3072,
          57336);
    } else {
      comp.skipToGroupEnd();
    }

    ScopeUpdateScope scope = comp.endRestartGroup();
    if (scope != null) {
      scope.updateScope(new CountBadgeRestart(count, color, color3, changed));
    }
  }

  public static final boolean isVisible(Type2 item, Composer comp) {
    DebugModeSource debugMode = Surfaces.settings(comp).debugMode;
    Boolean initial = Boolean.FALSE;
    boolean invalid = comp.changedInstance(item) | comp.changedInstance(debugMode);
    Object producer = comp.rememberedValue();
    // The producer is rebuilt whenever item or the debug-mode source changes instance. The
    // produced value starts as false.
    if (invalid || producer == ScreenDefaults.Default) {
      producer = new ProduceStateBlock(item, debugMode, null, (byte) 5);
      comp.updateRememberedValue(producer);
    }
    return (Boolean) ValueHelpers.produceState(initial, item,
        (BinaryFunction) producer, comp, 6).getValue();
  }

  public static final NavigationState rememberNavigator(Composer comp) {
    comp.startReplaceGroup(1967007413);
    Object[] keys = new Object[0];
    Object factory = comp.rememberedValue();
    if (factory == ScreenDefaults.Default) {
      factory = new FactoryLambda((byte) 25);
      comp.updateRememberedValue(factory);
    }

    Function1 init = (Function1) factory;
    // With no keys, init creates the navigation state once, and after that it is restored through
    // the saver.
    NavigationState nav = (NavigationState) SaveableState.remember(keys, NavigationState.SAVER, init, comp, 384);
    // The owner is read from the local and reassigned on every call, so it follows the current
    // local.
    nav.owner = (NavigationOwner) comp.consume(NavigationLocals.LOCAL_OWNER);
    comp.endReplaceGroup();
    return nav;
  }

  public static final List loadList(final ValueFlow source, Composer comp) {
    State collected = AccessibilityKt.collectAsState(source, comp);
    Object stored = comp.rememberedValue();
    SentinelValue empty = ScreenDefaults.Default;
    if (stored == empty) {
      // Seeded once with the flow's current value.
      stored = MediaUtils2.mutableStateOf((List) collected.getValue());
      comp.updateRememberedValue(stored);
    }

    State newList = (State) stored;
    // While the list is null, a loader effect keyed on 1200L and source is launched, and the
    // function returns null until the state holds a list.
    if ((List) newList.getValue() == null) {
      comp.startReplaceGroup(-1215476535);
      boolean invalid = comp.changed(1200L) | comp.changedInstance(source);
      Object loader = comp.rememberedValue();
      if (invalid || loader == empty) {
        loader = new DelayedListLoader(source, newList, null, (byte) 20);
        comp.updateRememberedValue(loader);
      }

      Activities.launchedEffect((BinaryFunction) loader, comp, Unit.INSTANCE);
      comp.endReplaceGroup();
    } else {
      // Once a list is present this group stays empty, so the loader effect is no longer part of
      // the composition.
      comp.startReplaceGroup(-1215362176);
      comp.endReplaceGroup();
    }
    return (List) newList.getValue();
  }
}
