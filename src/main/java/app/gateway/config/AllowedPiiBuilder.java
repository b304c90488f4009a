/*
 * Builds an AllowedPii protobuf lite message that holds two boolean flags, Idfa and Idfv, starting
 * from the message's default instance. Getters read the instance being built, and setters change
 * it one flag at a time.
 */
package app.gateway.config;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import gateway.v1.AllowedPiiOuterClass$AllowedPii;

public final class AllowedPiiBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public AllowedPiiBuilder() {
        super(AllowedPiiOuterClass$AllowedPii.DEFAULT_INSTANCE);
    }

    public final boolean getIdfa() {
        return ((AllowedPiiOuterClass$AllowedPii) instance).getIdfa();
    }

    public final boolean getIdfv() {
        return ((AllowedPiiOuterClass$AllowedPii) instance).getIdfv();
    }

    /**
     * copyOnWrite runs before each write, so neither the default instance given to the constructor
     * nor a message already built from this builder is changed in place.
     */
    public final void setIdfa(boolean value) {
        copyOnWrite();
        ((AllowedPiiOuterClass$AllowedPii) instance).setIdfa(value);
    }

    public final void setIdfv(boolean value) {
        copyOnWrite();
        ((AllowedPiiOuterClass$AllowedPii) instance).setIdfv(value);
    }
}
