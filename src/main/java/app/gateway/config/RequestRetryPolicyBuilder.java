/*
 * Builds a RequestRetryPolicy protobuf lite message whose setters take no arguments and each write
 * one fixed value. Max duration and retry wait base get 30000, retry jitter gets 0.1F, and local
 * storage gets false. A field whose setter is never called keeps the default instance's value.
 */
package app.gateway.config;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import gateway.v1.NativeConfigurationOuterClass$RequestRetryPolicy;

public final class RequestRetryPolicyBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public RequestRetryPolicyBuilder() {
        super(NativeConfigurationOuterClass$RequestRetryPolicy.DEFAULT_INSTANCE);
    }

    public final void setDefaultMaxDuration() {
        copyOnWrite();
        ((NativeConfigurationOuterClass$RequestRetryPolicy) instance).setMaxDuration(30000);
    }

    /**
     * The value 0.1F is stored exactly as written, with no scaling here. Changing it means editing
     * this line, since the method takes no argument.
     */
    public final void setDefaultRetryJitterPct() {
        copyOnWrite();
        ((NativeConfigurationOuterClass$RequestRetryPolicy) instance).setRetryJitterPct(0.1F);
    }

    public final void setDefaultRetryWaitBase() {
        copyOnWrite();
        ((NativeConfigurationOuterClass$RequestRetryPolicy) instance).setRetryWaitBase(30000);
    }

    public final void disableLocalStorage() {
        copyOnWrite();
        ((NativeConfigurationOuterClass$RequestRetryPolicy) instance).setShouldStoreLocally(false);
    }
}
