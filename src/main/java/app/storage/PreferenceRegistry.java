/*
 * Static registry of ten preference objects sharing one Storage. initialize must be called with a
 * Context before any field is read, because the fields are null until then. Calling it again
 * replaces every field with new objects over a new Storage.
 */
package app.storage;

import android.content.Context;

class PreferenceRegistry {

    /**
     * The fields are public, static and not final, and this class writes them only in initialize.
     */
    public static StringSetting2 fontSize;
    public static TranslationSource meals;
    public static ThemeSetting theme;
    public static AlwaysOnSetting pageArrowEnabled;
    public static TrueFlagStore mealInWordMeal;
    public static BooleanSettingB keepScreen;
    public static BooleanSetting autoOpenPlayer;
    public static ReciterPreference reciter;
    public static PreferenceTrueStore noMealHeaderIfSingleMeal;
    public static AlwaysOnPreference noTitleInSequentialQuran;

    static void initialize(Context context) {
        // Uses the same two names as PreferenceHolder, but goes through Storage instead of
        // AttributeStore.
        final Storage store = new Storage(context, "com.quran.library", "Preferences");

        fontSize = new StringSetting2(store, "font-size");
        meals = new TranslationSource(store, "meals");

        theme = new ThemeSetting(store, "theme");
        pageArrowEnabled = new AlwaysOnSetting(store, "page-arrow-enabled");

        mealInWordMeal = new TrueFlagStore(store, "meal-in-word-meal");
        keepScreen = new BooleanSettingB(store, "keep-screen");
        autoOpenPlayer = new BooleanSetting(store, "auto-open-player");

        reciter = new ReciterPreference(store, "quran-reciter");
        noMealHeaderIfSingleMeal = new PreferenceTrueStore(store, "no-meal-header-if-single-meal");

        noTitleInSequentialQuran = new AlwaysOnPreference(store, "no-title-in-sequential-quran");
    }

}
