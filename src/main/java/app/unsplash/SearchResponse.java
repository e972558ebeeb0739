/*
 * Holds one page of a photo search as decoded from the service: the totals for the whole search
 * and the photos on this page. All fields are public and final. equals and hashCode compare by
 * value, and results may be null.
 */
package app.unsplash;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * One page of a photo search: the number of photos and pages found, and this page's photos.
 */
public final class SearchResponse {
	public final int total;
	public final int total_pages;
	public final List<UnsplashPhoto> results;

	public SearchResponse(int total, int total_pages, List<UnsplashPhoto> results) {
		this.total = total;
		this.total_pages = total_pages;
		this.results = results;
	}

	public String toString() {
		return "SearchResponse(total=" + this.total + ", total_pages=" + this.total_pages + ", results=" + this.results + ")";
	}

	public int hashCode() {
		// Folds total, then total_pages, then results with the multiply-by-31 scheme. A null
		// results list adds 0, which matches equals, where Intrinsics.areEqual treats two null
		// lists as equal.
		return (Integer.hashCode(this.total) * 31 + Integer.hashCode(this.total_pages)) * 31
				+ (this.results == null ? 0 : this.results.hashCode());
	}

	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof SearchResponse)) {
			return false;
		}
		SearchResponse other = (SearchResponse) obj;
		return this.total == other.total && this.total_pages == other.total_pages && Intrinsics.areEqual(this.results, other.results);
	}
}
