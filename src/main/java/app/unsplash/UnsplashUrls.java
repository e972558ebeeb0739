/*
 * Holds the image addresses for one picture at several sizes, from thumb through raw. UnsplashUser
 * also uses it for profile_image. As a Parcelable, writeToParcel and UrlsCreator move the seven
 * strings in the order thumb, small, medium, regular, large, full, raw, and both sides must keep
 * that order. Only small must be non-null; any other url may be null.
 */
package app.unsplash;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class UnsplashUrls implements Parcelable {
	/**
	 * Used by Android by name, and called directly by UnsplashPhoto and UnsplashUser to read
	 * nested url sets from their parcels.
	 */
	public static final Parcelable.Creator<UnsplashUrls> CREATOR = new UrlsCreator();
	public final String full;
	public final String large;
	public final String medium;
	public final String raw;
	public final String regular;
	public final String small;
	public final String thumb;

	public static final class UrlsCreator implements Parcelable.Creator {
		@Override // android.os.Parcelable.Creator
		public final Object createFromParcel(Parcel parcel) {
			Intrinsics.checkNotNullParameter(parcel, "parcel");
			// Reads follow writeToParcel's order, which is the constructor's parameter order. It
			// is not the alphabetical order of the field declarations above. A null small in the
			// parcel makes the constructor's check throw.
			return new UnsplashUrls(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
		}

		@Override // android.os.Parcelable.Creator
		public final Object[] newArray(int i) {
			return new UnsplashUrls[i];
		}
	}

	public final int hashCode() {
		// The chain starts from thumb. small is hashed directly since the constructor forbids null
		// for it, and every other url adds 0 when it is null.
		int result = (((((((((((this.thumb == null ? 0 : this.thumb.hashCode()) * 31) + this.small.hashCode()) * 31) + (this.medium == null ? 0 : this.medium.hashCode())) * 31) + (this.regular == null ? 0 : this.regular.hashCode())) * 31) + (this.large == null ? 0 : this.large.hashCode())) * 31) + (this.full == null ? 0 : this.full.hashCode())) * 31;
		return result + (this.raw != null ? this.raw.hashCode() : 0);
	}

	public String toString() {
		return "UnsplashUrls(thumb=" + this.thumb + ", small=" + this.small + ", medium=" + this.medium + ", regular=" + this.regular + ", large=" + this.large + ", full=" + this.full + ", raw=" + this.raw + ')';
	}

	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof UnsplashUrls)) {
			return false;
		}
		UnsplashUrls other = (UnsplashUrls) obj;
		return Intrinsics.areEqual(this.thumb, other.thumb) && Intrinsics.areEqual(this.small, other.small) && Intrinsics.areEqual(this.medium, other.medium) && Intrinsics.areEqual(this.regular, other.regular) && Intrinsics.areEqual(this.large, other.large) && Intrinsics.areEqual(this.full, other.full) && Intrinsics.areEqual(this.raw, other.raw);
	}

	public UnsplashUrls(String thumb, String small, String medium, String regular, String large, String full, String raw) {
		Intrinsics.checkNotNullParameter(small, "small");
		this.thumb = thumb;
		this.small = small;
		this.medium = medium;
		this.regular = regular;
		this.large = large;
		this.full = full;
		this.raw = raw;
	}

	@Override
	public final int describeContents() {
		return 0;
	}

	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
		Intrinsics.checkNotNullParameter(parcel, "out");
		// The order thumb, small, medium, regular, large, full, raw must match UrlsCreator.
		parcel.writeString(this.thumb);
		parcel.writeString(this.small);
		parcel.writeString(this.medium);
		parcel.writeString(this.regular);
		parcel.writeString(this.large);
		parcel.writeString(this.full);
		parcel.writeString(this.raw);
	}
}
