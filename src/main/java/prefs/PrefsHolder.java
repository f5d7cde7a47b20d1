package prefs;

import android.content.SharedPreferences;

/**
 * The app's settings ("cai_dat"). App.onCreate creates the one instance and sets preferences; the
 * settings screen, the main screen and the download service read it through App.settings.
 */
public final class PrefsHolder {
    /** Loaded when no home page is saved, or when the saved one is blank. */
    public static final String DEFAULT_HOME_PAGE = "https://www.google.com";

    public SharedPreferences preferences;

    /** The saved home page ("homePage", stored trimmed by the settings screen). */
    public String getHomePage() {
        String page = preferences.getString("homePage", "");
        return page == null || page.trim().isEmpty() ? DEFAULT_HOME_PAGE : page;
    }

    public String getHomeUrl() {
        return getHomePage();
    }
}
