/*
 * Chooses, places and loads ads for the home list, the video detail page, the end-of-playback
 * screen and the return-from-background interstitial, driven by the ad flag list in the cached app
 * config. Each public method scans that list for the first entry with its own key, acts on that
 * entry's ban type (0 builds AdMob objects, 3 builds Facebook Audience Network objects, other
 * values do little or nothing) and then stops. Ad unit ids and interstitial instances are static
 * fields shared across calls. The insert and add methods change the caller's adapter list, while
 * the load methods start asynchronous requests and pass the views, lists or adapters to listener
 * objects. Every method but toAdSize catches its exceptions, then logs them, reports them to
 * analytics or drops them.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.widget.LinearLayout;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.peltaren.video.App;
import com.peltaren.video.adapter.AdViewBannerAdapter;
import com.peltaren.video.adapter.AdvertBannerAdapter;
import com.peltaren.video.adapter.AdvertFaceBannerAdapter;
import com.peltaren.video.adapter.StageHeadAdapter;
import com.peltaren.video.adapter.StageNarBarAdapter;
import com.peltaren.video.bean.response.AdFlagsBean;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.AdView;

import app.logging.AppLogger;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import app.cache.UserCache;

import java.util.ArrayList;

/**
 * 广告位管理
 */
public class AdManager {

    /**
     * Ad unit ids, all starting empty; loadHomeFeedAds, loadHomeBannerAds, loadDetailBannerAds and
     * loadStopBannerAds skip all work while their id is empty, and a flag's own value is only
     * tested for emptiness, never used as the id.
     */
    public static String placeholderAdId = "";
    public static String listAdId = "";
    /**
     * Used as the unit id by showDetailOpenAd for both networks; that method does not check it for
     * emptiness.
     */
    public static String detailOpenInterstitialAdId = ""; // 详情弹窗
    public static String backstageFbInterstitialAdId = ""; // 退出唤醒后台
    public static String homeBannerAdId = ""; // 首页分类列表轮播
    public static String stopBannerAdId = ""; // 视频播放结束小广告
    public static String homeFeedAdId = ""; // 二级列表广告(底部广告)
    public static String detailAdId = ""; // 详情页小广告
    public static String startupAdId = "";


    // 插屏广告实例 Admob-FB
    public static com.google.android.gms.ads.InterstitialAd detailAdmobInterstitial;
    /**
     * Interstitial instances shared between methods: showDetailOpenAd replaces the matching detail
     * instance on every call, while backstageFbInterstitial is created once by
     * loadBackstageInterstitial and reused afterwards.
     */
    public static com.facebook.ads.InterstitialAd detailFbInterstitial;
    public static com.facebook.ads.InterstitialAd backstageFbInterstitial;
    /**
     * backstageLoading is set to true before each backstage request so that
     * loadBackstageInterstitial and showBackstageAd do not both start one; backstageShown blocks
     * both loading and showing. This class only ever sets backstageLoading to true and only reads
     * backstageShown.
     */
    public static boolean backstageShown, backstageLoading;

    /**
     * Reset to false by loadStopBannerAds each time it starts its AdMob requests.
     */
    public static boolean bannerStopLoaded;

    /**
     * For the "app_bhome_id" flag, inserts one banner adapter near the top of the home list, after
     * a leading header and nav bar. No ad is requested here; the inserted adapters are built with
     * a null ad, and type 0 passes the flag's banner size along.
     */
    public static void insertHomeBanner(final ArrayList<com.alibaba.android.vlayout.DelegateAdapter.Adapter> Adapter) {
        // 首页父级轮播个位广告
        try {
            // The flag list is re-read from the cache for each check and for the loop; a null or
            // empty list skips all work.
            if (UserCache.getInstance().getAppConfig().getAdFlags() != null && UserCache.getInstance().getAppConfig().getAdFlags().size() > 0) {
                for (AdFlagsBean adFlags : UserCache.getInstance().getAppConfig().getAdFlags()) {
                    if ("app_bhome_id".equals(adFlags.getAd_key())) {
                        if (adFlags.getBan_type() == 0) {
                            AppLogger.log(new Object[]{"setAppBHomePlace", "admob"});
                            if (!TextUtils.isEmpty(adFlags.getAd_value()) && Adapter != null && Adapter.size() > 0) {
                                // Example: [StageHead, StageNarBar, List] gets the banner at index
                                // 2, giving [StageHead, StageNarBar, Banner, List]; [StageHead,
                                // List, Footer] gets it at index 1; a list led by StageHead with 2
                                // or fewer items, or any other list with a single item, is left
                                // unchanged.
                                if (Adapter.get(0) instanceof StageHeadAdapter) {
                                    if (Adapter.size() > 2) {
                                        if (Adapter.get(1) instanceof StageNarBarAdapter) {
                                            Adapter.add(2, new AdViewBannerAdapter(null, adFlags.getBanner_size()));
                                        } else {
                                            Adapter.add(1, new AdViewBannerAdapter(null, adFlags.getBanner_size()));
                                        }
                                    }
                                } else {
                                    if (Adapter.size() > 1) {
                                        Adapter.add(1, new AdViewBannerAdapter(null, adFlags.getBanner_size()));
                                    }
                                }
                            }
                        } else if (adFlags.getBan_type() == 1) {
                            AppLogger.log(new Object[]{"setAppBHomePlace", "Adtiming"});
                        } else if (adFlags.getBan_type() == 2) {
                            AppLogger.log(new Object[]{"setAppBHomePlace", "自己"});
                            try {
                                if ("0".equals(adFlags.getJump_type())) {
                                } else if ("1".equals(adFlags.getJump_type())) {
                                } else if ("2".equals(adFlags.getJump_type())) {
                                }
                            } catch (Exception e) {
                            }
                        } else if (adFlags.getBan_type() == 3) {
                            AppLogger.log(new Object[]{"setAppBHomePlace", "facebook"});
                            // Same placement rules as type 0, with the Facebook banner adapter and
                            // no banner size.
                            if (!TextUtils.isEmpty(adFlags.getAd_value()) && Adapter != null && Adapter.size() > 0) {
                                if (Adapter.get(0) instanceof StageHeadAdapter) {
                                    if (Adapter.size() > 2) {
                                        if (Adapter.get(1) instanceof StageNarBarAdapter) {
                                            Adapter.add(2, new AdvertFaceBannerAdapter(null));
                                        } else {
                                            Adapter.add(1, new AdvertFaceBannerAdapter(null));
                                        }
                                    }
                                } else {
                                    if (Adapter.size() > 1) {
                                        Adapter.add(1, new AdvertFaceBannerAdapter(null));
                                    }
                                }
                            }
                        }
                        // Only the first "app_bhome_id" entry counts; a later entry with the same
                        // key is never reached, even when the first has a type that does nothing.
                        break;
                    }
                }
            }
        } catch (Exception e) {
            // An exception only logs its message; the list keeps whatever state it had.
            AppLogger.logError("setAppBHomePlace", e.getMessage());
        }
    }


    /**
     * 首页二级列表广告
     */
    public static void insertHomeAdvertBanner(final ArrayList<com.alibaba.android.vlayout.DelegateAdapter.Adapter> adapters) {
        // For "app_home_id", inserts one banner adapter just before the last item when the list
        // holds more than 2 items and the item in that slot is not already a banner of the same
        // class. Nothing is requested here.
        try {
            if (UserCache.getInstance().getAppConfig().getAdFlags() != null && UserCache.getInstance().getAppConfig().getAdFlags().size() > 0) {
                for (AdFlagsBean adFlags : UserCache.getInstance().getAppConfig().getAdFlags()) {
                    if ("app_home_id".equals(adFlags.getAd_key())) {
                        if (adFlags.getBan_type() == 0) {
                            if (!TextUtils.isEmpty(adFlags.getAd_value()) && adapters != null && adapters.size() > 0) {
                                if (adapters.size() > 2) {
                                    // Example: [A, B, C] has B at size-2, so the banner goes to
                                    // index 2, giving [A, B, Ad, C]; a second call finds Ad at
                                    // size-2 and adds nothing, so repeated calls do not stack
                                    // banners.
                                    if (!(adapters.get(adapters.size() - 2) instanceof AdvertBannerAdapter)) {
                                        adapters.add(adapters.size() - 1, new AdvertBannerAdapter(null));
                                    }
                                }
                            }
                        } else if (adFlags.getBan_type() == 1) {
                        } else if (adFlags.getBan_type() == 2) {
                        } else if (adFlags.getBan_type() == 3) {
                            if (!TextUtils.isEmpty(adFlags.getAd_value()) && adapters != null && adapters.size() > 0) {
                                if (adapters.size() > 2) {
                                    // This guard checks only for the Facebook adapter class, so an
                                    // AdMob banner already in that slot does not stop this
                                    // insertion.
                                    if (!(adapters.get(adapters.size() - 2) instanceof AdvertFaceBannerAdapter)) {
                                        adapters.add(adapters.size() - 1, new AdvertFaceBannerAdapter(null));
                                    }
                                }
                            }
                        }
                        break;
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * For "app_home_id", starts a native ad request with homeFeedAdId and gives the listener the
     * caller's adapter list and DelegateAdapter, then rebinds and refreshes the DelegateAdapter at
     * once without waiting for the ad. Nothing is requested while homeFeedAdId is empty.
     */
    public static void loadHomeFeedAds(final Context context, final ArrayList<com.alibaba.android.vlayout.DelegateAdapter.Adapter> Adapter, final DelegateAdapter delegateAdapter) {
        try {
            if (!TextUtils.isEmpty(AdManager.homeFeedAdId) && UserCache.getInstance().getAppConfig().getAdFlags() != null && UserCache.getInstance().getAppConfig().getAdFlags().size() > 0) {
                for (AdFlagsBean adFlags : UserCache.getInstance().getAppConfig().getAdFlags()) {
                    if ("app_home_id".equals(adFlags.getAd_key())) {
                        if (adFlags.getBan_type() == 0) {
                            com.google.android.gms.ads.AdLoader.Builder builder = new com.google.android.gms.ads.AdLoader.Builder(context, homeFeedAdId);
                            builder.forUnifiedNativeAd(new BottomBannerLoadListener(Adapter, delegateAdapter));
                            builder.withAdListener(new EmptyAdCallback());
                            builder.withNativeAdOptions(new com.google.android.gms.ads.formats.NativeAdOptions.Builder().build());
                            // One request for up to 2 native ads; the unified native ad callback
                            // runs once for each ad returned.
                            builder.build().loadAds(new AdRequest.Builder().build(), 2); // 广告拉取数量
                            // The list is bound before any ad arrives, so it shows whatever the
                            // list already holds; the listener received the same list and
                            // DelegateAdapter.
                            delegateAdapter.setAdapters(Adapter);
                            delegateAdapter.notifyDataSetChanged();
                        } else if (adFlags.getBan_type() == 1) {
                        } else if (adFlags.getBan_type() == 2) {
                        } else if (adFlags.getBan_type() == 3) {

                            NativeBannerAd bannerAd = new NativeBannerAd(context, homeFeedAdId);

                            FaceBottomBannerListener adListener = new FaceBottomBannerListener(Adapter, bannerAd,delegateAdapter);

                            // MediaCacheFlag.ALL asks Audience Network to cache all of the ad's
                            // media as part of the load.
                            bannerAd.loadAd(bannerAd.buildLoadAdConfig().withAdListener(adListener).withMediaCacheFlag(NativeAdBase.MediaCacheFlag.ALL).build());

                            delegateAdapter.setAdapters(Adapter);
                            delegateAdapter.notifyDataSetChanged();
                        }
                        break;
                    }
                }
            }
        } catch (Exception e) {
            // Nothing is logged locally; only an analytics event with this fixed tag is sent.
            AnalyticsLogger.logGoogleAdEvent(context, "StageHomeFragment_getVideoList_two");
        }
    }

    /**
     * For "app_bhome_id", type 0 builds a new AdView sized from the flag's banner size and type 3
     * a Facebook NativeBannerAd, both with homeBannerAdId; the listeners receive the caller's list
     * and DelegateAdapter. Unlike loadHomeFeedAds, this method does not refresh the
     * DelegateAdapter itself.
     */
    public static void loadHomeBannerAds(final Context context, final ArrayList<com.alibaba.android.vlayout.DelegateAdapter.Adapter> Adapter, final DelegateAdapter delegateAdapter) {
        // 首页父级轮播个位广告
        try {
            if (!TextUtils.isEmpty(AdManager.homeBannerAdId) && UserCache.getInstance().getAppConfig().getAdFlags() != null && UserCache.getInstance().getAppConfig().getAdFlags().size() > 0) {
                for (AdFlagsBean adFlags : UserCache.getInstance().getAppConfig().getAdFlags()) {
                    if ("app_bhome_id".equals(adFlags.getAd_key())) {
                        if (adFlags.getBan_type() == 0) {
                            // adView请求
                            AdView adViewList = new AdView(context);
                            // Setting the unit id and size only while none is set avoids assigning
                            // them a second time, which AdView does not allow.
                            if (TextUtils.isEmpty(adViewList.getAdUnitId())) {
                                adViewList.setAdUnitId(homeBannerAdId);
                                // Example: a banner size of "MEDIUM_RECTANGLE" gives
                                // AdSize.MEDIUM_RECTANGLE, while null or "banner" falls back to
                                // LARGE_BANNER.
                                AdSize adSize = toAdSize(adFlags.getBanner_size()); //  为adview广告尺寸赋值
                                adViewList.setAdSize(adSize);
                            }
                            AdRequest adRequest = new AdRequest.Builder().build();
                            adViewList.loadAd(adRequest);// 请求
                            adViewList.setAdListener(new AdFlagsBannerCallback(Adapter, adViewList, adFlags,delegateAdapter));//监听广告判断加载

                        } else if (adFlags.getBan_type() == 1) {
                        } else if (adFlags.getBan_type() == 2) {
                        } else if (adFlags.getBan_type() == 3) {
                            // 加载facebook广告

                            NativeBannerAd bannerAd = new NativeBannerAd(context, homeBannerAdId);

                            FaceBannerListAdListener adListener = new FaceBannerListAdListener(Adapter, bannerAd,delegateAdapter);

                            bannerAd.loadAd(bannerAd.buildLoadAdConfig().withAdListener(adListener).withMediaCacheFlag(NativeAdBase.MediaCacheFlag.ALL).build());

                        }
                        break;
                    }
                }
            }
        } catch (Exception e) {
            AnalyticsLogger.logGoogleAdEvent(context, "StageHomeFragment_getVideoList_adview");
        }
    }


    /**
     * 保存后台Activity
     */
    public static void saveBackstageActivity(final Activity activity) {
        // When an "app_as_Backstage" flag exists, whatever its type, stores the activity's local
        // class name under "isCurrentRunningForeground" in the default shared preferences;
        // showBackstageAd compares against it later. commit writes synchronously, so the value is
        // saved before this method returns.
        try {
            if (UserCache.getInstance().getAppConfig().getAdFlags() != null && UserCache.getInstance().getAppConfig().getAdFlags().size() > 0) {
                for (AdFlagsBean adFlags : UserCache.getInstance().getAppConfig().getAdFlags()) {
                    if ("app_as_Backstage".equals(adFlags.getAd_key())) {
                        // 退出后台保存当前界面
                        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(activity.getApplicationContext());
                        SharedPreferences.Editor editor = pref.edit();
                        editor.putString("isCurrentRunningForeground", activity.getLocalClassName());
                        editor.commit();
                        break;
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * 启动分类详情广告
     */
    public static void showDetailOpenAd(final Context context) {
        // Loads, but does not show, a detail-page interstitial for the first flag keyed
        // "app_detailopen_id" or "app_detailopen_id_two". Each call builds a new instance into
        // detailAdmobInterstitial (type 0) or detailFbInterstitial (type 3), replacing the
        // previous one, with detailOpenInterstitialAdId as the unit id; the flag's value only has
        // to be non-empty.
        try {
            if (UserCache.getInstance().getAppConfig().getAdFlags() != null && UserCache.getInstance().getAppConfig().getAdFlags().size() > 0) {
                for (AdFlagsBean adFlags : UserCache.getInstance().getAppConfig().getAdFlags()) {
                    if ("app_detailopen_id".equals(adFlags.getAd_key()) || "app_detailopen_id_two".equals(adFlags.getAd_key())) {
                        if (adFlags.getBan_type() == 0) {
                            if (!TextUtils.isEmpty(adFlags.getAd_value())) {
                                detailAdmobInterstitial = new com.google.android.gms.ads.InterstitialAd(context);
                                detailAdmobInterstitial.setAdUnitId(detailOpenInterstitialAdId);
                                AdRequest adRequest = new AdRequest.Builder().build();
                                detailAdmobInterstitial.loadAd(adRequest);
                                detailAdmobInterstitial.setAdListener(new AdmorDetailCallback());
                            }
                        } else if (adFlags.getBan_type() == 1) {
                        } else if (adFlags.getBan_type() == 2) {
                        } else if (adFlags.getBan_type() == 3) {
                            if (!TextUtils.isEmpty(adFlags.getAd_value())) {
                                detailFbInterstitial = new com.facebook.ads.InterstitialAd(context, detailOpenInterstitialAdId);
                                com.facebook.ads.InterstitialAdListener adListener = new InterstitialAdLogListener();
                                InterstitialAd interstitialAd = detailFbInterstitial;
                                InterstitialAd.InterstitialLoadAdConfig loadAdConfig = interstitialAd.buildLoadAdConfig().withAdListener(adListener).build();
                                interstitialAd.loadAd(loadAdConfig);
                            }
                        }
                        break;
                    }
                }
            }
        } catch (Exception e) {
            // The exception message goes to the log and a fixed-tag analytics event is sent.
            AppLogger.log(new Object[]{"FBAudienceNetwork", e.getMessage()});
            AnalyticsLogger.logGoogleAdEvent(context, "MainActivity_onCreate");
        }
    }


    /**
     * 唤醒"跳转后台广告"
     */
    public static void loadBackstageInterstitial(final Context context, String adFbInterstitialAdId) {
        // For "app_open_id" or "app_as_Backstage", acts only on type 3. The Facebook interstitial
        // is created on the first call with the given id and then kept, so ids passed on later
        // calls are ignored while it exists.
        try {
            if (UserCache.getInstance().getAppConfig().getAdFlags() != null && UserCache.getInstance().getAppConfig().getAdFlags().size() > 0) {
                for (AdFlagsBean adFlags : UserCache.getInstance().getAppConfig().getAdFlags()) {
                    if ("app_open_id".equals(adFlags.getAd_key()) || "app_as_Backstage".equals(adFlags.getAd_key())) {
                        if (adFlags.getBan_type() == 3) {
                            if (!TextUtils.isEmpty(adFlags.getAd_value())) {
                                if (backstageFbInterstitial == null) {
                                    backstageFbInterstitial = new com.facebook.ads.InterstitialAd(context, adFbInterstitialAdId);
                                }
                                // A load starts only when no ad is loaded, none has been shown and
                                // no load is pending.
                                if (!backstageFbInterstitial.isAdLoaded() && !backstageShown && !backstageLoading) {
                                    // Set before loadAd so that neither a second call here nor
                                    // showBackstageAd starts another request while this one runs.
                                    backstageLoading = true;
                                    AppLogger.log(new Object[]{"FBAudienceNetwork", "广告开始" + backstageLoading});
                                    com.facebook.ads.InterstitialAdListener adListener = new FaceInterstitialListener();
                                    InterstitialAd interstitialAd = backstageFbInterstitial;
                                    InterstitialAd.InterstitialLoadAdConfig loadAdConfig = interstitialAd.buildLoadAdConfig().withAdListener(adListener).build();
                                    interstitialAd.loadAd(loadAdConfig);
                                }
                            }
                        }
                        break;
                    }
                }
            }
        } catch (Exception e) {
            AppLogger.logError("FBAudienceNetwork", "广告开始" + e.getMessage());

            AnalyticsLogger.logGoogleAdEvent(context, "MainActivity_onCreate");
        }
    }

    /**
     * For "app_detail_id", appends one of the two caller-made adapters: the AdMob one for type 0,
     * the Facebook one for type 3, nothing otherwise. loadDetailBannerAds uses the same key and
     * passes the matching adapter to its listener. There is no duplicate check, so each call
     * appends another adapter.
     */
    public static void addDetailAdapter(final ArrayList<com.alibaba.android.vlayout.DelegateAdapter.Adapter> mAdapters,AdvertFaceBannerAdapter advertFaceBannerAdapter,AdvertBannerAdapter advertBannerAdapter) {
        try {
            if (UserCache.getInstance().getAppConfig().getAdFlags() != null && UserCache.getInstance().getAppConfig().getAdFlags().size() > 0) {
                for (AdFlagsBean adFlags : UserCache.getInstance().getAppConfig().getAdFlags()) {
                    if ("app_detail_id".equals(adFlags.getAd_key())) {
                        if (adFlags.getBan_type() == 0) {
                            mAdapters.add(advertBannerAdapter);
                        } else if (adFlags.getBan_type() == 1) {
                        } else if (adFlags.getBan_type() == 2) {
                        } else if (adFlags.getBan_type() == 3) {
                            mAdapters.add(advertFaceBannerAdapter);
                        }

                        break;
                    }
                }
            }
        } catch (Exception e) {
        }
    }


    /**
     * 详情小广告
     */
    public static void loadDetailBannerAds(final Context context, AdvertFaceBannerAdapter advertFaceBannerAdapter, AdvertBannerAdapter advertBannerAdapter) {
        // While detailAdId is non-empty, requests one detail-page ad for "app_detail_id". Type 0
        // loads an AdMob native ad whose listener gets advertBannerAdapter. Type 3 loads a
        // Facebook native banner whose listener gets advertFaceBannerAdapter and the ad object.
        try {
            if (!TextUtils.isEmpty(detailAdId) && UserCache.getInstance().getAppConfig().getAdFlags() != null && UserCache.getInstance().getAppConfig().getAdFlags().size() > 0) {
                for (AdFlagsBean adFlags : UserCache.getInstance().getAppConfig().getAdFlags()) {
                    if ("app_detail_id".equals(adFlags.getAd_key())) {
                        if (adFlags.getBan_type() == 0) {
                            // 谷歌广告
                            com.google.android.gms.ads.AdLoader.Builder builder = new com.google.android.gms.ads.AdLoader.Builder(context, detailAdId);

                            // 广告加载回调
                            builder.forUnifiedNativeAd(new BannerAdLoadListener(advertBannerAdapter));

                            // 配置广告的回调函数
                            builder.withAdListener(new NoopAdCallback());

                            // 原生广告选项
                            builder.withNativeAdOptions(new com.google.android.gms.ads.formats.NativeAdOptions.Builder().build());

                            // loadAd requests a single ad, unlike the two-ad request in
                            // loadHomeFeedAds.
                            builder.build().loadAd(new AdRequest.Builder().build());

                        } else if (adFlags.getBan_type() == 1) {
                        } else if (adFlags.getBan_type() == 2) {
                        } else if (adFlags.getBan_type() == 3) {
                            // facebook广告
                            NativeBannerAd bannerAd = new NativeBannerAd(context, detailAdId);

                            FaceBannerAdListener adListener = new FaceBannerAdListener(advertFaceBannerAdapter,bannerAd);

                            bannerAd.loadAd(bannerAd.buildLoadAdConfig().withAdListener(adListener).withMediaCacheFlag(NativeAdBase.MediaCacheFlag.ALL).build());
                        }
                        break;
                    }
                }
            }
        } catch (Exception e) {
            AnalyticsLogger.logGoogleAdEvent(context, "VideoDetailsActivity_onCreate");
        }
    }


    /**
     * 视频播放完成后-页面脚部小广告
     */
    public static boolean loadStopBannerAds(final Context context, LinearLayout llScreenStop, LinearLayout advertBanner) {
        // Returns true once an "app_bstop_id" flag is found while stopBannerAdId is set, whatever
        // the flag's type; only type 0 starts requests. Returns false when the id is empty, the
        // flag list is null or empty, the key is missing or an exception is thrown.
        try {
            if (!TextUtils.isEmpty(stopBannerAdId) && UserCache.getInstance().getAppConfig().getAdFlags() != null && UserCache.getInstance().getAppConfig().getAdFlags().size() > 0) {
                for (AdFlagsBean adFlags : UserCache.getInstance().getAppConfig().getAdFlags()) {
                    if ("app_bstop_id".equals(adFlags.getAd_key())) {
                        if (adFlags.getBan_type() == 0) {

                            bannerStopLoaded = false;

                            // 大尺寸 admob广告
                            AdView screenLarge = new AdView(context);

                            // 小尺寸 admob广告
                            AdView screenSmall = new AdView(context);

                            // Two AdViews share one unit id but have sizes 300x250 and 216x180 dp
                            // and load in parallel; their listeners are built with advertBanner
                            // and llScreenStop respectively.
                            if (TextUtils.isEmpty(screenLarge.getAdUnitId())) {
                                screenLarge.setAdUnitId(stopBannerAdId);
                                screenLarge.setAdSize(new AdSize(300, 250));
                            }
                            if (TextUtils.isEmpty(screenSmall.getAdUnitId())) {
                                screenSmall.setAdUnitId(stopBannerAdId);
                                screenSmall.setAdSize(new AdSize(216, 180));
                            }


                            AdRequest adRequest = new AdRequest.Builder().build();

                            screenLarge.loadAd(adRequest);// 请求

                            screenLarge.setAdListener(new AdViewCallback(advertBanner, screenLarge));//监听广告判断加载

                            AdRequest adRequest2 = new AdRequest.Builder().build();

                            screenSmall.loadAd(adRequest2);

                            screenSmall.setAdListener(new AdViewLayoutCallback(llScreenStop, screenSmall));

                        } else if (adFlags.getBan_type() == 1) {
                        } else if (adFlags.getBan_type() == 2) {
                        } else if (adFlags.getBan_type() == 3) {
                        }

                        return true;
                    }
                }
            }
        } catch (Exception e) {
            AnalyticsLogger.logGoogleAdEvent(context, "Videodetail_stop");
        }
        return false;
    }

    /**
     * 已启动后,唤醒
     */
    public static void showBackstageAd(final Activity activity) {
        // Decides whether this resume returns to the screen saved earlier: if the stored class
        // name equals this activity's, type 0 shows the app's open-ad manager ad and type 3 uses
        // the shared Facebook interstitial; afterwards this activity's name is stored. The
        // comparison must come before the write, or every resume would match. Example: if A was
        // saved and A resumes, an ad is shown; if B opens instead, B's name is saved and nothing
        // is shown. Other types do nothing, not even the write.
        try {
            if (UserCache.getInstance().getAppConfig().getAdFlags() != null && UserCache.getInstance().getAppConfig().getAdFlags().size() > 0) {
                for (AdFlagsBean adFlags : UserCache.getInstance().getAppConfig().getAdFlags()) {
                    if ("app_as_Backstage".equals(adFlags.getAd_key())) {
                        if (adFlags.getBan_type() == 0) {
                            SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(activity.getApplicationContext());
                            String isCurrentRunningForeground = pref.getString("isCurrentRunningForeground", "");
                            if (isCurrentRunningForeground.equals(activity.getLocalClassName())) {
                                AppLogger.log(new Object[]{"唤醒广告", "唤醒界面：" + activity.getLocalClassName()});
                                App.getAppOpenBackManager().showAd(activity);
                            }

                            SharedPreferences.Editor editor = pref.edit();
                            // Rewritten on each type-0 call, so the next resume compares against
                            // the activity seen last.
                            editor.putString("isCurrentRunningForeground", activity.getLocalClassName());
                            editor.commit();


                        } else if (adFlags.getBan_type() == 3) {
                            SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(activity.getApplicationContext());
                            String isCurrentRunningForeground = pref.getString("isCurrentRunningForeground", "");
                            if (isCurrentRunningForeground.equals(activity.getLocalClassName())) {
                                AppLogger.log(new Object[]{"唤醒广告", "唤醒界面：" + activity.getLocalClassName()});
                                // Shows only a loaded ad that has not been shown; otherwise starts
                                // a load unless one is pending or no instance exists yet, because
                                // this method never creates the instance.
                                if (backstageFbInterstitial != null && backstageFbInterstitial.isAdLoaded()) {  // 广告加载完成
                                    if (!backstageShown) {    // 广告未显示
                                        backstageFbInterstitial.show();
                                    }
                                } else {
                                    if (!backstageLoading && backstageFbInterstitial != null) {
                                        // Marked before the request, as in
                                        // loadBackstageInterstitial, to block a duplicate load.
                                        backstageLoading = true;
                                        backstageFbInterstitial.loadAd(backstageFbInterstitial.buildLoadAdConfig().build());
                                    }

                                }
                            }

                            SharedPreferences.Editor editor = pref.edit();
                            editor.putString("isCurrentRunningForeground", activity.getLocalClassName());
                            editor.commit();
                        }
                        break;
                    }
                }
            }
        } catch (Exception e) {
        }

    }

    /**
     * Matching is exact and case-sensitive. Null, empty or unknown input returns AdSize.LARGE_BANNER, the same
     * value as "LARGE_BANNER", so "banner" in lower case gets that fallback instead of the
     * "BANNER" value.
     */
    public static AdSize toAdSize(String bannerSize) {
        AdSize size = AdSize.LARGE_BANNER;
        if (!TextUtils.isEmpty(bannerSize)) {
            // A String switch compares with equals; the isEmpty guard keeps null out of it, since
            // switching on a null String throws NullPointerException.
            switch (bannerSize) {
                case "BANNER":
                    size = AdSize.BANNER;
                    break;
                case "FULL_BANNER":
                    size = AdSize.FULL_BANNER;
                    break;
                case "LARGE_BANNER":
                    size = AdSize.LARGE_BANNER;
                    break;
                case "MEDIUM_RECTANGLE":
                    size = AdSize.MEDIUM_RECTANGLE;
                    break;
                case "LEADERBOARD":
                    size = AdSize.LEADERBOARD;
                    break;
                case "WIDE_SKYSCRAPER":
                    size = AdSize.WIDE_SKYSCRAPER;
                    break;
            }
        }
        return size;
    }

}
