/*
 * Integer-array preference whose choices are the keys of a static ordered map of six translation
 * names, numbered 1 to 6. The LinkedHashMap's insertion order fixes both the default, which is the
 * first key, and the order of allowedValues. An empty selection is rejected.
 */
package app.storage;

import java.util.Iterator;
import java.util.LinkedHashMap;

class TranslationSource extends IntArrayPreferenceBase {
	public static LinkedHashMap<Integer, String> translations;

	static {
		LinkedHashMap<Integer, String> map = new LinkedHashMap<>();
		TranslationSource.translations = map;
		map.put(1, "Diyanet Meâli");
		TranslationSource.translations.put(2, "Kur\'an Yolu");
		TranslationSource.translations.put(3, "Diyanet Vakfı");
		TranslationSource.translations.put(4, "Elmalılı Hamdi Yazır");
		TranslationSource.translations.put(5, "Ömer Nasûhi Bilmen");
		TranslationSource.translations.put(6, "Hayrat Meâli");
	}

	public TranslationSource(Storage storage, String name) {
		super(storage, name);
	}

	@Override
	public int[] defaultValues() {
		Iterator<Integer> keys = TranslationSource.translations.keySet().iterator();
		int[] result = new int[1];
		// Falls back to 1 if the map is empty; with the current entries the result is [1].
		int first = 1;
		if(keys.hasNext()) {
			first = keys.next();
		}

		result[0] = first;
		return result;
	}

	@Override
	public boolean isEmptyAllowed() {
		return false;
	}

	@Override
	public int[] allowedValues() {
		int[] result = new int[TranslationSource.translations.size()];
		Iterator<Integer> keys = TranslationSource.translations.keySet().iterator();
		int index = 0;
		while(keys.hasNext()) {
			result[index] = keys.next();
			++index;
		}

		return result;
	}
}
