/*
 * A coroutine body that runs in one of two modes. Mode 0 posts a favourites follow action as JSON
 * to the sync service and returns the parsed reply or null. Mode 1 applies pending sync changes
 * inside a database transaction. Each constructor fixes the mode in variant and stores its
 * arguments in the shared generic fields, which create and invokeSuspend cast back per mode.
 * apply2 builds a fresh copy through create and runs invokeSuspend once with Unit; in mode 0,
 * network and HTTP failures are logged and reported to the user instead of thrown.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import android.util.Log;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public final class FavouriteFollower extends SuspendLambda implements TwoArgFunction {
    /**
     * In mode 0 this holds the CoroutineScope receiver and is set only by create; in mode 1 it
     * holds the SyncManager and is set by the constructor.
     */
    public Object captured;
    /**
     * 0 selects the follow request; 1, and any other value, runs the transactional sync apply.
     */
    public final byte variant;
    public final Object context;
    public final Object login;
    public final Serializable action;
    public final Object payload;

    /**
     * sync supplies the endpoint, client, device, model and reporter; s is the login, s2 the
     * action name, and jsonObject is optional extra data that may be null.
     */
    public FavouriteFollower(final FavouritesSync sync, final String s, final String s2, final JSONObject jsonObject, final Continuation continuation) {
        super(2, continuation);
        this.variant = 0;
        this.context = sync;
        this.login = s;
        this.action = s2;
        this.payload = jsonObject;
    }

    /**
     * The state, set, map and names are passed unchanged to a SyncApplyTask that runs under the
     * manager's database.
     */
    public FavouriteFollower(final SyncManager manager, final LocalState state, final Set set, final HashMap hashMap, final Map anydbNames, final Continuation continuation) {
        super(2, continuation);
        this.variant = 1;
        this.captured = manager;
        this.context = state;
        this.login = set;
        this.action = hashMap;
        this.payload = anydbNames;
    }

    /**
     * Both branches behave the same: o is the scope receiver and o2 the continuation, so each
     * invocation creates a new instance and starts it.
     */
    @Override
    public final Object apply2(final Object o, final Object o2) {
        switch (this.variant) {
            default: {
                return ((FavouriteFollower)this.create((Continuation)o2, (CoroutineScope)o)).invokeSuspend(Unit.INSTANCE);
            }
            case 0: {
                return ((FavouriteFollower)this.create((Continuation)o2, (CoroutineScope)o)).invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    /**
     * Copies the stored arguments into a new instance bound to the given continuation; only mode 0
     * keeps the receiver, because only its body reads the scope.
     */
    @Override
    public final Continuation create(final Continuation continuation, final Object captured) {
        final byte variant = this.variant;
        final Object payload = this.payload;
        final Object action = this.action;
        final Object login = this.login;
        final Object context = this.context;
        switch (variant) {
            default: {
                return new FavouriteFollower((SyncManager)this.captured, (LocalState)context, (Set)login, (HashMap)action, (Map)payload, continuation);
            }
            case 0: {
                final FavouriteFollower favouriteFollower = new FavouriteFollower((FavouritesSync)context, (String)login, (String)action, (JSONObject)payload, continuation);
                favouriteFollower.captured = captured;
                return favouriteFollower;
            }
        }
    }

    @Override
    public final Object invokeSuspend(final Object outcome) {
        try {
            final byte variant = this.variant;
            final Object payload = this.payload;
            final Serializable action = this.action;
            final Object login = this.login;
            final Object context = this.context;
            switch (variant) {
                case 0: {
                    final String actionName = (String) action;
                    final CoroutineScope scope = (CoroutineScope) this.captured;
                    // Rethrows any failure carried by the resumed result before work starts.
                    ResultUtils.throwOnFailure(outcome);
                    final FavouritesSync sync = (FavouritesSync) context;
                    final StatusReporter messages = sync.messages;
                    final String endpoint = sync.endpoint;
                    final JSONObject none = null;
                    // Without a configured endpoint nothing is sent or reported, and the result is
                    // null.
                    if (endpoint != null) {
                        final JSONObject body = new JSONObject().put("device", sync.device.id()).put("login", (String) login)
                                .put("model", sync.model).put("action", actionName);
                        final JSONObject data = (JSONObject) payload;
                        // When no extra payload is given, the data key is left out entirely rather
                        // than sent as JSON null.
                        if (data != null) {
                            body.put("data", data);
                        }
                        final String json = body.toString();
                        // Posts the follow action; every failure is reported and yields null.
                        Exception failure;
                        // Any exception from building or executing the request is stored in
                        // failure, and control jumps to the shared log-and-report step after this
                        // block.
                        exchange: {
                            HttpResponse response;
                            int code;
                            try {
                                final HttpClient client = sync.httpClient;
                                final RequestBuilder builder = new RequestBuilder((byte) 4);
                                builder.url(endpoint);
                                final int defaults = HttpDefaults.flags;
                                final MediaTypeParser parser = MediaTypes.parser;
                                builder.method("POST", RequestBodies.create(json, HttpUtils.parseMediaType("application/json")));
                                final HttpRequest request = new HttpRequest(builder);
                                response = new HttpCall(client, request).execute();
                                code = response.code;
                            } catch (Exception e) {
                                failure = e;
                                break exchange;
                            }
                            rejected: {
                                JSONObject reply;
                                try {
                                    final String text = response.body.string();
                                    // An unsuccessful status is reported, not thrown: 429 gets the
                                    // retry-later text, and any other code, such as 503, gets the
                                    // generic message with the code in brackets. The response is
                                    // still closed below.
                                    if (!response.isSuccessful) {
                                        Log.w("Marquee",
                                                "Favourites follow: the service answered " + code + " to " + actionName);
                                        messages.report(null,
                                                code == 429 ? "Asked too often; later"
                                                : "Couldn't reach Cherry (" + code + ")");
                                        break rejected;
                                    }
                                    reply = new JSONObject(text);
                                    // optBoolean gives false when ok is missing, so only a reply
                                    // with a true ok flag is returned; otherwise the user sees the
                                    // generic message and the result is null.
                                    if (!reply.optBoolean("ok")) {
                                        reply = null;
                                    }
                                    if (reply == null) {
                                        messages.report(null, "Couldn't reach Cherry");
                                        reply = null;
                                    }
                                } catch (Throwable e) {
                                    // A read or parse error closes the response with the error
                                    // attached and is rethrown; an Exception then goes to the
                                    // failure path, while an Error escapes.
                                    try {
                                        throw e;
                                    } catch (Throwable thrown) {
                                        try {
                                            HttpUtils.closeFinally(response, e);
                                            throw thrown;
                                        } catch (Exception closeFailure) {
                                            failure = closeFailure;
                                            break exchange;
                                        }
                                    }
                                }
                                // The response is closed before the reply is returned; an
                                // exception while closing sends control to the logged, reported
                                // failure path.
                                try {
                                    response.close();
                                    return reply;
                                } catch (Exception e) {
                                    failure = e;
                                    break exchange;
                                }
                            }
                            // Reached after a rejected status: closes the response and returns
                            // null.
                            try {
                                response.close();
                                return none;
                            } catch (Exception e) {
                                failure = e;
                            }
                        }
                        // Only the exception's class name is logged, so the request body and login
                        // stay out of the log.
                        Log.w("Marquee", "Favourites follow: " + actionName + " failed: " + failure.getClass().getSimpleName());
                        messages.report(null, "Couldn't reach Cherry");
                    }
                    return none;
                }
                default: {
                    ResultUtils.throwOnFailure(outcome);
                    final SyncManager manager = (SyncManager) this.captured;
                    final Database database = manager.database;
                    final LocalState state = (LocalState) context;
                    final Set set = (Set) login;
                    final HashMap map = (HashMap) action;
                    final Map names = (Map) payload;
                    final SyncApplyTask task = new SyncApplyTask(state, set, map, names, manager);
                    // Whatever runInTransaction returns for the wrapped task becomes this
                    // coroutine's result.
                    return database.runInTransaction(new TaskWrapper(task, (byte) 27));
                }
            }
        } catch (Throwable undeclared) {
            // Any throwable, checked or not, propagates unchanged; the RuntimeException return
            // type lets this line be written as a throw.
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so nothing is converted or wrapped.
        throw (T) thrown;
    }
}
