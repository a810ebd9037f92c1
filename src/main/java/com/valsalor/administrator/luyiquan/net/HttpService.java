/*
 * Declares the app's HTTP endpoints for Retrofit. Each method yields a Call that the caller
 * executes or enqueues, and the Retrofit instance's converter turns the response body into the
 * named bean type. The form-encoded POST methods send their parameters as form fields, while the
 * GET methods take none. Every path starts with "/", so Retrofit resolves it against the host of
 * the base URL and drops any path the base URL carries. The paths fall into two groups:
 * /SposSystem for accounts, lists and content, and /lyqPhonePOSPInterface for the verification
 * upload and payment orders.
 */
package com.valsalor.administrator.luyiquan.net;

import com.valsalor.administrator.luyiquan.util.AppFindHomeFinancialBean;
import com.valsalor.administrator.luyiquan.util.AppFindHomeLoanBean;
import com.valsalor.administrator.luyiquan.util.BankBean;
import com.valsalor.administrator.luyiquan.util.CityBean;
import com.valsalor.administrator.luyiquan.util.FieldBean;
import com.valsalor.administrator.luyiquan.util.FindBankCardBean;
import com.valsalor.administrator.luyiquan.util.GetUrl;
import com.valsalor.administrator.luyiquan.util.HelpCenterBean;
import com.valsalor.administrator.luyiquan.util.LoginBean;
import com.valsalor.administrator.luyiquan.util.NoBackBean;
import com.valsalor.administrator.luyiquan.util.TopPostsBean;
import com.valsalor.administrator.luyiquan.util.VersionBean;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * Retrofit leaves out a form field whose String argument is null, so a caller can skip an optional
 * field by passing null, while the int pageSize fields are always sent. Several paths serve more
 * than one method. The two getQQUnionData overloads differ only by authCode: Java picks the
 * three-argument one for scanPayApply and the four-argument one for reverseScanPayApply.
 * getScanPayApplyData also posts to scanPayApply, but with orderNo and code instead of the order
 * fields, and the three city methods all share appGetCity.
 */
public interface HttpService {

    //登录
    @FormUrlEncoded
    @POST("/SposSystem/epUser/appLogin")
    Call<LoginBean> getLoginData(@Field("phone") String phone, @Field("pwd") String pwd);

    //快速登录
    @FormUrlEncoded
    @POST("/SposSystem/epUser/appQuickLogin")
    Call<LoginBean> getQuickLoginData(@Field("phone") String phone, @Field("code") String code);

    //获取手机验证码
    @FormUrlEncoded
    @POST("/SposSystem/epCode/appGetCode")
    Call<NoBackBean> getCodeData(@Field("phone") String phone,@Field("operator") String operator);

    //注册
    @FormUrlEncoded
    @POST("/SposSystem/epUser/appRegister")
    Call<NoBackBean> getRegisterData(@Field("phone") String phone, @Field("pwd") String pwd, @Field("code") String code,@Field("operator") String operator);

    //忘记密码
    @FormUrlEncoded
    @POST("/SposSystem/epUser/appRegister")
    Call<NoBackBean> getForgetPwdData(@Field("phone") String phone, @Field("pwd") String pwd,@Field("repwd") String repwd, @Field("code") String code,@Field("operator") String operator);

    //绑定银行卡
    @FormUrlEncoded
    @POST("/SposSystem/epUserPayAccount/appAddPayAccount")
    Call<NoBackBean> getBindingCardData(@Field("userId") String userId, @Field("bankId") String bankId, @Field("bankNumber") String bankNumber, @Field("accountName") String accountName,@Field("bankPhone") String bankPhone);

    //获取省份、直辖市、港澳台的信息
    @FormUrlEncoded
    @POST("/SposSystem/city_api/appGetCity")
    Call<CityBean> getPrivinceData(@Field("leveltype") String leveltype, @Field("flag") String flag);

    /**
     * Same path, fields and argument order as getCityThreeData, so the two requests look the same
     * on the wire and what comes back can differ only by the leveltype, cityParentId and flag
     * values the caller passes; getPrivinceData differs by sending no cityParentId at all.
     */
    @FormUrlEncoded
    @POST("/SposSystem/city_api/appGetCity")
    Call<CityBean> getAreaData(@Field("leveltype") String leveltype, @Field("cityParentId") String cityParentId,
                               @Field("flag") String flag);

    //获取市、县的信息
    @FormUrlEncoded
    @POST("/SposSystem/city_api/appGetCity")
    Call<CityBean> getCityThreeData(@Field("leveltype") String leveltype,
                                    @Field("cityParentId") String cityParentId, @Field("flag") String flag);

    //获取银行
    @FormUrlEncoded
    @POST("/SposSystem/bank_api/appGetBank")
    Call<BankBean> getBankData(@Field("flag") String flag);

    //帮助中心
    @GET("/SposSystem/epHelpCenter/appFindAll")
    Call<HelpCenterBean> getHelpCenterData();

    //版本升级
    @FormUrlEncoded
    @POST("/SposSystem/epAppVersion/appGetVersion")
    Call<VersionBean> getVersionData(@Field("packageName") String packageName);

    //获取Url
    @GET("/SposSystem/epAppVersion/appGetUrl")
    Call<GetUrl> getUrlData();

    //根据用户id查询绑定的银行卡
    @FormUrlEncoded
    @POST("/SposSystem/epUserPayAccount/appFindPayAccountByUserId")
    Call<FindBankCardBean> getFindBankCardData(@Field("userId") String userId);

    //上传认证信息
    @FormUrlEncoded
    @POST("/lyqPhonePOSPInterface/merupdate")
    Call<NoBackBean> getAuthData(@Field("crpNm") String crpNm, @Field("crpIdNo") String crpIdNo, @Field("mercProv") String mercProv, @Field("mercCity") String mercCity,
                                 @Field("mercArea") String mercArea, @Field("regAddr") String regAddr,
                                 @Field("accountNo") String accountNo, @Field("reservedPhone") String reservedPhone,
                                 @Field("accountName") String accountName, @Field("bankCode") String bankCode,
                                 @Field("userId") String userId, @Field("contactEmail") String contactEmail,
                                 @Field("crpAboveImg") String crpAboveImg, @Field("crpBelowImg") String crpBelowImg,
                                 @Field("bankcardAboveImg") String bankcardAboveImg, @Field("bankcardBelowImg") String bankcardBelowImg);



    //QQ/微信/支付宝下单 被扫统一下单
    @FormUrlEncoded
    @POST("/lyqPhonePOSPInterface/scanPayApply")
    Call<NoBackBean> getQQUnionData(@Field("userId") String userId, @Field("money") String money, @Field("payType") String payType);

    //QQ/微信/支付宝下单 反扫统一下单
    @FormUrlEncoded
    @POST("/lyqPhonePOSPInterface/reverseScanPayApply")
    Call<NoBackBean> getQQUnionData(@Field("userId") String userId, @Field("money") String money, @Field("payType") String payType, @Field("authCode") String authCode);

    //QQ/微信/支付宝下单 被扫状态查询
    @FormUrlEncoded
    @POST("/lyqPhonePOSPInterface/scanPayApply")
    Call<NoBackBean> getScanPayApplyData(@Field("orderNo") String orderNo, @Field("code") String code);

    //首页获取借款产品列表
    @FormUrlEncoded
    @POST("/SposSystem/epLoanProduct/appFindHomeLoan")
    Call<AppFindHomeLoanBean> getFindHomeLoanData(@Field("cityName") String cityName);

    //用户点击发表完成按钮向后台自动生成帖子
    @FormUrlEncoded
    @POST("/SposSystem/epBbs/appPost")
    Call<NoBackBean> getPostMessageData(@Field("epBbsType") String epBbsType, @Field("userId") String userId, @Field("content") String content, @Field("poctureUrl") String poctureUrl);

    //快速支付下单申请
    @FormUrlEncoded
    @POST("/lyqPhonePOSPInterface/quickPayApply")
    Call<NoBackBean> getQuickPayApplyData(@Field("userId") String userId, @Field("money") String money,
                                          @Field("acctNo") String acctNo, @Field("acctName") String acctName,
                                          @Field("reservedPhone") String reservedPhone, @Field("bankCode") String bankCode, @Field("bankName") String bankName);

    //根据筛选条件查询显示借款产品
    @FormUrlEncoded
    @POST("/SposSystem/epLoanProduct/appFindAllLoan")
    Call<AppFindHomeLoanBean> getAllLoanData(@Field("pageSize") int pageSize,@Field("pageNumber") String pageNumber,
                                             @Field("labelId") String labelId,
                                             @Field("screenQuotaId") String screenQuotaId,
                                             @Field("screenPeriodId") String screenPeriodId,
                                             @Field("sortType") String sortType,
                                             @Field("loanProductName") String loanProductName);

    //首页理财产品
    @GET("/SposSystem/epFinancialProduct/appFindHomeFinancial")
    Call<AppFindHomeFinancialBean> getAppFindHomeFinancialData();

    //获取问盒导航栏
    @GET("/SposSystem/epAppVersion/appGetField")
    Call<FieldBean> getFieldkData();

    //根据筛选条件查询显示理财产品
    @FormUrlEncoded
    @POST("/SposSystem/epFinancialProduct/appFindAllFinancial")
    Call<AppFindHomeFinancialBean> getAllFinancialData(@Field("rasingStatus") String rasingStatus, @Field("pageSize") int pageSize,@Field("pageNumber") String pageNumber);

    //获取置顶帖子
    @FormUrlEncoded
    @POST("/SposSystem/epBbs/appFindStickBbs")
    Call<TopPostsBean> getTopPostsData(@Field("isRefine") String isRefine);

}
