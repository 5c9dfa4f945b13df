package app.text;

import com.quanotra.longto.base.network.converter.ApiException;
import com.quanotra.longto.base.network.response.Response;

import app.log.Logger;
import kotlin.jvm.internal.Intrinsics;

/**
 * String helpers shared by the callbacks: message builders and the failure log of an ApiException.
 */
public class FileNameUtils {

    public static StringBuilder createBuilder(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder startMessage(String start) {
        return new StringBuilder(start);
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    /**
     * Checks the exception parameter named name and starts the message with prefix.
     */
    public static StringBuilder checkedBuilder(ApiException e, String name, String prefix) {
        Intrinsics.checkNotNullParameter(e, name);
        return new StringBuilder(prefix);
    }

    public static StringBuilder buildErrorMessage(ApiException e, String name, String prefix) {
        return checkedBuilder(e, name, prefix);
    }

    public static StringBuilder buildMessage(ApiException e, String name, String prefix) {
        return checkedBuilder(e, name, prefix);
    }

    /**
     * Appends the code, the separator and the message of e, and logs the whole as a warning.
     */
    public static void appendAndLog(ApiException e, StringBuilder message, String separator, String tag) {
        message.append(e.getCode());
        message.append(separator);
        message.append(e.getMsg());
        Logger.warn(tag, message.toString());
    }

    public static void logMessage(ApiException e, StringBuilder message, String separator, String tag) {
        appendAndLog(e, message, separator, tag);
    }

    /**
     * Logs the failure like appendAndLog and returns a new, empty response for the caller to fill.
     */
    public static <T> Response<T> buildErrorResponse(ApiException e, StringBuilder message, String separator, String tag) {
        appendAndLog(e, message, separator, tag);
        return new Response<>();
    }

    public static <T> Response<T> logFailure(ApiException e, StringBuilder message, String separator, String tag) {
        return buildErrorResponse(e, message, separator, tag);
    }

    /**
     * Checks the response parameter named name, logs text under tag and returns the data.
     */
    public static <T> T checkResult(Response<T> response, String name, String tag, String text) {
        Intrinsics.checkNotNullParameter(response, name);
        Logger.info(tag, text);
        return response.getData();
    }
}
