/*
 * Describes an account: id, username, display name, an optional portfolio URL, bio and location,
 * three counters, and a nested profile image and links object taken from the URL and link models.
 * writeToParcel writes the strings, then the counters, then the nested objects, and the creator
 * rebuilds them in that sequence. Equality and hashing take in every field, including the nested
 * ones. The photo model parcels a user as its last part, so this layout also shapes the photo
 * parcel.
 */
package app.unsplash.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class UnsplashUser implements Parcelable {
    public static final Parcelable.Creator<UnsplashUser> CREATOR = new UnsplashUserCreator();
    public final String bio;
    public final String location;
    public final UnsplashUrls profileImage;
    public final UnsplashLinks links;
    public final String name;
    public final String portfolioUrl;
    public final int totalCollections;
    public final int totalLikes;
    public final int totalPhotos;
    public final String userId;
    public final String username;

    @Override
    public final int describeContents() {
        return 0;
    }

    public static final class UnsplashUserCreator implements Parcelable.Creator<UnsplashUser> {
        @Override
        public UnsplashUser createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "in");
            // Reads six strings, three ints, then the nested profile image and links, with each
            // nested creator consuming its own seven strings. The int order totalLikes,
            // totalPhotos, totalCollections must match the writes.
            return new UnsplashUser(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readInt(), (UnsplashUrls) UnsplashUrls.CREATOR.createFromParcel(parcel), (UnsplashLinks) UnsplashLinks.CREATOR.createFromParcel(parcel));
        }

        @Override
        public UnsplashUser[] newArray(int size) {
            return new UnsplashUser[size];
        }
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Written from userId and read back as the constructor's id argument, so it is the same
        // value.
        parcel.writeString(this.userId);
        parcel.writeString(this.username);
        parcel.writeString(this.name);
        parcel.writeString(this.portfolioUrl);
        parcel.writeString(this.bio);
        parcel.writeString(this.location);
        // The counts are written as raw ints, in the same order the creator reads them.
        parcel.writeInt(this.totalLikes);
        parcel.writeInt(this.totalPhotos);
        parcel.writeInt(this.totalCollections);
        // profileImage and links are final and null-checked in the constructor, so both are
        // present to write.
        this.profileImage.writeToParcel(parcel, 0);
        this.links.writeToParcel(parcel, 0);
    }

    /**
     * The id parameter is stored as userId. Id, username, name, profile image and links are passed
     * to the null check; portfolio URL, bio and location are not.
     */
    public UnsplashUser(String id, String username, String name, String portfolioUrl, String bio, String location, int totalLikes, int totalPhotos, int totalCollections, UnsplashUrls unsplashUrls, UnsplashLinks unsplashLinks) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(username, "username");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(unsplashUrls, "profile_image");
        Intrinsics.checkNotNullParameter(unsplashLinks, "links");
        // The order of these assignments does not matter; only the parcel read and write order
        // does.
        this.userId = id;
        this.username = username;
        this.name = name;
        this.portfolioUrl = portfolioUrl;
        this.bio = bio;
        this.location = location;
        this.totalLikes = totalLikes;
        this.totalPhotos = totalPhotos;
        this.totalCollections = totalCollections;
        this.profileImage = unsplashUrls;
        this.links = unsplashLinks;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UnsplashUser)) {
            return false;
        }
        UnsplashUser other = (UnsplashUser) o;
        // Counters are compared by number and nested objects through their own equals. Two users
        // with the same userId but different bios are not equal.
        return Intrinsics.areEqual(this.userId, other.userId) && Intrinsics.areEqual(this.username, other.username) && Intrinsics.areEqual(this.name, other.name)
                && Intrinsics.areEqual(this.portfolioUrl, other.portfolioUrl) && Intrinsics.areEqual(this.bio, other.bio)
                && Intrinsics.areEqual(this.location, other.location) && this.totalLikes == other.totalLikes
                && this.totalPhotos == other.totalPhotos && this.totalCollections == other.totalCollections
                && Intrinsics.areEqual(this.profileImage, other.profileImage) && Intrinsics.areEqual(this.links, other.links);
    }

    @Override
    public final int hashCode() {
        int result = this.userId != null ? this.userId.hashCode() : 0;
        result = result * 31 + (this.username != null ? this.username.hashCode() : 0);
        result = result * 31 + (this.name != null ? this.name.hashCode() : 0);
        result = result * 31 + (this.portfolioUrl != null ? this.portfolioUrl.hashCode() : 0);
        result = result * 31 + (this.bio != null ? this.bio.hashCode() : 0);
        result = result * 31 + (this.location != null ? this.location.hashCode() : 0);
        // Counters are folded in directly; for example, a running 10 with totalLikes 5 becomes
        // 10*31+5 = 315.
        result = result * 31 + this.totalLikes;
        result = result * 31 + this.totalPhotos;
        result = result * 31 + this.totalCollections;
        result = result * 31 + (this.profileImage != null ? this.profileImage.hashCode() : 0);
        result = result * 31 + (this.links != null ? this.links.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // The label total_collection is output text only and differs from the field name
        // totalCollections.
        return "UnsplashUser(id=" + this.userId + ", username=" + this.username + ", name=" + this.name + ", portfolio_url=" + this.portfolioUrl + ", bio=" + this.bio + ", location=" + this.location + ", total_likes=" + this.totalLikes + ", total_photos=" + this.totalPhotos + ", total_collection=" + this.totalCollections + ", profile_image=" + this.profileImage + ", links=" + this.links + ")";
    }
}
