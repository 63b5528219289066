/*
 * Groups the app's settings objects, each one bound to its own key in a single AttributePrefs
 * opened from the given context.
 */
package app.storage;

import android.content.Context;

class AppSettings {
    public final TimestampStore fontSize;

    public final NoteCache2 meals;

    public final ReadingCache theme;

    public final BookmarkCache pageArrowEnabled;

    public final ProgressStore mealInWordMeal;

    public final ChangeStore keepScreen;

    AppSettings(Context context) {
        // All six settings share this one prefs instance and differ only by the key each is given
        // below.
        AttributePrefs prefs = new AttributePrefs(context, "com.quran.library", "Preferences") ;

        fontSize = new TimestampStore(prefs, "font-size");
        meals = new NoteCache2(prefs, "meals");
        theme = new ReadingCache(prefs, "theme");
        pageArrowEnabled = new BookmarkCache(prefs, "page-arrow-enabled");
        mealInWordMeal = new ProgressStore(prefs, "meal-in-word-meal");
        keepScreen = new ChangeStore(prefs, "keep-screen");

    }


}
