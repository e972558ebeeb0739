/*
 * Describes one photo: its id, creation time, pixel size, colour, like count and description, plus
 * nested urls, links and user objects. writeToParcel writes the scalar fields first and then the
 * three nested objects. The creator reads the same sequence back and hands each nested part to
 * that type's own CREATOR. equals and hashCode compare every field and reach into the nested
 * types' equals and hashCode.
 */
package app.unsplash.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class UnsplashPhoto implements Parcelable {
    public static final Parcelable.Creator<UnsplashPhoto> CREATOR = new UnsplashPhotoCreator();
    public final String color;
    public final String createdAt;
    public final String description;
    public final int height;
    public final String id;
    public final int likes;
    public final UnsplashLinks links;
    public final UnsplashUrls urls;
    public final UnsplashUser user;
    public final int width;

    @Override
    public final int describeContents() {
        return 0;
    }

    public static final class UnsplashPhotoCreator implements Parcelable.Creator<UnsplashPhoto> {
        @Override
        public UnsplashPhoto createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "in");
            // The read order must mirror writeToParcel: id, created at, width, height, colour,
            // likes, description, then urls, links and user. The nested objects were written
            // without a null marker, so their creators are always called, and each one consumes
            // its own values from the current Parcel position.
            return new UnsplashPhoto(parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readInt(), parcel.readString(), (UnsplashUrls) UnsplashUrls.CREATOR.createFromParcel(parcel), (UnsplashLinks) UnsplashLinks.CREATOR.createFromParcel(parcel), (UnsplashUser) UnsplashUser.CREATOR.createFromParcel(parcel));
        }

        @Override
        public UnsplashPhoto[] newArray(int size) {
            return new UnsplashPhoto[size];
        }
    }

    /**
     * id, created at, urls, links and user are checked for null and throw if missing; colour and
     * description may be null.
     */
    public UnsplashPhoto(String id, String createdAt, int width, int height, String color, int likes, String description, UnsplashUrls unsplashUrls, UnsplashLinks unsplashLinks, UnsplashUser unsplashUser) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(createdAt, "created_at");
        Intrinsics.checkNotNullParameter(unsplashUrls, "urls");
        Intrinsics.checkNotNullParameter(unsplashLinks, "links");
        Intrinsics.checkNotNullParameter(unsplashUser, "user");
        this.id = id;
        this.createdAt = createdAt;
        this.width = width;
        this.height = height;
        this.color = color;
        this.likes = likes;
        this.description = description;
        this.urls = unsplashUrls;
        this.links = unsplashLinks;
        this.user = unsplashUser;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UnsplashPhoto)) {
            return false;
        }
        UnsplashPhoto other = (UnsplashPhoto) o;
        // Int fields are compared with ==. References go through areEqual, which treats two nulls
        // as equal and otherwise calls equals, so nested objects are compared by content.
        return Intrinsics.areEqual(this.id, other.id) && Intrinsics.areEqual(this.createdAt, other.createdAt) && this.width == other.width
                && this.height == other.height && Intrinsics.areEqual(this.color, other.color) && this.likes == other.likes
                && Intrinsics.areEqual(this.description, other.description) && Intrinsics.areEqual(this.urls, other.urls)
                && Intrinsics.areEqual(this.links, other.links) && Intrinsics.areEqual(this.user, other.user);
    }

    @Override
    public final int hashCode() {
        int result = this.id != null ? this.id.hashCode() : 0;
        result = result * 31 + (this.createdAt != null ? this.createdAt.hashCode() : 0);
        // Int fields enter the hash directly; for example, width 1080 after a running value r
        // gives r*31+1080.
        result = result * 31 + this.width;
        result = result * 31 + this.height;
        result = result * 31 + (this.color != null ? this.color.hashCode() : 0);
        result = result * 31 + this.likes;
        result = result * 31 + (this.description != null ? this.description.hashCode() : 0);
        result = result * 31 + (this.urls != null ? this.urls.hashCode() : 0);
        result = result * 31 + (this.links != null ? this.links.hashCode() : 0);
        result = result * 31 + (this.user != null ? this.user.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "UnsplashPhoto(id=" + this.id + ", created_at=" + this.createdAt + ", width=" + this.width + ", height=" + this.height + ", color=" + this.color + ", likes=" + this.likes + ", description=" + this.description + ", urls=" + this.urls + ", links=" + this.links + ", user=" + this.user + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(this.id);
        parcel.writeString(this.createdAt);
        parcel.writeInt(this.width);
        parcel.writeInt(this.height);
        parcel.writeString(this.color);
        parcel.writeInt(this.likes);
        parcel.writeString(this.description);
        // urls, links and user are final and null-checked in the constructor, so each is present
        // to write. The flags passed on are always 0, whatever the caller gave.
        this.urls.writeToParcel(parcel, 0);
        this.links.writeToParcel(parcel, 0);
        this.user.writeToParcel(parcel, 0);
    }
}
