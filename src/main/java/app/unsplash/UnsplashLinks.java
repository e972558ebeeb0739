/*
 * Holds the set of web links for a photo or a user, and lets it cross Android component boundaries
 * as a Parcelable. writeToParcel writes the seven strings in a fixed order, and LinksCreator reads
 * them back in that same order. A Parcel carries values only by position, so both sides must
 * change together. Only self and html must be non-null; the other links may be null, and
 * writeString and readString carry null through.
 */
package app.unsplash;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class UnsplashLinks implements Parcelable {
	/**
	 * Android finds this static field by name when rebuilding instances. UnsplashPhoto and
	 * UnsplashUser also call it directly to read nested links from their own parcels.
	 */
	public static final Parcelable.Creator<UnsplashLinks> CREATOR = new LinksCreator();
	public final String download;
	public final String download_location;
	public final String html;
	public final String likes;
	public final String photos;
	public final String portfolio;
	public final String self;

	public static final class LinksCreator implements Parcelable.Creator {
		@Override // android.os.Parcelable.Creator
		public final Object createFromParcel(Parcel parcel) {
			Intrinsics.checkNotNullParameter(parcel, "parcel");
			// Reads follow the constructor's order: self, html, photos, likes, portfolio,
			// download, download_location. A parcel holding null for self or html makes the
			// constructor's check throw.
			return new UnsplashLinks(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
		}

		@Override // android.os.Parcelable.Creator
		public final Object[] newArray(int i) {
			return new UnsplashLinks[i];
		}
	}

	public final int hashCode() {
		// self and html are hashed directly because the constructor rejects null for them. Every
		// other link adds 0 when it is null, so the hash agrees with the null-tolerant equals.
		int result = ((((((((((this.self.hashCode() * 31) + this.html.hashCode()) * 31) + (this.photos == null ? 0 : this.photos.hashCode())) * 31) + (this.likes == null ? 0 : this.likes.hashCode())) * 31) + (this.portfolio == null ? 0 : this.portfolio.hashCode())) * 31) + (this.download == null ? 0 : this.download.hashCode())) * 31;
		return result + (this.download_location != null ? this.download_location.hashCode() : 0);
	}

	public String toString() {
		return "UnsplashLinks(self=" + this.self + ", html=" + this.html + ", photos=" + this.photos + ", likes=" + this.likes + ", portfolio=" + this.portfolio + ", download=" + this.download + ", download_location=" + this.download_location + ')';
	}

	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof UnsplashLinks)) {
			return false;
		}
		UnsplashLinks other = (UnsplashLinks) obj;
		return Intrinsics.areEqual(this.self, other.self) && Intrinsics.areEqual(this.html, other.html) && Intrinsics.areEqual(this.photos, other.photos) && Intrinsics.areEqual(this.likes, other.likes) && Intrinsics.areEqual(this.portfolio, other.portfolio) && Intrinsics.areEqual(this.download, other.download) && Intrinsics.areEqual(this.download_location, other.download_location);
	}

	public UnsplashLinks(String self, String html, String photos, String likes, String portfolio, String download, String download_location) {
		Intrinsics.checkNotNullParameter(self, "self");
		Intrinsics.checkNotNullParameter(html, "html");
		this.self = self;
		this.html = html;
		this.photos = photos;
		this.likes = likes;
		this.portfolio = portfolio;
		this.download = download;
		this.download_location = download_location;
	}

	@Override
	public final int describeContents() {
		return 0;
	}

	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
		Intrinsics.checkNotNullParameter(parcel, "out");
		// This write order must match LinksCreator and the nested reads done by UnsplashPhoto and
		// UnsplashUser.
		parcel.writeString(this.self);
		parcel.writeString(this.html);
		parcel.writeString(this.photos);
		parcel.writeString(this.likes);
		parcel.writeString(this.portfolio);
		parcel.writeString(this.download);
		parcel.writeString(this.download_location);
	}
}
