/*
 * Describes the account that owns a photo: its identity, profile text, three counts, a
 * profile_image url set and a links set. It travels inside UnsplashPhoto, both in its JSON and in
 * its parcel. writeToParcel writes six strings, three ints, and then the two nested records.
 * UserCreator reads the same sequence and hands the nested parts to UnsplashUrls.CREATOR and
 * UnsplashLinks.CREATOR. id, username, name, profile_image and links must be non-null; the
 * remaining strings may be null.
 */
package app.unsplash;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class UnsplashUser implements Parcelable {
	/**
	 * Android finds this by name, and UnsplashPhoto's creator calls it directly to read the nested
	 * user.
	 */
	public static final Parcelable.Creator<UnsplashUser> CREATOR = new UserCreator();
	public final String bio;
	public final String id;
	public final UnsplashLinks links;
	public final String location;
	public final String name;
	public final String portfolio_url;
	public final UnsplashUrls profile_image;
	public final int total_collection;
	public final int total_likes;
	public final int total_photos;
	public final String username;

	public static final class UserCreator implements Parcelable.Creator {
		@Override // android.os.Parcelable.Creator
		public final Object createFromParcel(Parcel parcel) {
			Intrinsics.checkNotNullParameter(parcel, "parcel");
			// The six strings come first: id, username, name, portfolio_url, bio, location. Then
			// come the ints total_likes, total_photos, total_collection, then profile_image before
			// links. This matches both writeToParcel and the constructor's parameter order. A null
			// id, username or name in the parcel makes the constructor throw.
			return new UnsplashUser(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readInt(), UnsplashUrls.CREATOR.createFromParcel(parcel), UnsplashLinks.CREATOR.createFromParcel(parcel));
		}

		@Override // android.os.Parcelable.Creator
		public final Object[] newArray(int i) {
			return new UnsplashUser[i];
		}
	}

	public final int hashCode() {
		// id, username and name are hashed directly because the constructor rejects null for them.
		// portfolio_url, bio and location add 0 when null. The three counts follow, and the nested
		// profile_image and links hashes come last.
		int result = ((((((((((this.id.hashCode() * 31) + this.username.hashCode()) * 31) + this.name.hashCode()) * 31) + (this.portfolio_url == null ? 0 : this.portfolio_url.hashCode())) * 31) + (this.bio == null ? 0 : this.bio.hashCode())) * 31) + (this.location != null ? this.location.hashCode() : 0)) * 31;
		return ((((((((result + Integer.hashCode(this.total_likes)) * 31) + Integer.hashCode(this.total_photos)) * 31) + Integer.hashCode(this.total_collection)) * 31) + this.profile_image.hashCode()) * 31) + this.links.hashCode();
	}

	public String toString() {
		return "UnsplashUser(id=" + this.id + ", username=" + this.username + ", name=" + this.name + ", portfolio_url=" + this.portfolio_url + ", bio=" + this.bio + ", location=" + this.location + ", total_likes=" + this.total_likes + ", total_photos=" + this.total_photos + ", total_collection=" + this.total_collection + ", profile_image=" + this.profile_image + ", links=" + this.links + ')';
	}

	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof UnsplashUser)) {
			return false;
		}
		UnsplashUser other = (UnsplashUser) obj;
		// Compares every field, strings null-safely and nested records through their own equals.
		return Intrinsics.areEqual(this.id, other.id) && Intrinsics.areEqual(this.username, other.username) && Intrinsics.areEqual(this.name, other.name) && Intrinsics.areEqual(this.portfolio_url, other.portfolio_url) && Intrinsics.areEqual(this.bio, other.bio) && Intrinsics.areEqual(this.location, other.location) && this.total_likes == other.total_likes && this.total_photos == other.total_photos && this.total_collection == other.total_collection && Intrinsics.areEqual(this.profile_image, other.profile_image) && Intrinsics.areEqual(this.links, other.links);
	}

	public UnsplashUser(String id, String username, String name, String portfolio_url, String bio, String location, int total_likes, int total_photos, int total_collection, UnsplashUrls profile_image, UnsplashLinks links) {
		Intrinsics.checkNotNullParameter(id, "id");
		Intrinsics.checkNotNullParameter(username, "username");
		Intrinsics.checkNotNullParameter(name, "name");
		Intrinsics.checkNotNullParameter(profile_image, "profile_image");
		Intrinsics.checkNotNullParameter(links, "links");
		this.id = id;
		this.username = username;
		this.name = name;
		this.portfolio_url = portfolio_url;
		this.bio = bio;
		this.location = location;
		this.total_likes = total_likes;
		this.total_photos = total_photos;
		this.total_collection = total_collection;
		this.profile_image = profile_image;
		this.links = links;
	}

	@Override
	public final int describeContents() {
		return 0;
	}

	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
		Intrinsics.checkNotNullParameter(parcel, "out");
		// The order of these writes is the contract with UserCreator. Reordering or adding a field
		// here needs the same change there.
		parcel.writeString(this.id);
		parcel.writeString(this.username);
		parcel.writeString(this.name);
		parcel.writeString(this.portfolio_url);
		parcel.writeString(this.bio);
		parcel.writeString(this.location);
		parcel.writeInt(this.total_likes);
		parcel.writeInt(this.total_photos);
		parcel.writeInt(this.total_collection);
		// Nested writes reuse this parcel, so their strings follow total_collection inline,
		// profile_image before links.
		this.profile_image.writeToParcel(parcel, flags);
		this.links.writeToParcel(parcel, flags);
	}
}
