/*
 * Declares every HTTP endpoint the app's networking layer calls, as Retrofit service methods that
 * are turned into requests against the base URL of whatever Retrofit instance creates this
 * interface. Most methods send a string map as a form-encoded POST body and parse the reply into a
 * typed response class. A few use multipart uploads, converter-serialized request objects, path or
 * query parameters, or a raw streamed body. Each method only builds an unexecuted Call; the caller
 * runs it once with execute or enqueue and must clone it to send again. The methods share no
 * state; any order between calls, such as the registration steps, is kept by the calling code.
 */
package com.e.FanBib.retrofit;

import com.e.FanBib.Activity.ViewPayoutResponse;
import com.e.FanBib.Adapter.ShowAllGroupsVideoResponse;
import com.e.FanBib.Response.Accept_Reject_Response;
import com.e.FanBib.Response.AddBioResponse;
import com.e.FanBib.Response.AddBirthdateREsponse;
import com.e.FanBib.Response.AddChallengeVideoResponse;
import com.e.FanBib.Response.AddChatMessageRequest;
import com.e.FanBib.Response.AddGroupMemberResponse;
import com.e.FanBib.Response.AddPlayeridResponse;
import com.e.FanBib.Response.AddReportResponse;
import com.e.FanBib.Response.Add_Group_Response;
import com.e.FanBib.Response.AllLikeResponse;
import com.e.FanBib.Response.AllUserListResponse;
import com.e.FanBib.Response.All_Public_Videos_Response;
import com.e.FanBib.Response.BellDotResponse;
import com.e.FanBib.Response.BirthdateResponse;
import com.e.FanBib.Response.BlockAccountResponse;
import com.e.FanBib.Response.BlockOthersResponse;
import com.e.FanBib.Response.BlockUserListResponse;
import com.e.FanBib.Response.CategoryResponse;
import com.e.FanBib.Response.ChallengePeopleListResponse;
import com.e.FanBib.Response.Challenge_Reply_Response;
import com.e.FanBib.Response.ChatListDetailResponse;
import com.e.FanBib.Response.ChatListResponse;
import com.e.FanBib.Response.CommentResponse;
import com.e.FanBib.Response.ConfirmationOtpResponse;
import com.e.FanBib.Response.DeleteGroupResponse;
import com.e.FanBib.Response.DeleteMyVideoResponse;
import com.e.FanBib.Response.Delete_GroupMemberResponse;
import com.e.FanBib.Response.DoPurchaseRequest;
import com.e.FanBib.Response.DoPurchaseResponse;
import com.e.FanBib.Response.DownloadListResponse;
import com.e.FanBib.Response.EmailSetNewPassworResponse;
import com.e.FanBib.Response.EmailSignUpResponse;
import com.e.FanBib.Response.FirstSignupResponse;
import com.e.FanBib.Response.FollowGroupListResponse;
import com.e.FanBib.Response.FollowPeapleListResponse;
import com.e.FanBib.Response.Follow_UnFollowResponse;
import com.e.FanBib.Response.Following_List_Response;
import com.e.FanBib.Response.ForgotApiResponse;
import com.e.FanBib.Response.GellUserListbyGroupResponse;
import com.e.FanBib.Response.GenerateChannelIdResponse;
import com.e.FanBib.Response.GenerateUploadLink;
import com.e.FanBib.Response.GetChannelIdResponse;
import com.e.FanBib.Response.GroupChallengeListResponse;
import com.e.FanBib.Response.GroupChallengingListResponse;
import com.e.FanBib.Response.GroupFollowingListResponse;
import com.e.FanBib.Response.GroupMemberListResponse;
import com.e.FanBib.Response.Group_Details_Response;
import com.e.FanBib.Response.Group_search_Response;
import com.e.FanBib.Response.HashTagDetailScreenResponse;
import com.e.FanBib.Response.HashTagSearchResponse;
import com.e.FanBib.Response.HomeBannerResponse;
import com.e.FanBib.Response.HomeScreenResponse;
import com.e.FanBib.Response.LAstMsgSaveResponse;
import com.e.FanBib.Response.Like_UnlikeResponse;
import com.e.FanBib.Response.LoginResponse;
import com.e.FanBib.Response.LogoutTokenResponse;
import com.e.FanBib.Response.MakeAdimResponse;
import com.e.FanBib.Response.MessageIndicateResponse;
import com.e.FanBib.Response.MyChallengeVideosResponse;
import com.e.FanBib.Response.MyLikeVideosResponse;
import com.e.FanBib.Response.MyProfileVideosResponse;
import com.e.FanBib.Response.My_Group_List_Response;
import com.e.FanBib.Response.NotificationCountResponse;
import com.e.FanBib.Response.NotifyDataResponse;
import com.e.FanBib.Response.OtherProfileResponse;
import com.e.FanBib.Response.PayoutSetupResponse;
import com.e.FanBib.Response.PhoneForgrtPasswordResponse;
import com.e.FanBib.Response.PhoneSetNewPasswordResponse;
import com.e.FanBib.Response.ProfileResponse;
import com.e.FanBib.Response.Profile_Upload_Response;
import com.e.FanBib.Response.ReportAProblemResponse;
import com.e.FanBib.Response.ResetPasswordResponse;
import com.e.FanBib.Response.ResponseChallengeListResponse;
import com.e.FanBib.Response.Response_Post_Response;
import com.e.FanBib.Response.SearchAllUserResponse;
import com.e.FanBib.Response.SecondSignupResponse;
import com.e.FanBib.Response.ShowCommentResponse;
import com.e.FanBib.Response.SignupEmailResendOtpResponse;
import com.e.FanBib.Response.SignupPhoneResendOtpResponse;
import com.e.FanBib.Response.ThirdSignupResponse;
import com.e.FanBib.Response.Update_Group_NameImageRespones;
import com.e.FanBib.Response.Update_profile_Response;
import com.e.FanBib.Response.UserLeftSelfResponse;
import com.e.FanBib.Response.UserNameSuggestionResponse;
import com.e.FanBib.Response.VideoDetails_Response;
import com.e.FanBib.Response.VideoUploadResponse;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * No class implements this interface in code: Retrofit's create builds a proxy that reads the
 * annotations at call time. The paths have no leading slash, so they resolve beneath the base
 * URL's path; Retrofit rejects a base URL that does not end in a slash.
 */
public interface ApiInterface {

    /**
     * With FieldMap, every entry becomes one URL-encoded key=value pair in the body. Retrofit
     * throws IllegalArgumentException when the map is null or holds a null key or value, so
     * callers must put a string, even an empty one, under every key.
     */
    @FormUrlEncoded
    @POST("userlogin")
    Call<LoginResponse> CallLoginResponse(@FieldMap Map<String, String> postdata);



    /**
     * Query parameters whose value is null are left out of the URL rather than sent empty. For
     * example, user_id "5", device_id null and country_code "IN" produce
     * homeFeed?user_id=5&country_code=IN.
     */
    @GET("homeFeed")
    Call<HomeScreenResponse> CallHomeScreenResponse(@Query("user_id") String user_id,
                                                    @Query("device_id") String device_id,
                                            @Query("country_code") String country_code);
    /**
     * This overload shares its name and return type with the GET above but posts to a different
     * endpoint. Java picks the overload from the arguments: a Map selects this POST, three Strings
     * select homeFeed. Changing either signature can silently move callers to the other endpoint.
     */
    @FormUrlEncoded
    @POST("getAllVideosDetails")
    Call<HomeScreenResponse> CallHomeScreenResponse(@FieldMap Map<String, String> postdata);
    /**
     * The three numbered registration calls are independent requests with no link between them
     * here.
     */
    @FormUrlEncoded
    @POST("addThirdUserRegistration")
    Call<ThirdSignupResponse> CallThirdSignupResponse(@FieldMap Map<String, String> postdata);
    @FormUrlEncoded
    @POST("categoryList")
    Call<CategoryResponse> CallCategoryResponse(@FieldMap Map<String, String> postdata);
    /**
     * The form body carries only strings, so any numeric or boolean field must be converted to
     * text by the caller before it goes into the map.
     */
    @FormUrlEncoded
    @POST("addUserRegistration")
    Call<FirstSignupResponse> CallFirstSignupResponse(@FieldMap Map<String, String> postdata);
    @FormUrlEncoded
    @POST("addUserOtp")
    Call<ConfirmationOtpResponse> CallConfirmationOtpResponse(@FieldMap Map<String, String> postdata);
    @FormUrlEncoded
    @POST("addUserEmail")
    Call<EmailSignUpResponse> CallEmailSignUpResponse(@FieldMap Map<String, String> postdata);
    /**
     * Despite the endpoint path, this request sends only form fields and no file part. Any video
     * bytes must travel by another route, such as the upload link request further down.
     */
    @FormUrlEncoded
    @POST("upload_videos")
    Call<VideoUploadResponse> CallVideoUploadResponse(@FieldMap Map<String, String> postdata);
    @FormUrlEncoded
    @POST("addSecondUserRegistration")
    Call<SecondSignupResponse> CallSecondSignupResponse(@FieldMap Map<String, String> postdata);
    @FormUrlEncoded
    @POST("getSearchUsernameDetails")
    Call<SearchAllUserResponse> CallSearchAllUserResponse(@FieldMap Map<String, String> postdata);
    @FormUrlEncoded
    @POST("searchHashtag")
    Call<HashTagSearchResponse> CallHashTagSearchResponse(@FieldMap Map<String, String> postdata);
    @FormUrlEncoded
    @POST("hashtagSearchDetailScreen")
    Call<HashTagDetailScreenResponse> CallHashTagDetailScreenResponse(@FieldMap Map<String, String> postdata);
    /**
     * The reply is parsed into VideoDetails_Response, so the fields that class declares decide
     * what survives from this endpoint's JSON.
     */
    @FormUrlEncoded
    @POST("getCommentPostDetails")
    Call<VideoDetails_Response> CallVideoDetails_Response(@FieldMap Map<String, String> postdata);
    @FormUrlEncoded
    @POST("addLikeOnPost")
    Call<Like_UnlikeResponse> CallLike_UnlikeResponse(@FieldMap Map<String, String> postdata);
    @FormUrlEncoded
    @POST("followUser")
    Call<Follow_UnFollowResponse> CallFollow_UnFollowResponse(@FieldMap Map<String, String> postdata);
    @FormUrlEncoded
    @POST("getAllLikeOnPost")
    Call<AllLikeResponse> CallAllLikeResponse(@FieldMap Map<String, String> postdata);
    @FormUrlEncoded
    @POST("getFollowingPeopleListonUser")
    Call<Following_List_Response> CallFollowing_List_Response(@FieldMap Map<String, String> postdata);
    @FormUrlEncoded
    @POST("addCommentOnPost")
    Call<CommentResponse> CallCommentResponse(@FieldMap Map<String, String> postdata);
    @FormUrlEncoded
    @POST("getAllCommentOnPost")
    Call<ShowCommentResponse> CallShowCommentResponse(@FieldMap Map<String, String> postdata);
    @FormUrlEncoded
    @POST("getProfileMyVideosDetails")
    Call<MyProfileVideosResponse> CallMyProfileVideosResponse(@FieldMap Map<String, String> postdata);
    @FormUrlEncoded
    @POST("getProfileDetails")
    Call<ProfileResponse> CallProfileResponse(@FieldMap Map<String, String> postdata);
    @FormUrlEncoded
    @POST("getProfileChallangedVideosDetails")
    Call<MyChallengeVideosResponse> CallMyChallengeVideosResponse(@FieldMap Map<String, String> postdata);
    @FormUrlEncoded
    @POST("getProfileLikedVideosDetails")
    Call<MyLikeVideosResponse> CallMyLikeVideosResponse(@FieldMap Map<String, String> postdata);
    /**
     * In a multipart request each PartMap key becomes a part name and its RequestBody supplies the
     * content type and bytes. The MultipartBody.Part carries its own name and filename headers.
     * Retrofit skips a null Part, so the request then goes out with the text parts only; a null
     * map throws.
     */
    @Multipart
    @POST("uploadImageOnProfile")
    Call<Profile_Upload_Response> CallProfile_Upload_Response(@PartMap Map<String, RequestBody> body,
                                                             @Part MultipartBody.Part file);
    /**
     * This uses the same multipart shape as the profile image upload. Passing a null file part
     * updates the text fields alone.
     */
    @Multipart
    @POST("update_userDetails")
    Call<Update_profile_Response> CallUpdate_profile_Response(@PartMap Map<String, RequestBody> body,
                                                              @Part MultipartBody.Part file);

    @FormUrlEncoded
    @POST("getChallangeCount")
    Call<BellDotResponse> CallBellDotResponse(@FieldMap Map<String, String> postdata);
    @FormUrlEncoded
    @POST("getNotificationCount")
    Call<NotificationCountResponse> CallNotificationCountResponse(@FieldMap Map<String, String> postdata);
    @FormUrlEncoded
    @POST("getAllNotifyDetailsV2")
    Call<NotifyDataResponse> CallNotifyDataResponse(@FieldMap Map<String, String> postdata);
    @FormUrlEncoded
    @POST("getUserProfileDetails")
    Call<OtherProfileResponse> CallOtherProfileResponse(@FieldMap Map<String, String> postdata);
    @FormUrlEncoded
    @POST("resetPassword")
    Call<ResetPasswordResponse> CallResetPasswordResponse(@FieldMap Map<String, String> postdata);
    @FormUrlEncoded
    @POST("delete_home_video")
    Call<DeleteMyVideoResponse> CallDeleteMyVideoResponse(@FieldMap Map<String, String> postdata);
    @FormUrlEncoded
    @POST("getAllUsersDetails")
    Call<AllUserListResponse> CallAllUserListResponse(@FieldMap Map<String, String> postdata);
    /**
     * The group image goes in the file part and the other group fields in the map. Every map value
     * must be wrapped as a RequestBody, not passed as a plain String.
     */
    @Multipart
    @POST("addGroup")
    Call<Add_Group_Response> CallAdd_Group_Response(@PartMap Map<String, RequestBody> body,
                                                    @Part MultipartBody.Part file);
    @FormUrlEncoded
    @POST("addGroupMember")
    Call<AddGroupMemberResponse> CallAddGroupMemberResponse(@FieldMap Map<String, String> postdata);
    @FormUrlEncoded
    @POST("group_username_by_groupId")
    Call<GroupMemberListResponse> CallGroupMemberListResponse(@FieldMap Map<String, String> postdata);
    @FormUrlEncoded
    @POST("deleteGroupMember")
    Call<Delete_GroupMemberResponse> CallDelete_GroupMemberResponse(@FieldMap Map<String, String> postdata);
    @FormUrlEncoded
    @POST("deleteGroupMemberSelf")
    Call<UserLeftSelfResponse> CallUserLeftSelfResponse(@FieldMap Map<String, String> postdata);
    @FormUrlEncoded
    @POST("getSearchGroupDetails")
    Call<Group_search_Response> CallGroup_search_Response(@FieldMap Map<String, String> postdata);
    @FormUrlEncoded
    @POST("group_details_by_groupId")
    Call<Group_Details_Response> CallGroup_Details_Response(@FieldMap Map<String, String> postdata);
    @FormUrlEncoded
    @POST("getGroupDetailsOnMember")
    Call<My_Group_List_Response> CallMy_Group_List_Response(@FieldMap Map<String, String> postdata);
    @FormUrlEncoded
    @POST("block_account_other")
    Call<BlockOthersResponse> CallBlockOthersResponse(@FieldMap Map<String, String> postdata);
    @FormUrlEncoded
    @POST("block_account")
    Call<BlockAccountResponse> CallBlockAccountResponse(@FieldMap Map<String, String> postdata);
    @FormUrlEncoded
    @POST("getBlockUserList")
    Call<BlockUserListResponse> CallBlockUserListResponse(@FieldMap Map<String, String> postdata);
    /**
     * The reply type is GenerateChannelIdResponse while the next endpoint's is
     * GetChannelIdResponse. Go by the paths when matching JSON changes to classes.
     */
    @FormUrlEncoded
    @POST("channelDetail")
    Call<GenerateChannelIdResponse> CallGenerateChannelIdResponse(@FieldMap Map<String, String> postdata);
    /**
     * The reply of sendChatMessage is parsed into GetChannelIdResponse, so a change to this
     * endpoint's JSON must be mirrored in that class.
     */
    @FormUrlEncoded
    @POST("sendChatMessage")
    Call<GetChannelIdResponse> CallGetChannelIdResponse(@FieldMap Map<String, String> postdata);
    @FormUrlEncoded
    @POST("getAllVideosDetailsOnGroup")
    Call<ShowAllGroupsVideoResponse> CallShowAllGroupsVideoResponse(@FieldMap Map<String, String> postdata);
    @FormUrlEncoded
    @POST("getFollowPeopleListonUser")
    Call<FollowPeapleListResponse> CallFollowPeapleListResponse(@FieldMap Map<String, String> postdata);
    @FormUrlEncoded
    @POST("getBannerDetails")
    Call<HomeBannerResponse> CallHomeBannerResponse(@FieldMap Map<String, String> postdata);
    @FormUrlEncoded
    @POST("forgetPassword_email")
    Call<ForgotApiResponse> CallForgotApiResponse(@FieldMap Map<String, String> postdata);
    @FormUrlEncoded
    @POST("setNewPassword_email")
    Call<EmailSetNewPassworResponse> CallEmailSetNewPassworResponse(@FieldMap Map<String, String> postdata);
    @FormUrlEncoded
    @POST("forgetPassword_phone")
    Call<PhoneForgrtPasswordResponse> CallPhoneForgrtPasswordResponse(@FieldMap Map<String, String> postdata);
    @FormUrlEncoded
    @POST("resend_mobile_otp")
    Call<SignupPhoneResendOtpResponse> CallSignupPhoneResendOtpResponse(@FieldMap Map<String, String> postdata);
    @FormUrlEncoded
    @POST("setNewPassword_phone")
    Call<PhoneSetNewPasswordResponse> CallPhoneSetNewPasswordResponse(@FieldMap Map<String, String> postdata);
    @FormUrlEncoded
    @POST("resend_email_otp")
    Call<SignupEmailResendOtpResponse> CallSignupEmailResendOtpResponse(@FieldMap Map<String, String> postdata);
    /**
     * The logout reply class is also the reply type of the view-count call below. A field change
     * here affects parsing of both endpoints.
     */
    @FormUrlEncoded
    @POST("logout")
    Call<LogoutTokenResponse> CallLogoutTokenResponse(@FieldMap Map<String, String> postdata);
    @FormUrlEncoded
    @POST("addReport")
    Call<AddReportResponse> CallAddReportResponse(@FieldMap Map<String, String> postdata);
    @FormUrlEncoded
    @POST("getChallangePeopleList")
    Call<ChallengePeopleListResponse> CallChallengePeopleListResponse(@FieldMap Map<String, String> postdata);
    @FormUrlEncoded
    @POST("getChallangePeopleListOnGroup")
    Call<GroupChallengeListResponse> CallGroupChallengeListResponse(@FieldMap Map<String, String> postdata);
    @FormUrlEncoded
    @POST("getGroupFollowingDetails")
    Call<GroupFollowingListResponse> CallGroupFollowingListResponse(@FieldMap Map<String, String> postdata);
    @FormUrlEncoded
    @POST("getGroupFollowListOnUser")
    Call<FollowGroupListResponse> CallFollowGroupListResponse(@FieldMap Map<String, String> postdata);
    @FormUrlEncoded
    @POST("getGroupChallangeDetails")
    Call<GroupChallengingListResponse> CallGroupChallengingListResponse(@FieldMap Map<String, String> postdata);
    /**
     * This multipart form takes the same optional file part as the other uploads. A report with no
     * attachment can pass a null part, which Retrofit leaves out.
     */
    @Multipart
    @POST("giveSuggestions")
    Call<ReportAProblemResponse> CallReportAProblemResponse(@PartMap Map<String, RequestBody> body,
                                                            @Part MultipartBody.Part file);
    @FormUrlEncoded
    @POST("add_accept_reject_challange")
    Call<Accept_Reject_Response> CallAccept_Reject_Response(@FieldMap Map<String, String> postdata);
    /**
     * The view-count endpoint reuses LogoutTokenResponse as its result type. Callers reading the
     * reply get only the fields that class declares.
     */
    @FormUrlEncoded
    @POST("setViewCountOverPost")
    Call<LogoutTokenResponse> CallViewApi(@FieldMap Map<String, String> postdata);
    @FormUrlEncoded
    @POST("getRandomUserName")
    Call<UserNameSuggestionResponse> CallUserNameSuggestionResponse(@FieldMap Map<String, String> postdata);
    @FormUrlEncoded
    @POST("addChallangeResponnseVideo")
    Call<AddChallengeVideoResponse> CallAddChallengeVideoResponse(@FieldMap Map<String, String> postdata);
    @FormUrlEncoded
    @POST("getChallangeDetails")
    Call<Challenge_Reply_Response> CallChallenge_Reply_Response(@FieldMap Map<String, String> postdata);
    @FormUrlEncoded
    @POST("getAllUsersDetailsByGroup")
    Call<GellUserListbyGroupResponse> CallGellUserListbyGroupResponse(@FieldMap Map<String, String> postdata);
    @FormUrlEncoded
    @POST("getResponsePostDetails")
    Call<Response_Post_Response> CallResponse_Post_Response(@FieldMap Map<String, String> postdata);
    @FormUrlEncoded
    @POST("getResponsePostDetailsOfOtherUser")
    Call<ResponseChallengeListResponse> CallResponseChallengeListResponse(@FieldMap Map<String, String> postdata);
    @FormUrlEncoded
    @POST("getshowPublicVideos")
    Call<All_Public_Videos_Response> CallAll_Public_Videos_Response(@FieldMap Map<String, String> postdata);
    @FormUrlEncoded
    @POST("getMessageCount")
    Call<MessageIndicateResponse> CallMessageIndicateResponse(@FieldMap Map<String, String> postdata);
    /**
     * There is no FormUrlEncoded here: the request object is serialized into the body by the
     * converter registered on the Retrofit instance. The reply is a raw ResponseBody, which the
     * caller must read or close to release the connection.
     */
    @POST("addChatMessage")
    Call<ResponseBody> addChatMessage(@Body AddChatMessageRequest request);

    /**
     * WhereisOtpResponse is referenced without an import, so it must sit in this same package for
     * the interface to compile.
     */
    @FormUrlEncoded
    @POST("whereIsMyOTP")
    Call<WhereisOtpResponse> callwhereisotp(@FieldMap Map<String, String> postdata);

    @FormUrlEncoded
    @POST("saveLastMessage")
    Call<LAstMsgSaveResponse> CallLAstMsgSaveResponse(@FieldMap Map<String, String> postdata);
    /**
     * A List query parameter is repeated once per element. For example, ids ["a", "b"] give
     * chatRoomIds[]=a&chatRoomIds[]=b, with the name URL-encoded like any other. Null elements are
     * dropped, and an empty list adds no parameter at all.
     */
    @GET("getChatRoomUserDetails")
    Call<ChatListDetailResponse> getChatRoomUserDetails(@Query("chatRoomIds[]") List<String> chatRoomIds);

    @FormUrlEncoded
    @POST("chatList")
    Call<ChatListResponse> CallChatListResponse(@FieldMap Map<String, String> postdata);
    @FormUrlEncoded
    @POST("add_bio")
    Call<AddBioResponse> CallAddBioResponse(@FieldMap Map<String, String> postdata);
    /**
     * Group name and image go in one multipart request. A null file part sends the text fields
     * alone.
     */
    @Multipart
    @POST("updateGroupNameAndImage")
    Call<Update_Group_NameImageRespones> CallUpdate_Group_NameImageRespones(@PartMap Map<String, RequestBody> body,
                                                                            @Part MultipartBody.Part file);
    @FormUrlEncoded
    @POST("deleteGroup")
    Call<DeleteGroupResponse> CallDeleteGroupResponse(@FieldMap Map<String, String> postdata);
    /**
     * This and the next method post the same form to addBirthDate and differ only in the class the
     * reply is parsed into. Callers choose one by which response fields they read.
     */
    @FormUrlEncoded
    @POST("addBirthDate")
    Call<BirthdateResponse> CallBirthdateResponseResponse(@FieldMap Map<String, String> postdata);
    /**
     * A duplicate endpoint with a second response class. Changing the endpoint path here without
     * changing the one above would split the two callers onto different URLs.
     */
    @FormUrlEncoded
    @POST("addBirthDate")
    Call<AddBirthdateREsponse> CallAddBirthdateREsponse(@FieldMap Map<String, String> postdata);
    @FormUrlEncoded
    @POST("addplayer_id")
    Call<AddPlayeridResponse> CallAddPlayeridResponse(@FieldMap Map<String, String> postdata);

    /**
     * The userId is substituted into the path segment after URL encoding. A null value makes
     * Retrofit throw IllegalArgumentException before any request is sent.
     */
    @GET("payout/setup/{userId}")
    Call<PayoutSetupResponse> setupPayout(@Path("userId") String userId);

    /**
     * The verification result comes back unparsed as a ResponseBody. The caller interprets the
     * bytes itself and must close the body afterward.
     */
    @GET("payout/verify/{externalId}")
    Call<ResponseBody> verifyPayout(@Path("externalId") String externalId);

    /**
     * This reads the same userId path shape as the setup call above, but the reply is parsed into
     * ViewPayoutResponse.
     */
    @GET("payout/view/{userId}")
    Call<ViewPayoutResponse> viewPayoutAccount(@Path("userId") String userId);

    /**
     * Request and reply are nested types of GenerateUploadLink. The request is serialized by the
     * converter, the same way as the other Body calls.
     */
    @POST("uploadLink")
    Call<GenerateUploadLink.Response> generateUploadLink(@Body GenerateUploadLink.Request request);

    /**
     * This sends a purchase request object as a converter-serialized body instead of form fields.
     */
    @POST("purchase")
    Call<DoPurchaseResponse> doPurchase(@Body DoPurchaseRequest request);

    /**
     * The userId fills the middle path segment, giving user/{userId}/downloads. The list of
     * downloads is parsed into DownloadListResponse.
     */
    @GET("user/{userId}/downloads")
    Call<DownloadListResponse> getDownloadList(@Path("userId") String userId);

    /**
     * DELETE carries no body. The comment is identified only by the encoded id in the path, and
     * the raw reply must be closed by the caller.
     */
    @DELETE("comment/{commentId}")
    Call<ResponseBody> deleteComment(@Path("commentId") String commentId);

    /**
     * Url replaces the relative path. An absolute URL ignores the base URL's host, while a
     * relative one resolves against the base. With Streaming, the body is handed over unbuffered,
     * so large files never sit fully in memory. The caller must read the byte stream off the UI
     * thread and close it.
     */
    @Streaming
    @GET
    Call<ResponseBody> downloadFile(@Url String fileUrl);

    /**
     * Promoting a group member is a plain form POST like the other group-member calls. Every field
     * value must be non-null.
     */
    @FormUrlEncoded
    @POST("addGroupMemberToAdmin")
    Call<MakeAdimResponse> CallMakeAdimResponse(@FieldMap Map<String, String> postdata);

}
