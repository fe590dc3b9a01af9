package main.org.cocos2dx.javascript;

/**
 * Ad ids, the reward video's flag, and the scripts that tell the game which reward to give.
 */
public class Constants {

    // Placeholder ad ids: put the ids of the app's own ad slots here.
    public static final String XM_CPID = "YOUR_FULL_SCREEN_INTERSTITIAL_AD_ID";
    public static final String XM_REWARD_VIDEO_POS_ID = "YOUR_REWARD_VIDEO_AD_ID";

    // Set by AppActivity.showRewardVideoAd to the game's flag; never null.
    public static String VIDEO_FLAG = "";

    // Evaluated by RewardVideoAdViewModel.videoEnd when the reward video rewards.
    public static final String STAR_HS = "cc.director.emit('STAR_HS')";
    public static final String LBX_HYH = "cc.director.emit('LBX_HYH')";
    public static final String BLOCK_FUHUO = "cc.director.emit('BLOCK_FUHUO')";
    public static final String BLOCK_GET_MOFA = "cc.director.emit('BLOCK_GET_MOFA')";
    public static final String LBX_FUHUO = "cc.director.emit('LBX_FUHUO')";
    public static final String LBX_MOFA = "cc.director.emit('LBX_MOFA')";
    public static final String STAR_BEST = "cc.director.emit('STAR_BEST')";
    public static final String STAR_FUHUO = "cc.director.emit('STAR_FUHUO')";
    public static final String STAR_MOFA = "cc.director.emit('STAR_MOFA')";
    public static final String STAR_HYH = "cc.director.emit('STAR_HYH')";
    public static final String IDIOMHINT = "cc.director.emit('IDIOMHINT')";
    public static final String IDIOMMainMenuHP = "cc.director.emit('IDIOMMainMenuHP')";
    public static final String LBX_ZHADAN = "cc.director.emit('LBX_ZHADAN')";
    public static final String BLOCK_ZHADAN = "cc.director.emit('BLOCK_ZHADAN')";
    public static final String BLOCK_HYH = "cc.director.emit('BLOCK_HYH')";
    public static final String STAR_PRO = "cc.director.emit('STAR_PRO')";
    public static final String RUSSIA_FUHUO = "cc.director.emit('RUSSIA_FUHUO')";
    public static final String NJJZW_GETGOLD = "cc.director.emit('NJJZW_GETGOLD')";
    public static final String NJJZW_GETDAAN = "cc.director.emit('NJJZW_GETDAAN')";
    public static final String IDIOMHP = "cc.director.emit('IDIOMHP')";
}
