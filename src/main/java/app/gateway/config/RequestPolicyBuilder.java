/*
 * Builds a RequestPolicy protobuf lite message from its default instance by attaching a retry
 * policy and a timeout policy sub-message. Each setter replaces one field of the message under
 * construction, independent of the other. They may be called in either order, and a setter that is
 * never called leaves its field at the default.
 */
package app.gateway.config;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import gateway.v1.NativeConfigurationOuterClass$RequestPolicy;
import gateway.v1.NativeConfigurationOuterClass$RequestRetryPolicy;
import gateway.v1.NativeConfigurationOuterClass$RequestTimeoutPolicy;

public final class RequestPolicyBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public RequestPolicyBuilder() {
        super(NativeConfigurationOuterClass$RequestPolicy.DEFAULT_INSTANCE);
    }

    public final void setRetryPolicy(NativeConfigurationOuterClass$RequestRetryPolicy policy) {
        copyOnWrite();
        ((NativeConfigurationOuterClass$RequestPolicy) instance).setRetryPolicy(policy);
    }

    public final void setTimeoutPolicy(NativeConfigurationOuterClass$RequestTimeoutPolicy policy) {
        copyOnWrite();
        ((NativeConfigurationOuterClass$RequestPolicy) instance).setTimeoutPolicy(policy);
    }
}
