/*
 * Listens to player events and pushes the results into the FilmPlayer's state holders, logging
 * diagnostics under the tag "Marquee". The timing fields are shared with the player.
 * onTracksChanged stamps lastSeekOffsetMs when contents first arrive. onPlaybackStateChanged
 * stamps firstFrameTimeMs. onRenderedFirstFrame reads loadStartTimeMs, bufferStartMs and
 * lastSeekOffsetMs to build a start-up report, then clears loadStartTimeMs. Because of that, a
 * report is made once for each load start that some other code sets. onPlayerError turns the error
 * code into its constant name and logs it with the error's cause chain.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

public final class PlaybackLogger implements PlayerListener {
  public final FilmPlayer player;

  public PlaybackLogger(FilmPlayer player) {
    this.player = player;
  }

  @Override
  public void onMediaMetadataChanged(MediaMetadata metadata) {
    Cues cues = metadata.a;
    // The cues carried by the metadata replace whatever subtitleCues held before.
    player.subtitleCues.setValue(cues);
  }

  @Override
  public void onTracksChanged(TracksInfo tracksInfo) {
    TrackGroupList groups = tracksInfo.a;
    // Used as a change counter that rises by one on every call, including calls with an empty
    // group list.
    player.positionState.setIntValue(player.positionState.getIntValue() + 1);
    // Remember when the contents first became known.
    if (player.lastSeekOffsetMs == 0L && !groups.isEmpty()) {
      // Zero means not recorded yet, so only the first non-empty track list sets this.
      // onRenderedFirstFrame treats this value as the moment the contents became known.
      player.lastSeekOffsetMs = SystemClock.elapsedRealtime();
    }
    TrackGroupIterator iterator = groups.listIterator(0);

    while (iterator.hasNext()) {
      TrackGroupEntry group = (TrackGroupEntry) iterator.next();
      int length = group.length;
      // Writes one log line for each track in each group, including tracks that are neither
      // supported nor selected.
      for (int track = 0; track < length; ++track) {
        Format t = group.getFormat(track);
        Log.i("Marquee",
                "Track type=" + group.mediaTrackGroup.type + " mime=" + t.p + " codecs=" + t.l + " " + t.w + "x"
                        + t.x + "@" + t.B + " ch=" + t.J + " hz=" + t.L + " lang=" + t.d
                        + " supported=" + group.isSupported(track) + " selected=" + group.selected[track]
                        + (FilmPlayer.supportsTrack(group, track) ? " (plays with FFmpeg when chosen)" : ""));
      }
    }
  }

  @Override
  public void onVideoSizeChanged(VideoSize videoSize) {
    int width = videoSize.a;
    float ratio = videoSize.c;
    // Widen by the pixel aspect ratio when it is finite and positive.
    int displayWidth = width > 0 && Math.abs(ratio) <= Float.MAX_VALUE && !(ratio <= 0.0F)
            ? MathUtils.roundToInt(width * ratio) : width;
    // As an example, a width of 720 with a ratio of 1.3333 gives 960. NaN fails both tests and
    // infinity fails the first, so both keep the raw width, as does a width of 0.
    int height = videoSize.b;
    Resolution resolution = ResolutionCompanion.fromSize(displayWidth, height);
    // fromSize may return null, and in that case the earlier value stays in lastErrorState.
    if (resolution != null) player.lastErrorState.setValue(resolution);
  }

  @Override
  public void onRenderedFirstFrame() {
    if (player.loadStartTimeMs == 0L) return;
    player.loadingState.setValue(Boolean.FALSE);
    long now = SystemClock.elapsedRealtime();
    long loadMs = now - player.loadStartTimeMs;
    // Holds -1 when no provider answer time was recorded. For example, a load start of 1000 and a
    // buffer start of 1300 give 300.
    long providerMs = player.bufferStartMs > 0L ? player.bufferStartMs - player.loadStartTimeMs : -1L;
    // Falls back to now when contents were never stamped, which makes the picture span 0 ms.
    long readyBase = player.lastSeekOffsetMs > 0L ? player.lastSeekOffsetMs : now;
    Session session = player.warmUpCache;
    Cache warm = session != null ? session.warmCache : null;
    String loaded;
    // A warm-up cache switches to a report that describes the request made ahead of Play. Without
    // one, the report counts only the player's own requests.
    if (warm != null) {
      String answer = warm.answerTimeMs > 0L
              ? Strings.describeDelay(warm.answerTimeMs - warm.requestTimeMs, "the provider answered it after ", " ms")
              : "the provider had not answered it";
      // How long before Play the warm-up request was sent; for example, a request at 400 and a
      // load start at 1000 give 600.
      long askedMs = player.loadStartTimeMs - warm.requestTimeMs;
      // The value is bytes divided by 1,048,576, so 5,242,880 bytes print as "5.0 MB". Locale.US
      // keeps the decimal point as a dot.
      String size = String.format(Locale.US, "%.1f MB",
              Arrays.copyOf(new Object[]{Double.valueOf(warm.sizeBytes / 1.048576E06)}, 1));
      loaded = loadMs + " ms from the warm-up ("
              + ApiChecks.describe(askedMs, "asked ", " ms before Play, ", answer).append(", ").append(size)
                      .append(" ready at Play").toString()
              + ")"
              + (player.retryCount > 0
                      ? " and " + player.retryCount + " requests of the player's own, the first answered after "
                              + providerMs + " ms"
                      : ", no request of the player's own")
              + ": contents known " + (readyBase - player.loadStartTimeMs)
              + " ms after Play, first picture " + (now - readyBase) + " ms after that";
    } else {
      // Measured from the provider answer when one exists, otherwise from Play. For example, with
      // load 1000, buffer 1300, ready 1800 and now 2100, this gives loadMs 1100, providerMs 300,
      // contents 500 and picture 300.
      long contentsMs = readyBase - (player.bufferStartMs > 0L ? player.bufferStartMs : player.loadStartTimeMs);
      long pictureMs = now - readyBase;
      StringBuilder builder = new StringBuilder();
      builder.append(loadMs);
      builder.append(" ms over ");
      builder.append(player.retryCount);
      builder.append(" requests: provider answered after ");
      builder.append(providerMs);
      Strings.appendFields(builder, " ms, contents known ", contentsMs, " ms later, first picture ");
      loaded = Strings.appendDuration(pictureMs, " ms after that", builder);
    }

    // A restart only logs. It skips the on-screen summary, the open log, the prefetch release and
    // the stored times.
    if (player.resumingPlayback) {
      Log.i("Marquee", "Restart took " + loaded + (player.pendingPrepare ? " (decoders kept)" : ""));
    } else {
      String setup;
      if (warm != null) {
        setup = Strings.concat("Started in ", FilmPlayer.formatSeconds(loadMs), ", got ready in advance");
      } else if (providerMs >= 0L) {
        String total = FilmPlayer.formatSeconds(loadMs);
        String answered = FilmPlayer.formatSeconds(providerMs);
        String picture = FilmPlayer.formatSeconds(loadMs - providerMs);
        String retries = player.retryCount > 1 ? Strings.wrap(player.retryCount,
                " (", " requests)") : "";

        setup = Strings.builderOf("Started in ", total, ": provider answered after ", answered, ", picture ")
                .append(picture).append(" later").append(retries).toString();

      } else {
        setup = "Started in ".concat(FilmPlayer.formatSeconds(loadMs));
      }

      // The one-line summary is published through pendingFrameState, and the detailed text goes to
      // the log.
      player.pendingFrameState.setValue(setup);
      Log.i("Marquee", "Start took ".concat(loaded));
      Session logSession = player.warmUpCache;
      if (logSession != null) {
        OpenLog log = logSession.openLog;
        String playLog;
        // Clears recording and reads the opens list while holding the log's own lock, so the list
        // is not read in the middle of another change made under that lock.
        synchronized (log) {
          log.recording = false;
          if (log.opens.isEmpty()) {
            playLog = "Film opens: none";
          } else {
            ArrayList opens = log.opens;
            String playOpens = CollectionUtils.joinToString(
                    new IndexedIterable(new IteratorSupplier(opens, (byte) 9)), "; ", null,
                    null, new MappingFunction((byte) 11), 30);
            playLog = "Film opens: ".concat(playOpens);
          }
        }
        Log.i("Marquee", playLog);
      }

      // Prefetching ends once the first picture is shown.
      Session prefetchSession = player.warmUpCache;
      if (prefetchSession != null) {
        // Turns prefetching off and releases the head and tail buffers of the active cache. Each
        // buffer is checked for null because any of these parts may be absent.
        prefetchSession.prefetch.enabled = false;
        Cache active = prefetchSession.activeCache;
        if (active != null) {
          PrefetchBuffer head = active.headBuffer;
          if (head != null) head.release();
          PrefetchBuffer tail = active.tailBuffer;
          if (tail != null) tail.release();
        }
      }

      // Stores the figures only when caching is on. providerMs may be stored as -1 when no answer
      // time exists. Mode 0 opens the "support" preferences as private.
      if (player.cacheEnabled) {
        Context context = player.appContext;
        SharedPreferences preferences = context.getSharedPreferences("support", 0);
        SearchHelpers.storeRecentTimestamp(preferences, "startTimes", loadMs);
        SearchHelpers.storeRecentTimestamp(preferences, "answerTimes", providerMs);
      }
    }

    // Clears the start time so later frames return early until a new load start is set.
    player.loadStartTimeMs = 0L;
  }

  @Override
  public void onPlaybackStateChanged(int state) {
    // Only the first time the state reaches 3 is stamped, because zero marks the field as unset.
    if (state == 3 && player.firstFrameTimeMs == 0L) {
      player.firstFrameTimeMs = SystemClock.elapsedRealtime();
    }
  }

  @Override
  public void onPlayerError(PlaybackFailure error) {
    // Builds a text of the error's cause chain, with the parts joined by " < ".
    String chain = ErrorChains.joinToString(
            ErrorChains.take(ErrorChains.filter(error, new ResultMapper((byte) 9)), 1),
            " < ", new ResultMapper((byte) 10), 30);
    PlaybackFailure failure = error instanceof PlaybackFailure ? error : null;
    // A stream name is used only from a failure whose kind is 1; every other case falls back to
    // "the stream".
    failure = failure != null && failure.kind == 1 ? failure : null;
    String source = failure != null && failure.streamName != null ? failure.streamName : "the stream";


    int errorCode = error.errorCode;
    String errorCodeName;
    // Maps the code to its constant name. For example, 2001 gives
    // ERROR_CODE_IO_NETWORK_CONNECTION_FAILED, an unknown 1234567 gives "custom error code", and
    // an unknown 9999 gives "invalid error code".
    switch (errorCode) {
      case 1002:
        errorCodeName = "ERROR_CODE_BEHIND_LIVE_WINDOW";
        break;
      case 1003:
        errorCodeName = "ERROR_CODE_TIMEOUT";
        break;
      case 1004:
        errorCodeName = "ERROR_CODE_FAILED_RUNTIME_CHECK";
        break;
      case 2000:
        errorCodeName = "ERROR_CODE_IO_UNSPECIFIED";
        break;
      case 2001:
        errorCodeName = "ERROR_CODE_IO_NETWORK_CONNECTION_FAILED";
        break;
      case 2002:
        errorCodeName = "ERROR_CODE_IO_NETWORK_CONNECTION_TIMEOUT";
        break;
      case 2003:
        errorCodeName = "ERROR_CODE_IO_INVALID_HTTP_CONTENT_TYPE";
        break;
      case 2004:
        errorCodeName = "ERROR_CODE_IO_BAD_HTTP_STATUS";
        break;
      case 2005:
        errorCodeName = "ERROR_CODE_IO_FILE_NOT_FOUND";
        break;
      case 2006:
        errorCodeName = "ERROR_CODE_IO_NO_PERMISSION";
        break;
      case 2007:
        errorCodeName = "ERROR_CODE_IO_CLEARTEXT_NOT_PERMITTED";
        break;
      case 2008:
        errorCodeName = "ERROR_CODE_IO_READ_POSITION_OUT_OF_RANGE";
        break;
      case 3001:
        errorCodeName = "ERROR_CODE_PARSING_CONTAINER_MALFORMED";
        break;
      case 3002:
        errorCodeName = "ERROR_CODE_PARSING_MANIFEST_MALFORMED";
        break;
      case 3003:
        errorCodeName = "ERROR_CODE_PARSING_CONTAINER_UNSUPPORTED";
        break;
      case 3004:
        errorCodeName = "ERROR_CODE_PARSING_MANIFEST_UNSUPPORTED";
        break;
      case 4001:
        errorCodeName = "ERROR_CODE_DECODER_INIT_FAILED";
        break;
      case 4002:
        errorCodeName = "ERROR_CODE_DECODER_QUERY_FAILED";
        break;
      case 4003:
        errorCodeName = "ERROR_CODE_DECODING_FAILED";
        break;
      case 4004:
        errorCodeName = "ERROR_CODE_DECODING_FORMAT_EXCEEDS_CAPABILITIES";
        break;
      case 4005:
        errorCodeName = "ERROR_CODE_DECODING_FORMAT_UNSUPPORTED";
        break;
      case 4006:
        errorCodeName = "ERROR_CODE_DECODING_RESOURCES_RECLAIMED";
        break;
      case 5001:
        errorCodeName = "ERROR_CODE_AUDIO_TRACK_INIT_FAILED";
        break;
      case 5002:
        errorCodeName = "ERROR_CODE_AUDIO_TRACK_WRITE_FAILED";
        break;
      case 5003:
        errorCodeName = "ERROR_CODE_AUDIO_TRACK_OFFLOAD_WRITE_FAILED";
        break;
      case 5004:
        errorCodeName = "ERROR_CODE_AUDIO_TRACK_OFFLOAD_INIT_FAILED";
        break;
      case 6000:
        errorCodeName = "ERROR_CODE_DRM_UNSPECIFIED";
        break;
      case 6001:
        errorCodeName = "ERROR_CODE_DRM_SCHEME_UNSUPPORTED";
        break;
      case 6002:
        errorCodeName = "ERROR_CODE_DRM_PROVISIONING_FAILED";
        break;
      case 6003:
        errorCodeName = "ERROR_CODE_DRM_CONTENT_ERROR";
        break;
      case 6004:
        errorCodeName = "ERROR_CODE_DRM_LICENSE_ACQUISITION_FAILED";
        break;
      case 6005:
        errorCodeName = "ERROR_CODE_DRM_DISALLOWED_OPERATION";
        break;
      case 6006:
        errorCodeName = "ERROR_CODE_DRM_SYSTEM_ERROR";
        break;
      case 6007:
        errorCodeName = "ERROR_CODE_DRM_DEVICE_REVOKED";
        break;
      case 6008:
        errorCodeName = "ERROR_CODE_DRM_LICENSE_EXPIRED";
        break;
      case 7000:
        errorCodeName = "ERROR_CODE_VIDEO_FRAME_PROCESSOR_INIT_FAILED";
        break;
      case 7001:
        errorCodeName = "ERROR_CODE_VIDEO_FRAME_PROCESSING_FAILED";
        break;
      case 1001:
        errorCodeName = "ERROR_CODE_REMOTE_ERROR";
        break;
      case -102:
        errorCodeName = "ERROR_CODE_AUTHENTICATION_EXPIRED";
        break;
      case -103:
        errorCodeName = "ERROR_CODE_PREMIUM_ACCOUNT_REQUIRED";
        break;
      case -104:
        errorCodeName = "ERROR_CODE_CONCURRENT_STREAM_LIMIT";
        break;
      case -105:
        errorCodeName = "ERROR_CODE_PARENTAL_CONTROL_RESTRICTED";
        break;
      case -106:
        errorCodeName = "ERROR_CODE_NOT_AVAILABLE_IN_REGION";
        break;
      case -107:
        errorCodeName = "ERROR_CODE_SKIP_LIMIT_REACHED";
        break;
      case -108:
        errorCodeName = "ERROR_CODE_SETUP_REQUIRED";
        break;
      case -110:
        errorCodeName = "ERROR_CODE_CONTENT_ALREADY_PLAYING";
        break;
      case -109:
        errorCodeName = "ERROR_CODE_END_OF_PLAYLIST";
        break;
      case 1000:
        errorCodeName = "ERROR_CODE_UNSPECIFIED";
        break;
      case -6:
        errorCodeName = "ERROR_CODE_NOT_SUPPORTED";
        break;
      case -3:
        errorCodeName = "ERROR_CODE_BAD_VALUE";
        break;
      case -4:
        errorCodeName = "ERROR_CODE_PERMISSION_DENIED";
        break;
      case -2:
        errorCodeName = "ERROR_CODE_INVALID_STATE";
        break;
      case -100:
        errorCodeName = "ERROR_CODE_DISCONNECTED";
        break;
      default:
        errorCodeName = errorCode >= 1000000 ? "custom error code" : "invalid error code";
    }

    // For example: "Playback error ERROR_CODE_TIMEOUT (1003) from the stream: " followed by the
    // chain.
    String message = "Playback error " + errorCodeName + " (" + errorCode + ") from " + source + ": " + chain;
    Log.w("Marquee", message);
  }
}
