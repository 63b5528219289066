/*
 * Extends the bookmark index with a page-to-ids lookup, keeping for each page id the set of
 * bookmark ids that include that page. replaceAll rebuilds the lookup from scratch, while replace
 * applies only the difference between a bookmark's old and new pages. Both change the lookup under
 * the shared lock after the parent has updated.
 */
package app.storage;

import android.util.SparseArray;

import java.util.HashSet;
import java.util.Set;

class VerseIndex extends EntityIndex<Bookmark2> {
	private SparseArray<Set<Integer>> verseSets;

	public VerseIndex(Object lock) {
		super(lock);
	}

	@Override
	public void replaceAll(Set<Bookmark2> items) {
		super.replaceAll(items);

		synchronized(this.lock) {
			this.verseSets = new SparseArray<>();
			for(Bookmark2 bookmark : items) {
				for(int pageId : bookmark.getPages()) {
					Set<Integer> ids = this.verseSets.get(pageId, null);
					if(ids == null) {
						ids = new HashSet<>();

						this.verseSets.put(pageId, ids);
					}

					ids.add(bookmark.getId());
				}
			}
		}
	}

	@Override
	public void replace(Bookmark2 oldBookmark, Bookmark2 newBookmark) {
		super.replace(oldBookmark, newBookmark);

		// For example, old pages {3, 4} and new pages {4, 5} give oldPages {3} and newPages {5},
		// so page 4 is left alone; with no old bookmark, every new page is added.
		PageSet oldPages = oldBookmark == null ? PageSet.EMPTY : oldBookmark.getPages().minus(newBookmark.getPages());
		PageSet newPages = newBookmark.getPages().minus((oldBookmark == null ? PageSet.EMPTY : oldBookmark.getPages()));
		synchronized(this.lock) {
			for(int pageId : oldPages) {
				Set<Integer> ids = this.verseSets.get(pageId);
				if(ids != null) {
					ids.remove(newBookmark.getId());
				}
			}

			for(int pageId : newPages) {
				Set<Integer> ids = this.verseSets.get(pageId);
				if(ids == null) {
					ids = new HashSet<>();

					this.verseSets.put(pageId, ids);
				}

				ids.add(newBookmark.getId());
			}
		}
	}
}
