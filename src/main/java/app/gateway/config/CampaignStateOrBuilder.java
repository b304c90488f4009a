/*
 * Read-side interface for the campaign builder; it adds nothing to MessageLiteOrBuilder.
 */
package app.gateway.config;

import com.google.protobuf.MessageLiteOrBuilder;

public interface CampaignStateOrBuilder extends MessageLiteOrBuilder {}
