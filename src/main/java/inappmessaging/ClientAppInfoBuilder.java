/*
 * Builds a ClientAppInfo message starting from its default instance, with setters for the Firebase
 * instance id and the Google app id strings.
 */
package inappmessaging;

import com.google.firebase.inappmessaging.ClientAppInfo;
import com.google.protobuf.c6_2;
import com.google.protobuf.n8_2;

public final class ClientAppInfoBuilder extends c6_2 implements n8_2 {
    public ClientAppInfoBuilder() {
        super(ClientAppInfo.DEFAULT_INSTANCE);
    }

    public final void setFirebaseInstanceId2(String str) {
        // copyOnWrite runs before each write, and the setter then changes the instance the builder
        // holds.
        copyOnWrite();
        ((ClientAppInfo) this.instance).setFirebaseInstanceId(str);
    }

    public final void setGoogleAppId2(String str) {
        copyOnWrite();
        ((ClientAppInfo) this.instance).setGoogleAppId(str);
    }
}
