/*
 * Builds a RequestTimeoutPolicy protobuf lite message in which each argument-free setter writes
 * 30000 into the connect, read or write timeout field, whose setter names carry Ms. Calling a
 * setter twice leaves the same value. Timeouts whose setters are never called keep the default
 * instance's value.
 */
package app.gateway.config;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import gateway.v1.NativeConfigurationOuterClass$RequestTimeoutPolicy;

public final class RequestTimeoutPolicyBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public RequestTimeoutPolicyBuilder() {
        super(NativeConfigurationOuterClass$RequestTimeoutPolicy.DEFAULT_INSTANCE);
    }

    public final void setDefaultConnectTimeout() {
        copyOnWrite();
        ((NativeConfigurationOuterClass$RequestTimeoutPolicy) instance).setConnectTimeoutMs(30000);
    }

    public final void setDefaultReadTimeout() {
        copyOnWrite();
        ((NativeConfigurationOuterClass$RequestTimeoutPolicy) instance).setReadTimeoutMs(30000);
    }

    public final void setDefaultWriteTimeout() {
        copyOnWrite();
        ((NativeConfigurationOuterClass$RequestTimeoutPolicy) instance).setWriteTimeoutMs(30000);
    }
}
