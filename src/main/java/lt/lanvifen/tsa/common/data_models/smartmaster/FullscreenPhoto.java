/*
 * Identifies one repair photo by device IMEI and image id, so it can be shown full screen and
 * passed between Android components as a Parcelable. getUri turns the pair into a v2 photo URI
 * through Repair.Photo.makeUri2.
 */
package lt.lanvifen.tsa.common.data_models.smartmaster;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import lt.lanvifen.tsa.features.smartmaster.FullscreenImageActivity;

public class FullscreenPhoto implements FullscreenImageActivity.Image, Parcelable {

    /**
     * Rebuilds instances through the protected Parcel constructor, which must read the fields in
     * the same order that writeToParcel writes them.
     */
    public static final Parcelable.Creator<FullscreenPhoto> CREATOR = new Parcelable.Creator<FullscreenPhoto>() {
        @Override
        public FullscreenPhoto createFromParcel(Parcel source) {
            return new FullscreenPhoto(source);
        }

        @Override
        public FullscreenPhoto[] newArray(int size) {
            return new FullscreenPhoto[size];
        }
    };
    public String imei;
    public String imageId;

    public FullscreenPhoto(String imei, String imageId) {
        this.imei = imei;
        this.imageId = imageId;
    }

    @Override
    public Uri getUri() {
        return Repair.Photo.makeUri2( imei,imageId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes imei before imageId, and this order must stay in step with the Parcel constructor
     * below.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.imei);
        dest.writeString(this.imageId);
    }

    protected FullscreenPhoto(Parcel in) {
        this.imei = in.readString();
        this.imageId = in.readString();
    }
}
