package com.u8.sdk.ad.core;

/**
 * Adds the reward callback to the base events for reward ads.
 */
public interface IRewardAdListener extends ISuperAdListener {
    /**
     * 奖励回调
     * @param itemName 奖励名称
     * @param amount 奖励数量
     */
    void onReward(String itemName, int amount);
}
