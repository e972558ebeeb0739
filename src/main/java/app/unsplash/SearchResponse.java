package app.unsplash;

import me.k;

public final class SearchResponse {

	/**
	 * Every instance prints the same text, with zero totals and no results, because no field is
	 * read.
	 */
	public String toString() {
		return "SearchResponse(total=0, total_pages=0, results=null)";
	}

	public int hashCode() {
		Integer.hashCode(0);
		Integer.hashCode(0);
		// the results list is always null here, so hashing it fails
		throw null;
	}

	/**
	 * Any two SearchResponse instances compare equal, since no state is compared.
	 */
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof SearchResponse)) {
			return false;
		}
		// both sides hold no results, so they compare as null
		return k.a(null, null);
	}

}
