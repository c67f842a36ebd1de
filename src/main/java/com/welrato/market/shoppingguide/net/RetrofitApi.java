/*
 * Declares the app's HTTP endpoints as a Retrofit service interface. Each method ties an HTTP verb
 * and a relative path, or a URL the caller passes, to its arguments (request bodies, query
 * parameters, multipart parts) and to a typed reply. Retrofit builds the implementation at
 * runtime. Most methods return RxJava Observables, which send the request only when subscribed; a
 * few return Call, which runs through execute() or enqueue(). Typed replies need a converter
 * registered on the Retrofit instance, while RequestBody, MultipartBody.Part and ResponseBody need
 * none. The divider comments group paths by the Retrofit instance meant to serve them, because
 * relative paths resolve against that instance's base URL.
 */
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
import com.welrato.market.shoppingguide.module.add_staff.bean.DutyBean;
import com.welrato.market.shoppingguide.module.add_staff.bean.ShopBean;
import com.welrato.market.shoppingguide.module.add_store.bean.AABean;
import com.welrato.market.shoppingguide.module.add_store.bean.CityBean;
import com.welrato.market.shoppingguide.module.add_store.bean.CountyBean;
import com.welrato.market.shoppingguide.module.add_store.bean.EditStoreBean;
import com.welrato.market.shoppingguide.module.add_store.bean.EmployeeBean;
import com.welrato.market.shoppingguide.module.add_store.bean.LockBean;
import com.welrato.market.shoppingguide.module.add_store.bean.MyStoreBean;
import com.welrato.market.shoppingguide.module.add_store.bean.ProvinceBean;
import com.welrato.market.shoppingguide.module.add_store.bean.StaffBean;
import com.welrato.market.shoppingguide.module.business_college.bean.BreakBarrierResultBean;
import com.welrato.market.shoppingguide.module.business_college.bean.ChaptersCourseBean;
import com.welrato.market.shoppingguide.module.business_college.bean.CourseDetailBean;
import com.welrato.market.shoppingguide.module.business_college.bean.CourseDetailCommentBean;
import com.welrato.market.shoppingguide.module.business_college.bean.CourseDetailStudyBean;
import com.welrato.market.shoppingguide.module.business_college.bean.CourseQuestionBean;
import com.welrato.market.shoppingguide.module.business_college_revision.bean.BusinessCollegeRevisonCourseBean;
import com.welrato.market.shoppingguide.module.business_college_revision.bean.BusinessCollegeRevisonStudyTopTenBean;
import com.welrato.market.shoppingguide.module.business_college_revision.bean.BusinessCollegeRevisonTailgCourseTypeBean;
import com.welrato.market.shoppingguide.module.car_un_bind.bean.CarInfoBean;
import com.welrato.market.shoppingguide.module.clock_in.bean.ClockInMounthBean;
import com.welrato.market.shoppingguide.module.clock_in.bean.ClockInWeekBean;
import com.welrato.market.shoppingguide.module.feedback.bean.FeedbackResponseBean;
import com.welrato.market.shoppingguide.module.filtrate.bean.DataBean;
import com.welrato.market.shoppingguide.module.goods_num.GoodsNumBean;
import com.welrato.market.shoppingguide.module.home.bean.ExchangeBean;
import com.welrato.market.shoppingguide.module.home.bean.ExchangedGoodsBean;
import com.welrato.market.shoppingguide.module.home.bean.HomeUserBean;
import com.welrato.market.shoppingguide.module.home.bean.MallCardBean;
import com.welrato.market.shoppingguide.module.home.bean.MenuBean;
import com.welrato.market.shoppingguide.module.home.bean.TaskBean;
import com.welrato.market.shoppingguide.module.home.bean.VersionUpdateBean;
import com.welrato.market.shoppingguide.module.info_search.bean.CarOwnerBean;
import com.welrato.market.shoppingguide.module.info_submit.bean.DcBean;
import com.welrato.market.shoppingguide.module.info_submit.bean.HaveSuranceNumBean;
import com.welrato.market.shoppingguide.module.info_submit.bean.IdCardBean;
import com.welrato.market.shoppingguide.module.info_submit.bean.InfoSubmitResultBean;
import com.welrato.market.shoppingguide.module.info_submit.bean.InsureUrlBean;
import com.welrato.market.shoppingguide.module.information.bean.InfoContentBean;
import com.welrato.market.shoppingguide.module.information.bean.InfoDetailBean;
import com.welrato.market.shoppingguide.module.insure.bean.InsureBean;
import com.welrato.market.shoppingguide.module.jurisdiction_manage.bean.JurManageBean;
import com.welrato.market.shoppingguide.module.jurisdiction_manage.bean.JurSettingBean;
import com.welrato.market.shoppingguide.module.jurisdiction_manage.bean.JurSettingSelectDutyBean;
import com.welrato.market.shoppingguide.module.login.bean.ChangePwdBean;
import com.welrato.market.shoppingguide.module.login.bean.LoginBean;
import com.welrato.market.shoppingguide.module.message.bean.MessageBean;
import com.welrato.market.shoppingguide.module.my_break_barrier.bean.ErrorQuestionResponseBean;
import com.welrato.market.shoppingguide.module.my_break_barrier.bean.RankBean;
import com.welrato.market.shoppingguide.module.my_custom.bean.MyCustomBean;
import com.welrato.market.shoppingguide.module.my_lesson.bean.MyLessonBean;
import com.welrato.market.shoppingguide.module.my_lesson.bean.MyLessonStudyStatsBean;
import com.welrato.market.shoppingguide.module.my_sales_number.bean.MySalesNumberBean;
import com.welrato.market.shoppingguide.module.my_score.bean.ScoreBean;
import com.welrato.market.shoppingguide.module.my_score.bean.ScoreRecordBean;
import com.welrato.market.shoppingguide.module.my_score.bean.ScoreRuleBean;
import com.welrato.market.shoppingguide.module.my_task.bean.AddStaffResultBean;
import com.welrato.market.shoppingguide.module.my_task.bean.MyTaskMaintenanceBean;
import com.welrato.market.shoppingguide.module.my_task.bean.MyTaskStoreLevelBean;
import com.welrato.market.shoppingguide.module.my_task.bean.MyTaskTitleBean;
import com.welrato.market.shoppingguide.module.my_task.bean.StoreSalesBean;
import com.welrato.market.shoppingguide.module.my_task.bean.TaskBusinessExamineBean;
import com.welrato.market.shoppingguide.module.my_task.bean.TaskBusinessPhotoListBean;
import com.welrato.market.shoppingguide.module.my_task.bean.TaskCityBean;
import com.welrato.market.shoppingguide.module.my_task.bean.TaskCoutyBean;
import com.welrato.market.shoppingguide.module.my_task.bean.TaskDirectorPhotoBean;
import com.welrato.market.shoppingguide.module.my_task.bean.TaskProvinceBean;
import com.welrato.market.shoppingguide.module.my_task.bean.TaskStoreListBean;
import com.welrato.market.shoppingguide.module.my_task.bean.TaskStreetBean;
import com.welrato.market.shoppingguide.module.personal_info.bean.PersonalInfoBean;
import com.welrato.market.shoppingguide.module.personal_info.bean.ResultBean;
import com.welrato.market.shoppingguide.module.product.bean.ProductBean;
import com.welrato.market.shoppingguide.module.product.bean.ProductChangeBean;
import com.welrato.market.shoppingguide.module.safeguard_record.bean.SafeguardRecordBean;
import com.welrato.market.shoppingguide.module.staff_manage.bean.SalesManMyDistributorDetailBean;
import com.welrato.market.shoppingguide.module.task.bean.DistributorSaleBean;
import com.welrato.market.shoppingguide.module.task.bean.SalesManBean;
import com.welrato.market.shoppingguide.module.task.bean.SalesManSaleBean;
import com.welrato.market.shoppingguide.module.task.bean.SalesManValueBean;
import com.welrato.market.shoppingguide.module.task.bean.SubAreaBean;
import com.welrato.market.shoppingguide.module.task.bean.TaskDetailResponseBean;
import com.welrato.market.shoppingguide.module.to_do_list.bean.ToDoListBean;
import com.welrato.market.shoppingguide.module.video.bean.VideoListBean;
import com.welrato.market.shoppingguide.module.video_detail.bean.CalaBean;
import com.welrato.market.shoppingguide.module.video_detail.bean.SignBean;
import com.welrato.market.shoppingguide.module.video_play.bean.ResponseBean;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * Paths here have no leading slash, so Retrofit appends them to the path of the base URL, and that
 * base must end in "/". A path with a leading slash would replace the base path instead. Every
 * Observable method is cold: building it sends nothing, and each new subscription sends the
 * request again.
 */
public interface RetrofitApi {

    /**
     * Fetches the same GetShopUrlBean shape as getShopUrl but from a different path, so callers
     * pick the service by picking the method.
     */
    @GET("api/shop/getShopUrl")
    Observable<GetShopUrlBean> getShopUrl2();

    /**
     * Takes no arguments, so the request carries only what the Retrofit instance itself adds.
     */
    @GET("storeSurvey/task/quest/unfinished")
    Observable<unfinishedBean> unfinished();

    /**
     * The JsonObject goes through the registered converter as the JSON body, so a converter that
     * can write Gson's JsonObject must be present on the instance that serves this path.
     */
    @POST("cms/pageManager/getAppPageManagerInfo")
    Observable<HomeBannerBean2> getBannerList2(@Body JsonObject body);

    /**
     * A RequestBody is sent as is, with no converter, and its content type comes from how the
     * caller built it.
     */
    @POST("api/CloudUpload/MultiFiles")
    Observable<AvatarBean> MultiFiles(@Body RequestBody fileByte);

    /**
     * The caller builds the whole body, so this method sets no field names or format.
     */
    @POST("whitelist/is2")
    Observable<JXFBean> JXF(@Body RequestBody body);

    /**
     * Shares the reply type with getShopUrl2 but reads from the system environment path.
     */
    @GET("api/system/app/sysEnv/getShopUrl")
    Observable<GetShopUrlBean> getShopUrl();

    @POST
    Observable<ScanBean> postData(@Url String url, @Body RequestBody body);

    /**
     * Same path as ShowRepairInfo1 below. The two differ only in the bean the JSON reply is parsed
     * into.
     */
    @POST("TLForSB/ShowRepairInfo")
    Observable<ShowRepairInfoBean> ShowRepairInfo(@Body RequestBody body);

    /**
     * Parses the ShowRepairInfo reply into the repair-record module's bean, so that screen reads
     * the same reply through its own fields.
     */
    @POST("TLForSB/ShowRepairInfo")
    Observable<com.welrato.market.shoppingguide.module.repair_record.bean.ShowRepairInfoBean> ShowRepairInfo1(@Body RequestBody body);


    /**
     * Posts a caller-built body and parses the reply into ShowSBInfoBean.
     */
    @POST("TLForSB/ShowSBInfo")
    Observable<ShowSBInfoBean> ShowSBInfo(@Body RequestBody body);


    /**
     * Requests a verification code on the TLForSB path, which is separate from the
     * auth/sendCodeMsg endpoint.
     */
    @POST("TLForSB/GetVerifyCode")
    Observable<GetVerifyCodeBean> GetVerifyCode(@Body RequestBody body);

    /**
     * RepairHistory and RepairList below both post a caller-built body to neighbouring TLForSB
     * paths but parse into different beans.
     */
    @POST("TLForSB/RepairHistory")
    Observable<RepairHistoryBean> RepairHistory(@Body RequestBody body);

    @POST("TLForSB/RepairList")
    Observable<RepairListBean> RepairList(@Body RequestBody body);

    /**
     * Submits a repair order and parses the reply into RepairOrderBean.
     */
    @POST("TLForSB/RepairOrder")
    Observable<RepairOrderBean> RepairOrder(@Body RequestBody body);

    /**
     * Posts to an absolute-looking path under open/data/leader, which still resolves against the
     * base URL because it has no leading slash.
     */
    @POST("open/data/leader/listWarrantyForTen")
    Observable<ListWarrantyForTenBean> listWarrantyForTen(@Body RequestBody body);

    /**
     * Whatever is passed goes out as the storeId query parameter; the Java parameter name has no
     * effect on the request.
     */
    @GET("store/getLDZNotification")
    Observable<getLDZNotificationBean> getLDZNotification(@Query("storeId") String token);

    @GET("store/app/getSelectList")
    Observable<Stbean> getSelectList(@Query("searchInfo") String token);

    /**
     * Code login and password login below both reply with NewLoginBean, so one login success path
     * can handle either.
     */
    @POST("auth/codeLogin")
    Observable<NewLoginBean> setCodeLogin(@Body RequestBody body);

    @POST("auth/pwdLogin")
    Observable<NewLoginBean> setPwdLogin(@Body RequestBody body);

    /**
     * The limit is passed as a string and sent as written, with no numeric check on the client.
     */
    @GET("auth/topLimit")
    Observable<NewInfoContentBean> getTopInformation(@Query("limit") String token);


    @POST("auth/unbind")
    Observable<NewUnbimdBean> Newunbind();

    /**
     * The avatar URL rides in the query string, so Retrofit percent-encodes characters such as ':'
     * and '/' and the server receives it decoded.
     */
    @GET("user/updateAvatar")
    Observable<NewImBean> setUpdateAvatar(@Query("avatarUrl") String avatarUrl);

    /**
     * encoded = true makes Retrofit insert the token exactly as given. The caller must pre-encode
     * reserved characters, or a '&' or '+' in the token would split or change the query.
     */
    @POST("leader-api/jxf/LDZWithData/GetWarehouse")
    Observable<PupBean> GetWarehouse(@Query(value = "token", encoded = true) String avatarUrl);

    /**
     * A POST that carries only query parameters (CHECKID and VNO); the body is empty.
     */
    @POST("leader-api/jxf/TheendMonth/PDScan")
    Observable<H5SacnBean> PDScan(@Query("CHECKID") String checkId, @Query("VNO") String vno);

    /**
     * bill_id, VNo and itemType all travel as query parameters. ScanOutBarcode below has the same
     * shape and reply type, so callers swap between them by direction only.
     */
    @POST("leader-api/jxf/Completevehicle/ScanInBarcode")
    Observable<H5SacnBean> ScanInBarcode(@Query("bill_id") String billId, @Query("VNo") String vNo,
            @Query("itemType") String itemType);

    @POST("leader-api/jxf/Completevehicle/ScanOutBarcode")
    Observable<H5SacnBean> ScanOutBarcode(@Query("bill_id") String billId, @Query("VNo") String vNo,
            @Query("itemType") String itemType);

    @Multipart
    @POST("api/aliOssContent")
    Observable<com.welrato.market.shoppingguide.module.personal_info.bean.AvatarBean> aliOssContent(
            @Part MultipartBody.Part file
    );


    /**
     * Combines a caller-chosen URL with a single multipart part, so one method uploads to any
     * endpoint and parses the reply into ImageBean.
     */
    @Multipart
    @POST
    Observable<ImageBean> MultiFiles2(
            @Url String url, @Part MultipartBody.Part file
    );

    /**
     * Sends an SMS code request for the auth flow. The body shape is left to the caller.
     */
    @POST("auth/sendCodeMsg")
    Observable<NewSendCodeMsgBean> sendCodeMsg(@Body RequestBody body);


    /**
     * Posts a caller-built body carrying the password-change request and parses the reply into
     * NewUpdatePwdMsgBean.
     */
    @POST("auth/updatePwd")
    Observable<NewUpdatePwdMsgBean> setUpdatePwd(@Body RequestBody body);

    /**
     * type is a primitive int, so it is always sent; 0 goes out as "type=0" and is never omitted
     * the way a null would be.
     */
    @GET("version/latest")
    Observable<UpdateBean> tailgAppVersion(@Query("type") int token);

    /**
     * Takes no type argument, unlike tailgAppVersion and tailgAppVersion2, yet parses into the
     * same UpdateBean.
     */
    @GET("version/systemLatest")
    Observable<UpdateBean> tailgAppVersion3();


    /**
     * Same query shape and reply type as tailgAppVersion, but on the api/ path.
     */
    @GET("api/tailgAppVersion")
    Observable<UpdateBean> tailgAppVersion2(@Query("type") int token);


    /**
     * Returns the state bean that callers can check before asking getStoreQRCode to generate a
     * code.
     */
    @GET("store/isHaveStoreCode")
    Observable<getStoreQRStateBean> getStoreQRState();


    /**
     * Posts a caller-built body and parses the reply into StoreQRCodeBean.
     */
    @POST("store/generate/barcode")
    Observable<StoreQRCodeBean> getStoreQRCode(@Body RequestBody body);

    /**
     * The list is fetched by POST with a body, while marking an item read below uses GET with an
     * id.
     */
    @POST("alertPush/list")
    Observable<PushListBean> PushList(@Body RequestBody body);

    /**
     * The push id goes out as the id query parameter.
     */
    @GET("alertPush/read")
    Observable<PushReadBean> PushRead(@Query("id") String alertPushId);

    /**
     * Three methods hit auth/getLoginInfo. This one sends arbitrary parameters: each map entry
     * becomes a query parameter, and Retrofit throws IllegalArgumentException on a null key or
     * value.
     */
    @GET("auth/getLoginInfo")
    Observable<NewLoginBean> getLoginInfo(@QueryMap Map<String, String> param);

    /**
     * Sends only systemCode and parses the same endpoint into JXFMoreBean instead of NewLoginBean.
     */
    @GET("auth/getLoginInfo")
    Observable<JXFMoreBean> getLoginInfoJXF(@Query("systemCode") String name);

    /**
     * Identical request to getLoginInfoJXF, exposed under another name for a different caller.
     */
    @GET("auth/getLoginInfo")
    Observable<JXFMoreBean> getAfterSacles(@Query("systemCode") String name);


    /**
     * The systemCode argument picks which system's buttons the token's user is asked about.
     */
    @GET("auth/getAllButtonsOfSystemByToken")
    Observable<getAllButtonsOfSystemByTokenBean> getAllButtonsOfSystemByToken(@Query("systemCode") String name);

    /**
     * Takes no parameters and parses the reply into GetQtyBean.
     */
    @GET("api/WorkOrder/GetQty")
    Observable<GetQtyBean> GetQty();


    /**
     * The argument is sent as code; the Java parameter name does not reach the request.
     */
    @GET("leader-app/vehicle/getVehicleInfoForRepair")
    Observable<NewCarInfoBySerialBean> getVehicleInfoForRepair(@Query("code") String token);

    /**
     * The plain GET variant. The two POST variants below take a caller-built body and parse into
     * their own beans.
     */
    @GET("api/yxt/getLoginUrl")
    Observable<YunXueTangBean> getYXTLoginUrl();

    @POST("api/yxt/getLoginUrlV2")
    Observable<GetLoginUrlV2Bean> getLoginUrlV2(@Body RequestBody body);

    /**
     * Posts a caller-built body and parses the reply into GetLoginUrlResultBean.
     */
    @POST("api/yxt/getLoginUrlByRedirectUrl")
    Observable<GetLoginUrlResultBean> getLoginUrlByRedirectUrl(@Body RequestBody body);

    @GET("multiple/versions ")
    Observable<MultipleVersionBean> getmultipleVersion();


    /**
     * Posts a caller-built body to the unread-count endpoint and parses into GetUnreadCounBean.
     */
    @POST("msgPushReocrd/unreadCount")
    Observable<GetUnreadCounBean> getUnreadCoun(@Body RequestBody body);

    /**
     * Both YXT permission calls take a full or relative URL from the caller and share one reply
     * bean, so they differ only in the URL passed.
     */
    @GET
    Observable<YunXueTangPermissionBean> getYXT_Permission(@Url String url);

    @GET
    Observable<YunXueTangPermissionBean> getYXT_PermissionApply(@Url String url);

    /**
     * Device info, crash logs and exception reports go to three separate paths. uploadDevicesInfo
     * and exceptionUpdata share ExceptionUpdataBean.
     */
    @POST("app/collect/info")
    Observable<ExceptionUpdataBean> uploadDevicesInfo(@Body RequestBody body);

    /**
     * Posts a caller-built body to collapse/log/insert and parses the reply into LogBean.
     */
    @POST("collapse/log/insert")
    Observable<LogBean> putLog(@Body RequestBody body);

    @POST("report/insert")
    Observable<ExceptionUpdataBean> exceptionUpdata(@Body RequestBody body);


    /**
     * POST with no arguments, so an empty body is sent.
     */
    @POST("white/pj/trace")
    Observable<MaintenanceBean> getMaintenanWcehite();

    /**
     * Takes no arguments and parses into AiWhiteBean.
     */
    @GET("agent/subject/white")
    Observable<AiWhiteBean> AI_IconWhite();


    /**
     * getTodoCount, getCount and inProgressCount all parse into NewHasPendingTaskbean, so one
     * counter handler can consume any of them.
     */
    @POST("app/taskInfo/app/todoCount")
    Observable<NewHasPendingTaskbean> getTodoCount();


    /**
     * Parses into HasPendingTaskbean, while hasPendingTask2 below posts a body and parses into
     * HasPendingTaskbean2.
     */
    @GET("tailgTaskSummary/hasPendingTask")
    Observable<HasPendingTaskbean> hasPendingTask();


    @POST("app/task/getOaTaskCount")
    Observable<HasPendingTaskbean2> hasPendingTask2(@Body RequestBody body);


    /**
     * A parameterless GET that returns HasChangedPwdBean.
     */
    @GET("auth/hasChangedPwd")
    Observable<HasChangedPwdBean> hasChangedPwd();

    @GET("store/app/common/order/count")
    Observable<NewHasPendingTaskbean> getCount();

    @GET("tailgTaskSummary/inProgressCount")
    Observable<NewHasPendingTaskbean> inProgressCount();

    /**
     * The value goes out as the code query parameter.
     */
    @GET("auth/checkUpdatePwd")
    Observable<Newnn> getCheckUpdatePwd(@Query("code") String token);

    /**
     * Empty-bodied POST whose reply is parsed into GetUnreadCounBean, so only the fields that
     * class declares are read.
     */
    @POST("auth/deleteAccount")
    Observable<GetUnreadCounBean> deleteAccount();


    /**
     * One of several banner sources. The others are POST-based (getBannerList2, 3 and 4) or sit
     * under other paths (getBussbannerList, getInformationBannerList).
     */
    @GET("homeApi/bannerList")
    Observable<HomeBannerBean> getBannerList();

    /**
     * unlock and reset each post a caller-built body under retail/ and parse into their own beans.
     */
    @POST("retail/unlock")
    Observable<UnlockBean> unlock(@Body RequestBody body);

    @POST("retail/reset")
    Observable<ResetBean> reset(@Body RequestBody body);

    /**
     * Driveadd and Failadd post to vehicle drive/add and decode/add with caller-built bodies.
     */
    @POST("app/vehicle/drive/add")
    Observable<DriveaddBean> Driveadd(@Body RequestBody body);

    @POST("app/vehicle/decode/add")
    Observable<FailaddBean> Failadd(@Body RequestBody body);

    /**
     * Sends the store id as a query parameter and parses into Dmbkbean.
     */
    @GET("user/recentStoreId")
    Observable<Dmbkbean> getRecentStoreId(@Query("storeId") String storeId);

    /**
     * The argument is sent as the mobile query parameter.
     */
    @GET("auth/sendUpdatePwdMsg")
    Observable<NewUpdatePwdMsgBean> sendUpdatePwdMsg(@Query("mobile") String token);

    /**
     * Posts a caller-built tracking body and parses into TrackBean.
     */
    @POST("api/track/collect")
    Observable<TrackBean> collect(@Body RequestBody body);

    /**
     * Logout is a GET that carries only systemCode.
     */
    @GET("auth/loginOut")
    Observable<Logoutbean> newloginOut(@Query("systemCode") String systemCode);

    /**
     * Posts a caller-built body and parses into ClearWebViewBean.
     */
    @POST("clearCache/clearCacheOnOff")
    Observable<ClearWebViewBean> clearCacheOnOff(@Body RequestBody body);

    /**
     * Posts a caller-built body to alertPush/adList and parses into getAdvertisementDialogBean.
     */
    @POST("alertPush/adList")
    Observable<getAdvertisementDialogBean> getAdvertisementDialog(@Body RequestBody body);

    /**
     * getInventoryCheck fetches the alert detail and getAlertInventoryCheck reports the click;
     * both take caller-built bodies.
     */
    @POST("app/taskInfo/alertDetail")
    Observable<getInventoryCheckBean> getInventoryCheck(@Body RequestBody body);

    @POST("app/taskInfo/alertClick")
    Observable<getAlertInventoryCheckBean> getAlertInventoryCheck(@Body RequestBody body);

    /**
     * TLForAnalysis report endpoints. Each parses into its own report bean, and the ones with a
     * body take caller-built filters.
     */
    @POST("TLForAnalysis/getSalesBasicData")
    Observable<SaleFormSalesBasicBean> getSalesBasicData(@Body RequestBody body);

    @POST("TLForAnalysis/getStorePercentData")
    Observable<StoreFormStorePercentBean> getStorePercentData(@Body RequestBody body);

    /**
     * This and the next two are POSTs with no body, so the server gets an empty body and no
     * filter.
     */
    @POST("TLForAnalysis/getStoreTypePercentData")
    Observable<StoreFormTypePercentBean> getStoreTypePercentData();

    @POST("TLForAnalysis/getBusinessGoalData")
    Observable<SaleFormBusinessGoalBean> getBusinessGoalData();

    @POST("TLForAnalysis/getCreateStoreCostData")
    Observable<StoreFormCreateStoreCostBean> getCreateStoreCostData();

    /**
     * Posts a caller-built filter body and parses into StoreFormStoreLevelBean.
     */
    @POST("TLForAnalysis/getStoreLevelData")
    Observable<StoreFormStoreLevelBean> getStoreLevelData(@Body RequestBody body);

    @POST("TLForAnalysis/getLastAndThisYearSalesData")
    Observable<SaleFormLastAndThisYearSalesBean> getLastAndThisYearSalesData(@Body RequestBody body);

    @POST("TLForAnalysis/getSalesAnalysisRankingData")
    Observable<SaleFormSalesAnalysisRankingBean> getSalesAnalysisRankingData(@Body RequestBody body);

    /**
     * Car-type analysis and product top ten take caller-built bodies and parse into separate
     * sale-form beans.
     */
    @POST("TLForAnalysis/getAnalysisOfCarType")
    Observable<SaleFormAnalysisOfCarBean> getAnalysisOfCarType(@Body RequestBody body);

    @POST("TLForAnalysis/getAnalysisOfProductTop10")
    Observable<SaleFormAnalysisOfProductTopTenBean> getAnalysisOfProductTopTen(@Body RequestBody body);

    @POST("TLForAnalysis/getStoreAnalysisData")
    Observable<StoreFormStoreAnalysisBean> getStoreAnalysisData(@Body RequestBody body);

    /**
     * Another bodiless POST under TLForAnalysis.
     */
    @POST("TLForAnalysis/getMakeBasicAndBaseInfo")
    Observable<MakeFormBasicAndBaseInfoBean> getMakeBasicAndBaseInfo();

    /**
     * Posts a caller-built body and parses into MakeFormMonthShipmentsInfoBean.
     */
    @POST("TLForAnalysis/getMonthShipmentsInfo")
    Observable<MakeFormMonthShipmentsInfoBean> getMonthShipmentsInfo(@Body RequestBody body);

    @POST("TLForAnalysis/getProduceTop10")
    Observable<MakeFormTopTenBean> getProduceTop10(@Body RequestBody body);

    /**
     * getBaseLeftInfo, getBaseOutCarTypeInfo and getBaseOutCarTypeYOYAnalysis each post a
     * caller-built body and parse into their own make-form beans.
     */
    @POST("TLForAnalysis/getBaseLeftInfo")
    Observable<MakeFormBaseLeftInfoBean> getBaseLeftInfo(@Body RequestBody body);

    @POST("TLForAnalysis/getBaseOutCarTypeInfo")
    Observable<MakeFormBaseOutCarTypeInfoBean> getBaseOutCarTypeInfo(@Body RequestBody body);

    @POST("TLForAnalysis/getBaseOutCarTypeYOYAnalysis")
    Observable<MakeFormBaseOutCarTypeYOYAnalysisBean> getBaseOutCarTypeYOYAnalysis(@Body RequestBody body);


    /**
     * Posts a caller-built body to shift-env/check and parses into getInternalPasswordBean.
     */
    @POST("shift-env/check")
    Observable<getInternalPasswordBean> getInternalPassword(@Body RequestBody body);

    /**
     * Like getBannerList2, takes a JsonObject body that the converter serializes.
     */
    @POST("bbs-manager/app/banner/list")
    Observable<HomeBannerBean3> getBannerList3(@Body JsonObject body);

    /**
     * Takes a JsonObject body and parses into HomeBannerBean4.
     */
    @POST("bbs-manager/app/information/list")
    Observable<HomeBannerBean4> getBannerList4(@Body JsonObject body);

    /**
     * The long is always sent, and the Java name code does not matter; it goes out as storeId.
     */
    @GET("compliance/store/autoOrderConfig")
    Observable<StoreAutoOrderConfigVo> getAutoOrderConfig(@Query("storeId") long code);

    /**
     * Posts a caller-built body with the updated config and parses into UpdataAutoOrderConfigBean.
     */
    @POST("compliance/store/updateAutoOrderConfig")
    Observable<UpdataAutoOrderConfigBean> updateAutoOrderConfig(@Body RequestBody body);

    // ---- old-leader API (buildGsonRetrofit): path = method name ----

    @POST("getVerificationCode")
    Observable<ResultBean> getVerificationCode(@Body RequestBody body);

    /**
     * Phone login and short-code login share LoginBean, so their results flow through the same
     * handling.
     */
    @POST("loginByPhone")
    Observable<LoginBean> loginByPhone(@Body RequestBody body);

    @POST("loginByValidShortCode")
    Observable<LoginBean> loginByValidShortCode(@Body RequestBody body);

    /**
     * Bodiless POST, so an empty body is sent.
     */
    @POST("setFirstCellLoginTime")
    Observable<ResultBean> setFirstCellLoginTime();

    /** Called on TLConstants.HOST_ADDRESS by CheckTokenAspect; data is "true" for a valid token. */
    @GET("tokenIsValid")
    Observable<ResultBean> tokenIsValid(@Query("token") String token);

    /**
     * Posts a caller-built body and parses into ChangePwdBean.
     */
    @POST("updatePassword")
    Observable<ChangePwdBean> updatePassword(@Body RequestBody body);

    /**
     * Returns LoginBean even though it logs out, and sends an empty body.
     */
    @POST("logout")
    Observable<LoginBean> logout();

    /**
     * validShortCode and equipmentUnbinding each post a caller-built body and parse into
     * ResultBean.
     */
    @POST("validShortCode")
    Observable<ResultBean> validShortCode(@Body RequestBody body);

    @POST("equipmentUnbinding")
    Observable<ResultBean> equipmentUnbinding(@Body RequestBody body);

    /**
     * The card id travels in the query string of an otherwise empty POST.
     */
    @POST("exchange")
    Observable<ExchangeBean> exchange(@Query("cardId") String cardId);

    /**
     * Paging is by page and size, both primitive ints, so both are always sent.
     */
    @GET("exchangedList")
    Observable<ExchangedGoodsBean> exchangedList(@Query("page") int page, @Query("size") int size);

    /**
     * The caller supplies the whole URL, so this method can read a version file from any host.
     */
    @GET
    Observable<VersionUpdateBean> getDownloadUrl(@Url String url);

    /**
     * A parameterless GET that parses into MallCardBean.
     */
    @GET("getMallCard")
    Observable<MallCardBean> getMallCard();

    /**
     * Posts a caller-built body and parses into ScoreBean.
     */
    @POST("getOwnerIntegral")
    Observable<ScoreBean> getOwnerIntegral(@Body RequestBody body);

    @POST("queryUserTasks")
    Observable<TaskBean> queryUserTasks(@Body RequestBody body);

    /**
     * Menu permissions and the user list are both looked up by the same userId query parameter.
     */
    @GET("selectMenuPermissionsListById")
    Observable<MenuBean> selectMenuPermissionsListById(@Query("userId") String userId);

    @GET("getUserList")
    Observable<HomeUserBean> getUserList(@Query("userId") String userId);

    @GET("aa")
    Observable<AABean> aa(@Query("monthDate") String monthDate, @Query("page") int page, @Query("size") int size);

    /**
     * Creates a store from a caller-built body; the reply is the generic ResultBean.
     */
    @POST("createStore")
    Observable<ResultBean> createStore(@Body RequestBody body);

    /**
     * Deletes by storeId in the query string of an empty-bodied POST.
     */
    @POST("delStore")
    Observable<ResultBean> delStore(@Query("storeId") String storeId);

    /**
     * Sends flag as a query parameter and the store data as the body in the same request.
     */
    @POST("editStore")
    Observable<EditStoreBean> editStore(@Query("flag") String flag, @Body RequestBody body);

    @GET("getEmployeesByStores")
    Observable<EmployeeBean> getEmployeesByStores(@Query("storeIds") String[] storeIds);

    /**
     * Two overloads of getOwnerStoreList. This one sends only the body; the next one appends page
     * and size to the query string as well.
     */
    @POST("getOwnerStoreList")
    Observable<MyStoreBean> getOwnerStoreList(@Body RequestBody body);

    @POST("getOwnerStoreList")
    Observable<MyStoreBean> getOwnerStoreList(@Body RequestBody body, @Query("page") int page, @Query("size") int size);

    /**
     * Retrofit omits a null eliminateReason, so the request then carries only storeId.
     */
    @POST("lockStoreById")
    Observable<LockBean> lockStoreById(@Query("storeId") String storeId, @Query("eliminateReason") String eliminateReason);

    /**
     * Sends storeId in the query string of an empty-bodied POST and parses into LockBean.
     */
    @POST("unLockStoreById")
    Observable<LockBean> unLockStoreById(@Query("storeId") String storeId);

    /**
     * ids repeats per element like storeIds above; oriId, name and userId each appear once.
     */
    @POST("mergeStores")
    Observable<ResultBean> mergeStores(@Query("oriId") String oriId, @Query("name") String name,
            @Query("userId") String userId, @Query("ids") String[] ids);

    /**
     * selectAreaProvince, selectAreaCity and selectAreaDistrict take caller-built bodies and parse
     * into separate beans for each level.
     */
    @POST("selectAreaProvince")
    Observable<ProvinceBean> selectAreaProvince(@Body RequestBody body);

    @POST("selectAreaCity")
    Observable<CityBean> selectAreaCity(@Body RequestBody body);

    @POST("selectAreaDistrict")
    Observable<CountyBean> selectAreaDistrict(@Body RequestBody body);

    /** Raw body: callers parse it into DictBean and tag it with the dict name. */
    @GET("selectDictDetail")
    Observable<ResponseBody> selectDictDetail(@Query("dictName") String dictName);

    /**
     * Posts a caller-built body and parses into StaffBean.
     */
    @POST("selectUserGuideByDistributorList")
    Observable<StaffBean> selectUserGuideByDistributorList(@Body RequestBody body);

    /**
     * Both values travel in the query string of an empty-bodied POST.
     */
    @POST("updateStoreSuranceNum")
    Observable<ResultBean> updateStoreSuranceNum(@Query("storeId") String storeId, @Query("suranceNum") String suranceNum);

    /**
     * addStaff, addStaffByDistributor and addStaffBySaleman post to different paths; the last one
     * parses into AddStaffResultBean instead of ResultBean.
     */
    @POST("addStaff")
    Observable<ResultBean> addStaff(@Body RequestBody body);

    @POST("addStaffByDistributor")
    Observable<ResultBean> addStaffByDistributor(@Body RequestBody body);

    /**
     * Both job-list GETs parse into DutyBean.
     */
    @GET("getSelectStaffAndShopLeaderJobLists")
    Observable<DutyBean> getSelectStaffAndShopLeaderJobLists();

    @GET("selectStaffJobList")
    Observable<DutyBean> selectStaffJobList();

    /**
     * Posts a caller-built body and parses into ShopBean.
     */
    @POST("selectStoreList")
    Observable<ShopBean> selectStoreList(@Body RequestBody body);

    /**
     * Posts a caller-built body and parses into TaskDirectorPhotoBean.
     */
    @POST("addPicture")
    Observable<TaskDirectorPhotoBean> addPicture(@Body RequestBody body);

    @POST("addStaffBySaleman")
    Observable<AddStaffResultBean> addStaffBySaleman(@Body RequestBody body);

    /**
     * Posts a caller-built body and parses into EditStoreBean, the same type editStore uses.
     */
    @POST("auditRejectionAgeAndResubmit")
    Observable<EditStoreBean> auditRejectionAgeAndResubmit(@Body RequestBody body);

    /**
     * Posts a caller-built body and parses into TaskBusinessExamineBean.
     */
    @POST("auditStores")
    Observable<TaskBusinessExamineBean> auditStores(@Body RequestBody body);

    /**
     * Fetches a store's pictures by storeId.
     */
    @GET("getPictureList")
    Observable<TaskBusinessPhotoListBean> getPictureList(@Query("storeId") String storeId);

    @GET("getStoreBusinessType")
    Observable<MyTaskStoreLevelBean> getStoreBusinessType();

    /**
     * Map values are turned into strings by the converter's string conversion, toString by
     * default. A null key or value makes Retrofit throw instead of sending.
     */
    @GET("getStoreListByUserId")
    Observable<MyTaskMaintenanceBean> getStoreListByUserId(@QueryMap Map<String, Object> params);

    /**
     * Same map rules as getStoreListByUserId, but on the ...AndOA path with a different reply
     * bean.
     */
    @GET("getStoreListByUserIdAndOA")
    Observable<TaskStoreListBean> getStoreListByUserIdAndOA(@QueryMap Map<String, Object> params);

    /**
     * Looks up a store's sales by storeId and parses into StoreSalesBean.
     */
    @GET("getStoreSales")
    Observable<StoreSalesBean> getStoreSales(@Query("storeId") String storeId);

    /**
     * Both status-count GETs share MyTaskTitleBean and differ only in path.
     */
    @GET("getStoreStatusCnt")
    Observable<MyTaskTitleBean> getStoreStatusCnt();

    @GET("getStoreStatusCntAndOA")
    Observable<MyTaskTitleBean> getStoreStatusCntAndOA();

    /**
     * Four area lookups, from province down to street. Each posts a caller-built body and parses
     * into its own Task*Bean.
     */
    @POST("selectProvince")
    Observable<TaskProvinceBean> selectProvince(@Body RequestBody body);

    @POST("selectCity")
    Observable<TaskCityBean> selectCity(@Body RequestBody body);

    @POST("selectDistrict")
    Observable<TaskCoutyBean> selectDistrict(@Body RequestBody body);

    @POST("selectStreet")
    Observable<TaskStreetBean> selectStreet(@Body RequestBody body);

    /**
     * Staff changes from here on take caller-built bodies and all parse into ResultBean.
     */
    @POST("setShopLeader")
    Observable<ResultBean> setShopLeader(@Body RequestBody body);

    @POST("lockStaff")
    Observable<ResultBean> lockStaff(@Body RequestBody body);

    @POST("cancelLockStaff")
    Observable<ResultBean> cancelLockStaff(@Body RequestBody body);

    @POST("changeStoreAndJob")
    Observable<ResultBean> changeStoreAndJob(@Body RequestBody body);

    @POST("editEmploeeInfo")
    Observable<ResultBean> editEmploeeInfo(@Body RequestBody body);

    /** Raw body: the reply's data shape depends on the user's role. */
    @POST("getOwnerDistributorByUserId")
    Observable<ResponseBody> getOwnerDistributorByUserId(@Body RequestBody body);

    /** Raw body: the reply's data shape depends on the user's role. */
    @POST("getStaffList")
    Observable<ResponseBody> getStaffList(@Body RequestBody body);

    /**
     * Posts a caller-built body and parses into SalesManMyDistributorDetailBean.
     */
    @POST("selectStoreListByDistributorId")
    Observable<SalesManMyDistributorDetailBean> selectStoreListByDistributorId(@Body RequestBody body);

    /**
     * Posts a caller-built body and parses into ResultBean.
     */
    @POST("addStaffByDistributorAndTrader")
    Observable<ResultBean> addStaffByDistributorAndTrader(@Body RequestBody body);

    /**
     * Sends userId in the query string of an empty-bodied POST; the reply is the video_play
     * module's ResponseBean.
     */
    @POST("cancelDistributorTraderRole")
    Observable<ResponseBean> cancelDistributorTraderRole(@Query("userId") String userId);

    /**
     * distributorId, page and size go out as query parameters, and the two ints are always
     * present.
     */
    @GET("selectDistributorNotTraderByDistributorId")
    Observable<JurSettingSelectDutyBean> selectDistributorNotTraderByDistributorId(@Query("distributorId") String distributorId,
            @Query("page") int page, @Query("size") int size);

    /**
     * Looks up by distributorId alone and parses into JurManageBean.
     */
    @GET("selectDistributorTraderByDistributorId")
    Observable<JurManageBean> selectDistributorTraderByDistributorId(@Query("distributorId") String distributorId);

    /**
     * A GET that sends distributorId and jobName together.
     */
    @GET("selectDistributorTraderJurisdiction")
    Observable<JurSettingBean> selectDistributorTraderJurisdiction(@Query("distributorId") String distributorId,
            @Query("jobName") String jobName);

    /**
     * Both values travel in the query string of an empty-bodied POST.
     */
    @POST("setDistributorTraderJurisdiction")
    Observable<ResponseBean> setDistributorTraderJurisdiction(@Query("deleteStatus") String deleteStatus, @Query("id") String id);

    /**
     * Posts a caller-built body and parses into ResultBean.
     */
    @POST("assignSubmit")
    Observable<ResultBean> assignSubmit(@Body RequestBody body);

    /**
     * Returns Call rather than Observable. execute() blocks and throws on Android's main thread,
     * and each Call runs once, so a retry needs clone().
     */
    @GET("queryDqzjSalemans")
    Call<SalesManBean> queryDqzjSalemans(@Query("userId") String userId);

    /**
     * Posts a caller-built body and parses into DistributorSaleBean.
     */
    @POST("queryTaskCitySubJxsSales")
    Observable<DistributorSaleBean> queryTaskCitySubJxsSales(@Body RequestBody body);

    /**
     * Two methods share this path. The Observable form is for reactive callers, and the Call form
     * below is for running the same request synchronously.
     */
    @POST("queryTaskCitySubSalemanSales")
    Observable<SalesManSaleBean> queryTaskCitySubSalemanSales(@Body RequestBody body);

    @POST("queryTaskCitySubSalemanSales")
    Call<SalesManSaleBean> queryTaskCitySubSalemanSalesSync(@Body RequestBody body);

    /**
     * Same Observable/Call pairing as queryTaskCitySubSalemanSales.
     */
    @POST("queryTaskCitySubSalemanTasks")
    Observable<SalesManValueBean> queryTaskCitySubSalemanTasks(@Body RequestBody body);

    @POST("queryTaskCitySubSalemanTasks")
    Call<SalesManValueBean> queryTaskCitySubSalemanTasksSync(@Body RequestBody body);

    /**
     * Paired with the Sync Call version below; both parse into TaskDetailResponseBean.
     */
    @POST("queryUserSaleDetail")
    Observable<TaskDetailResponseBean> queryUserSaleDetail(@Body RequestBody body);

    @POST("queryUserSaleDetail")
    Call<TaskDetailResponseBean> queryUserSaleDetailSync(@Body RequestBody body);

    /**
     * Looks up sub-areas by userId and parses into SubAreaBean.
     */
    @GET("queryUserSubAreas")
    Observable<SubAreaBean> queryUserSubAreas(@Query("userId") String userId);

    /**
     * Shares TaskDetailResponseBean with queryUserSaleDetail and is also paired with a Sync Call
     * version.
     */
    @POST("queryUserTaskDetail")
    Observable<TaskDetailResponseBean> queryUserTaskDetail(@Body RequestBody body);

    @POST("queryUserTaskDetail")
    Call<TaskDetailResponseBean> queryUserTaskDetailSync(@Body RequestBody body);

    /**
     * doCollect and doParse send chapterId and status as query parameters on empty-bodied POSTs.
     */
    @POST("doCollect")
    Observable<ResultBean> doCollect(@Query("chapterId") String chapterId, @Query("status") String status);

    @POST("doParse")
    Observable<ResultBean> doParse(@Query("chapterId") String chapterId, @Query("status") String status);

    /**
     * Fetches a chapter's course detail by chapterId.
     */
    @GET("getCourseDetail")
    Observable<CourseDetailBean> getCourseDetail(@Query("chapterId") String chapterId);

    /**
     * The comment, course and chapter lists are all driven by a caller-filled query map.
     */
    @GET("getTailgComment")
    Observable<CourseDetailStudyBean> getTailgComment(@QueryMap Map<String, Object> params);

    @GET("getTailgCourse")
    Observable<BusinessCollegeRevisonCourseBean> getTailgCourse(@QueryMap Map<String, Object> params);

    @GET("getTailgCourseChapter")
    Observable<ChaptersCourseBean> getTailgCourseChapter(@QueryMap Map<String, Object> params);

    /**
     * Fetches a chapter's exam paper by chapterId and parses into CourseQuestionBean.
     */
    @GET("queryExamPaper")
    Observable<CourseQuestionBean> queryExamPaper(@Query("chapterId") String chapterId);

    /** studyTime: whole units as the caller computes them. */
    @POST("statisticsStudyInfo")
    Observable<ResultBean> statisticsStudyInfo(@Query("chapterId") String chapterId, @Query("studyTime") long studyTime);

    /**
     * submitTailgComment and addGrade both reply with CourseDetailCommentBean.
     */
    @POST("submitTailgComment")
    Observable<CourseDetailCommentBean> submitTailgComment(@Body RequestBody body);

    /**
     * Posts a caller-built body and parses into BreakBarrierResultBean.
     */
    @POST("testScore")
    Observable<BreakBarrierResultBean> testScore(@Body RequestBody body);

    @POST("addGrade")
    Observable<CourseDetailCommentBean> addGrade(@Body RequestBody body);

    /**
     * Parses into HomeBannerBean, the same type as the home banner list.
     */
    @GET("getBussbannerList")
    Observable<HomeBannerBean> getBussbannerList();

    /**
     * Asks about one chapter by chapterId; the reply is the generic ResultBean.
     */
    @GET("isLock")
    Observable<ResultBean> isLock(@Query("chapterId") String chapterId);

    /**
     * Both parameterless GETs parse into their own business-college bean.
     */
    @GET("studyTopTen")
    Observable<BusinessCollegeRevisonStudyTopTenBean> studyTopTen();

    @GET("tailgCourseType")
    Observable<BusinessCollegeRevisonTailgCourseTypeBean> tailgCourseType();

    /**
     * A parameterless GET that parses into MyLessonStudyStatsBean.
     */
    @GET("getStudyStats")
    Observable<MyLessonStudyStatsBean> getStudyStats();

    /**
     * Three ranking GETs keyed by chapterId share RankBean, so one list renderer can show any of
     * them.
     */
    @GET("examPaperScoreTopTen")
    Observable<RankBean> examPaperScoreTopTen(@Query("chapterId") String chapterId);

    @GET("examPaperTime")
    Observable<RankBean> examPaperTime(@Query("chapterId") String chapterId);

    @GET("studyChaptersTopTen")
    Observable<RankBean> studyChaptersTopTen(@Query("chapterId") String chapterId);

    /**
     * All filters come from the caller's map, so the keys sent are whatever that map holds.
     */
    @GET("listAndChapter")
    Observable<MyLessonBean> listAndChapter(@QueryMap Map<String, Object> params);

    /**
     * Note that this one is keyed by courseId, not chapterId.
     */
    @GET("queryErrorCourseQuestion")
    Observable<ErrorQuestionResponseBean> queryErrorCourseQuestion(@Query("courseId") String courseId);

    /**
     * A parameterless GET that parses into VideoListBean.
     */
    @GET("getFindAllCala")
    Observable<VideoListBean> getFindAllCala();

    /**
     * myColls and findByCala share CalaBean; findAllSign parses into SignBean. All three take
     * caller-filled maps.
     */
    @GET("myColls")
    Observable<CalaBean> myColls(@QueryMap Map<String, Object> params);

    @GET("findAllSign")
    Observable<SignBean> findAllSign(@QueryMap Map<String, Object> params);

    @GET("findByCala")
    Observable<CalaBean> findByCala(@QueryMap Map<String, Object> params);

    /**
     * Four video actions that send only map entries and share the video_play ResponseBean.
     */
    @GET("downs")
    Observable<ResponseBean> downs(@QueryMap Map<String, Object> params);

    @GET("giveCollections")
    Observable<ResponseBean> giveCollections(@QueryMap Map<String, Object> params);

    @GET("giveLikes")
    Observable<ResponseBean> giveLikes(@QueryMap Map<String, Object> params);

    @GET("trans")
    Observable<ResponseBean> trans(@QueryMap Map<String, Object> params);

    /**
     * cancelInsure and completeInfo take caller-filled maps and parse into ResultBean.
     */
    @GET("cancelInsure")
    Observable<ResultBean> cancelInsure(@QueryMap Map<String, Object> params);

    @GET("completeInfo")
    Observable<ResultBean> completeInfo(@QueryMap Map<String, Object> params);

    /**
     * getCarOwnerDetail and getInsure take the same id query parameter but parse into different
     * beans.
     */
    @GET("getCarOwnerDetail")
    Observable<CarOwnerBean> getCarOwnerDetail(@Query("id") String id);

    @GET("getInsure")
    Observable<ResultBean> getInsure(@Query("id") String id);

    /**
     * Sends a caller-filled map and parses into ResultBean.
     */
    @GET("unbindCar")
    Observable<ResultBean> unbindCar(@QueryMap Map<String, Object> params);

    /**
     * Needs a named part, as aliOssContent does, and parses into the personal_info AvatarBean.
     */
    @Multipart
    @POST("aliOssUploadCard")
    Observable<com.welrato.market.shoppingguide.module.personal_info.bean.AvatarBean> aliOssUploadCard(@Part MultipartBody.Part file);

    /**
     * The image URL is sent as a percent-encoded query value.
     */
    @GET("cardRegin")
    Observable<IdCardBean> cardRegin(@Query("url") String url);

    /**
     * Both take carOwnerId in the query string of an empty-bodied POST.
     */
    @POST("commitInfo")
    Observable<ResultBean> commitInfo(@Query("carOwnerId") String carOwnerId);

    @POST("createQrCode")
    Observable<ResultBean> createQrCode(@Query("carOwnerId") String carOwnerId);

    /**
     * The caller supplies the URL, and the reply is parsed into DcBean.
     */
    @GET
    Observable<DcBean> getDCLX(@Url String url);

    @GET
    Observable<DcBean> getDCXH(@Url String url, @Query("typeId") String typeId);

    @GET("getInsureUrl")
    Observable<InsureUrlBean> getInsureUrl();

    /**
     * Two verification-code GETs on different paths, both taking phone.
     */
    @GET("getVerificationCodeAddCar")
    Observable<ResultBean> getVerificationCodeAddCar(@Query("phone") String phone);

    @GET("getCarVerificationCode")
    Observable<ResultBean> getCarVerificationCode(@Query("phone") String phone);

    /**
     * Looks up by userId and parses into HaveSuranceNumBean.
     */
    @GET("isHaveSuranceNum")
    Observable<HaveSuranceNumBean> isHaveSuranceNum(@Query("userId") String userId);

    /**
     * The passWord argument travels in the query string, and the rest of the data in the body.
     */
    @POST("submitCarOwnerInfo")
    Observable<InfoSubmitResultBean> submitCarOwnerInfo(@Body RequestBody body, @Query("passWord") String passWord);

    /**
     * Posts a caller-built body and parses into InsureBean.
     */
    @POST("getInsureList")
    Observable<InsureBean> getInsureList(@Body RequestBody body);

    /**
     * Looks up a car by code and parses into CarInfoBean.
     */
    @GET("getCarInfoByCode")
    Observable<CarInfoBean> getCarInfoByCode(@Query("code") String code);

    /**
     * Fetches one information item by infoId.
     */
    @GET("getIInformationDetail")
    Observable<InfoDetailBean> getIInformationDetail(@Query("infoId") String infoId);

    /**
     * Another banner source that parses into HomeBannerBean.
     */
    @GET("getInformationBannerList")
    Observable<HomeBannerBean> getInformationBannerList();

    /**
     * getTopInformation and getInformationList share InfoContentBean; the list filters by type.
     */
    @GET("getTopInformation")
    Observable<InfoContentBean> getTopInformation();

    @GET("getInformationList")
    Observable<InfoContentBean> getInformationList(@Query("type") String type);

    /**
     * Posts a caller-built body and parses into MessageBean.
     */
    @POST("getMessageByUserId")
    Observable<MessageBean> getMessageByUserId(@Body RequestBody body);

    /**
     * All filters come from the caller's map.
     */
    @GET("getMyCarOwner")
    Observable<MyCustomBean> getMyCarOwner(@QueryMap Map<String, Object> params);

    /**
     * Both time bounds are strings sent as given, so their format is set entirely by the caller.
     */
    @GET("getSalesNumber")
    Observable<MySalesNumberBean> getSalesNumber(@Query("beginTime") String beginTime, @Query("endTime") String endTime);

    /**
     * Integral detail and rules each post a caller-built body to their own path.
     */
    @POST("getOwnerIntegralDetail")
    Observable<ScoreRecordBean> getOwnerIntegralDetail(@Body RequestBody body);

    @POST("getOwnerIntegralRule")
    Observable<ScoreRuleBean> getOwnerIntegralRule(@Body RequestBody body);

    /**
     * Posts a caller-built body and parses into PersonalInfoBean.
     */
    @POST("getUserInfoByUserId")
    Observable<PersonalInfoBean> getUserInfoByUserId(@Body RequestBody body);

    /**
     * Posts a caller-built body and parses into ResultBean.
     */
    @POST("updateAvatarPath")
    Observable<ResultBean> updateAvatarPath(@Body RequestBody body);

    /**
     * getNewProductInfo and getProductInfo share ProductBean and differ only in path.
     */
    @GET("getNewProductInfo")
    Observable<ProductBean> getNewProductInfo(@QueryMap Map<String, Object> params);

    /**
     * Takes a caller-filled map and parses into ProductBean.
     */
    @GET("getProductInfo")
    Observable<ProductBean> getProductInfo(@QueryMap Map<String, Object> params);

    /**
     * The path differs from getProductInfo only by its capital G, and the reply parses into
     * ProductChangeBean.
     */
    @GET("GetProductInfo")
    Observable<ProductChangeBean> GetProductInfo(@QueryMap Map<String, Object> params);

    /**
     * A parameterless GET that parses into GoodsNumBean.
     */
    @GET("goodsNum")
    Observable<GoodsNumBean> goodsNum();

    /**
     * Weekly clock-in status is looked up by userId; the monthly status below also takes
     * monthTime.
     */
    @GET("selectTaingStoreClockIn")
    Observable<ClockInWeekBean> selectTaingStoreClockIn(@Query("userId") String userId);

    /**
     * userId and monthTime both go out as query parameters.
     */
    @GET("selectTaingStoreClockInDailyStatus")
    Observable<ClockInMounthBean> selectTaingStoreClockInDailyStatus(@Query("userId") String userId,
            @Query("monthTime") String monthTime);

    /**
     * The image reference goes in the img query parameter of an empty-bodied POST.
     */
    @POST("tailgStoreClockIn")
    Observable<ResponseBean> tailgStoreClockIn(@Query("userId") String userId, @Query("img") String img);

    /**
     * Posts a caller-built body and parses into FeedbackResponseBean.
     */
    @POST("tailgFeedBack")
    Observable<FeedbackResponseBean> tailgFeedBack(@Body RequestBody body);

    /**
     * monthDate, page and size go out as query parameters; the two ints are always sent.
     */
    @GET("queryStoreRechargeRecords")
    Observable<SafeguardRecordBean> queryStoreRechargeRecords(@Query("monthDate") String monthDate,
            @Query("page") int page, @Query("size") int size);

    @POST("getToDoListByUserId")
    Observable<ToDoListBean> getToDoListByUserId(@Body RequestBody body);

    /** The name is resolved against the base the caller built from the file's folder. */
    @Streaming
    @GET
    Call<ResponseBody> downloadFile(@Url String fileUrl);

    // ---- "DC" lookups (buildGsonRetrofitDC) ----

    @GET("TLForSB/GetDerivativeInfo")
    Observable<ProductChangeBean> GetDerivativeInfo(@QueryMap Map<String, Object> params);

    /**
     * GetProductInfoForEW and GetShouHouMaterialsInfo share ProductChangeBean with
     * GetDerivativeInfo and take caller-filled maps.
     */
    @GET("TLForSB/GetProductInfoForEW")
    Observable<ProductChangeBean> GetProductInfoForEW(@QueryMap Map<String, Object> params);

    /**
     * Same reply type and map handling as GetProductInfoForEW, on its own TLForSB path.
     */
    @GET("TLForSB/GetShouHouMaterialsInfo")
    Observable<ProductChangeBean> GetShouHouMaterialsInfo(@QueryMap Map<String, Object> params);

    /**
     * getbz, getks and getpl are parameterless GETs that all parse into the filtrate DataBean.
     */
    @GET("TLForSB/getbz")
    Observable<DataBean> getbz();

    @GET("TLForSB/getks")
    Observable<DataBean> getks();

    @GET("TLForSB/getpl")
    Observable<DataBean> getpl();

}
