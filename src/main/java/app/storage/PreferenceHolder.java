/*
 * Builds one AttributeStore under a fixed preference name and hangs six typed preference objects
 * on it as final fields, each under a distinct key. All of them read the same store, so a new
 * preference needs a key not already used here.
 */
package app.storage;

import android.content.Context;

class PreferenceHolder {

    public final FontSizePreference fontSize;
    public final FixedSequenceStore meals;
    public final ThemePreference theme;
    public final AlwaysOnToggle pageArrowEnabled;
    public final DisabledFlagStore mealInWordMeal;
    public final EnabledFlagStore keepScreen;


    public PreferenceHolder(Context context) {
        // One store is created per holder, so each new PreferenceHolder opens its own
        // AttributeStore over the same names.
        final AttributeStore store = new AttributeStore(
                context,
                "com.quran.library",
                "Preferences"
        );

        this.fontSize = new FontSizePreference(store, "font-size");
        this.meals = new FixedSequenceStore(store, "meals");

        this.theme = new ThemePreference(store, "theme");
        this.pageArrowEnabled = new AlwaysOnToggle(store, "page-arrow-enabled");

        this.mealInWordMeal = new DisabledFlagStore(store, "meal-in-word-meal");
        this.keepScreen = new EnabledFlagStore(store, "keep-screen");
    }
}
