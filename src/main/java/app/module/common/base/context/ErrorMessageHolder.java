package app.module.common.base.context;

/**
 * The hint texts of the list states, resolved once at start in the current language.
 */
public class ErrorMessageHolder {
    public static ErrorMessages current;

    public static class ErrorMessages {
        public String noData;
        public String tokenExpired;
        public String networkError;
        public String loadFailed;
        public String loadFailedAlt;
    }
}
