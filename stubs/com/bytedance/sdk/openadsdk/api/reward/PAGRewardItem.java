// Stand-in for Pangle (open_ad_sdk): the reward a rewarded ad grants.
package com.bytedance.sdk.openadsdk.api.reward;

public interface PAGRewardItem {
    int getRewardAmount();

    String getRewardName();
}
