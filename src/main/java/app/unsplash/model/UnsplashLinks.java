/*
 * Holds seven link strings and moves them through an Android Parcel: writeToParcel writes them in
 * a fixed order, and the nested creator reads them back in that same order into the constructor.
 * equals, hashCode and toString cover all seven fields, so two instances holding equal strings
 * compare equal. The photo and user models also write instances inline by calling writeToParcel
 * and read them back through CREATOR.createFromParcel.
 */
package app.unsplash.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class UnsplashLinks implements Parcelable {
    /**
     * Parcelable needs a public static CREATOR field; the framework and the photo and user models
     * use it to rebuild instances.
     */
    public static final Parcelable.Creator<UnsplashLinks> CREATOR = new UnsplashLinksCreator();
    public final String downloadLink;
    public final String downloadLocationLink;
    public final String htmlLink;
    public final String likesLink;
    public final String photosLink;
    public final String portfolioLink;
    public final String selfLink;

    @Override
    public final int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    public static final class UnsplashLinksCreator implements Parcelable.Creator<UnsplashLinks> {
        @Override
        public UnsplashLinks createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "in");
            // The seven readString calls run left to right and must follow the write order in
            // writeToParcel: self, html, photos, likes, portfolio, download, download location. If
            // a null self or html was written, the constructor's check throws here.
            return new UnsplashLinks(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public UnsplashLinks[] newArray(int size) {
            return new UnsplashLinks[size];
        }
    }

    /**
     * Only self and html are checked for null. The other five links are stored as given.
     */
    public UnsplashLinks(String self, String html, String photos, String likes, String portfolio, String download, String downloadLocation) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(html, "html");
        this.selfLink = self;
        this.htmlLink = html;
        this.photosLink = photos;
        this.likesLink = likes;
        this.portfolioLink = portfolio;
        this.downloadLink = download;
        this.downloadLocationLink = downloadLocation;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Any change to this order needs the same change in the creator, or the fields come back
        // swapped.
        parcel.writeString(this.selfLink);
        parcel.writeString(this.htmlLink);
        parcel.writeString(this.photosLink);
        parcel.writeString(this.likesLink);
        parcel.writeString(this.portfolioLink);
        parcel.writeString(this.downloadLink);
        parcel.writeString(this.downloadLocationLink);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // instanceof also yields false for null, and because the class is final no subclass can
        // break symmetry.
        if (!(o instanceof UnsplashLinks)) {
            return false;
        }
        UnsplashLinks other = (UnsplashLinks) o;
        return Intrinsics.areEqual(this.selfLink, other.selfLink) && Intrinsics.areEqual(this.htmlLink, other.htmlLink)
                && Intrinsics.areEqual(this.photosLink, other.photosLink) && Intrinsics.areEqual(this.likesLink, other.likesLink)
                && Intrinsics.areEqual(this.portfolioLink, other.portfolioLink) && Intrinsics.areEqual(this.downloadLink, other.downloadLink)
                && Intrinsics.areEqual(this.downloadLocationLink, other.downloadLocationLink);
    }

    @Override
    public final int hashCode() {
        // Folds with a multiplier of 31 and counts null as 0. For example, self "a" (hash 97) and
        // html "b" (hash 98) give 97*31+98 = 3105 before the remaining fields; int overflow wraps
        // silently.
        int result = this.selfLink != null ? this.selfLink.hashCode() : 0;
        result = result * 31 + (this.htmlLink != null ? this.htmlLink.hashCode() : 0);
        result = result * 31 + (this.photosLink != null ? this.photosLink.hashCode() : 0);
        result = result * 31 + (this.likesLink != null ? this.likesLink.hashCode() : 0);
        result = result * 31 + (this.portfolioLink != null ? this.portfolioLink.hashCode() : 0);
        result = result * 31 + (this.downloadLink != null ? this.downloadLink.hashCode() : 0);
        result = result * 31 + (this.downloadLocationLink != null ? this.downloadLocationLink.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // The label is download_location rather than the field name.
        return "UnsplashLinks(self=" + this.selfLink + ", html=" + this.htmlLink + ", photos=" + this.photosLink + ", likes=" + this.likesLink + ", portfolio=" + this.portfolioLink + ", download=" + this.downloadLink + ", download_location=" + this.downloadLocationLink + ")";
    }
}
