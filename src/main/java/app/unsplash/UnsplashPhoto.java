/*
 * Describes one photo from the service: its identity, size, colour, likes and description, plus
 * nested url, link and owner records. Gson fills it from JSON, and it moves between Android
 * components as a Parcelable. writeToParcel writes the scalar fields first and then hands the same
 * parcel to urls, links and user in turn. PhotoCreator reads in exactly that sequence, pulling the
 * nested records through their CREATOR fields. Any change on one side must be mirrored on the
 * other.
 */
package app.unsplash;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class UnsplashPhoto implements Parcelable {
	public static final Parcelable.Creator<UnsplashPhoto> CREATOR = new PhotoCreator();
	public final String color;
	/**
	 * Maps the JSON key created_at onto the camel-case field. The other fields rely on their names
	 * matching the JSON keys.
	 */
	@SerializedName("created_at")
	public final String createdAt;
	public final String description;
	public final int height;
	public final String id;
	public final UnsplashLinks links;
	public final int likes;
	public final UnsplashUrls urls;
	public final UnsplashUser user;
	public final int width;

	public static final class PhotoCreator implements Parcelable.Creator {
		@Override // android.os.Parcelable.Creator
		public final Object createFromParcel(Parcel parcel) {
			Intrinsics.checkNotNullParameter(parcel, "parcel");
			// Read order: id, created_at, width, height, color, likes, description, then urls,
			// links and user. This follows writeToParcel, not the field declaration order. A value
			// read out of place would shift every later field.
			return new UnsplashPhoto(parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readInt(), parcel.readString(), UnsplashUrls.CREATOR.createFromParcel(parcel), UnsplashLinks.CREATOR.createFromParcel(parcel), UnsplashUser.CREATOR.createFromParcel(parcel));
		}

		@Override // android.os.Parcelable.Creator
		public final Object[] newArray(int i) {
			return new UnsplashPhoto[i];
		}
	}

	public String toString() {
		return "UnsplashPhoto(id=" + this.id + ", created_at=" + this.createdAt + ", width=" + this.width + ", height=" + this.height + ", color=" + this.color + ", likes=" + this.likes + ", description=" + this.description + ", urls=" + this.urls + ", links=" + this.links + ", user=" + this.user + ')';
	}

	public int hashCode() {
		// id, createdAt, urls, links and user are non-null by the constructor's checks, so they
		// are hashed directly. color and description may be null and add 0 in that case. The ints
		// use Integer.hashCode, which is the value itself.
		int result = ((((((((((this.id.hashCode() * 31) + this.createdAt.hashCode()) * 31) + Integer.hashCode(this.width)) * 31) + Integer.hashCode(this.height)) * 31) + (this.color == null ? 0 : this.color.hashCode())) * 31) + Integer.hashCode(this.likes)) * 31;
		return ((((((result + (this.description != null ? this.description.hashCode() : 0)) * 31) + this.urls.hashCode()) * 31) + this.links.hashCode()) * 31) + this.user.hashCode();
	}

	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof UnsplashPhoto)) {
			return false;
		}
		UnsplashPhoto other = (UnsplashPhoto) obj;
		// Compares all ten fields. The nested urls, links and user are compared through their own
		// value-based equals.
		return Intrinsics.areEqual(this.id, other.id) && Intrinsics.areEqual(this.createdAt, other.createdAt) && this.width == other.width && this.height == other.height && Intrinsics.areEqual(this.color, other.color) && this.likes == other.likes && Intrinsics.areEqual(this.description, other.description) && Intrinsics.areEqual(this.urls, other.urls) && Intrinsics.areEqual(this.links, other.links) && Intrinsics.areEqual(this.user, other.user);
	}

	public UnsplashPhoto(String id, String created_at, int width, int height, String color, int likes, String description, UnsplashUrls urls, UnsplashLinks links, UnsplashUser user) {
		Intrinsics.checkNotNullParameter(id, "id");
		Intrinsics.checkNotNullParameter(created_at, "created_at");
		Intrinsics.checkNotNullParameter(urls, "urls");
		Intrinsics.checkNotNullParameter(links, "links");
		Intrinsics.checkNotNullParameter(user, "user");
		this.id = id;
		this.createdAt = created_at;
		this.width = width;
		this.height = height;
		this.color = color;
		this.likes = likes;
		this.description = description;
		this.urls = urls;
		this.links = links;
		this.user = user;
	}

	@Override
	public final int describeContents() {
		return 0;
	}

	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
		Intrinsics.checkNotNullParameter(parcel, "out");
		parcel.writeString(this.id);
		parcel.writeString(this.createdAt);
		parcel.writeInt(this.width);
		parcel.writeInt(this.height);
		parcel.writeString(this.color);
		parcel.writeInt(this.likes);
		parcel.writeString(this.description);
		// Nested writes reuse the same parcel and flags, so their fields land inline right after
		// description. That is where PhotoCreator expects them.
		this.urls.writeToParcel(parcel, flags);
		this.links.writeToParcel(parcel, flags);
		this.user.writeToParcel(parcel, flags);
	}
}
