/*
 * Checks that values saved through AppSettings are what PreferenceRegistry returns, starting from
 * the defaults, and that the meals setting keeps only allowed values. A CalendarMoment passed to
 * setValue is stored as a long in the shared preferences file, under the key with "_L" appended.
 */
package app.storage;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PreferencesTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final AppSettings settings = new AppSettings(context);

    @Test
    public void registryReadsWhatAppSettingsSaved() {
        // initialize is called before the static PreferenceRegistry fields are read.
        PreferenceRegistry.initialize(context);
        // The defaults are font size "21", meals [1], theme 0, and true for all three switches.
        assertEquals("21", PreferenceRegistry.fontSize.getValue());
        assertArrayEquals(new int[]{1}, PreferenceRegistry.meals.getValues());
        assertEquals(0, PreferenceRegistry.theme.getValue());
        assertTrue(PreferenceRegistry.pageArrowEnabled.getValue());
        assertTrue(PreferenceRegistry.mealInWordMeal.getValue());
        assertTrue(PreferenceRegistry.keepScreen.getValue());

        settings.fontSize.setValue("28", new CalendarMoment(1234L));
        settings.meals.saveValues(new int[]{2, 5}, null);
        settings.theme.saveValue(1, null);
        settings.pageArrowEnabled.setValue(false, null);
        settings.mealInWordMeal.setValue(false, null);
        settings.keepScreen.setValue(false, new CalendarMoment(5678L));

        // The registry sees the new values without a second initialize.
        assertEquals("28", PreferenceRegistry.fontSize.getValue());
        assertArrayEquals(new int[]{2, 5}, PreferenceRegistry.meals.getValues());
        assertEquals(1, PreferenceRegistry.theme.getValue());
        assertFalse(PreferenceRegistry.pageArrowEnabled.getValue());
        assertFalse(PreferenceRegistry.mealInWordMeal.getValue());
        assertFalse(PreferenceRegistry.keepScreen.getValue());
        SharedPreferences file =
                context.getSharedPreferences("com.manas.redef2.io.Attributes#com.quran.library#Preferences", 0);
        assertEquals(1234L, file.getLong("font-size_L", -1));
        assertEquals(5678L, file.getLong("keep-screen_L", -1));
    }

    @Test
    public void mealsKeepOnlyAllowedValuesElseTheDefaults() {
        PreferenceRegistry.initialize(context);

        settings.meals.saveValues(new int[]{9, 6, 0, 3}, null);
        // 9 and 0 are dropped as not allowed, and 6 and 3 keep their order.
        assertArrayEquals(new int[]{6, 3}, PreferenceRegistry.meals.getValues());

        settings.meals.saveValues(new int[]{7, 8}, null);
        // Neither 7 nor 8 is allowed, so the result falls back to the default [1].
        assertArrayEquals(new int[]{1}, PreferenceRegistry.meals.getValues());
    }
}
