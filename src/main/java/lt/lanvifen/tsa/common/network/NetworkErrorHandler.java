/*
 * Turns failures from network calls into the app's Error objects with user-facing text, and
 * answers yes/no questions about what kind of failure occurred. parseError(Throwable) is the hub:
 * it passes an Error through, maps connection failures and the service-unavailable status to fixed
 * localized messages, and for other HTTP failures reads the body as JSON, first in the Error
 * shape, then in the BrandTierError shape, ending in a generic error. The predicates either rerun
 * that parse or read only the HTTP status. A static flag shared by all instances records whether
 * the maintenance screen is showing, and openMaintenanceScreen checks it before starting one.
 */
package lt.lanvifen.tsa.common.network;

import android.content.Context;
import android.content.Intent;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.JsonSyntaxException;

import dev.b3nedikt.restring.Restring;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import lt.lanvifen.tsa.R;
import lt.lanvifen.tsa.common.log.DebugLogger;
import lt.lanvifen.tsa.common.services.sync.BrandTierError;
import lt.lanvifen.tsa.common.services.sync.Error;
import lt.lanvifen.tsa.common.utils.AppLifecycleObserver;
import lt.lanvifen.tsa.common.utils.Utils;
import lt.lanvifen.tsa.features.maintenance.MaintenanceActivity;

import okhttp3.ResponseBody;

import okio.BufferedSource;

import retrofit2.HttpException;
import retrofit2.Response;

public class NetworkErrorHandler {

    private final Context context;
    /**
     * Static, so every handler instance shares it; only setMaintenanceDisplayed writes it, while
     * openMaintenanceScreen only reads it.
     */
    private static boolean isAlreadyDisplayed;

    public NetworkErrorHandler(Context context) {
        this.context = context;
    }

    public Error parseError(Throwable throwable) {
        // The wrapped context makes getString resolve through Restring; it is wrapped again on
        // each call, not cached.
        Context baseContext = Restring.wrapContext(context);

        if (throwable instanceof Error) {
            // An Error already produced earlier comes back unchanged, so parsing an Error twice
            // returns the same object.
            return (Error) throwable;
        } else if (throwable instanceof UnknownHostException
                || throwable instanceof ConnectException
                || throwable instanceof SocketTimeoutException) {
            // Host lookup failures, refused connections and timeouts share one network error with
            // the generic code; other exception types fall through to the unknown error.
            return new Error(
                    Error.Type.NetworkError,
                    baseContext.getString(R.string.error_check_internet_connection),
                    Error.GENERIC_ERROR_CODE
            );
        } else if (throwable instanceof HttpException) {
            Response<?> response = ((HttpException) throwable).response();
            int code = response.code();
            // Service-unavailable is decided by status code alone, before any body is read, so the
            // body of such a reply is ignored.
            if (code == Error.ERROR_CODE_SERVICE_UNAVAILABLE) {
                return new Error(
                        Error.Type.Maintenance,
                        baseContext.getString(R.string.maintenance_text),
                        Error.ERROR_CODE_SERVICE_UNAVAILABLE
                );
            }
            if (response.errorBody() != null && response.errorBody().source() != null) {
                return parseError(response.errorBody(), code);
            }
        }

        // Reached for any other throwable type, and for HTTP errors other than service-unavailable
        // that carry no readable body.
        return makeGenericError();
    }

    private Error makeGenericError() {
        Context baseContext = Restring.wrapContext(context);
        return new Error(
                Error.Type.Unknown,
                baseContext.getString(R.string.error_unknown),
                Error.GENERIC_ERROR_CODE
        );
    }

    /**
     * Reads the whole body as text, then tries two JSON shapes in turn; every parsed result takes
     * its code from errorCode, never from the JSON.
     */
    public Error parseError(ResponseBody responseBody, int errorCode) {
        String data;

        try {
            if (responseBody == null) return makeGenericError();
            BufferedSource source = responseBody.source();
            // Asking for Long.MAX_VALUE bytes makes the source buffer everything up to end of
            // stream, so the snapshot holds the full body.
            source.request(Long.MAX_VALUE);
            // snapshot copies the buffered bytes without consuming them, so the body can still be
            // read afterwards.
            byte[] bytes = source.getBuffer().snapshot().toByteArray();
            // Decodes with the platform default charset.
            data = new String(bytes);
        } catch (IOException ex) {
            ex.printStackTrace();
            return makeGenericError();
        }

        try {
            Error e = Utils.getGson().fromJson(data, Error.class);
            // Gson returns null for empty input, which ends in the generic error.
            if (e != null) {
                // A null type means the text did not fill the Error shape, such as a body whose
                // type and message sit inside a nested error object, so the BrandTierError shape
                // is tried next.
                if (e.getType() != null) {
                    return new Error(
                            e.getType(),
                            e.getMessage(),
                            errorCode
                    );
                } else {
                    return parseBrandtierError(data, errorCode);
                }
            }
            return makeGenericError();
        } catch (JsonSyntaxException | IllegalStateException ignored) /* something wrong? perhaps it's not Error json */ {
            // Malformed JSON, or JSON of the wrong kind, also gets the BrandTierError attempt,
            // which itself ends in the generic error when it fails.
            return parseBrandtierError(data, errorCode);
        }
    }

    /**
     * Second shape: a wrapper whose getError holds type and message; a missing wrapper or
     * unparsable text yields the generic error.
     */
    private Error parseBrandtierError(String data, int errorCode) {
        try {
            BrandTierError e = Utils.getGson().fromJson(data, BrandTierError.class);
            if (e != null && e.getError() != null) {
                return new Error(
                        e.getError().getType(),
                        e.getError().getMessage(),
                        errorCode
                );
            }
            return makeGenericError();
        } catch (JsonSyntaxException | IllegalStateException ignored) /* something wrong? perhaps it's not Error json */ {
            return makeGenericError();
        }
    }

    /**
     * This and isForbidden check only the HTTP status and never read the body.
     */
    public boolean isMaintenanceError(Throwable throwable) {
        return parseErrorCode(throwable) == Error.ERROR_CODE_SERVICE_UNAVAILABLE;
    }

    public boolean isForbidden(Throwable throwable) {
        return parseErrorCode(throwable) == Error.ERROR_CODE_FORBIDDEN;
    }

    /**
     * Checks on the error type rerun the full parseError, body read included, on every call.
     */
    public boolean isCoolDownError(Throwable throwable) {
        return parseError(throwable).getType() == Error.Type.RefillChallengeCooldown;
    }

    /**
     * Any non-HTTP throwable yields GENERIC_ERROR_CODE.
     */
    private int parseErrorCode(Throwable throwable) {
        if (throwable instanceof HttpException) {
            return ((HttpException) throwable).response().code();
        }

        return Error.GENERIC_ERROR_CODE;
    }

    /**
     * Returns the text to show the user and, on every call, also logs the parsed error to
     * DebugLogger and records the original throwable in Crashlytics.
     */
    public String getLocalizedErrorMessage(Throwable throwable) {
        Context baseContext = Restring.wrapContext(context);
        Error error = parseError(throwable);
        String errorMessage = error.getMessage();
        // HTTP errors and Error instances get Error.getLocalizedMessage; for connection and other
        // failures the message from parseError, already taken from string resources, is kept.
        if (throwable instanceof HttpException || throwable instanceof Error) {
            errorMessage = error.getLocalizedMessage(baseContext);
        }
        // Log error in debug logger
        DebugLogger.INSTANCE.log(error.toString());

        // Log custom exception in crashlytics
        FirebaseCrashlytics.getInstance().recordException(throwable);
        return errorMessage;
    }

    public boolean isChallengeCodeSendDelayed(Throwable throwable) {
        return parseError(throwable).getType() == Error.Type.ChallengeCodeSendDelayed;
    }

    public boolean isChallengeCodeInvalid(Throwable throwable) {
        return parseError(throwable).getType() == Error.Type.ChallengeCodeInvalid;
    }

    public boolean isEmailTaken(Throwable throwable) {
        return parseError(throwable).getType() == Error.Type.EmailTaken;
    }

    public boolean isInvalidPasswordError(Throwable throwable) {
        Error error = parseError(throwable);
        // BadArgument errors are told apart by substrings of the server's message, so a change in
        // that wording makes these checks false; for example type BadArgument with message
        // "Invalid password for user" gives true here.
        return error.getType() == Error.Type.BadArgument && error.getMessage().contains("Invalid password");
    }

    public boolean isNotPrepaidNumberError(Throwable throwable) {
        Error error = parseError(throwable);
        return error.getType() == Error.Type.BadArgument && error.getMessage().contains("NotAPrepaidNumber");
    }

    public boolean isCreditLimitExceededError(Throwable throwable) {
        Error error = parseError(throwable);
        return error.getType() == Error.Type.BadArgument && error.getMessage().contains("CreditLimitExceeded");
    }

    public static Boolean isMaintenanceDisplayed() {
        return isAlreadyDisplayed;
    }

    /**
     * Whatever shows or closes the maintenance screen has to call this, since
     * openMaintenanceScreen never sets the flag itself.
     */
    public static void setMaintenanceDisplayed(boolean isDisplayed) {
        isAlreadyDisplayed = isDisplayed;
    }

    /**
     * Callback for reacting to a maintenance error.
     */
    public interface OnErrorResolver {
        void onMaintenanceError();
    }

    public static void openMaintenanceScreen(Context context) {
        // Starts the screen only while the app is in the foreground and no maintenance screen is
        // flagged as shown.
        if (!AppLifecycleObserver.isAppInBackground() && !isMaintenanceDisplayed()) {
            Intent intent = new Intent(context, MaintenanceActivity.class);
            // FLAG_ACTIVITY_NEW_TASK is required when starting an activity from a context that is
            // not an Activity, such as an application context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
