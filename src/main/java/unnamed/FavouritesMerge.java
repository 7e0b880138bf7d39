package unnamed;

import kotlin.Pair;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The favourites follow's merge rules (moved out of DebugOverlayState unchanged): stamping the
 * local follows, hidden categories and orders into a snapshot (mergeState), the changes that bring
 * the local rows in line with a snapshot (mergeProgress), comparing two snapshots (sameState) and
 * describing one (describeCounts). FavouritesSync calls them.
 */
public final class FavouritesMerge {
  private FavouritesMerge() {
  }

  // Compares the local follows, hidden categories and orders with the snapshot: stamped entries
  // missing locally are re-seeded, local entries missing from the snapshot are tombstoned, and
  // changed orders and follow-order pins are collected.
  public static FollowChanges mergeProgress(long now, FavouriteSnapshot progress,
      List<Favorite> followedList, List<HiddenCategory> hiddenList, Map<String, List<String>> orders){
    Map<String, Long> stamps = progress.followStamps;
    Map<String, StampedOrder> orderPins = progress.orderStamps;
    int mapCapacity = MapUtils.mapCapacity(CollectionSizes.collectionSizeOrDefault(followedList, 10));
    // Capacity is never below 16, even for an empty list.
    LinkedHashMap<String, Favorite> byKey = new LinkedHashMap<>(mapCapacity < 16 ? 16 : mapCapacity);
    for (Object obj : followedList) {
      Favorite followItem = (Favorite) obj;
      String key = UtilityBase.makeKey(followItem.getItemId(), followItem.getKind());
      // With duplicate keys in followedList, the later item wins. Insertion order keeps tombstones
      // in list order.
      byKey.put(key,followItem);
    }

    // Stamped entries with no local follow are re-seeded as (id, unix time); key is "category:itemId".
    ArrayList<Favorite> reseeds = new ArrayList<>();
    for (Map.Entry<String, Long> entry : stamps.entrySet()) {
      String key = entry.getKey();
      long at2 = entry.getValue();
      Favorite missingReseed = null;
      if (!byKey.containsKey(key)) {
        // Keys that do not parse, that name a category outside FavouriteSnapshot.TYPES, or that
        // carry a non-numeric id are skipped rather than re-seeded.
        Pair<String, String> keyParts = UtilityBase.parseKey(key);
        if (keyParts != null) {
          String category = keyParts.getFirst();
          String idText = keyParts.getSecond();
          List<String> categories = FavouriteSnapshot.TYPES;
          if (categories.contains(category)) {
            Long parsedId = StringPrefixUtil.parseLongOrNull(idText);
            if (parsedId != null) {
              long itemId = parsedId;
              // Stamps are in seconds and addedAt is in milliseconds. A stamp of 0 or less uses
              // now, so a stored stamp of 1000 gives 1,000,000 and 0 gives now * 1000.
              long stamp = at2 > 0 ? at2 : now;
              long stampMillis = stamp * 1000L;
              missingReseed = new Favorite(0 ,itemId, stampMillis, category);
            }
          }
        }
      }
      if (missingReseed != null) reseeds.add(missingReseed);
    }

    // Followed items the snapshot has no row for: tombstone (category, id).
    LinkedHashMap<String, Favorite> tombstoneByKey = new LinkedHashMap<>();
    for (Map.Entry<String, Favorite> fav : byKey.entrySet()) {
      String favKey = fav.getKey();
      if (!stamps.containsKey(favKey)) {
        Favorite value = fav.getValue();
        tombstoneByKey.put(favKey,value);
      }
    }
    ArrayList<Pair<String, Long>> tombstones = new ArrayList<>();
    for (Favorite value : tombstoneByKey.values()){
      Pair<String, Long> tombstone = new Pair<>(value.getKind(), value.getItemId());
      tombstones.add(tombstone);
    }

    // Hidden categories: re-seed stamped rows missing locally, tombstone local rows absent from
    // the snapshot. Keys are "category:key".
    Map<String, Long> stampedHidden = progress.hiddenStamps;
    int mapCapacity5 = MapUtils.mapCapacity(CollectionSizes.collectionSizeOrDefault(hiddenList, 10));
    LinkedHashMap<String, HiddenCategory> localHiddenByKey = new LinkedHashMap<>(mapCapacity5 < 16 ? 16 : mapCapacity5);
    for (Object obj3 : hiddenList) {
      HiddenCategory localRow = (HiddenCategory) obj3;
      String category2 = localRow.category;
      String catKey = localRow.key;
      // This "category:key" form must match the one built in mergeState. If the two differ, every
      // local hidden row looks unstamped and is tombstoned.
      String keyt = category2 + ":" + catKey;
      localHiddenByKey.put(keyt,localRow);
    }
    List<String> updates = new ArrayList<>();
    for (String key : stampedHidden.keySet()) {
      // Hidden re-seeds check only the category. The part after the colon is kept as it is.
      if (!localHiddenByKey.containsKey(key)) updates.add(key);
    }

    ArrayList<HiddenCategory> reseedHidden = new ArrayList<>();
    for (String key: updates){
      Pair<String, String> keyParts = UtilityBase.parseKey(key);
      HiddenCategory missingReseedHidden = null;
      if (keyParts != null) {
        String category = keyParts.getFirst();
        String col = keyParts.getSecond();
        List<String> categories = FavouriteSnapshot.TYPES;
        if (categories.contains(category)) {
          missingReseedHidden = new HiddenCategory(category, col);
        }
      }
      if (missingReseedHidden != null) reseedHidden.add(missingReseedHidden);
    }

    LinkedHashMap<String, HiddenCategory> tombstoneHiddenByKey = new LinkedHashMap<>();
    for (Map.Entry<String, HiddenCategory> localHidden : localHiddenByKey.entrySet()){
      if (!stampedHidden.containsKey(localHidden.getKey())) {
        tombstoneHiddenByKey.put(localHidden.getKey(), localHidden.getValue());
      }
    }
    List<HiddenCategory> hiddenTombstones = CollectionUtils.toList(tombstoneHiddenByKey.values());

    // Orders whose stamped value differs from the current local one.
    LinkedHashMap<String, StampedOrder> changedPins = new LinkedHashMap<>();
    for (Map.Entry<String, StampedOrder> orderPin : orderPins.entrySet()) {
      String category = orderPin.getKey();
      List<String> value = orderPin.getValue().order;
      List<String> order = orders.get(category);
      // A category with no local order compares as empty, so a stamped empty order is not reported
      // as changed.
      if (order == null) order = DefaultValue.EMPTY_LIST;
      if (!value.equals(order)){
        changedPins.put(orderPin.getKey(),orderPin.getValue());
      }
    }
    int mapCapacity6 = MapUtils.mapCapacity(changedPins.size());
    LinkedHashMap<String, List<String>> orderPinsForRecords = new LinkedHashMap<>(mapCapacity6);
    for (Map.Entry<String, StampedOrder> changedPin : changedPins.entrySet()){
      List<String> values = changedPin.getValue().order;
      orderPinsForRecords.put(changedPin.getKey(), values);
    }

    // Keys still held after the merge: local follows minus tombstones plus re-seeds.
    Set<String> indexedKeys = byKey.keySet();
    List<String> reseedKeys = new ArrayList<>();
    // These are the keys of the tombstoned follows, rebuilt with makeKey so they can be subtracted
    // from the local keys.
    for (Pair<String, Long> reseed : tombstones) {
      String category = reseed.getFirst();
      long old = reseed.getSecond();
      String reseedKey = UtilityBase.makeKey(old, category);
      reseedKeys.add(reseedKey);
    }
    Set<String> pinnableKeys = RangeMath.minus(indexedKeys, CollectionUtils.toSet(reseedKeys));

    List<String> itemKeys = new ArrayList<>();
    for (Favorite item: reseeds){
      String itemKey = UtilityBase.makeKey(item.getItemId(),item.getKind());
      itemKeys.add(itemKey);
    }
    // Held keys are the local follows, minus the tombstoned ones, plus the re-seeded ones. Only
    // ids in this set survive into a follow-order pin.
    Set<String> heldFollowKeys = RangeMath.plus(pinnableKeys, itemKeys);

    // Follow-order pins: keep the stamped ids that are still held; a category is sent when it
    // has kept ids and either has re-seeds or tombstones or its kept ids differ from the local order.
    Map<String, StampedOrder> stampedOrders = progress.followOrderStamps;
    ArrayList<Pair<String, ArrayList<Long>>> preList = new ArrayList<>();
    for (Map.Entry<String, StampedOrder> stampedEntry : stampedOrders.entrySet()) {
      String category = stampedEntry.getKey();
      Iterable<String> ids = stampedEntry.getValue().order;

      ArrayList<Long> parsed = new ArrayList<>();
      for (String id : ids){
        Long parsedLong = StringPrefixUtil.parseLongOrNull(id);
        // Ids that do not parse as a long are dropped silently. Kept ids stay in the stamped
        // order.
        if (parsedLong != null) parsed .add(parsedLong);
      }
      ArrayList<Long> kept = new ArrayList<>();
      for (Long longItem : parsed){
        long itemId = longItem;
        String heldKey = UtilityBase.makeKey(itemId, category);
        if (heldFollowKeys.contains(heldKey)) kept.add(longItem);
      }
      boolean isRow = false;
      if (!reseeds.isEmpty()) {
        for (Object o: reseeds){
          Favorite reseedItem = (Favorite) o;
          if (CoroutineUtilsKt.equalsNullSafe(reseedItem.getKind(), category)) {
            isRow = true;
            break;
          }
        }
      }
      if (!isRow && !tombstones.isEmpty()) {
        for (Pair<String, Long> tombstone: tombstones){
          if (CoroutineUtilsKt.equalsNullSafe(tombstone.getFirst(), category)) {
            isRow = true;
            break;
          }
        }
      }
      Pair<String, ArrayList<Long>> pair = null;
      // A category whose stamped ids are all gone or unparseable sends no pin, even if it differs
      // from the local order.
      if (!kept.isEmpty()){
        // The comparison uses collectTimestamps order, so a pin whose ids match but are in a
        // different order is still sent. Any re-seed or tombstone in the category forces the pin.
        if (isRow || !kept.equals(collectTimestamps(category, followedList))) {
          pair = new Pair<>(category, kept);
        }
      }
      if (pair != null) preList.add(pair);
    }
    Map<String, ArrayList<Long>> pivots = MapUtils.toMap(preList);

    return new FollowChanges(reseeds, tombstones, reseedHidden, hiddenTombstones, orderPinsForRecords, pivots);
  }

  // Ids of the followed items in one category, in comparator order.
  public static ArrayList<Long> collectTimestamps(String category, List<Favorite> followedList) {
    followedList.getClass();
    category.getClass();

    ArrayList<Favorite> matched = new ArrayList<>();
    for (Favorite item : followedList) {
      if (CoroutineUtilsKt.equalsNullSafe(item.getKind(), category)){
        matched.add(item);
      }
    }

    // mergeProgress and mergeState both compare follow orders against this exact order, so
    // changing the comparator changes which pins are sent and restamped.
    Comparator<Favorite> idComparator = Comparator.comparingInt(Favorite::getPosition).thenComparingLong(Favorite::getAddedAt);
    Iterable<Favorite> sorted = CollectionUtils.filterWith(matched, idComparator);
    ArrayList<Long> favoriteItem = new ArrayList<>();
    for (Favorite fav : sorted){
      Long id = fav.getItemId();
      favoriteItem.add(id);
    }
    return favoriteItem;
  }

  // Stamps each follow, hidden category and order with its previous stamp, or with now when it is
  // new; entries that disappeared become tombstones stamped now.
  public static FavouriteSnapshot mergeState(long nowSeconds, FavouriteSnapshot progress,
      List<Favorite> newItems,
      List<HiddenCategory> newHidden,
      Map<String, List<String>> newOrders) {
    newItems.getClass();
    newHidden.getClass();
    newOrders.getClass();

    int mapCapacity9 = MapUtils.mapCapacity(CollectionSizes.collectionSizeOrDefault(newItems, 10));
    Map<String, Long> favStamps = new LinkedHashMap<>(mapCapacity9 < 16 ? 16 : mapCapacity9);
    for (Object obj11 : newItems) {
      Favorite item = (Favorite) obj11;
      String key = UtilityBase.makeKey(item.getItemId(), item.getKind());
      // A follow that already has a stamp keeps it, so its stamp does not move while it stays
      // followed.
      Long stamped = progress != null && progress.followStamps != null ? progress.followStamps.get(key) : null;
      long value;
      if (stamped != null) {
        value = stamped;
      } else {
        long seconds = item.getAddedAt();
        // Millisecond stamps are converted to seconds.
        if (seconds > 100000000000L) seconds /= 1000L;
        // A zero or negative addedAt falls back to now, so every follow gets a positive stamp.
        value = seconds <= 0 ? nowSeconds : seconds;
      }
      favStamps.put(key,value);
    }

    MapBuilder<String, Long> favTombs = new MapBuilder<>();
    if (progress != null && progress.followTombstones != null) {
      for (Map.Entry<String, Long> tomb : progress.followTombstones.entrySet()) {
        String key = tomb.getKey();
        long seconds = tomb.getValue();
        // Old tombstones survive unless the key is followed again; re-following drops the
        // tombstone.
        if (!favStamps.containsKey(key)) favTombs.put(key,seconds);
      }
    }
    if (progress != null && progress.followStamps != null) {
      Set<String> keys = progress.followStamps.keySet();
      if (keys != null) {
        for (String key: keys){
          // Keys stamped before but absent now become tombstones at nowSeconds. This runs after
          // the old tombstones are copied.
          if (!favStamps.containsKey(key)) favTombs.put(key,nowSeconds);
        }
      }
    }
    MapBuilder<String, Long> favTombsFin = favTombs.build();


    int mapCapacity10 = MapUtils.mapCapacity(CollectionSizes.collectionSizeOrDefault(newHidden, 10));
    Map<String, Long> hidStamps = new LinkedHashMap<>(mapCapacity10 < 16 ? 16 : mapCapacity10);
    for (Object obj14 : newHidden) {
      HiddenCategory hidden = (HiddenCategory) obj14;
      String category = hidden.category;
      String keyt = hidden.key;
      category.getClass();
      keyt.getClass();
      // Same "category:key" form as mergeProgress uses for hidden rows; the two must stay
      // identical.
      String key = new StringBuilder(category).append(":").append(keyt).toString();
      Long stamped = progress != null && progress.hiddenStamps != null ? progress.hiddenStamps.get(key) : null;
      long value = stamped != null ? stamped : nowSeconds;
      hidStamps.put(key,value);
    }

    MapBuilder<String, Long> hidTombs = new MapBuilder<>();
    if (progress != null && progress.hiddenTombstones != null) {
      for (Map.Entry<String, Long> tomb : progress.hiddenTombstones.entrySet()) {
        String key = tomb.getKey();
        long seconds = tomb.getValue();
        if (!hidStamps.containsKey(key)) hidTombs.put(key,seconds);
      }
    }
    if (progress != null && progress.hiddenStamps != null) {
      Set<String> keys = progress.hiddenStamps.keySet();
      if (keys != null) {
        for (String key: keys){
          if (!hidStamps.containsKey(key)) hidTombs.put(key,nowSeconds);
        }
      }
    }
    MapBuilder<String, Long> hidTombsFin = hidTombs.build();

    Iterable<String> types = FavouriteSnapshot.TYPES;
    ArrayList<Pair<String, StampedOrder>> favOrder = new ArrayList<>();
    // Only categories in FavouriteSnapshot.TYPES get an order stamp; other keys in newOrders are
    // ignored.
    for (String category: types){
      List<String> order = newOrders.get(category);
      if (order == null) order = DefaultValue.EMPTY_LIST;

      StampedOrder newStamp = null;
      if (progress != null) {
        Map<String, StampedOrder> stamps = progress.orderStamps;
        newStamp = stamps != null ? stamps.get(category) : null;
      }

      // An empty order with no earlier stamp records nothing. An empty order with an earlier stamp
      // is restamped at now, so a cleared order is kept. An unchanged order keeps its old stamp.
      boolean newEmpty = order.isEmpty() && newStamp == null;
      if (newEmpty) newStamp = null;
      else if (newStamp == null || !newStamp.order.equals(order)) {
        newStamp = new StampedOrder(nowSeconds, order );
      }
      Pair<String, StampedOrder> pair = null;
      if (newStamp !=null) pair = new Pair<>(category, newStamp);
      if (pair != null) favOrder.add(pair);
    }
    Map<String, StampedOrder> progressOrderMap = MapUtils.toMap(favOrder);

    Iterable<String> foundTypes = FavouriteSnapshot.TYPES;
    ArrayList<Pair<String, StampedOrder>> favoriteOrderPairs = new ArrayList<>();
    for (String item : foundTypes) {
      // Ids are stored as decimal strings in collectTimestamps order; mergeProgress parses them
      // back with parseLongOrNull.
      ArrayList<Long> foundNumbers = collectTimestamps(item, newItems);
      ArrayList<String> numberStrings = new ArrayList<>( CollectionSizes.collectionSizeOrDefault(foundNumbers, 10));
      for (Object obj99 : foundNumbers) {
        long num = (Long) obj99;
        numberStrings.add(String.valueOf(num));
      }

      StampedOrder field4 = null;
      if (progress != null) {
        field4 = progress.followOrderStamps != null ? progress.followOrderStamps.get(item) : null;
      }
      if (numberStrings.isEmpty() && field4 == null) field4 = null;
      else if (field4 == null || !field4.order.equals(numberStrings)) {
        StampedOrder replacement = new StampedOrder(nowSeconds, numberStrings);
        field4 = replacement;
      }

      Pair<String, StampedOrder> favOrderPair = null;
      if (field4 != null) {
        favOrderPair = new Pair<>(item, field4);
      }
      if (favOrderPair != null) favoriteOrderPairs.add(favOrderPair);
    }

    Map<String, StampedOrder> favOrderMap = MapUtils.toMap(favoriteOrderPairs);
    FavouriteSnapshot snapshot = new FavouriteSnapshot(favStamps, favTombsFin, hidStamps, hidTombsFin, progressOrderMap, favOrderMap, EmptySnapshot.INSTANCE, 0L );
    return snapshot;
  }

  // Compares the stamp, tombstone and order maps of two snapshots; the remaining fields are not compared.
  public static boolean sameState(FavouriteSnapshot a, FavouriteSnapshot b) {
    // Two null maps count as equal.
    return
        CoroutineUtilsKt.equalsNullSafe(a.followStamps, b.followStamps) &&
        CoroutineUtilsKt.equalsNullSafe(a.followTombstones, b.followTombstones) &&
        CoroutineUtilsKt.equalsNullSafe(a.hiddenStamps, b.hiddenStamps) &&
        CoroutineUtilsKt.equalsNullSafe(a.hiddenTombstones, b.hiddenTombstones) &&
        CoroutineUtilsKt.equalsNullSafe(a.orderStamps, b.orderStamps) &&
        CoroutineUtilsKt.equalsNullSafe(a.followOrderStamps, b.followOrderStamps);
  }

  public static String describeCounts(FavouriteSnapshot snapshot) {
    int liveCount = snapshot.countOf("live");
    // A zero count leaves its label null.
    Number liveField = liveCount>0?liveCount:null;
    String liveText = null;
    if (liveField != null) {
      int plurals = liveField.intValue();
      StringBuilder sb = new StringBuilder();
      sb.append(plurals);
      sb.append(" ");
      sb.append(plurals==1?"channel":"channels");
      liveText = sb.toString();
    }

    int movieCount = snapshot.countOf("movie");
    Number movieField = movieCount>0?movieCount:null;
    String movieText = null;
    if (movieField != null) {
      int plurals = movieField.intValue();
      StringBuilder sb = new StringBuilder();
      sb.append(plurals);
      sb.append(" ");
      sb.append(plurals==1?"film":"films");
      movieText = sb.toString();
    }

    int seriesCount = snapshot.countOf("series");
    String seriesText = seriesCount>0?Strings.pluralLabel(seriesCount, " series" ):null;

    int hiddenCount = snapshot.hiddenStamps.size();
    Number hiddenField = hiddenCount>0?hiddenCount:null;
    String hiddenText = null;
    if (hiddenField != null) {
      int hiddenCountTwo = hiddenField.intValue();
      StringBuilder sb = new StringBuilder();
      sb.append(hiddenCountTwo);
      sb.append(" ");
      sb.append(hiddenCountTwo==1?"hidden category":"hidden categories");
      hiddenText = sb.toString();
    }
    ArrayList<String> labels = (ArrayList<String>) ArrayUtils.filterNotNull(new String[]{liveText, movieText, seriesText,hiddenText});
      switch (labels.size()){
        case 1: return labels.get(0);
        case 0: return "nothing yet";
        default:
          List<String> stringed = CollectionUtils.toStringList(labels);
          String label = CollectionUtils.joinToString(stringed.subList(0, stringed.size() - 1),", ", null,null, null,62);
          Object last = CollectionUtils.lastItem(labels);
          return new StringBuilder(label).append(" and ").append(last).toString();
    }
  }
}
