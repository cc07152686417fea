package app.config;

public class AppState {
    /**
     * Process-wide static state, starting disabled with an empty text until assigned.
     */
    public static boolean enabled = false;

    public static String streamingText = "";
}
