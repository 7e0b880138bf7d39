/*
 * Runs one of three coroutine bodies, chosen by the kind each constructor fixes. Kind 0 runs a
 * hide action when a screen-type state is None or Banner. Kind 1 reloads the current channel when
 * a stale flag is false and the player is not playing. Kind 2 fetches a JSON result from an API
 * path. apply2 builds a fresh instance through create and runs invokeSuspend on it, while kind 2
 * reads and writes the repository's timestamp to hold off requests after a 503 back-off.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import android.util.Log;

import java.time.format.DateTimeFormatter;

import org.json.JSONObject;
import kotlin.jvm.functions.Function0;

public final class TmdbContinuation extends SuspendLambda implements BinaryFunction {
    /**
     * Holds 0, 1 or 2; create and invokeSuspend both switch on it, with 2 reached through the
     * default branch.
     */
    public final byte kind;
    /**
     * Not final because kind 0 receives its coroutine scope here in create, while kinds 1 and 2
     * get their controller or repository through the constructor.
     */
    public Object receiver;
    public final Object captured;
    public final Object owner;

    public TmdbContinuation(MutableState userTouched, Function0 onHide, AsyncSource continuation) {
        super(2, continuation);
        kind = 0;
        owner = userTouched;
        captured = onHide;
    }

    public TmdbContinuation(TmdbRepository repository, String path, ChannelRule[] params, AsyncSource continuation) {
        super(2, continuation);
        kind = 2;
        receiver = repository;
        owner = path;
        captured = params;
    }

    public TmdbContinuation(StreamController currentChannel, FilmPlayer reconfigureSerial, MutableState showStale, AsyncSource continuation) {
        super(2, continuation);
        kind = 1;
        receiver = currentChannel;
        captured = reconfigureSerial;
        owner = showStale;
    }

    @Override
    public final Object apply2(Object p1, Object p2) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        CoroutineScope scope = (CoroutineScope) p1;
        AsyncSource completion = (AsyncSource) p2;
        // Kinds 0 and 1 discard invokeSuspend's return and give Unit; the default kind returns
        // whatever invokeSuspend yields, such as an API result.
        switch (kind) {
            case 0: {
                ((TmdbContinuation) create(completion, scope)).invokeSuspend(unit);
                return unit;
            }
            case 1: {
                ((TmdbContinuation) create(completion, scope)).invokeSuspend(unit);
                return unit;
            }
            default: {
                return ((TmdbContinuation) create(completion, scope)).invokeSuspend(unit);
            }
        }
    }

    @Override
    public final AsyncSource create(AsyncSource completion, Object receiver) {
        byte kind = this.kind;
        Object captured = this.captured;
        Object owner = this.owner;
        switch (kind) {
            case 0: {
                TmdbContinuation continuation = new TmdbContinuation((MutableState) owner, (Function0) captured, completion);
                // Only kind 0 takes the new receiver; kinds 1 and 2 copy this instance's receiver
                // so the controller or repository carries over.
                continuation.receiver = receiver;
                return continuation;
            }
            case 1: return new TmdbContinuation((StreamController) this.receiver, (FilmPlayer) captured, (MutableState) owner, completion);
            default: return new TmdbContinuation((TmdbRepository) this.receiver, (String) owner, (ChannelRule[]) captured, completion);
        }
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        switch (kind) {
            case 0: {
                CoroutineScope receiver = (CoroutineScope) this.receiver;
                // throwOnFailure rethrows if the resumed result is a failure, before any work
                // runs.
                ResultKt.throwOnFailure($result);
                ListSource owner = (MutableState) this.owner;
                DateTimeFormatter formatter = TimeFormats.FORMATTER;
                // The hide action runs only on None or Banner; any throwable it raises is
                // swallowed, so the coroutine still completes with Unit.
                if ((ScreenType) owner.getValue() == ScreenType.None || (ScreenType) owner.getValue() == ScreenType.Banner) {
                    Function0 action = (Function0) this.captured;
                    try {
                        Function0 unused = action;
                        action.invoke();
                    } catch (Throwable e) {
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                StreamController receiver = (StreamController) this.receiver;
                ResultKt.throwOnFailure($result);
                ListSource owner = (MutableState) this.owner;
                DateTimeFormatter formatter = TimeFormats.FORMATTER;
                // Reload needs all three conditions: stale flag false, a current channel, and a
                // player that is not playing.
                if (!(Boolean) owner.getValue() && receiver.getCurrentChannel() != null && !((FilmPlayer) this.captured).player.isPlaying())
                    receiver.reload();
                return Unit.INSTANCE;
            }
            default: {
                // result starts as ApiGone, so a successful response with no non-null "result" key
                // returns ApiGone, and so does a 404 whose body contains "gone".
                Object result = ApiGone.INSTANCE;
                Object failure = ApiFailure.INSTANCE;
                ResultKt.throwOnFailure($result);
                ApiService service = ((TmdbRepository) this.receiver).api;
                // While no api service exists or the repository timestamp lies in the future, no
                // request is sent and failure is returned.
                if (service != null && System.currentTimeMillis() >= ((TmdbRepository) this.receiver).timestamp) {
                    ApiServiceBuilder builder = service.builder();
                    builder.path("api/tmdb/".concat((String) this.owner));
                    for (ChannelRule param : (ChannelRule[]) this.captured) {
                        String name = (String) param.name;
                        String value = (String) param.value;
                        // Parameters with null or blank values are left out of the request.
                        if (value != null && !JsonUtils.isBlank(value))
                            builder.param(name, value);
                    }
                    ApiService service2 = builder.build();
                    try {
                        FavsStore client = ((TmdbRepository) this.receiver).http;
                        RequestBuilder requestBuilder = new RequestBuilder((byte) 4);
                        requestBuilder.url = service2;
                        requestBuilder.header("x-cherry-device", "ExampleClient");
                        HttpRequest request = new HttpRequest(requestBuilder);
                        client.getClass();
                        CallbackHolder call = new CallbackHolder(client, request);
                        HttpResponse response = call.execute();
                        TmdbRepository repository = (TmdbRepository) this.receiver;
                        try {
                            String body = response.body.string();
                            if (response.isSuccessful) {
                                Object res = new JSONObject(body).opt("result");
                                if (res != null) {
                                    result = new ApiSuccess(res);
                                }
                            } else if (response.code != 404 || !JsonUtils.contains(body, "\"gone\"", false)) {
                                // 503 with "off": back off for ten minutes.
                                if (response.code == 503 && JsonUtils.contains(body, "\"off\"", false))
                                    repository.timestamp = System.currentTimeMillis() + 600000L;
                                // Every other non-success code yields failure. Only the 503 "off"
                                // case also moves the timestamp forward, so later calls fail at
                                // the timestamp check until it passes.
                                result = failure;
                            }
                        } catch (Throwable e) {
                            // An error while reading or parsing the body closes the response with
                            // the error attached and rethrows it. An Exception reaching the outer
                            // catch is logged by class name and ends as failure.
                            DelayUtils.closeSuppressed(response, e);
                            throw e;
                        }
                        // On the normal path the response is closed before the result is returned.
                        response.close();
                        return result;
                    } catch (Exception e) {
                        Log.w("Marquee", "TMDB question failed: ".concat(e.getClass().getSimpleName()));
                    }
                }
                return failure;
            }
        }
    }
}
