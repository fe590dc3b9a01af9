// Stand-in for the Xiaomi mediation ad SDK's reward (the ad SDK is not served here).
package com.xiaomi.ad.mediation.rewardvideoad;

public class MMAdReward {
}
