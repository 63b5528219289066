/*
 * Extends an id index with a reverse map from page id to the ids of the SequenceEntry items that
 * list that page. replaceAll rebuilds the map from scratch and replace patches it by set
 * difference, both under the lock passed to the constructor. replaceAll must run before replace,
 * since the map is null until then.
 */
package app.storage;

import android.util.SparseArray;

import java.util.HashSet;
import java.util.Set;

class SparseVerseIndex extends IdIndex<SequenceEntry> {
	private SparseArray<Set<Integer>> idsByPage;

	public SparseVerseIndex(Object lock) {
		super(lock);
	}

	@Override
	public void replaceAll(Set<SequenceEntry> items) {
		super.replaceAll(items);

		synchronized(this.lock) {
			// A new map drops pages that no current item references any more.
			this.idsByPage = new SparseArray<>();
			for(SequenceEntry item : items) {
				for(int pageId : item.getPages()) {
					Set<Integer> ids = this.idsByPage.get(pageId, null);
					if(ids == null) {
						ids = new HashSet<>();

						this.idsByPage.put(pageId, ids);
					}

					ids.add(item.getId());
				}
			}
		}
	}

	@Override
	public void replace(SequenceEntry oldItem, SequenceEntry newItem) {
		super.replace(oldItem, newItem);

		// Only changed pages are touched: old pages {1,2} and new pages {2,3} give removed {1} and
		// added {3}, leaving page 2 alone; a null old item removes nothing and adds every new
		// page.
		PageIdSet removedPages = (oldItem == null ? PageIdSet.EMPTY : oldItem.getPages().minus(newItem.getPages()));
		PageIdSet addedPages = newItem.getPages().minus(oldItem == null ? PageIdSet.EMPTY : oldItem.getPages());
		synchronized(this.lock) {
			for(int pageId : removedPages) {
				Set<Integer> ids = this.idsByPage.get(pageId);
				if(ids != null) {
					ids.remove(newItem.getId());
				}
			}

			for(int pageId : addedPages) {
				Set<Integer> ids = this.idsByPage.get(pageId);
				if(ids == null) {
					ids = new HashSet<>();

					this.idsByPage.put(pageId, ids);
				}

				ids.add(newItem.getId());
			}
		}
	}
}
