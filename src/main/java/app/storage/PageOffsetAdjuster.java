/*
 * Rewrites stored note positions for note manager instance 2 by passing them through a range
 * mapper. adjust builds boundary values from two parallel arrays. adjustOffsets then saves every
 * highlight with a mapped page order and every interval with a mapped start, leaving all other
 * fields unchanged.
 */
package app.storage;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;

class PageOffsetAdjuster {
	public static void adjust(Context context) {
		int[] pagesArr = new int[]{783, 1418, 1740, 1755, 2015, 2263, 2285, 2310, 2372, 2412, 2691, 2692, 2693};
		int[] requestedItems = new int[]{5, 10, 13, 14, 16, 19, 19, 19, 20, 20, 23, 23, 23};
		int[] boundaries = new int[pagesArr.length];
		for(int i = 0; i < boundaries.length; ++i) {
			// For example, the first pair gives 783 + 1 + 5 = 789 and the last gives 2693 + 1 + 23
			// = 2717.
			boundaries[i] = pagesArr[i] + 1 + requestedItems[i];
		}

		PageOffsetAdjuster.adjustOffsets(context, boundaries, 2870, 2);
	}

	private static void adjustOffsets(Context context, int[] boundaries, int total, int instanceId) {
		RangeIndexMapper mapper = new RangeIndexMapper(boundaries, total);
		NoteManager manager = NoteManager.getInstance(context, instanceId);
		// The notes and intervals are first copied into new lists, so saving through the manager
		// inside the loops does not alter the lists being walked.
		ArrayList<PageHighlight> highlights = new ArrayList<>(manager.getNotes());
		ArrayList<RangeEntity> intervals = new ArrayList<>(manager.getIntervals());
		Iterator<PageHighlight> highlightIterator = highlights.iterator();
		while(highlightIterator.hasNext()) {
			PageHighlight highlight = highlightIterator.next();
			int mappedOrder = mapper.mapIndex(highlight.getPageOrder());
			manager.saveNote(new PageHighlight(highlight.getId(), highlight.getSura(), mappedOrder, highlight.getAyah(), highlight.getTime(), highlight.getNote()));
		}

		Iterator<RangeEntity> intervalIterator = intervals.iterator();
		while(intervalIterator.hasNext()) {
			RangeEntity interval = intervalIterator.next();
			int mappedStart = mapper.mapIndex(interval.getStartSura());
			manager.saveInterval(new RangeEntity(interval.getId(), mappedStart, interval.getStartVerse(), interval.getEndVerse(), interval.getText(), interval.getTimestamp()));
		}
	}
}
