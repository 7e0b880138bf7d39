/*
 * Keeps one SharedPreferences file per kind of app data and mirrors what it loads into a
 * MutableStateFlow, so readers observe the flow while each writer updates both the file and the
 * flow. The constructor chosen decides which file is opened and what the flow holds: a provider
 * account, a map of next-up entries keyed by Long, a map of string lists, a map of long stamps, or
 * a PlayerSettings. Every mutator casts the flow's value to the shape it expects, so it may only
 * be called on an instance built by the matching constructor. The provider login is stored as
 * AES-GCM ciphertext under an Android keystore key that the encryption helpers create when it is
 * missing.
 */
package unnamed;

import android.content.Context;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.ExceptionsKt;
import kotlin.Pair;
import kotlin.Result;
import kotlin.enums.EnumEntries;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import android.content.SharedPreferences;
import android.security.keystore.KeyGenParameterSpec;
import android.util.Base64;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

import org.json.JSONObject;

import android.app.Application;

/**
 * A SharedPreferences file whose contents are mirrored into an observable state. Depending on the constructor it
 * holds the provider account, the player settings, named string lists, next-up entries or hidden continue-watching
 * stamps.
 */
public final class ListCache {

	/**
	 * The backing file. Every write here goes through apply(), so the disk write happens
	 * asynchronously while the flow is updated at once.
	 */
	public final SharedPreferences prefs;

	/**
	 * Holds the value built by whichever constructor ran. Mutators replace it with a new object
	 * rather than changing the old one, so collectors see a new value.
	 */
	public final MutableStateFlow state;

	/**
	 * The same flow object as state, assigned at the end of every constructor.
	 */
	public final MutableStateFlow stateRef;
	/** HomeScreensKt's name for the category-order store's state (kind -> saved ids). */
	public final MutableStateFlow categoryMap;

	/**
	 * Opens the [file]-named preferences and loads the saved provider account into state.
	 */
	public ListCache(Context context, String file) {
		this.prefs = context.getSharedPreferences(file, Context.MODE_PRIVATE);
		// loadAccount reads from prefs, so prefs must be assigned before this line. The flow
		// starts as null when no usable login is saved.
		this.state = StateFlows.wrapNullable(loadAccount());
		this.stateRef = this.state;
		this.categoryMap = this.state;
	}

	/**
	 * Opens one of the per-profile stores; profile 1 uses the unsuffixed file name. Kind 2 is the next-up entries,
	 * kind 4 the recent picks, and anything else the hidden continue-watching stamps.
	 */
	public ListCache(Application app, int profile, byte kind) {
		// Each branch assigns prefs and all three flow fields and then returns. For profile 1 the
		// file name has no suffix; for profile 3 with kind 2, for example, the file is
		// "next-up-3".
		switch (kind) {
			case 2: {
				prefs = app.getSharedPreferences(profile == 1 ? "next-up" : Strings.concat("next-up-", profile), 0);
				Map<String, ?> all = prefs.getAll();
				ArrayList entries = new ArrayList();
				for (Map.Entry<String, ?> entry : all.entrySet()) {
					String key = entry.getKey();
					Object value = entry.getValue();
					// Only keys that parse as a long become entries. A key such as "abc" gives
					// null here and is skipped.
					Long itemKey = StringsKt.toLongOrNull(key);
					Pair pair;
					if (itemKey != null) {
						long keyValue = itemKey;
						Object parsed;
						// Any failure while parsing drops just this entry instead of aborting the
						// load. That covers a value that is not a String (cast failure), text that
						// is not JSON, and a missing "id" or "at" field.
						try {
							JSONObject json = new JSONObject((String) value);
							long id = json.getLong("id");
							// optInt returns 0 for a missing field, so a missing season reads as
							// season 0, not null. Only a negative number becomes null, and
							// saveNextUp writes -1 for a null season.
							int season = json.optInt("season");
							Integer seasonOrNull = season;
							if (season < 0) {
								seasonOrNull = null;
							}
							int episode = json.optInt("episode");
							Integer episodeOrNull = episode;
							if (episode < 0) {
								episodeOrNull = null;
							}
							// optString returns "" for an absent field. A blank ext or image
							// becomes null, which undoes saveNextUp writing "" for a null value.
							String title = json.optString("title");
							String ext = json.optString("ext");
							String extOrNull = StringPrefixUtil.isBlank(ext) ? null : ext;
							String image = json.optString("image");
							String imageOrNull = StringPrefixUtil.isBlank(image) ? null : image;
							long at = json.getLong("at");
							NextEpisode nextUp = new NextEpisode(keyValue, id, seasonOrNull, episodeOrNull, title, extOrNull, imageOrNull, at);
							parsed = new Pair(itemKey, nextUp);
						} catch (Throwable th) {
							parsed = new Result.Failure(th);
						}
						if (parsed instanceof Result.Failure) {
							parsed = null;
						}
						pair = (Pair) parsed;
					} else {
						pair = null;
					}
					if (pair != null) {
						entries.add(pair);
					}
				}
				this.state = StateFlows.wrapNullable(MapUtils.toMap(entries));
				this.stateRef = this.state;
				this.categoryMap = this.state;
				return;
			}
			case 4: {
				prefs = app.getSharedPreferences(profile == 1 ? "recent-picks" : Strings.concat("recent-picks-", profile), 0);
				Map<String, ?> all = prefs.getAll();
				// The LinkedHashMap keeps the iteration order of getAll(). mapCapacity sizes the
				// map from the entry count.
				Map map = new LinkedHashMap(MapUtils.mapCapacity(all.size()));
				for (Map.Entry<String, ?> entry : all.entrySet()) {
					Object key = entry.getKey();
					Object value = entry.getValue();
					// A value saved with another type reads as an empty string and so yields an
					// empty list instead of failing.
					String joined = value instanceof String ? (String) value : null;
					if (joined == null) {
						joined = "";
					}
					// Entries are stored joined by the unit separator.
					Iterable parts = StringPrefixUtil.split(joined, new String[] { "\u001f" });
					ArrayList list = new ArrayList();
					for (Object part : parts) {
						// Zero-length pieces are dropped. A saved value of "" therefore gives an
						// empty list rather than a list holding one empty string.
						if (((String) part).length() > 0) {
							list.add(part);
						}
					}
					map.put(key, list);
				}
				this.state = StateFlows.wrapNullable(map);
				this.stateRef = this.state;
				this.categoryMap = this.state;
				return;
			}
			default: {
				// Every kind other than 2 and 4 lands here.
				prefs = app.getSharedPreferences(profile == 1 ? "continue-hidden" : Strings.concat("continue-hidden-", profile), 0);
				Map<String, ?> all = prefs.getAll();
				Map map = new LinkedHashMap(MapUtils.mapCapacity(all.size()));
				for (Map.Entry<String, ?> entry : all.entrySet()) {
					Object key = entry.getKey();
					Object value = entry.getValue();
					// A value of another type is recorded as stamp 0 rather than being skipped, so
					// its key still appears in the map.
					Long stamp = value instanceof Long ? (Long) value : null;
					map.put(key, stamp != null ? stamp.longValue() : 0L);
				}
				this.state = StateFlows.wrapNullable(map);
				this.stateRef = this.state;
				this.categoryMap = this.state;
				return;
			}
		}
	}

	/**
	 * Opens the [file]-named preferences as a store of string lists, each saved joined by the unit separator.
	 */
	public ListCache(Application app, String file) {
		prefs = app.getSharedPreferences(file, 0);
		Map<String, ?> all = prefs.getAll();
		Map map = new LinkedHashMap(MapUtils.mapCapacity(all.size()));
		for (Map.Entry<String, ?> entry : all.entrySet()) {
			Object key = entry.getKey();
			Object value = entry.getValue();
			String joined = value instanceof String ? (String) value : null;
			if (joined == null) {
				joined = "";
			}
			// Same parsing as the kind-4 branch: the value is split on the unit separator and
			// empty pieces are dropped.
			Iterable parts = StringPrefixUtil.split(joined, new String[] { "\u001f" });
			ArrayList list = new ArrayList();
			for (Object part : parts) {
				if (((String) part).length() > 0) {
					list.add(part);
				}
			}
			map.put(key, list);
		}
		this.state = StateFlows.wrapNullable(map);
		this.stateRef = this.state;
		this.categoryMap = this.state;
	}

	/**
	 * Opens the player settings, falling back to the defaults for anything not saved or not recognised. An older
	 * "startOnLast" switch still picks the last channel when no start screen was saved.
	 */
	public ListCache(Application app) {
		prefs = app.getSharedPreferences("settings", 0);
		// The defaults object supplies the fallback for each missing or unrecognised setting,
		// except the two skip amounts and the buffer profile, which use literal fallbacks here.
		PlayerSettings defaults = new PlayerSettings();
		int skipBack = prefs.getInt("skipBack", 10);
		int skipForward = prefs.getInt("skipForward", 30);
		String bufferName = prefs.getString("buffer", null);
		BufferProfile bufferSize = null;
		// Enum settings are saved by name() and matched by exact name. A missing name, or one no
		// longer among the enum's values, leaves null so the fallback below applies.
		if (bufferName != null) {
			for (BufferProfile option : BufferProfile.values()) {
				if (MediaDownloadUi.equalsNullSafe(option.name(), bufferName)) {
					bufferSize = option;
					break;
				}
			}
		}
		if (bufferSize == null) {
			// The buffer profile falls back to NORMAL directly, not to the value in defaults.
			bufferSize = BufferProfile.NORMAL;
		}
		String scalingName = prefs.getString("scaling", null);
		Scaling scaling = null;
		if (scalingName != null) {
			for (Scaling option : Scaling.values()) {
				if (MediaDownloadUi.equalsNullSafe(option.name(), scalingName)) {
					scaling = option;
					break;
				}
			}
		}
		if (scaling == null) {
			scaling = defaults.scaling;
		}
		String decoderName = prefs.getString("decoder", null);
		DecoderChoice decoder = null;
		if (decoderName != null) {
			for (DecoderChoice option : DecoderChoice.values()) {
				if (MediaDownloadUi.equalsNullSafe(option.name(), decoderName)) {
					decoder = option;
					break;
				}
			}
		}
		if (decoder == null) {
			decoder = defaults.decoder;
		}
		boolean autoFrameRate = prefs.getBoolean("autoFrameRate", defaults.autoFrameRate);
		boolean plainSound = prefs.getBoolean("plainSound", defaults.plainSound);
		int bannerSeconds = prefs.getInt("bannerSeconds", defaults.bannerSeconds);
		boolean showClock = prefs.getBoolean("showClock", defaults.showClock);
		boolean showChannelNumbers = prefs.getBoolean("showChannelNumbers", defaults.showChannelNumbers);
		String uiSizeName = prefs.getString("uiSize", null);
		UiSize uiSize = null;
		if (uiSizeName != null) {
			for (UiSize option : UiSize.values()) {
				if (MediaDownloadUi.equalsNullSafe(option.name(), uiSizeName)) {
					uiSize = option;
					break;
				}
			}
		}
		if (uiSize == null) {
			uiSize = defaults.uiSize;
		}
		boolean previewWhileBrowsing = prefs.getBoolean("preview", defaults.previewWhileBrowsing);
		boolean showStartTimes = prefs.getBoolean("showStartTimes", defaults.showStartTimes);
		boolean tidyNames = prefs.getBoolean("tidyNames", defaults.tidyNames);
		boolean lightTheme = prefs.getBoolean("lightTheme", defaults.lightTheme);
		String accentName = prefs.getString("accent", null);
		Accent accent = null;
		if (accentName != null) {
			for (Accent option : Accent.values()) {
				if (MediaDownloadUi.equalsNullSafe(option.name(), accentName)) {
					accent = option;
					break;
				}
			}
		}
		if (accent == null) {
			accent = defaults.accent;
		}
		boolean bigText = prefs.getBoolean("bigText", defaults.bigText);
		boolean moviesByLanguage = prefs.getBoolean("moviesByLanguage", defaults.moviesByLanguage);
		StartScreen fallbackOpenOn;
		// startOnLast only matters when openOn is missing or unmatched. For example, with
		// startOnLast true and no openOn saved, the result is LAST_CHANNEL; a valid saved openOn
		// wins.
		if (prefs.getBoolean("startOnLast", false)) {
			fallbackOpenOn = StartScreen.LAST_CHANNEL;
		} else {
			fallbackOpenOn = defaults.openOn;
		}
		String openOnName = prefs.getString("openOn", null);
		StartScreen openOn = null;
		if (openOnName != null) {
			for (StartScreen option : StartScreen.values()) {
				if (MediaDownloadUi.equalsNullSafe(option.name(), openOnName)) {
					openOn = option;
					break;
				}
			}
		}
		if (openOn == null) {
			openOn = fallbackOpenOn;
		}
		long channelId = prefs.getLong("startChannelId", 0L);
		// 0 or a negative id reads as no start channel. updateSettings writes 0 for a null id, so
		// the round trip keeps it null.
		Long startChannelId = channelId > 0L ? Long.valueOf(channelId) : null;
		String startChannelName = prefs.getString("startChannelName", null);
		String startChannelRawName = prefs.getString("startChannelRaw", null);
		String startList = prefs.getString("startList", null);
		String startListName = prefs.getString("startListName", null);
		boolean startWithTv = prefs.getBoolean("startWithTv", defaults.startWithTv);
		int refreshHours = prefs.getInt("refreshHours", defaults.refreshHours);
		String catchupClockName = prefs.getString("catchupClock", null);
		CatchupClock catchupClock = null;
		if (catchupClockName != null) {
			for (CatchupClock option : CatchupClock.values()) {
				if (MediaDownloadUi.equalsNullSafe(option.name(), catchupClockName)) {
					catchupClock = option;
					break;
				}
			}
		}
		if (catchupClock == null) {
			catchupClock = defaults.catchupClock;
		}
		String movieSortName = prefs.getString("movieSort", null);
		SortOrder movieSort = null;
		if (movieSortName != null) {
			for (SortOrder option : SortOrder.values()) {
				if (MediaDownloadUi.equalsNullSafe(option.name(), movieSortName)) {
					movieSort = option;
					break;
				}
			}
		}
		if (movieSort == null) {
			movieSort = defaults.movieSort;
		}
		String seriesSortName = prefs.getString("seriesSort", null);
		SortOrder seriesSort = null;
		if (seriesSortName != null) {
			for (SortOrder option : SortOrder.values()) {
				if (MediaDownloadUi.equalsNullSafe(option.name(), seriesSortName)) {
					seriesSort = option;
					break;
				}
			}
		}
		if (seriesSort == null) {
			seriesSort = defaults.seriesSort;
		}
		String channelSortName = prefs.getString("channelSort", null);
		ChannelSort channelSort = null;
		if (channelSortName != null) {
			for (ChannelSort option : ChannelSort.values()) {
				if (MediaDownloadUi.equalsNullSafe(option.name(), channelSortName)) {
					channelSort = option;
					break;
				}
			}
		}
		if (channelSort == null) {
			channelSort = defaults.channelSort;
		}
		String audioLanguage = prefs.getString("audioLanguage", null);
		// A blank language string is treated the same as none saved.
		String preferredAudioLanguage = audioLanguage != null && !StringPrefixUtil.isBlank(audioLanguage) ? audioLanguage : null;
		boolean suggestions = prefs.getBoolean("suggestions", defaults.suggestions);
		String topFrom = prefs.getString("topFrom", null);
		// A saved topFrom is kept only when it is a key of PlayerSettings.countryNames; otherwise
		// it is replaced by the default.
		if (topFrom != null) {
			if (!PlayerSettings.countryNames.containsKey(topFrom)) {
				topFrom = null;
			}
			if (topFrom == null) {
				topFrom = defaults.topFrom;
			}
		} else {
			topFrom = defaults.topFrom;
		}
		// preferLive is not among the constructor arguments. It is read separately and set on the
		// object right after that object is placed in the flow.
		this.state = StateFlows.wrapNullable(new PlayerSettings(skipBack, skipForward, bufferSize, scaling, decoder, autoFrameRate,
			plainSound, bannerSeconds, showClock, showChannelNumbers, uiSize, previewWhileBrowsing, showStartTimes, tidyNames,
			lightTheme, accent, bigText, moviesByLanguage, openOn, startChannelId, startChannelName, startChannelRawName,
			startList, startListName, startWithTv, refreshHours, catchupClock, movieSort, seriesSort, channelSort,
			preferredAudioLanguage, suggestions, topFrom));
		((PlayerSettings) this.state.getValue()).preferLive = prefs.getBoolean("preferLive", false);
		this.stateRef = this.state;
		this.categoryMap = this.state;
	}

	/**
	 * Reads the saved provider account, or null when no login is saved or it can no longer be decrypted.
	 */
	public ProviderInfo loadAccount() {
		SharedPreferences prefs2 = prefs;
		// The login blob holds URL, username and password encrypted together. If decrypt fails it
		// returns null, so the method returns null without reading the other keys.
		String stored = prefs2.getString("login", null);
		String blob = stored != null ? decrypt(stored) : null;
		Credentials credentials;
		if (blob != null) {
			// Exactly three newline-separated parts are required. A password that contains a
			// newline, for example, yields four parts, and the account reads as absent.
			List<String> parts = StringPrefixUtil.split(blob, new String[] { "\n" });
			if (parts.size() == 3) {
				credentials = new Credentials(parts.get(0), parts.get(1), parts.get(2));
			} else {
				credentials = null;
			}
		} else {
			credentials = null;
		}
		if (credentials == null) {
			return null;
		}
		String status = prefs2.getString("status", null);
		long expires = prefs2.getLong("expires", 0L);
		// The writers store 0 for a null expiry and 0 for null max connections, so 0 or below
		// reads back as null here.
		Long expiresAtEpochSeconds = expires > 0L ? Long.valueOf(expires) : null;
		int max = prefs2.getInt("maxConnections", 0);
		Integer maxConnections = max > 0 ? Integer.valueOf(max) : null;
		String formatsRaw = prefs2.getString("formats", "");
		// Formats are saved comma-joined. Blank pieces are filtered out, so a saved "" gives an
		// empty list.
		List<String> allowedFormats = StringPrefixUtil.split(formatsRaw, new String[] { "," });
		ArrayList arrayList = new ArrayList();
		for (Object next : allowedFormats) {
			if (!StringPrefixUtil.isBlank((String) next)) {
				arrayList.add(next);
			}
		}
		String serverTimezone = prefs2.getString("timezone", null);
		long refreshed = prefs2.getLong("refreshed", 0L);
		long guideRefreshed = prefs2.getLong("guideRefreshed", 0L);
		boolean isTrial = prefs2.getBoolean("trial", false);
		// -1 marks an unknown active-connection count; the writers store -1 for null, so only
		// values of 0 or more become an Integer.
		int active = prefs2.getInt("activeConnections", -1);
		Integer activeConnections = active >= 0 ? Integer.valueOf(active) : null;
		long lastCheck = prefs2.getLong("checked", 0L);
		CheckFailure checkFailure = null;
		String failureName = prefs2.getString("checkFailure", null);
		// An unknown or missing failure name leaves checkFailure null.
		if (failureName != null) {
			EnumEntries entries = CheckFailure.ENTRIES;
			Iterator it = entries.iterator();
			while (true) {
				if (it.hasNext()) {
					Object next = it.next();
					CheckFailure variant2 = (CheckFailure) next;
					if (MediaDownloadUi.equalsNullSafe(variant2.name(), failureName)) {
						checkFailure = variant2;
						break;
					}
				} else {
					break;
				}
			}
		} else {
			checkFailure = null;
		}
		// failingSince and failedChecks default to 0 when no check failure has been recorded, or
		// after saveAccountDetails has removed them.
		return new ProviderInfo(credentials, status, expiresAtEpochSeconds, maxConnections, arrayList, serverTimezone, refreshed, guideRefreshed, isTrial, activeConnections, lastCheck, checkFailure, prefs2.getLong("failingSince", 0L), prefs2.getInt("failedChecks", 0));
	}

	/**
	 * Encrypts [plain] with the keystore key; if that fails the key is deleted and a fresh one is tried once.
	 */
	public static String encrypt(String plain) {
		try {
			// An AndroidKeyStore instance must be loaded, with null parameters, before keys can be
			// read from it.
			KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
			keyStore.load(null);
			Key key = keyStore.getKey("marquee.provider", null);
			SecretKey secretKey = key instanceof SecretKey ? (SecretKey) key : null;
			// When no key exists under the alias yet, a new one is generated and used.
			return encryptWith(plain, secretKey == null ? createKey() : secretKey);
		} catch (Exception first) {
			// After any failure the alias is deleted, with errors from deleting ignored, and a
			// newly created key is tried once. Values encrypted under the old key can then no
			// longer be decrypted, so loadAccount returns null for them.
			try {
				KeyStore androidKeyStore = KeyStore.getInstance("AndroidKeyStore");
				androidKeyStore.load(null);
				androidKeyStore.deleteEntry("marquee.provider");
			} catch (Throwable th) {
			}
			try {
				return encryptWith(plain, createKey());
			} catch (Exception thrown) {
				// The first failure is attached as suppressed, so the thrown exception carries
				// both causes.
				ExceptionsKt.addSuppressed(thrown, first);
				throw new RuntimeException(thrown);
			}
		}
	}

	/**
	 * Decrypts a value written by [encrypt]: base64 of a 12-byte IV followed by the GCM ciphertext. Returns null on
	 * any failure.
	 */
	public static String decrypt(String stored) {
		Object m260constructorimpl;
		try {
			// Layout: the first 12 bytes are the IV; the rest is the ciphertext with its GCM tag
			// appended.
			byte[] combined = Base64.decode(stored, 2);
			Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
			KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
			keyStore.load(null);
			Key key = keyStore.getKey("marquee.provider", null);
			SecretKey secretKey = key instanceof SecretKey ? (SecretKey) key : null;
			if (secretKey == null) {
				secretKey = createKey();
			}
			// The tag length is 128 bits, and the IV is read from offset 0 for 12 bytes of the
			// combined array.
			cipher.init(2, secretKey, new GCMParameterSpec(128, combined, 0, 12));
			// For example, a 40-byte combined value passes bytes 12 to 39, 28 bytes in total, to
			// doFinal. Wrong or missing data fails the tag check and ends up as null below.
			byte[] clear = cipher.doFinal(combined, 12, combined.length - 12);
			m260constructorimpl = new String(clear, TextCharsets.UTF_8);
		} catch (Throwable th) {
			m260constructorimpl = new Result.Failure(th);
		}
		// Every failure is caught above, including a bad base64 string, a missing key and a failed
		// authentication check, and is reported only as null.
		if (m260constructorimpl instanceof Result.Failure) {
			return null;
		}
		return (String) m260constructorimpl;
	}

	/**
	 * Generates an AES key inside the Android keystore under the alias used by encrypt and
	 * decrypt, limited to the GCM block mode with no padding, which is the transformation the
	 * ciphers here request.
	 */
	public static SecretKey createKey() throws InvalidAlgorithmParameterException, NoSuchAlgorithmException,
			NoSuchProviderException {
		KeyGenerator keyGen = KeyGenerator.getInstance("AES", "AndroidKeyStore");
		keyGen.init(new KeyGenParameterSpec.Builder("marquee.provider", 3).setBlockModes("GCM").setEncryptionPaddings("NoPadding").build());
		SecretKey generateKey = keyGen.generateKey();
		return generateKey;
	}

	/**
	 * Initialising without an IV lets the cipher choose a fresh random one for each call. That IV
	 * is prepended to the output, and decrypt relies on it being 12 bytes long.
	 */
	public static final String encryptWith(String plain, SecretKey key) throws InvalidKeyException,
			NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
		Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
		cipher.init(1, key);
		byte[] iv = cipher.getIV();
		byte[] sealed = cipher.doFinal(plain.getBytes(TextCharsets.UTF_8));
		return Base64.encodeToString(ArrayUtils.concat(iv, sealed), 2);
	}

	/**
	 * Saves [value] under "prefix:id" and repeats it into the observed map.
	 */
	public final void putKeyedLong(long id, long value, String prefix) {
		// For example, prefix "movie" and id 42 give the key "movie:42".
		String itemKey = prefix + ":" + id;
		this.prefs.edit().putLong(itemKey, value).apply();
		MutableStateFlow state = this.state;
		Map old = (Map) state.getValue();
		Long valueOf = Long.valueOf(value);
		Map map;
		// A new map is built instead of changing the current one. The flow then holds a different
		// object that collectors can compare against the old value.
		if (old.isEmpty()) {
			map = Collections.singletonMap(itemKey, valueOf);
		} else {
			map = new LinkedHashMap(old);
			map.put(itemKey, valueOf);
		}
		state.setValue(map);
	}

	/**
	 * Saves the provider account with its login encrypted, then reloads it into state.
	 */
	public final void saveAccount(ProviderInfo account) {
		// URL, username and password are joined by newlines, the format loadAccount splits back
		// into exactly three parts.
		String encryptedLogin = encrypt(
			CollectionUtils.joinToString(
				Errors2.listOf(new String[] { account.credentials.url, account.credentials.username, account.credentials.password }),
				"\n",
				null,
				null,
				null,
				62
			)
		);
		// refreshed, guideRefreshed and the check-failure keys are not written here, so they keep
		// whatever values they already had in the file.
		SharedPreferences.Editor activeConnections = prefs.edit()
			.putString("login", encryptedLogin)
			.putString("status", account.status)
			.putLong("expires", account.expiresAtEpochSeconds != null ? account.expiresAtEpochSeconds.longValue() : 0L)
			.putInt("maxConnections", account.maxConnections != null ? account.maxConnections.intValue() : 0)
			.putString("formats", CollectionUtils.joinToString(account.allowedFormats, ",", null, null, null, 62))
			.putString("timezone", account.serverTimezone)
			.putBoolean("trial", account.isTrial)
			.putInt("activeConnections", account.activeConnections != null ? account.activeConnections.intValue() : -1)
			.putLong("checked", account.lastCheckEpochSeconds);
		activeConnections.apply();
		// Reloading through loadAccount makes state match what a later constructor would read,
		// including the fields this method did not write.
		state.setValue(loadAccount());
	}

	/**
	 * Applies [updateSettings] to the current settings, publishes the result and writes every field back.
	 */
	public final void updateSettings(Function1 updateSettings) {
		MutableStateFlow state = this.state;
		// The new settings are published to the flow before the file write is queued, so observers
		// see the change first.
		PlayerSettings updateSettingsResult = (PlayerSettings) updateSettings.invoke(state.getValue());
		state.setValue(updateSettingsResult);
		SharedPreferences.Editor edit = prefs.edit()
			.putInt("skipBack", updateSettingsResult.skipBackSeconds)
			.putInt("skipForward", updateSettingsResult.skipForwardSeconds)
			.putString("buffer", updateSettingsResult.bufferSize.name())
			.putString("scaling", updateSettingsResult.scaling.name())
			.putString("decoder", updateSettingsResult.decoder.name())
			.putBoolean("autoFrameRate", updateSettingsResult.autoFrameRate)
			.putBoolean("plainSound", updateSettingsResult.plainSound)
			.putInt("bannerSeconds", updateSettingsResult.bannerSeconds)
			.putBoolean("showClock", updateSettingsResult.showClock)
			.putBoolean("showChannelNumbers", updateSettingsResult.showChannelNumbers)
			.putString("uiSize", updateSettingsResult.uiSize.name())
			.putBoolean("preview", updateSettingsResult.previewWhileBrowsing)
			.putBoolean("showStartTimes", updateSettingsResult.showStartTimes)
			.putBoolean("tidyNames", updateSettingsResult.tidyNames)
			.putBoolean("lightTheme", updateSettingsResult.lightTheme)
			.putString("accent", updateSettingsResult.accent.name())
			.putBoolean("bigText", updateSettingsResult.bigText)
			.putBoolean("moviesByLanguage", updateSettingsResult.moviesByLanguage)
			.putString("openOn", updateSettingsResult.openOn.name());
		Long l10 = updateSettingsResult.startChannelId;
		// A null start channel id is written as 0, which the settings constructor reads back as
		// null.
		edit.putLong("startChannelId", l10 != null ? l10.longValue() : 0L)
			.putString("startChannelName", updateSettingsResult.startChannelName)
			.putString("startChannelRaw", updateSettingsResult.startChannelRawName)
			.putString("startList", updateSettingsResult.startList)
			.putString("startListName", updateSettingsResult.startListName)
			.putBoolean("startWithTv", updateSettingsResult.startWithTv)
			.putInt("refreshHours", updateSettingsResult.refreshHours)
			.putString("catchupClock", updateSettingsResult.catchupClock.name())
			.putString("movieSort", updateSettingsResult.movieSort.name())
			.putString("seriesSort", updateSettingsResult.seriesSort.name())
			.putString("channelSort", updateSettingsResult.channelSort.name())
			.putString("audioLanguage", updateSettingsResult.preferredAudioLanguage)
			.putBoolean("suggestions", updateSettingsResult.suggestions)
			.putString("topFrom", updateSettingsResult.topFrom)
			.putBoolean("preferLive", updateSettingsResult.preferLive)
			.apply();
	}

	/**
	 * Saves the account details just fetched from the provider for [credentials], stamps the check time and clears
	 * any recorded check failure, then reloads the account into state.
	 */
	public final void saveAccountDetails(Credentials credentials, XtreamAccount account) {
		// The login is re-encrypted from the given credentials, not from the current state. The
		// check time is stamped in epoch seconds, and the three check-failure keys are removed, so
		// recordCheckFailure starts a new failure run afterwards.
		SharedPreferences.Editor edit = prefs.edit()
			.putString("login", encrypt(CollectionUtils.joinToString(Errors2.listOf(new String[] { credentials.url, credentials.username, credentials.password }), "\n", null, null, null, 62)))
			.putString("status", account.status)
			.putLong("expires", account.expiresAtEpochSeconds != null ? account.expiresAtEpochSeconds.longValue() : 0L)
			.putInt("maxConnections", account.maxConnections != null ? account.maxConnections.intValue() : 0)
			.putString("formats", CollectionUtils.joinToString(account.allowedOutputFormats, ",", null, null, null, 62))
			.putString("timezone", account.serverTimezone)
			.putBoolean("trial", account.isTrial)
			.putInt("activeConnections", account.activeConnections != null ? account.activeConnections.intValue() : -1)
			.putLong("checked", System.currentTimeMillis() / 1000L)
			.remove("checkFailure")
			.remove("failingSince")
			.remove("failedChecks");
		edit.apply();
		state.setValue(loadAccount());
	}

	/**
	 * Saves the byte count and load time measured for [section].
	 */
	public final void saveLoadStats(ListKind section, LoadStats stats) {
		SharedPreferences.Editor editor = prefs.edit();
		// Stats are stored under two keys per part: "loadBytes." plus the part's name() and
		// "loadMs." plus the same name. loadStats reads both back.
		String joinStrings = IoUtils.joinStrings("loadBytes.", section.name());
		editor.putLong(joinStrings, stats.getBytes()).putLong(IoUtils.joinStrings("loadMs.", section.name()), stats.getMillis()).apply();
	}

	/**
	 * Reads the load stats of every part that has both a byte count and a load time saved.
	 */
	public Map loadStats() {
		EnumEntries parts = ListKind.getEntries();
		ArrayList list = new ArrayList();
		Iterator iterator = parts.iterator();
		while (iterator.hasNext()) {
			ListKind part = (ListKind) iterator.next();
			String bytesKey = "loadBytes." + part.name();
			SharedPreferences prefs = this.prefs;
			// -1 marks a missing value. A part with a saved byte count but no saved time, for
			// example, is left out of the result.
			long bytes = prefs.getLong(bytesKey, -1L);
			long millis = prefs.getLong("loadMs." + part.name(), -1L);
			Pair pair;
			if (bytes >= 0L && millis >= 0L) {
				LoadStats stats = new LoadStats(bytes, millis);
				pair = new Pair(part, stats);
			} else {
				pair = null;
			}
			if (pair != null) {
				list.add(pair);
			}
		}
		return MapUtils.toMap(list);
	}

	/**
	 * Saves the parts that failed to load as a comma-separated list, or removes the record when there are none.
	 */
	public final void saveFailedParts(Set<ListKind> failedParts) {
		SharedPreferences.Editor editor = prefs.edit();
		if (failedParts.isEmpty()) {
			editor.remove("failedParts");
		} else {
			// Part names are joined by commas; failedParts splits on commas and matches the names
			// back.
			editor.putString(
				"failedParts",
				CollectionUtils.joinToString(
					failedParts,
					",",
					null,
					null,
					(Function1<ListKind, String>) ListKind::name,
					30
				)
			);
		}
		editor.apply();
	}

	/**
	 * Writes [list] under [key] and repeats it into the observed map; a null list removes the key.
	 */
	public final void setList(String key, List<String> list) {
		if (list == null) {
			prefs.edit().remove(key).apply();
			MutableStateFlow state = this.state;
			// The current map is copied and the key removed from the copy, so the map that was
			// published before is not changed.
			LinkedHashMap linkedHashMap = new LinkedHashMap((Map) state.getValue());
			linkedHashMap.remove(key);
			state.setValue(MapUtils.optimizeReadOnly(linkedHashMap));
			return;
		}
		putList(key, list);
	}

	/**
	 * Saves the next-up entry as JSON under its key and adds it to the observed map.
	 */
	public void saveNextUp(NextEpisode entry) {
		try {
			JSONObject json = new JSONObject().put("id", entry.getId());
			Integer season = entry.getSeason();
			// A null season or episode is written as -1, and a null ext or image as "". The kind-2
			// constructor turns these back into null.
			JSONObject withSeason = json.put("season", season != null ? season.intValue() : -1);
			Integer episode = entry.getEpisode();
			JSONObject withTitle = withSeason.put("episode", episode != null ? episode.intValue() : -1)
				.put("title", entry.getTitle());
			String ext = entry.getExt();
			JSONObject withExt = withTitle.put("ext", ext == null ? "" : ext);
			String image = entry.getImage();
			JSONObject complete = withExt.put("image", image != null ? image : "").put("at", entry.getAt());
			// The entry is stored under its key as a decimal string, which the kind-2 constructor
			// reads back with toLongOrNull.
			prefs.edit().putString(String.valueOf(entry.getKey()), complete.toString()).apply();
			MutableStateFlow state = this.state;
			Map value = (Map) state.getValue();
			Long key = entry.getKey();
			Map map = MapUtils.plus(value, new Pair(key, entry));
			state.setValue(map);
		} catch (Throwable undeclared) {
			// JSON failures are rethrown unchanged through sneakyThrow, even though this method
			// declares no checked exceptions.
			throw sneakyThrow(undeclared);
		}
	}

	/**
	 * Records a failed account check, keeping the time the failures started and counting them, then reloads the
	 * account into state.
	 */
	public final void recordCheckFailure(CheckFailure detail) {
		SharedPreferences prefs2 = prefs;
		// The current time in epoch seconds, matching the "checked" stamp written by
		// saveAccountDetails.
		long now = System.currentTimeMillis() / 1000;
		SharedPreferences.Editor edit = prefs2.edit().putString("checkFailure", detail.name());
		long currentFailing = prefs2.getLong("failingSince", 0L);
		// An existing start time is kept, and the counter goes up by one. Starting from nothing,
		// the first call stores now and 1, and a second call keeps that start and stores 2.
		Long start = currentFailing > 0 ? Long.valueOf(currentFailing) : null;
		edit.putLong("failingSince", start != null ? start.longValue() : now)
			.putInt("failedChecks", prefs2.getInt("failedChecks", 0) + 1)
			.apply();
		state.setValue(loadAccount());
	}

	/**
	 * Appends to the list under [key] the entries of [limit] it does not hold yet, reorders it against [entry], and
	 * saves it only when that changed it.
	 */
	public final void updateList(String key, List<String> entry, ArrayList limit) {
		// A key with no saved list is treated as an empty list.
		List<String> list = (List<String>) ((Map<String, Object>) this.state.getValue()).get(key);
		if (list == null) {
			list = CollectionUtils.EMPTY;
		}
		// Only entries of limit missing from the current list are appended, in limit's order.
		// Repeats inside limit are collapsed later by reorderByPivot.
		Set setP1 = CollectionUtils.toSet(list);
		ArrayList arrayList = new ArrayList();
		Iterator it = limit.iterator();
		while (it.hasNext()) {
			Object next = it.next();
			if (!setP1.contains((String) next)) {
				arrayList.add(next);
			}
		}
		List listC1 = CollectionUtils.plus(list, arrayList);
		List<String> reorderByPivot = reorderByPivot(listC1, entry);
		// An unchanged result skips the write and the flow update, so collectors are not notified.
		if (reorderByPivot.equals(list)) {
			reorderByPivot = null;
		}
		if (reorderByPivot == null) {
			return;
		}
		putList(key, reorderByPivot);
	}

	/**
	 * Reads the parts recorded by [saveFailedParts]; names that match no part are skipped.
	 */
	public final Set<ListKind> failedParts() {
		SharedPreferences prefs = this.prefs;
		String failedPartsRaw = prefs.getString("failedParts", null);
		if (failedPartsRaw == null) {
			failedPartsRaw = "";
		}
		// When nothing is saved, the empty string yields pieces that match no part, so the result
		// is an empty set.
		List<String> parts = StringPrefixUtil.split(failedPartsRaw, new String[]{","});
		ArrayList result = new ArrayList();
		for (String name : parts) {
			EnumEntries part = ListKind.getEntries();
			EnumEntries entries = part;
			Object match = null;
			Iterator iterator = entries.iterator();
			while (true) {
				if (!iterator.hasNext()) {
					break;
				}
				ListKind v = (ListKind) iterator.next();
				// Names are matched exactly, so an unrecognised name adds nothing.
				if (MediaDownloadUi.equalsNullSafe(v.name(), name)) {
					match = v;
					break;
				}
			}
			ListKind found = (ListKind) match;
			if (found != null) {
				result.add(found);
			}
		}
		return CollectionUtils.toSet(result);
	}

	/**
	 * Moves [id] to the front of the list under [category], dropping its older copy and keeping at most six entries.
	 */
	public final void removeFromList(String category, String id) {
		// For example, a stored list [b, a, c] with id a becomes [a, b, c]. From a seven-entry
		// list that lacks the id, the result keeps the id plus the first five old entries.
		List<String> items = Errors2.listOfOne(id);
		List<String> stored = (List<String>) ((Map<String, Object>) this.state.getValue()).get(category);
		if (stored == null) {
			stored = CollectionUtils.EMPTY;
		}
		ArrayList removed = new ArrayList();
		for (Object ex : stored) {
			// Every copy of the id is removed, not just the first one, before the id is placed at
			// the front.
			if (!MediaDownloadUi.equalsNullSafe((String) ex, id)) {
				removed.add(ex);
			}
		}
		putList(category, CollectionUtils.take(CollectionUtils.plus(items, removed), 6));
	}

	/**
	 * The keys saved in this store's file.
	 */
	public final Set<String> keys() {
		// Reads the key set from the file itself, not from the flow.
		return prefs.getAll().keySet();
	}

    // Keeps each pivot followed by the items that came after it in the original list.
	public static List reorderByPivot(final List list, final List list2) {
	    // Trace: list [x, A, y, B, z] with pivots [B, A] groups x under null, y under A and z
	    // under B, then returns [x, B, z, A, y]. The items before the first pivot lead the result.
	    final Set pivots = CollectionUtils.toSet(list2);
	    final HashMap hashMap = new HashMap();
	    final int size = list.size();
	    Object o = null;
	    for (int i = 0; i < size; ++i) {
	        final Object value = list.get(i);
	        if (pivots.contains(value)) {
	            o = value;
	        }
	        else {
	            Object o2;
	            // The HashMap allows a null key, and that key collects the items that come before
	            // any pivot. If a pivot appears twice in list, the items after both occurrences
	            // join the same group.
	            if ((o2 = hashMap.get(o)) == null) {
	                o2 = new ArrayList();
	                hashMap.put(o, o2);
	            }
	            ((List)o2).add(value);
	        }
	    }
	    // The LinkedHashSet keeps first-seen order and drops repeats, so an item that occurs twice
	    // ends up in the output only once.
	    final AbstractCollection<Object> collection = new LinkedHashSet<Object>();
	    final List list3 = (List)hashMap.get(null);
	    if (list3 != null) {
	        collection.addAll(list3);
	    }
	    // Pivots are emitted in list2's order, including pivots that never appear in list.
	    for (final Object next : list2) {
	        collection.add(next);
	        final List list4 = (List)hashMap.get(next);
	        if (list4 != null) {
	            collection.addAll(list4);
	        }
	    }
	    return CollectionUtils.toList(collection);
	}

	/**
	 * Writes [list] under [key], joined by the unit separator, and repeats it into the observed map.
	 */
	public void putList(String key, List list) {
		// Entries are joined by the unit separator, the format the list constructors split back.
		// An entry that contains that character would come back as several entries, and an empty
		// entry would be dropped.
		prefs.edit().putString(key, CollectionUtils.joinToString(list, "\u001f", null, null, null, 62)).apply();
		MutableStateFlow state = this.state;
		Map value = (Map) state.getValue();
		Map map;
		// A single-entry map is used when the map is empty; otherwise the current map is copied so
		// that the published map is never changed in place.
		if (value.isEmpty()) {
			map = Collections.singletonMap(key, list);
		} else {
			map = new LinkedHashMap(value);
			map.put(key, list);
		}
		state.setValue(map);
	}

	/**
	 * The unchecked cast to the type variable lets a checked exception pass through a method that
	 * does not declare it. It always throws, and the RuntimeException return type only lets
	 * callers write "throw sneakyThrow(...)".
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
