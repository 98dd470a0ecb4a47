/*
 * Declares the backend calls for Retrofit: each method returns an unstarted Call that posts to a
 * path relative to the client's base URL and is parsed into the named model. All but the last send
 * multipart requests whose String parameters become named parts; many carry a login_key and some a
 * member_id. The Fitbit call instead sends a form-encoded body with a path value and an
 * Authorization header. A Call runs once, through either execute or enqueue.
 */
package com.pellarex.api;

import com.pellarex.model.FitBitApiRes;
import com.pellarex.model.GraphOffset;
import com.pellarex.model.HistoryModel;
import com.pellarex.model.LoginResOffset;

import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;

public interface ApiService {

    /**
     * The avatar is a prebuilt MultipartBody.Part, so its annotation carries no name; Retrofit
     * skips a part whose argument is null, so the request is then sent without it.
     */
    @Multipart
    @POST("userSignup")
        //for signUp service
    Call<LoginResOffset> signUp(
            @Part("device_id") String device_id,
            @Part("device_type") String device_type,
            @Part("fcm_id") String fcm_id,
            @Part("full_name") String full_name,
            @Part("gender") String gender,
            @Part("emailid") String emailid,
            @Part("unit") String unit,
            @Part("age") String age,
            @Part("start_weight") String start_weight,
            @Part("target_weight") String target_weight,
            @Part("height") String height,
            @Part("password") String password,
            @Part MultipartBody.Part avtar);

    /**
     * Login shares LoginResOffset with signup and most other account calls, so one response type
     * is parsed for all of them.
     */
    @Multipart
    @POST("userSignin")
        //for login service
    Call<LoginResOffset> login(
            @Part("device_id") String device_id,
            @Part("device_type") String device_type,
            @Part("fcm_id") String fcm_id,
            @Part("emailid") String emailid,
            @Part("password") String password
    );


    /**
     * Takes the same profile parts as signup, but identifies the account by login_key instead of
     * device and credential parts.
     */
    @Multipart
    @POST("addUserMember")
    Call<LoginResOffset> addMembers(
            @Part("login_key") String login_key,
            @Part("full_name") String full_name,
            @Part("gender") String gender,
            @Part("unit") String unit,
            @Part("age") String age,
            @Part("start_weight") String start_weight,
            @Part("target_weight") String target_weight,
            @Part("height") String height,
            @Part MultipartBody.Part avtar);


    /**
     * Unlike most member calls, deletion sends only user_id and no login_key.
     */
    @Multipart
    @POST("DeleteMember")
    Call<LoginResOffset> deleteMemberCall(
            @Part("user_id") String user_id
    );

    //for getting weight history service
    @Multipart
    @POST("getAllWaightList")
    Call<HistoryModel> historyList(
            @Part("login_key") String login_key,
            @Part("member_id") String member_id
    );


    // for getting member graph service
    @Multipart
    @POST("getGraphDetail")
    Call<GraphOffset> graphList(
            @Part("login_key") String login_key,
            @Part("member_id") String member_id
    );


    //for member data updation service
    @Multipart
    @POST("updateProfile")
    Call<LoginResOffset> updateProfile(
            @Part("login_key") String login_key,
            @Part("full_name") String full_name,
            @Part("gender") String gender,
            @Part("unit") String unit,
            @Part("age") String age,
            @Part("start_weight") String start_weight,
            @Part("target_weight") String target_weight,
            @Part("height") String height,
            @Part("member_id") String member_id,
            @Part MultipartBody.Part avtar);


    //for saving a measured weight service
    @Multipart
    @POST("addSaveWeight")
    Call<LoginResOffset> addweight(
            @Part("login_key") String login_key,
            @Part("member_id") String member_id,
            @Part("weight") String weight,
            @Part("bmi") String bmi,
            @Part("impendance") String impendance,
            @Part("fat_free_body_weight") String fat_free_body_weight,
            @Part("subcatanneous_fat") String subcatanneous_fat,
            @Part("visceral_fat") String visceral_fat,
            @Part("body_water") String body_water,
            @Part("skeletal_muscle") String skeletal_muscle,
            @Part("muscle_mass") String muscle_mass,
            @Part("bone_mass") String bone_mass,
            @Part("protein") String protein,
            @Part("bmr") String bmr,
            @Part("body_age") String body_age,
            @Part("body_fat") String body_fat
            );


    //for getting member last weight service
    @Multipart
    @POST("getLastWeight")
    Call<LoginResOffset> lastWeight(
            @Part("login_key") String login_key,
            @Part("member_id") String member_id
    );


    //for update weight from service
    @Multipart
    @POST("updateWeight")
    Call<LoginResOffset> updateWeight(
            @Part("login_key") String login_key,
            @Part("member_id") String member_id,
            @Part("weight") String weight,
            @Part("type") String type
    );


    //for check Email service
    @Multipart
    @POST("checkEmail")
    Call<LoginResOffset> checkEmailPass(
            @Part("emailid") String emailid
    );


    //for forgot password send otp from service
    @Multipart
    @POST("forgotPassword")
    Call<LoginResOffset> forgotPassOtp(
            @Part("emailid") String emailid,
            @Part("country_code") String country_code,
            @Part("phone_number") String phone_number
    );


    //for forgot password service
    @Multipart
    @POST("otpMatch")
    Call<LoginResOffset> forgotPass(
            @Part("otp") String otp,
            @Part("emailid") String emailid,
            @Part("password") String password
    );

    //for feedback service
    @Multipart
    @POST("addFeedback")
    Call<LoginResOffset> addFeedback(
            @Part("login_key") String login_key,
            @Part("message") String message
    );


    /**
     * Fills {userId} from id, URL-encoding it, sends token unchanged as the Authorization header,
     * and posts each map entry as a form field; Retrofit rejects a null map or a null key or
     * value. The path is relative, so it resolves against the base URL of the client that creates
     * this interface.
     */
    @FormUrlEncoded
    @POST("{userId}/body/log/weight.json?")
    Call<FitBitApiRes> fitbitUpdate(
            @Path("userId") String id,
            @Header("Authorization") String token,
            @FieldMap Map<String, String> model);
}
