/*
 * Carries seven image URL strings, from thumb to raw, and round-trips them through a Parcel in a
 * fixed order. The photo model embeds one as its urls and the user model one as its profile image.
 * Both write it inline by calling writeToParcel and read it back through CREATOR. Equality and
 * hashing cover all seven strings.
 */
package app.unsplash.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class UnsplashUrls implements Parcelable {
    public static final Parcelable.Creator<UnsplashUrls> CREATOR = new UnsplashUrlsCreator();
    public final String fullUrl;
    public final String largeUrl;
    public final String mediumUrl;
    public final String rawUrl;
    public final String regularUrl;
    public final String smallUrl;
    public final String thumbUrl;

    @Override
    public final int describeContents() {
        return 0;
    }

    public static final class UnsplashUrlsCreator implements Parcelable.Creator<UnsplashUrls> {
        @Override
        public UnsplashUrls createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "in");
            // The arguments map to thumb, small, medium, regular, large, full and raw, matching
            // the writes in writeToParcel. A null small in the stream makes the constructor throw.
            return new UnsplashUrls(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public UnsplashUrls[] newArray(int size) {
            return new UnsplashUrls[size];
        }
    }

    /**
     * Only small is checked for null. The other six URLs are stored as given.
     */
    public UnsplashUrls(String thumb, String small, String medium, String regular, String large, String full, String raw) {
        Intrinsics.checkNotNullParameter(small, "small");
        this.thumbUrl = thumb;
        this.smallUrl = small;
        this.mediumUrl = medium;
        this.regularUrl = regular;
        this.largeUrl = large;
        this.fullUrl = full;
        this.rawUrl = raw;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // This order sets the layout for this type and for the photo and user parcels that contain
        // it.
        parcel.writeString(this.thumbUrl);
        parcel.writeString(this.smallUrl);
        parcel.writeString(this.mediumUrl);
        parcel.writeString(this.regularUrl);
        parcel.writeString(this.largeUrl);
        parcel.writeString(this.fullUrl);
        parcel.writeString(this.rawUrl);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // null and objects of other types fall through to false.
        if (!(o instanceof UnsplashUrls)) {
            return false;
        }
        UnsplashUrls other = (UnsplashUrls) o;
        return Intrinsics.areEqual(this.thumbUrl, other.thumbUrl) && Intrinsics.areEqual(this.smallUrl, other.smallUrl)
                && Intrinsics.areEqual(this.mediumUrl, other.mediumUrl) && Intrinsics.areEqual(this.regularUrl, other.regularUrl)
                && Intrinsics.areEqual(this.largeUrl, other.largeUrl) && Intrinsics.areEqual(this.fullUrl, other.fullUrl)
                && Intrinsics.areEqual(this.rawUrl, other.rawUrl);
    }

    @Override
    public final int hashCode() {
        // The fold starts from thumb, and null fields add 0. An instance with only small set
        // therefore hashes to small.hashCode() × 31^5, wrapping in int.
        int result = this.thumbUrl != null ? this.thumbUrl.hashCode() : 0;
        result = result * 31 + (this.smallUrl != null ? this.smallUrl.hashCode() : 0);
        result = result * 31 + (this.mediumUrl != null ? this.mediumUrl.hashCode() : 0);
        result = result * 31 + (this.regularUrl != null ? this.regularUrl.hashCode() : 0);
        result = result * 31 + (this.largeUrl != null ? this.largeUrl.hashCode() : 0);
        result = result * 31 + (this.fullUrl != null ? this.fullUrl.hashCode() : 0);
        result = result * 31 + (this.rawUrl != null ? this.rawUrl.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // The labels follow the constructor's parameter order.
        return "UnsplashUrls(thumb=" + this.thumbUrl + ", small=" + this.smallUrl + ", medium=" + this.mediumUrl + ", regular=" + this.regularUrl + ", large=" + this.largeUrl + ", full=" + this.fullUrl + ", raw=" + this.rawUrl + ")";
    }
}
