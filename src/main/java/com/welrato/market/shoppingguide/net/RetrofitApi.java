package com.welrato.market.shoppingguide.net;

import com.google.gson.JsonObject;
import com.welrato.market.shoppingguide.bean.AvatarBean;
import com.welrato.market.shoppingguide.bean.ClearWebViewBean;
import com.welrato.market.shoppingguide.bean.Dmbkbean;
import com.welrato.market.shoppingguide.bean.ExceptionUpdataBean;
import com.welrato.market.shoppingguide.bean.GetLoginUrlResultBean;
import com.welrato.market.shoppingguide.bean.GetLoginUrlV2Bean;
import com.welrato.market.shoppingguide.bean.ImageBean;
import com.welrato.market.shoppingguide.bean.JXFBean;
import com.welrato.market.shoppingguide.bean.LogBean;
import com.welrato.market.shoppingguide.bean.MultipleVersionBean;
import com.welrato.market.shoppingguide.bean.ScanBean;
import com.welrato.market.shoppingguide.bean.Stbean;
import com.welrato.market.shoppingguide.bean.YunXueTangBean;
import com.welrato.market.shoppingguide.bean.YunXueTangPermissionBean;
import com.welrato.market.shoppingguide.module.aftersales.bean.GetQtyBean;
import com.welrato.market.shoppingguide.module.aftersales.bean.H5SacnBean;
import com.welrato.market.shoppingguide.module.aftersales.bean.PupBean;
import com.welrato.market.shoppingguide.module.aftersales.bean.StoreAutoOrderConfigVo;
import com.welrato.market.shoppingguide.module.aftersales.bean.UpdataAutoOrderConfigBean;
import com.welrato.market.shoppingguide.module.aftersales.bean.getAllButtonsOfSystemByTokenBean;
import com.welrato.market.shoppingguide.module.decode.bean.DriveaddBean;
import com.welrato.market.shoppingguide.module.decode.bean.FailaddBean;
import com.welrato.market.shoppingguide.module.decode.bean.ResetBean;
import com.welrato.market.shoppingguide.module.decode.bean.UnlockBean;
import com.welrato.market.shoppingguide.module.home.bean.AiWhiteBean;
import com.welrato.market.shoppingguide.module.home.bean.GetUnreadCounBean;
import com.welrato.market.shoppingguide.module.home.bean.HasChangedPwdBean;
import com.welrato.market.shoppingguide.module.home.bean.HasPendingTaskbean;
import com.welrato.market.shoppingguide.module.home.bean.HasPendingTaskbean2;
import com.welrato.market.shoppingguide.module.home.bean.HomeBannerBean;
import com.welrato.market.shoppingguide.module.home.bean.HomeBannerBean2;
import com.welrato.market.shoppingguide.module.home.bean.HomeBannerBean3;
import com.welrato.market.shoppingguide.module.home.bean.HomeBannerBean4;
import com.welrato.market.shoppingguide.module.home.bean.Logoutbean;
import com.welrato.market.shoppingguide.module.home.bean.MaintenanceBean;
import com.welrato.market.shoppingguide.module.home.bean.NewHasPendingTaskbean;
import com.welrato.market.shoppingguide.module.home.bean.NewInfoContentBean;
import com.welrato.market.shoppingguide.module.home.bean.PushListBean;
import com.welrato.market.shoppingguide.module.home.bean.PushReadBean;
import com.welrato.market.shoppingguide.module.home.bean.StoreQRCodeBean;
import com.welrato.market.shoppingguide.module.home.bean.TrackBean;
import com.welrato.market.shoppingguide.module.home.bean.UpdateBean;
import com.welrato.market.shoppingguide.module.home.bean.getAdvertisementDialogBean;
import com.welrato.market.shoppingguide.module.home.bean.getAlertInventoryCheckBean;
import com.welrato.market.shoppingguide.module.home.bean.getInventoryCheckBean;
import com.welrato.market.shoppingguide.module.home.bean.getLDZNotificationBean;
import com.welrato.market.shoppingguide.module.home.bean.getStoreQRStateBean;
import com.welrato.market.shoppingguide.module.home.bean.unfinishedBean;
import com.welrato.market.shoppingguide.module.login.bean.NewLoginBean;
import com.welrato.market.shoppingguide.module.login.bean.NewSendCodeMsgBean;
import com.welrato.market.shoppingguide.module.login.bean.getInternalPasswordBean;
import com.welrato.market.shoppingguide.module.more.bean.JXFMoreBean;
import com.welrato.market.shoppingguide.module.repair.bean.GetVerifyCodeBean;
import com.welrato.market.shoppingguide.module.repair.bean.ListWarrantyForTenBean;
import com.welrato.market.shoppingguide.module.repair.bean.NewCarInfoBySerialBean;
import com.welrato.market.shoppingguide.module.repair.bean.RepairHistoryBean;
import com.welrato.market.shoppingguide.module.repair.bean.RepairOrderBean;
import com.welrato.market.shoppingguide.module.repair.bean.ShowRepairInfoBean;
import com.welrato.market.shoppingguide.module.repair.bean.ShowSBInfoBean;
import com.welrato.market.shoppingguide.module.repair_record.bean.RepairListBean;
import com.welrato.market.shoppingguide.module.reportforms.bean.MakeFormBaseLeftInfoBean;
import com.welrato.market.shoppingguide.module.reportforms.bean.MakeFormBaseOutCarTypeInfoBean;
import com.welrato.market.shoppingguide.module.reportforms.bean.MakeFormBaseOutCarTypeYOYAnalysisBean;
import com.welrato.market.shoppingguide.module.reportforms.bean.MakeFormBasicAndBaseInfoBean;
import com.welrato.market.shoppingguide.module.reportforms.bean.MakeFormMonthShipmentsInfoBean;
import com.welrato.market.shoppingguide.module.reportforms.bean.MakeFormTopTenBean;
import com.welrato.market.shoppingguide.module.reportforms.bean.SaleFormAnalysisOfCarBean;
import com.welrato.market.shoppingguide.module.reportforms.bean.SaleFormAnalysisOfProductTopTenBean;
import com.welrato.market.shoppingguide.module.reportforms.bean.SaleFormBusinessGoalBean;
import com.welrato.market.shoppingguide.module.reportforms.bean.SaleFormLastAndThisYearSalesBean;
import com.welrato.market.shoppingguide.module.reportforms.bean.SaleFormSalesAnalysisRankingBean;
import com.welrato.market.shoppingguide.module.reportforms.bean.SaleFormSalesBasicBean;
import com.welrato.market.shoppingguide.module.reportforms.bean.StoreFormCreateStoreCostBean;
import com.welrato.market.shoppingguide.module.reportforms.bean.StoreFormStoreAnalysisBean;
import com.welrato.market.shoppingguide.module.reportforms.bean.StoreFormStoreLevelBean;
import com.welrato.market.shoppingguide.module.reportforms.bean.StoreFormStorePercentBean;
import com.welrato.market.shoppingguide.module.reportforms.bean.StoreFormTypePercentBean;
import com.welrato.market.shoppingguide.module.setting.bean.NewImBean;
import com.welrato.market.shoppingguide.module.setting.bean.NewUnbimdBean;
import com.welrato.market.shoppingguide.module.setting.bean.NewUpdatePwdMsgBean;
import com.welrato.market.shoppingguide.module.setting.bean.Newnn;
import com.welrato.market.shoppingguide.module.stockcheck.bean.GetShopUrlBean;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * Each method returns a cold Observable. No request is sent until it is subscribed, and
 * subscribing twice sends the request twice. Paths without a leading slash are resolved relative
 * to the base URL's path.
 */
public interface RetrofitApi {

    /**
     * getShopUrl below returns the same bean type from a different path. Pick the method by the
     * endpoint the server actually exposes.
     */
    @GET("api/shop/getShopUrl")
    Observable<GetShopUrlBean> getShopUrl2();

    @GET("storeSurvey/task/quest/unfinished")
    Observable<unfinishedBean> unfinished();

    /**
     * A Gson JsonObject body is serialized by the converter registered on the Retrofit instance,
     * unlike the RequestBody methods, which bypass conversion.
     */
    @POST("cms/pageManager/getAppPageManagerInfo")
    Observable<HomeBannerBean2> getBannerList2(@Body JsonObject body);

    /**
     * The raw RequestBody is posted without multipart framing. Its content type is whatever the
     * caller set when building it.
     */
    @POST("api/CloudUpload/MultiFiles")
    Observable<AvatarBean> MultiFiles(@Body RequestBody fileByte);

    @POST("whitelist/is2")
    Observable<JXFBean> JXF(@Body RequestBody body);

    @GET("api/system/app/sysEnv/getShopUrl")
    Observable<GetShopUrlBean> getShopUrl();

    @POST
    Observable<ScanBean> postData(@Url String url, @Body RequestBody body);

    @POST("TLForSB/ShowRepairInfo")
    Observable<ShowRepairInfoBean> ShowRepairInfo(@Body RequestBody body);

    /**
     * This uses the same endpoint as ShowRepairInfo but parses the response into the repair_record
     * bean. Gson binds only the fields that bean declares, so the two methods can read different
     * parts of the same reply.
     */
    @POST("TLForSB/ShowRepairInfo")
    Observable<com.welrato.market.shoppingguide.module.repair_record.bean.ShowRepairInfoBean> ShowRepairInfo1(@Body RequestBody body);


    @POST("TLForSB/ShowSBInfo")
    Observable<ShowSBInfoBean> ShowSBInfo(@Body RequestBody body);


    @POST("TLForSB/GetVerifyCode")
    Observable<GetVerifyCodeBean> GetVerifyCode(@Body RequestBody body);

    @POST("TLForSB/RepairHistory")
    Observable<RepairHistoryBean> RepairHistory(@Body RequestBody body);

    @POST("TLForSB/RepairList")
    Observable<RepairListBean> RepairList(@Body RequestBody body);

    @POST("TLForSB/RepairOrder")
    Observable<RepairOrderBean> RepairOrder(@Body RequestBody body);

    @POST("open/data/leader/listWarrantyForTen")
    Observable<ListWarrantyForTenBean> listWarrantyForTen(@Body RequestBody body);

    @GET("store/getLDZNotification")
    Observable<getLDZNotificationBean> getLDZNotification(@Query("storeId") String token);

    @GET("store/app/getSelectList")
    Observable<Stbean> getSelectList(@Query("searchInfo") String token);

    @POST("auth/codeLogin")
    Observable<NewLoginBean> setCodeLogin(@Body RequestBody body);

    @POST("auth/pwdLogin")
    Observable<NewLoginBean> setPwdLogin(@Body RequestBody body);

    @GET("auth/topLimit")
    Observable<NewInfoContentBean> getTopInformation(@Query("limit") String token);


    /**
     * This POST carries no body, so the server must identify the user from headers added outside
     * this interface.
     */
    @POST("auth/unbind")
    Observable<NewUnbimdBean> Newunbind();

    @GET("user/updateAvatar")
    Observable<NewImBean> setUpdateAvatar(@Query("avatarUrl") String avatarUrl);

    /**
     * With encoded = true, Retrofit sends the value exactly as passed and does not percent-encode
     * it. The caller must pass a string that is already URL-safe, or characters such as '+', '&'
     * or '=' will change the query. The parameter name does not match the query key; the key sent
     * is "token".
     */
    @POST("leader-api/jxf/LDZWithData/GetWarehouse")
    Observable<PupBean> GetWarehouse(@Query(value = "token", encoded = true) String avatarUrl);

    /**
     * These values travel in the query string of a POST that has no body, so they appear in the
     * URL. The key case matters: "VNO" here, "VNo" in the scan in/out calls.
     */
    @POST("leader-api/jxf/TheendMonth/PDScan")
    Observable<H5SacnBean> PDScan(@Query("CHECKID") String checkId, @Query("VNO") String vno);

    /**
     * The bill, vehicle number and item type are all sent as query parameters. ScanOutBarcode uses
     * the identical parameter set, and only the path decides the direction.
     */
    @POST("leader-api/jxf/Completevehicle/ScanInBarcode")
    Observable<H5SacnBean> ScanInBarcode(@Query("bill_id") String billId, @Query("VNo") String vNo,
            @Query("itemType") String itemType);

    @POST("leader-api/jxf/Completevehicle/ScanOutBarcode")
    Observable<H5SacnBean> ScanOutBarcode(@Query("bill_id") String billId, @Query("VNo") String vNo,
            @Query("itemType") String itemType);

    /**
     * The single part carries the file. Its form-field name and file name come from how the caller
     * built the MultipartBody.Part.
     */
    @Multipart
    @POST("api/aliOssContent")
    Observable<AvatarBean> aliOssContent(
            @Part MultipartBody.Part file
    );


    @Multipart
    @POST
    Observable<ImageBean> MultiFiles2(
            @Url String url, @Part MultipartBody.Part file
    );

    @POST("auth/sendCodeMsg")
    Observable<NewSendCodeMsgBean> sendCodeMsg(@Body RequestBody body);


    @POST("auth/updatePwd")
    Observable<NewUpdatePwdMsgBean> setUpdatePwd(@Body RequestBody body);

    /**
     * An int query value is a primitive, so it can never be omitted and is always sent as decimal
     * text. tailgAppVersion2 takes the same parameter but calls an older path.
     */
    @GET("version/latest")
    Observable<UpdateBean> tailgAppVersion(@Query("type") int token);

    @GET("version/systemLatest")
    Observable<UpdateBean> tailgAppVersion3();


    @GET("api/tailgAppVersion")
    Observable<UpdateBean> tailgAppVersion2(@Query("type") int token);


    @GET("store/isHaveStoreCode")
    Observable<getStoreQRStateBean> getStoreQRState();


    @POST("store/generate/barcode")
    Observable<StoreQRCodeBean> getStoreQRCode(@Body RequestBody body);

    @POST("alertPush/list")
    Observable<PushListBean> PushList(@Body RequestBody body);

    @GET("alertPush/read")
    Observable<PushReadBean> PushRead(@Query("id") String alertPushId);

    /**
     * Every map entry becomes a query parameter. Retrofit rejects a null key or a null value in
     * the map at call time, so callers must drop empty entries before passing the map.
     */
    @GET("auth/getLoginInfo")
    Observable<NewLoginBean> getLoginInfo(@QueryMap Map<String, String> param);

    /**
     * This hits the same endpoint as getLoginInfo, but it sends only systemCode and parses into
     * JXFMoreBean. getAfterSacles below is identical in request and response type, so changing one
     * does not change the other.
     */
    @GET("auth/getLoginInfo")
    Observable<JXFMoreBean> getLoginInfoJXF(@Query("systemCode") String name);

    @GET("auth/getLoginInfo")
    Observable<JXFMoreBean> getAfterSacles(@Query("systemCode") String name);


    @GET("auth/getAllButtonsOfSystemByToken")
    Observable<getAllButtonsOfSystemByTokenBean> getAllButtonsOfSystemByToken(@Query("systemCode") String name);

    @GET("api/WorkOrder/GetQty")
    Observable<GetQtyBean> GetQty();


    @GET("leader-app/vehicle/getVehicleInfoForRepair")
    Observable<NewCarInfoBySerialBean> getVehicleInfoForRepair(@Query("code") String token);

    @GET("api/yxt/getLoginUrl")
    Observable<YunXueTangBean> getYXTLoginUrl();

    @POST("api/yxt/getLoginUrlV2")
    Observable<GetLoginUrlV2Bean> getLoginUrlV2(@Body RequestBody body);

    @POST("api/yxt/getLoginUrlByRedirectUrl")
    Observable<GetLoginUrlResultBean> getLoginUrlByRedirectUrl(@Body RequestBody body);

    /**
     * The path string is used exactly as written, including its final character, when the relative
     * URL is resolved.
     */
    @GET("multiple/versions ")
    Observable<MultipleVersionBean> getmultipleVersion();


    @POST("msgPushReocrd/unreadCount")
    Observable<GetUnreadCounBean> getUnreadCoun(@Body RequestBody body);

    /**
     * The whole request address comes from the caller, so this can reach a host other than the
     * base URL. getYXT_PermissionApply has the same signature and differs only in what the caller
     * passes.
     */
    @GET
    Observable<YunXueTangPermissionBean> getYXT_Permission(@Url String url);

    @GET
    Observable<YunXueTangPermissionBean> getYXT_PermissionApply(@Url String url);

    @POST("app/collect/info")
    Observable<ExceptionUpdataBean> uploadDevicesInfo(@Body RequestBody body);

    @POST("collapse/log/insert")
    Observable<LogBean> putLog(@Body RequestBody body);

    @POST("report/insert")
    Observable<ExceptionUpdataBean> exceptionUpdata(@Body RequestBody body);


    @POST("white/pj/trace")
    Observable<MaintenanceBean> getMaintenanWcehite();

    @GET("agent/subject/white")
    Observable<AiWhiteBean> AI_IconWhite();


    /**
     * This shares NewHasPendingTaskbean with getCount and inProgressCount, so a field added to the
     * bean affects the parsing of all three.
     */
    @POST("app/taskInfo/app/todoCount")
    Observable<NewHasPendingTaskbean> getTodoCount();


    @GET("tailgTaskSummary/hasPendingTask")
    Observable<HasPendingTaskbean> hasPendingTask();


    @POST("app/task/getOaTaskCount")
    Observable<HasPendingTaskbean2> hasPendingTask2(@Body RequestBody body);


    @GET("auth/hasChangedPwd")
    Observable<HasChangedPwdBean> hasChangedPwd();

    @GET("store/app/common/order/count")
    Observable<NewHasPendingTaskbean> getCount();

    @GET("tailgTaskSummary/inProgressCount")
    Observable<NewHasPendingTaskbean> inProgressCount();

    @GET("auth/checkUpdatePwd")
    Observable<Newnn> getCheckUpdatePwd(@Query("code") String token);

    /**
     * The response is parsed with the same bean as the unread-count call, so only fields that bean
     * declares are read.
     */
    @POST("auth/deleteAccount")
    Observable<GetUnreadCounBean> deleteAccount();


    @GET("homeApi/bannerList")
    Observable<HomeBannerBean> getBannerList();

    @POST("retail/unlock")
    Observable<UnlockBean> unlock(@Body RequestBody body);

    @POST("retail/reset")
    Observable<ResetBean> reset(@Body RequestBody body);

    @POST("app/vehicle/drive/add")
    Observable<DriveaddBean> Driveadd(@Body RequestBody body);

    @POST("app/vehicle/decode/add")
    Observable<FailaddBean> Failadd(@Body RequestBody body);

    @GET("user/recentStoreId")
    Observable<Dmbkbean> getRecentStoreId(@Query("storeId") String storeId);

    @GET("auth/sendUpdatePwdMsg")
    Observable<NewUpdatePwdMsgBean> sendUpdatePwdMsg(@Query("mobile") String token);

    @POST("api/track/collect")
    Observable<TrackBean> collect(@Body RequestBody body);

    @GET("auth/loginOut")
    Observable<Logoutbean> newloginOut(@Query("systemCode") String systemCode);

    @POST("clearCache/clearCacheOnOff")
    Observable<ClearWebViewBean> clearCacheOnOff(@Body RequestBody body);

    @POST("alertPush/adList")
    Observable<getAdvertisementDialogBean> getAdvertisementDialog(@Body RequestBody body);

    @POST("app/taskInfo/alertDetail")
    Observable<getInventoryCheckBean> getInventoryCheck(@Body RequestBody body);

    @POST("app/taskInfo/alertClick")
    Observable<getAlertInventoryCheckBean> getAlertInventoryCheck(@Body RequestBody body);

    @POST("TLForAnalysis/getSalesBasicData")
    Observable<SaleFormSalesBasicBean> getSalesBasicData(@Body RequestBody body);

    @POST("TLForAnalysis/getStorePercentData")
    Observable<StoreFormStorePercentBean> getStorePercentData(@Body RequestBody body);

    /**
     * These analysis POSTs send no body. The server's result depends only on the request headers.
     */
    @POST("TLForAnalysis/getStoreTypePercentData")
    Observable<StoreFormTypePercentBean> getStoreTypePercentData();

    @POST("TLForAnalysis/getBusinessGoalData")
    Observable<SaleFormBusinessGoalBean> getBusinessGoalData();

    @POST("TLForAnalysis/getCreateStoreCostData")
    Observable<StoreFormCreateStoreCostBean> getCreateStoreCostData();

    @POST("TLForAnalysis/getStoreLevelData")
    Observable<StoreFormStoreLevelBean> getStoreLevelData(@Body RequestBody body);

    @POST("TLForAnalysis/getLastAndThisYearSalesData")
    Observable<SaleFormLastAndThisYearSalesBean> getLastAndThisYearSalesData(@Body RequestBody body);

    @POST("TLForAnalysis/getSalesAnalysisRankingData")
    Observable<SaleFormSalesAnalysisRankingBean> getSalesAnalysisRankingData(@Body RequestBody body);

    @POST("TLForAnalysis/getAnalysisOfCarType")
    Observable<SaleFormAnalysisOfCarBean> getAnalysisOfCarType(@Body RequestBody body);

    @POST("TLForAnalysis/getAnalysisOfProductTop10")
    Observable<SaleFormAnalysisOfProductTopTenBean> getAnalysisOfProductTopTen(@Body RequestBody body);

    @POST("TLForAnalysis/getStoreAnalysisData")
    Observable<StoreFormStoreAnalysisBean> getStoreAnalysisData(@Body RequestBody body);

    @POST("TLForAnalysis/getMakeBasicAndBaseInfo")
    Observable<MakeFormBasicAndBaseInfoBean> getMakeBasicAndBaseInfo();

    @POST("TLForAnalysis/getMonthShipmentsInfo")
    Observable<MakeFormMonthShipmentsInfoBean> getMonthShipmentsInfo(@Body RequestBody body);

    @POST("TLForAnalysis/getProduceTop10")
    Observable<MakeFormTopTenBean> getProduceTop10(@Body RequestBody body);

    @POST("TLForAnalysis/getBaseLeftInfo")
    Observable<MakeFormBaseLeftInfoBean> getBaseLeftInfo(@Body RequestBody body);

    @POST("TLForAnalysis/getBaseOutCarTypeInfo")
    Observable<MakeFormBaseOutCarTypeInfoBean> getBaseOutCarTypeInfo(@Body RequestBody body);

    @POST("TLForAnalysis/getBaseOutCarTypeYOYAnalysis")
    Observable<MakeFormBaseOutCarTypeYOYAnalysisBean> getBaseOutCarTypeYOYAnalysis(@Body RequestBody body);


    @POST("shift-env/check")
    Observable<getInternalPasswordBean> getInternalPassword(@Body RequestBody body);

    @POST("bbs-manager/app/banner/list")
    Observable<HomeBannerBean3> getBannerList3(@Body JsonObject body);

    @POST("bbs-manager/app/information/list")
    Observable<HomeBannerBean4> getBannerList4(@Body JsonObject body);

    /**
     * A long storeId cannot be null, so the parameter is always present. Callers that lack an id
     * must not send a placeholder unless the server accepts it.
     */
    @GET("compliance/store/autoOrderConfig")
    Observable<StoreAutoOrderConfigVo> getAutoOrderConfig(@Query("storeId") long code);

    @POST("compliance/store/updateAutoOrderConfig")
    Observable<UpdataAutoOrderConfigBean> updateAutoOrderConfig(@Body RequestBody body);

}
