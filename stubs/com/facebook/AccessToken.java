// Stand-in for the Facebook SDK (facebook-core): an access token for the account a login returned.
package com.facebook;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Carries only the token, application id and user id, parcelled in that order; the SDK's
 * AccessToken also holds permissions and expiry.
 */
public final class AccessToken implements Parcelable {
    private final String token;
    private final String applicationId;
    private final String userId;

    public AccessToken(String token, String applicationId, String userId) {
        this.token = token;
        this.applicationId = applicationId;
        this.userId = userId;
    }

    public AccessToken(Parcel parcel) {
        this(parcel.readString(), parcel.readString(), parcel.readString());
    }

    public String getToken() {
        return token;
    }

    public String getApplicationId() {
        return applicationId;
    }

    public String getUserId() {
        return userId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(token);
        dest.writeString(applicationId);
        dest.writeString(userId);
    }

    public static final Creator<AccessToken> CREATOR = new Creator<AccessToken>() {
        @Override
        public AccessToken createFromParcel(Parcel source) {
            return new AccessToken(source);
        }

        @Override
        public AccessToken[] newArray(int size) {
            return new AccessToken[size];
        }
    };
}
