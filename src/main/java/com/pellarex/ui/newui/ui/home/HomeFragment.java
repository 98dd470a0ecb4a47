/*
 * Drives the home dashboard for a body-composition scale and the active profile, which is the
 * account user, a family member or a guest. userDetail loads that profile from Prefs.
 * onReceiveWeightData takes scale readings from DeviceService and checks each one for a large jump
 * or zero impedance. An accepted reading is stored in MainNewActivity statics and
 * Conts.WEIGHT_UPDATE_STATUS, then refreshData hands it to displayData_icomon and
 * calculateBodyfat_icomon, which fill every metric row and post the reading through
 * getCommonDataPresenter. The post's answer in onGetDetail starts the Google Fit or Fitbit sync
 * and asks for the last weight again. userDetail must run before any display, because the
 * calculation reads the static height, age and gender it sets.
 */
package com.pellarex.ui.newui.ui.home;

import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.pellarex.R;
import com.pellarex.adapters.HomeMemberAdatper;
import com.pellarex.adapters.MyHealthRangeAdapter;
import com.pellarex.api.ApiResponseListiner;
import com.pellarex.api.SuperCastClass;
import com.pellarex.api.apiServices.FitBitUpdateWeightService;
import com.pellarex.asynctask.GetCompleteFitUpdateListiner;
import com.pellarex.asynctask.GoogleFitWeightUpdateAsync;
import com.pellarex.databinding.FragmentHomeBinding;
import com.pellarex.hoffen.DeviceService;
import com.pellarex.hoffen.GetDataListner;
import com.pellarex.model.AllCustomOffset;
import com.pellarex.model.FitBitApiRes;
import com.pellarex.model.LoginResOffset;
import com.pellarex.persenter.GetCommonDataPresenter;
import com.pellarex.ui.HistoryActivity;
import com.pellarex.ui.ProfileActivity;
import com.pellarex.ui.newui.MainNewActivity;
import com.pellarex.ui.newui.roomdatabase.PairedDeviceList;
import com.pellarex.ui.newui.roomdatabase.asynctask.GetAllDeviceDataAsync;
import com.pellarex.ui.newui.roomdatabase.asynctask.GetAllDeviceResponseListner;
import com.pellarex.ui.newui.ui.WeightEditerActivity;
import com.pellarex.util.BaseFragment;
import com.pellarex.util.Conts;
import com.pellarex.util.MyApplication;
import com.pellarex.util.NetworkAlertUtility;
import com.pellarex.util.Util;
import com.pellarex.view.ICommonView;
import com.pellarex.widget.ProgressBarAnimation;
import com.icomon.icbodyfatalgorithms.ICBodyFatAlgorithms;
import com.icomon.icbodyfatalgorithms.ICBodyFatAlgorithmsParams;
import com.icomon.icbodyfatalgorithms.ICBodyFatAlgorithmsPeopleType;
import com.icomon.icbodyfatalgorithms.ICBodyFatAlgorithmsResult;
import com.icomon.icbodyfatalgorithms.ICBodyFatAlgorithmsSex;
import com.icomon.icbodyfatalgorithms.ICBodyFatAlgorithmsType;
import com.pixplicity.easyprefs.library.Prefs;
import com.squareup.picasso.Picasso;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import jp.wasabeef.picasso.transformations.CropCircleTransformation;

/**
 * Receives five kinds of callback: scale readings from DeviceService, the paired-device list from
 * GetAllDeviceDataAsync, presenter answers through onGetDetail, Fitbit API answers through
 * onSuccess, and Google Fit completion through googleFitUpdate. It is also the click listener for
 * every tappable view in the layout.
 */
public class HomeFragment extends BaseFragment implements GetDataListner, GetCompleteFitUpdateListiner, ApiResponseListiner, View.OnClickListener, ICommonView, GetAllDeviceResponseListner {

    /**
     * Created once in onCreateView, while the field is still null, and kept for the fragment's
     * lifetime. Scanning is started and stopped from several places: onCreateView, init,
     * displayData_icomon, onReceiveWeightData, onPause and onDestroyView.
     */
    public DeviceService deviceService = null;

    private final static String TAG = "MainNewActivity";

    /**
     * Set to true when WeightEditerActivity returns a weight. The next successful last-weight
     * answer clears it and runs onResume once more, so the whole dashboard reloads after a manual
     * edit.
     */
    boolean isWeightUpdate = false;
    private static final int REQUEST_ENABLE_BT = 1;
    private static final int PERMISSION_REQUEST_COARSE_LOCATION = 456;

    private String mDeviceName;

    private String mDeviceAddress;

    /**
     * Static, so every instance shares it. It holds the age in whole years, worked out by
     * userDetail from the stored birth date. If that date fails to parse, the value from an
     * earlier profile stays in place.
     */
    public static double age = 0.0;
    /**
     * Static boxed values set by userDetail for the user and member profiles only. The guest
     * branch leaves them as they were, which is why calculateBodyfat_icomon, which calls
     * valueheightCm.intValue(), is never reached for guests.
     */
    public static Double heightFt, valueheightCm;

    public static double valueheightmeters = 0.0;
    /**
     * Profile fields copied from Prefs by userDetail. gender drives every male/female choice in
     * calculateBodyfat_icomon.
     */
    String name, email, image, device_id, gender;
    /**
     * Start and target weights in kg, parsed from Prefs by userDetail. TW is shown as the target
     * in the selected unit.
     */
    double SW, TW;

    /**
     * Two separate presenters, so an answer can be matched to its request. getCommonDataPresenter
     * carries the add-weight posts, whose answers reach this fragment directly.
     * lastWeightPresenter carries the last-weight requests, whose answers go through the wrapper
     * view built in onCreateView.
     */
    GetCommonDataPresenter getCommonDataPresenter, lastWeightPresenter;

    /** Runs init's delayed scan start, so onPause can drop it. */
    private final Handler scanHandler = new Handler();

    /**
     * Assigned in onCreateView. Every method that writes to the screen reads it, so none of them
     * may run before the view exists.
     */
    FragmentHomeBinding binding;

    /**
     * Band tables for the health-range lists. They are rebuilt on every calculation or display and
     * wrapped in a new MyHealthRangeAdapter each time. Each band holds a track drawable, an icon,
     * the current value, a start, an end and a label.
     */
    AllCustomOffset[] bmiRange, fatRange, waterRange, subcutaneousRange, myWeightRange, muscleMassRange,
            skeletalRange, boneMassRange, proteinRange, vFatRange, metabolismRange, ageRange;

    /**
     * pastWight is the last kg value posted, used to skip repeats. callType is the request that
     * onGetDetail is answering, lastWeightType the kind of the last-weight request. lastWeight is
     * the current weight in the selected unit, used for the jump check.
     */
    String pastWight = "", callType = "", lastWeight = "", lastWeightType = "";
    /**
     * Jump threshold for a new reading, in the selected unit, set in onReceiveWeightData: 2.0 for
     * kg, 4.41 for lb and 0.31 for st. The last two are close to 2 kg expressed in those units.
     */
    double diff = 2.00;

    boolean isFirst = false;

    /**
     * Tag passed to FitBitUpdateWeightService with each Fitbit request. onSuccess receives a tag
     * along with the answer.
     */
    private String FitBitUpdateApiTag = "UpdatebitfitWeight";


    /**
     * Inflates the data-bound layout, loads the active profile and wires the presenters, the
     * scanner, the member list and the click handlers. Data loading and scanning on every return
     * to the screen are left to onResume.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
        View root = binding.getRoot();

        ((MainNewActivity) getActivity()).getSupportActionBar().hide();

        // This must come after binding is assigned, because userDetail writes to the profile views
        // and the progress-bar limits.
        userDetail();

        isWeightUpdate = false;
        // Answers to add-weight posts come straight into this fragment's onGetDetail, where
        // callType is still "ADD_WEIGHT".
        getCommonDataPresenter = new GetCommonDataPresenter();
        getCommonDataPresenter.setView(this);
        // The last-weight request answers through a presenter of its own, so its answer is not
        // taken for that of a post. One that comes while a post is on its way may predate the
        // post and is dropped: the post's answer asks for the last weight again.
        lastWeightPresenter = new GetCommonDataPresenter();
        lastWeightPresenter.setView(new ICommonView() {
            @Override
            public void onGetDetail(LoginResOffset response) {
                // callType is overwritten with the kind of request that was sent, USER_LAST_WEIGHT
                // or MEMBER_LAST_WEIGHT. This lets the shared onGetDetail take its last-weight
                // branch.
                if (!callType.equalsIgnoreCase("ADD_WEIGHT")) {
                    callType = lastWeightType;
                    HomeFragment.this.onGetDetail(response);
                }
            }

            // The presenter asks the view for a Context, so the wrapper lends it the fragment's
            // own.
            @Override
            public Context getContext() {
                return HomeFragment.this.getContext();
            }
        });

        // The service gets this fragment as its listener and starts scanning at once. init starts
        // it again 2000 ms after each onResume.
        if (deviceService == null) {
            deviceService = new DeviceService(getActivity(), this);
            deviceService.startScanLeDevice();
        }

        // Without Bluetooth LE the host activity is finished. The rest of this method still runs,
        // and the view is still returned.
        if (!getActivity().getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
            Toast.makeText(getActivity(), R.string.ble_not_supported, Toast.LENGTH_SHORT).show();
            getActivity().finish();
        }

        // The saved scale name and address are loaded only when a name was stored.
        if (!Prefs.getString("DEVICE_NAME", "").isEmpty()) {
            mDeviceName = Prefs.getString("DEVICE_NAME", "");
            mDeviceAddress = Prefs.getString("DEVICE_ADDRESS", "");
        }


        // The member picker starts hidden. ivProfile shows it and ivClose hides it again.
        binding.llMembers.setVisibility(View.GONE);
        Gson gson = new Gson();
        // MEMBER_LIST must hold the login JSON with a result that has a member list. refreshData
        // parses it the same way and rebuilds this list on every call.
        LoginResOffset loginRes = gson.fromJson(Prefs.getString("MEMBER_LIST", ""), LoginResOffset.class);
        ArrayList<LoginResOffset.ResultBean.UserMemberBean> users = new ArrayList<LoginResOffset.ResultBean.UserMemberBean>();
        users.addAll(loginRes.getResult().getUser_member());
        binding.rvMember.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // The adapter gets this fragment, so choosing a member can call back into it, for example
        // into changeUser.
        HomeMemberAdatper adatper = new HomeMemberAdatper(users, getActivity(), this);
        binding.rvMember.setAdapter(adatper);


        // All of these route to the one onClick switch below, keyed by view id.
        binding.ivProfile.setOnClickListener(this);
        binding.ivClose.setOnClickListener(this);
        binding.rlAdd.setOnClickListener(this);
        binding.rlGuest.setOnClickListener(this);
        binding.rlUser.setOnClickListener(this);
        binding.ivEdit.setOnClickListener(this);
        binding.llTarget.setOnClickListener(this);
        binding.ivShare.setOnClickListener(this);
        binding.tvHistory.setOnClickListener(this);

        // These are the metric header rows. Each one toggles its own detail panel through
        // showDetails.
        binding.rlWeight.setOnClickListener(this);
        binding.rlBmi.setOnClickListener(this);
        binding.rlFat.setOnClickListener(this);
        binding.rlFatFree.setOnClickListener(this);
        binding.rlSubcataneousFat.setOnClickListener(this);
        binding.rlSkeletal.setOnClickListener(this);
        binding.rlMuscle.setOnClickListener(this);
        binding.rlWater.setOnClickListener(this);
        binding.rlVisceralFat.setOnClickListener(this);
        binding.rlBoneMass.setOnClickListener(this);
        binding.rlMetabolism.setOnClickListener(this);
        binding.rlProtein.setOnClickListener(this);
        binding.rlBodyAge.setOnClickListener(this);

        return root;
    }



    /**
     * Reloads the profile after Prefs "user" has been changed, reruns onResume to fetch that
     * profile's data, and closes the member picker.
     */
    public void changeUser() {
        userDetail();
        onResume();
        binding.llMembers.setVisibility(View.GONE);
    }

    /**
     * Reads the active profile from Prefs, selected by "user": "User" reads the plain keys,
     * "member" reads the member_ keys, and any other value is a guest. It sets the static height,
     * age and gender, then sets the progress-bar limits and the target weight text.
     */
    private void userDetail() {
        Calendar cal = Calendar.getInstance();
        Date c = cal.getTime();
        System.out.println("Current time => " + c);



        // Formats the current time with the device locale. Month names therefore follow the
        // locale.
        SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy hh:mm a", Locale.getDefault());
        String formattedDate = df.format(c);
        binding.tvTime.setText(formattedDate);

        if (formattedDate != null && !formattedDate.equalsIgnoreCase("")) {
            // The first space-separated token is the day-month-year part of the pattern, so txtDay
            // shows just the date.
            binding.txtDay.setText("" + formattedDate.split(" ")[0]);
        }

        if (Prefs.getString("user", "").trim().toUpperCase().equalsIgnoreCase("User")) {
            if (Prefs.getString("height", "").toLowerCase().contains("ft")) {
                String result = Prefs.getString("height", "").trim();
                String[] splitResult = result.split(" ");
                // Feet from the first space-separated token, inches from the third. Tokens "5",
                // anything, "7" give 5 + 7/12 ft, and that × 30.48 = 170.18 cm. A value with fewer
                // than three tokens throws ArrayIndexOutOfBoundsException.
                heightFt = Double.parseDouble(splitResult[0].trim()) + Integer.parseInt(splitResult[2].trim()) / 12.0;
                valueheightCm = heightFt * 30.48;

            } else {
                // A height without "ft" is read as plain centimetres. An empty or non-numeric
                // value throws NumberFormatException.
                valueheightCm = Double.parseDouble(Prefs.getString("height", ""));

            }
            // 170.18 cm becomes 1.7018 m. This height, squared, drives the progress-bar limits
            // below and the weight bands in displayData_icomon.
            valueheightmeters = valueheightCm / 100;

            System.out.println("@@@ " + Prefs.getString("age", ""));

            // Slashes are turned into dashes so that both "dd/MM/yyyy" and "dd-MM-yyyy" parse with
            // the one pattern. A ParseException is printed, leaves dt null, and skips the age
            // update below.
            String date = Prefs.getString("age", "").trim().replaceAll("/", "-");
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy");
            Date dt = null;
            try {
                dt = simpleDateFormat.parse(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            name = Prefs.getString("name", "");
            gender = Prefs.getString("gender", "");
            if (dt != null) {
                age = Util.calculateAge(dt);
            }
            email = Prefs.getString("email", "").trim();
            // Both weights are parsed as plain numbers. A missing key yields "", which throws
            // NumberFormatException.
            SW = Double.parseDouble(Prefs.getString("start_weight", ""));
            TW = Double.parseDouble(Prefs.getString("target_weight", ""));
            image = Prefs.getString("profileimage", "");
            // The profile photo is loaded only when a URL is stored, cropped to a circle, with the
            // default user drawable as placeholder and on error.
            if (!image.equalsIgnoreCase("")) {
                Picasso.get().load(image)
                        .error(R.drawable.user)
                        .placeholder(R.drawable.user)
                        .transform(new CropCircleTransformation())
                        .into(binding.ivProfile);
            }
            binding.tvUser.setText(name);
            if (Prefs.getString("gender", "").toUpperCase().trim().equalsIgnoreCase("MALE")) {
            } else {
            }
        } else if (Prefs.getString("user", "").trim().toUpperCase().equalsIgnoreCase("member")) {
            // Same parsing as the user branch, but for the member_ keys. A value such as "5 ft 7"
            // becomes 170.18 cm.
            if (Prefs.getString("member_height", "").toLowerCase().contains("ft")) {
                String result = Prefs.getString("member_height", "").trim();
                String[] splitResult = result.split(" ");
                heightFt = Double.parseDouble(splitResult[0].trim()) + Integer.parseInt(splitResult[2].trim()) / 12.0;
                valueheightCm = heightFt * 30.48;

            } else {
                valueheightCm = Double.parseDouble(Prefs.getString("member_height", ""));

            }
            valueheightmeters = valueheightCm / 100;

            System.out.println("@@@ " + Prefs.getString("member_age", ""));

            String date = Prefs.getString("member_age", "").trim().replaceAll("/", "-");
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy");
            Date dt = null;
            try {
                dt = simpleDateFormat.parse(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // The member's own name, gender, email, weights and photo replace the account user's
            // for all later calculations.
            name = Prefs.getString("member_name", "");
            gender = Prefs.getString("member_gender", "");
            if (dt != null) {
                age = Util.calculateAge(dt);
            }
            email = Prefs.getString("member_email", "").trim();
            SW = Double.parseDouble(Prefs.getString("member_start_weight", ""));
            TW = Double.parseDouble(Prefs.getString("member_target_weight", ""));
            image = Prefs.getString("member_profileimage", "");
            if (!image.equalsIgnoreCase("")) {
                Picasso.get().load(image)
                        .error(R.drawable.user)
                        .placeholder(R.drawable.user)
                        .transform(new CropCircleTransformation())
                        .into(binding.ivProfile);
            }
            binding.tvUser.setText(name);
            if (Prefs.getString("gender", "").toUpperCase().trim().equalsIgnoreCase("MALE")) {
            } else {
            }
        } else {
            // Guests keep whatever height, age and weights are already in the statics and fields.
            // Only the name and the default picture change.
            name = "Guest";
            Picasso.get().load(R.drawable.user)
                    .error(R.drawable.user)
                    .placeholder(R.drawable.user)
                    .transform(new CropCircleTransformation())
                    .into(binding.ivProfile);
            binding.tvUser.setText(name);
        }
        // The bar's range is the weight range for BMI 18.5 to 30, widened by 40 on each side. At
        // 1.7018 m, 2.8961 × 18.5 − 40 gives 13 and 2.8961 × 30 + 40 gives 126. With a height of
        // 0.0 the range is −40 to 40.
        binding.progressBar1.setMin((int) ((18.5 * (valueheightmeters * valueheightmeters)) - 40.0));
        binding.progressBar1.setMax((int) ((30.0 * (valueheightmeters * valueheightmeters)) + 40.0));

        // This picture, and the name below, always come from the account user's keys, whichever
        // profile is active.
        if (!Prefs.getString("profileimage", "").equalsIgnoreCase("")) {
            Picasso.get().load(Prefs.getString("profileimage", ""))
                    .error(R.drawable.user)
                    .placeholder(R.drawable.user)
                    .transform(new CropCircleTransformation())
                    .into(binding.ivUserSet);
        }

        binding.tvUserName.setText(Prefs.getString("name", ""));

        // TW is stored in kg. It is converted for lb and st, and no text is set for any other
        // unit.
        if (Prefs.getString("unit", "").equalsIgnoreCase("Kg")) {
            binding.tvTargetWt.setText(TW + " " + Prefs.getString("unit", ""));
        } else if (Prefs.getString("unit", "").equalsIgnoreCase("Lb")) {
            binding.tvTargetWt.setText(Util.kgTo(String.valueOf(TW), "LB") + " " + Prefs.getString("unit", ""));
        } else if (Prefs.getString("unit", "").equalsIgnoreCase("St")) {
            binding.tvTargetWt.setText(Util.kgTo(String.valueOf(TW), "ST") + " " + Prefs.getString("unit", ""));
        }
    }

    /**
     * Shows or hides the visceral-fat, bone-mass and metabolism rows, with their dividers, from
     * the dashboard switches in Prefs. A row is visible only when its stored value, trimmed and
     * upper-cased, is "ON".
     */
    private void dashboardSetting() {
        if (Prefs.getString("visceralFAT", "").toUpperCase().trim().equals("ON")) {
            binding.rlVisceralFat.setVisibility(View.VISIBLE);
            binding.viewVisceralFat.setVisibility(View.VISIBLE);
        } else {
            binding.rlVisceralFat.setVisibility(View.GONE);
            binding.viewVisceralFat.setVisibility(View.GONE);
        }
        if (Prefs.getString("switchBoneMass", "").toUpperCase().trim().equals("ON")) {
            binding.rlBoneMass.setVisibility(View.VISIBLE);
            binding.viewBoneMass.setVisibility(View.VISIBLE);
        } else {
            binding.rlBoneMass.setVisibility(View.GONE);
            binding.viewBoneMass.setVisibility(View.GONE);
        }
        if (Prefs.getString("switchMetabolism", "").toUpperCase().trim().equals("ON")) {
            binding.rlMetabolism.setVisibility(View.VISIBLE);
            binding.viewMetabolism.setVisibility(View.VISIBLE);
        } else {
            binding.rlMetabolism.setVisibility(View.GONE);
            binding.viewMetabolism.setVisibility(View.GONE);
        }

    }

    /**
     * Formats num with dec decimal places by scaling, truncating and placing a point, rounding up
     * only when the dropped part is at least 0.9. With dec=1: 23.46 gives 234.6, which truncates
     * to 234 and returns "23.4"; 23.495 gives 234.95, which rounds up to 235 and returns "23.5".
     */
    public String toFloatStr(double num, int dec) {
        double scaled = num * Math.pow(10, dec);
        int scaledInt = (int) scaled;
        // Truncation toward zero is the default; only a remainder of 0.9 or more adds one. For
        // negatives the remainder is never positive, so −1.23 becomes −12 and "-1.2".
        if (scaled - scaledInt >= 0.9) {
            scaledInt = scaledInt + 1;
        }
        String digits = "" + scaledInt;
        // Every call in this class passes dec=1, and "" + scaledInt has at least one character, so
        // this early return is not reached from here.
        if (digits.length() < dec) {
            return digits;
        }
        // The last dec digits become the fraction and the rest the integer part, which falls back
        // to "0" when empty: 0.5 scales to 5, giving "" and "5", returned as "0.5".
        String intPart = digits.substring(0, digits.length() - dec);
        String fracPart = digits.substring(digits.length() - dec);
        if (intPart.length() == 0)
            intPart = "0";
        if (fracPart.length() == 0)
            fracPart = "0";
        return intPart + "." + fracPart;
    }

    /**
     * Takes a weight in the selected unit and an impedance, runs the WLA02 body-fat algorithm with
     * the static profile data, and fills every metric row with a status tint and a band table.
     * When Conts.WEIGHT_UPDATE_STATUS is "1" it also posts the reading.
     */
    public void calculateBodyfat_icomon(String strWeight, int impedance) {
        String strWeightICM;

        // The algorithm needs kg. Lb and st are converted, and any other unit gives "0".
        if (Prefs.getString("unit", "").toUpperCase().equals("KG")) {
            strWeightICM = strWeight;
        } else if (Prefs.getString("unit", "").toUpperCase().equals("LB")) {
            strWeightICM = Util.lbTo(strWeight, "KG");
        } else if (Prefs.getString("unit", "").toUpperCase().equals("ST")) {
            strWeightICM = Util.stTo(strWeight, "KG");
        } else {
            strWeightICM = "0";
        }
        double dWeightICM = Double.parseDouble(strWeightICM);

        // Only these fields are set. age is truncated to whole years, and the height is truncated
        // to whole cm, so 170.18 becomes 170.
        ICBodyFatAlgorithmsParams params = new ICBodyFatAlgorithmsParams();

        params.age = (int) age;
        params.algType = ICBodyFatAlgorithmsType.ICBodyFatAlgorithmsTypeWLA02;
        params.height = valueheightCm.intValue(); // height cm
        params.weight = dWeightICM; // weight kg
        params.peopleType = ICBodyFatAlgorithmsPeopleType.ICBodyFatAlgorithmsPeopleTypeNormal;
        // "MALE" in any case, as the status bands read it, selects Male. Anything else, including
        // an empty gender, is Female.
        params.sex = gender.toUpperCase().trim().equals("MALE") ? ICBodyFatAlgorithmsSex.Male : ICBodyFatAlgorithmsSex.Female;
        params.imp1 = impedance; // impedance

        // result supplies BMI, body-fat %, subcutaneous fat, water, skeletal muscle, BMR, a muscle
        // percentage, visceral fat, bone, protein and body age.
        ICBodyFatAlgorithmsResult result = ICBodyFatAlgorithms.calc(params);

        double bmiValue = result.bmi;
        float bfr = (float) result.bfr;
        float subcut = (float) result.subcutfat;
        float water = (float) result.water;
        float skeletal = (float) result.sm;
        int bmr = result.bmr;
        // The algorithm's muscle figure is a percentage of body weight, so it is turned into kg:
        // 75 % of 80 kg gives 60 kg.
        float muscle = (float) (result.muscle * Double.parseDouble(strWeightICM) / 100.0);
        float vfat = (float) result.vfal;
        // Bone is rounded to one decimal before any status check, so 3.27 kg becomes 3.2 and is
        // judged as 3.2.
        double bone = Double.parseDouble(toFloatStr((float) result.bone, 1));
        float protein = (float) result.protein;

        // Display strings with one decimal through toFloatStr. BMR, protein and body age go
        // through string concatenation unrounded.
        String strBMI = toFloatStr(bmiValue, 1);
        String strBFR = toFloatStr(bfr, 1);
        String strSubFat = toFloatStr(subcut, 1);
        // Fat-free mass is weight minus the fat share, in float: 80 kg at 25 % gives 80 − 20 = 60,
        // shown as "60.0".
        String strFatFreeWeight = toFloatStr(Float.parseFloat(strWeightICM) - (Float.parseFloat(strWeightICM) * bfr / 100), 1);
        String strWater = toFloatStr(water, 1);
        String strSM = toFloatStr(skeletal, 1);
        String strBMR = bmr + "";
        String strMuscle = toFloatStr(muscle, 1);
        String strVfal = toFloatStr(vfat, 1);
        String strBone = toFloatStr(bone, 1);
        // Protein is shown and posted as the raw float text, not rounded to one decimal.
        String strProtein = protein + "";
        String strAge = result.age + "";

        // tvBmi is written before the post below, which reads it back as the BMI argument.
        binding.tvBmi.setText(strBMI);
        binding.tvFat.setText(strBFR + " %");

        // Displayed masses follow the selected unit; the stored values stay in kg
        String strFatFreeShow = strFatFreeWeight;
        String strMuscleShow = strMuscle;
        String strBoneShow = strBone;
        if (!Prefs.getString("unit", "").equalsIgnoreCase("Kg")) {
            if (Prefs.getString("unit", "").equalsIgnoreCase("Lb")) {
                strFatFreeShow = Util.kgTo(strFatFreeWeight, "LB");
                strMuscleShow = Util.kgTo(strMuscle, "LB");
                strBoneShow = Util.kgTo(strBone, "LB");
            } else if (Prefs.getString("unit", "").equalsIgnoreCase("St")) {
                strFatFreeShow = Util.kgTo(strFatFreeWeight, "ST");
                strMuscleShow = Util.kgTo(strMuscle, "ST");
                strBoneShow = Util.kgTo(strBone, "ST");
            }

        }
        binding.tvFatFree.setText(strFatFreeShow + " " + Prefs.getString("unit", ""));
        binding.tvSubcataneousFat.setText(strSubFat + " %");
        binding.tvVisceralFat.setText(strVfal);
        binding.tvWater.setText(strWater + " %");
        binding.tvSkeletal.setText(strSM + " %");
        binding.tvMuscle.setText(strMuscleShow + " " + Prefs.getString("unit", ""));
        binding.tvBoneMass.setText(strBoneShow + " " + Prefs.getString("unit", ""));
        binding.tvProtein.setText(strProtein + " %");
        binding.tvMetabolism.setText(strBMR);
        binding.tvBodyAge.setText(String.valueOf(result.age));


        //weight update
        String weightKG = "";
        // This is the kg value that is posted and compared with pastWight. An unknown unit gives
        // "", which still differs from a previous value.
        if (Prefs.getString("unit", "").equalsIgnoreCase("KG")) {
            weightKG = strWeight;
        } else if (Prefs.getString("unit", "").equalsIgnoreCase("LB")) {
            weightKG = Util.lbTo(strWeight, "KG");
        } else if (Prefs.getString("unit", "").equalsIgnoreCase("st")) {
            weightKG = Util.stTo(strWeight, "KG");
        } else {
            weightKG = "";
        }

        // The flag is cleared first, so an accepted reading is posted by at most one calculation.
        // Later redisplays, such as from a last-weight answer, show values without posting them
        // again.
        if (Conts.WEIGHT_UPDATE_STATUS.equalsIgnoreCase("1")) {
            Conts.WEIGHT_UPDATE_STATUS = "0";
            // A reading of exactly "0.00" in the selected unit is never posted. A repeat of the
            // last posted kg value is skipped as well.
            if (!strWeight.equalsIgnoreCase("0.00")) {
                if (!pastWight.equalsIgnoreCase(weightKG)) {
                    pastWight = weightKG;

                    if (Prefs.getString("user", "").equalsIgnoreCase("User")) {
                        if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
                            callType = "ADD_WEIGHT";
                            // The account user posts with an empty member id, while a member posts
                            // with member_id. The composition strings are the kg values computed
                            // above, not the display strings.
                            getCommonDataPresenter.addWeightCall(getActivity(), "", weightKG, binding.tvBmi.getText().toString(),
                                    MainNewActivity.currentImpendance + "", strFatFreeWeight, strSubFat, strVfal, strWater, strSM, strMuscle, strBone, strProtein, strBMR, strAge, strBFR);

                        } else {
                            NetworkAlertUtility.showNetworkFailureAlert(getActivity());
                        }
                    } else if (Prefs.getString("user", "").equalsIgnoreCase("member")) {
                        if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
                            callType = "ADD_WEIGHT";
                            getCommonDataPresenter.addWeightCall(getActivity(), Prefs.getString("member_id", ""), weightKG, binding.tvBmi.getText().toString(),
                                    MainNewActivity.currentImpendance + "", strFatFreeWeight, strSubFat, strVfal, strWater, strSM, strMuscle, strBone, strProtein, strBMR, strAge, strBFR);

                        } else {
                            NetworkAlertUtility.showNetworkFailureAlert(getActivity());
                        }
                    }
                }
            }
        }


        // BMI bands: under 18.5 is Low, 18.5 to under 25 is Healthy, 25 to under 30 is High, and
        // 30 or more is Obese. BMI 26.3, for example, is High. Each branch stores the value with
        // two decimals as bmi_value.
        if (bmiValue >= 30) {
            binding.tvBmiStatus.setText("Obese");
            binding.tvBmiStatus.setBackgroundTintList(getActivity().getResources().getColorStateList(R.color.textColorObese));
            Prefs.putString("bmi_value", String.format("%.2f", bmiValue));
        } else if (bmiValue >= 25) {
            binding.tvBmiStatus.setText("High");
            binding.tvBmiStatus.setBackgroundTintList(getActivity().getResources().getColorStateList(R.color.textColorHigh));
            Prefs.putString("bmi_value", String.format("%.2f", bmiValue));
        } else if (bmiValue >= 18.5) {
            binding.tvBmiStatus.setText("Healthy");
            binding.tvBmiStatus.setBackgroundTintList(getActivity().getResources().getColorStateList(R.color.textColorHealthy));
            Prefs.putString("bmi_value", String.format("%.2f", bmiValue));
        } else {
            binding.tvBmiStatus.setText("Low");
            binding.tvBmiStatus.setBackgroundTintList(getActivity().getResources().getColorStateList(R.color.textColorLow));
            Prefs.putString("bmi_value", String.format("%.2f", bmiValue));
        }

        float finalBmiValue = (float) bmiValue;
        // The band ends stop 0.1 below the next band's start, so that the bands do not overlap.
        // The last band's top is fixed at 40.
        bmiRange = new AllCustomOffset[]{
                new AllCustomOffset(ContextCompat.getDrawable(requireActivity(), R.drawable.seekbar_track_sky),
                        ContextCompat.getDrawable(requireActivity(), R.drawable.ic_emoticon_low), finalBmiValue, 10.0, (18.5 - 0.1),
                        "Low"),
                new AllCustomOffset(ContextCompat.getDrawable(requireActivity(), R.drawable.seekbar_track),
                        ContextCompat.getDrawable(requireActivity(), R.drawable.ic_emoticon_healthy), finalBmiValue, 18.5, (25 - 0.1),
                        "Healthy"),
                new AllCustomOffset(ContextCompat.getDrawable(requireActivity(), R.drawable.seekbar_track_yellow),
                        ContextCompat.getDrawable(requireActivity(), R.drawable.ic_emoticon_heigh), finalBmiValue, 25.0, (30 - 0.1),
                        "High"),
                new AllCustomOffset(ContextCompat.getDrawable(requireActivity(), R.drawable.seekbar_progress_red),
                        ContextCompat.getDrawable(requireActivity(), R.drawable.ic_emoticon_obese), finalBmiValue, 30.0, 40.0,
                        "Obese")
        };

        // A new adapter is set on each run, so the list always shows this run's value and bands.
        MyHealthRangeAdapter myHealthRangeAdapter = new MyHealthRangeAdapter(Arrays.asList(bmiRange), getActivity());
        binding.rcvBmiRange.setAdapter(myHealthRangeAdapter);

        String fatStatus = "";
        // Body-fat bands depend on gender and on whether the age is under 30. For a male under 30:
        // under 10 is Low, under 21 Healthy, under 26 High, and the rest Obese.
        if (gender.toUpperCase().trim().equals("MALE")) {
            if (age < 30) {
                fatRange = new AllCustomOffset[]{
                        new AllCustomOffset(ContextCompat.getDrawable(requireActivity(), R.drawable.seekbar_track_sky),
                                ContextCompat.getDrawable(requireActivity(), R.drawable.ic_emoticon_low), bfr, 1.0, 9.9,
                                "Low"),
                        new AllCustomOffset(ContextCompat.getDrawable(requireActivity(), R.drawable.seekbar_track),
                                ContextCompat.getDrawable(requireActivity(), R.drawable.ic_emoticon_healthy), bfr, 10.0, 20.9,
                                "Healthy"),
                        new AllCustomOffset(ContextCompat.getDrawable(requireActivity(), R.drawable.seekbar_track_yellow),
                                ContextCompat.getDrawable(requireActivity(), R.drawable.ic_emoticon_heigh), bfr, 21.0, 25.9,
                                "High"),
                        new AllCustomOffset(ContextCompat.getDrawable(requireActivity(), R.drawable.seekbar_progress_red),
                                ContextCompat.getDrawable(requireActivity(), R.drawable.ic_emoticon_obese), bfr, 26.0, 60.0,
                                "Obese")
                };

                // A male of 25 with bfr 22.4 falls in 21 to under 26 and gets the High tint. Each
                // check is a half-open interval, so any bfr lands in exactly one of them.
                if (bfr < 10) {
                    binding.tvFatStatus.setBackgroundTintList(getActivity().getResources().getColorStateList(R.color.textColorLow));
                    fatStatus = "Low";
                } else if (bfr >= 10 && bfr < 21) {
                    binding.tvFatStatus.setBackgroundTintList(getActivity().getResources().getColorStateList(R.color.textColorHealthy));
                    fatStatus = "Healthy";
                } else if (bfr >= 21 && bfr < 26) {
                    binding.tvFatStatus.setBackgroundTintList(getActivity().getResources().getColorStateList(R.color.textColorHigh));
                    fatStatus = "High";
                } else if (bfr >= 26) {
                    binding.tvFatStatus.setBackgroundTintList(getActivity().getResources().getColorStateList(R.color.textColorObese));
                    fatStatus = "Obese";
                }
            } else if (age >= 30) {
                fatRange = new AllCustomOffset[]{
                        new AllCustomOffset(ContextCompat.getDrawable(requireActivity(), R.drawable.seekbar_track_sky),
                                ContextCompat.getDrawable(requireActivity(), R.drawable.ic_emoticon_low), bfr, 1.0, 10.9,
                                "Low"),
                        new AllCustomOffset(ContextCompat.getDrawable(requireActivity(), R.drawable.seekbar_track),
                                ContextCompat.getDrawable(requireActivity(), R.drawable.ic_emoticon_healthy), bfr, 11.0, 21.9,
                                "Healthy"),
                        new AllCustomOffset(ContextCompat.getDrawable(requireActivity(), R.drawable.seekbar_track_yellow),
                                ContextCompat.getDrawable(requireActivity(), R.drawable.ic_emoticon_heigh), bfr, 22.0, 26.9,
                                "High"),
                        new AllCustomOffset(ContextCompat.getDrawable(requireActivity(), R.drawable.seekbar_progress_red),
                                ContextCompat.getDrawable(requireActivity(), R.drawable.ic_emoticon_obese), bfr, 27.0, 60.0,
                                "Obese")
                };
                if (bfr < 11) {
                    binding.tvFatStatus.setBackgroundTintList(getActivity().getResources().getColorStateList(R.color.textColorLow));
                    fatStatus = "Low";
                } else if (bfr >= 11 && bfr < 22) {
                    binding.tvFatStatus.setBackgroundTintList(getActivity().getResources().getColorStateList(R.color.textColorHealthy));
                    fatStatus = "Healthy";
                } else if (bfr >= 22 && bfr < 27) {
                    binding.tvFatStatus.setBackgroundTintList(getActivity().getResources().getColorStateList(R.color.textColorHigh));
                    fatStatus = "High";
                } else if (bfr >= 27) {
                    binding.tvFatStatus.setBackgroundTintList(getActivity().getResources().getColorStateList(R.color.textColorObese));
                    fatStatus = "Obese";
                }
            }
        } else {
            if (age < 30) {

                // Female bands under 30: under 16 is Low, under 24 Healthy, under 30 High, and the
                // rest Obese. A bfr of 27 is High.
                fatRange = new AllCustomOffset[]{
                        new AllCustomOffset(ContextCompat.getDrawable(requireActivity(), R.drawable.seekbar_track_sky),
                                ContextCompat.getDrawable(requireActivity(), R.drawable.ic_emoticon_low), bfr, 1.0, 15.9,
                                "Low"),
                        new AllCustomOffset(ContextCompat.getDrawable(requireActivity(), R.drawable.seekbar_track),
                                ContextCompat.getDrawable(requireActivity(), R.drawable.ic_emoticon_healthy), bfr, 16.0, 23.9,
                                "Healthy"),
                        new AllCustomOffset(ContextCompat.getDrawable(requireActivity(), R.drawable.seekbar_track_yellow),
                                ContextCompat.getDrawable(requireActivity(), R.drawable.ic_emoticon_heigh), bfr, 24.0, 29.9,
                                "High"),
                        new AllCustomOffset(ContextCompat.getDrawable(requireActivity(), R.drawable.seekbar_progress_red),
                                ContextCompat.getDrawable(requireActivity(), R.drawable.ic_emoticon_obese), bfr, 30.0, 70.0,
                                "Obese")
                };
                if (bfr < 16) {
                    binding.tvFatStatus.setBackgroundTintList(getActivity().getResources().getColorStateList(R.color.textColorLow));
                    fatStatus = "Low";
                } else if (bfr >= 16 && bfr < 24) {
                    binding.tvFatStatus.setBackgroundTintList(getActivity().getResources().getColorStateList(R.color.textColorHealthy));
                    fatStatus = "Healthy";
                } else if (bfr >= 24 && bfr < 30) {
                    binding.tvFatStatus.setBackgroundTintList(getActivity().getResources().getColorStateList(R.color.textColorHigh));
                    fatStatus = "High";
                } else if (bfr >= 30) {
                    binding.tvFatStatus.setBackgroundTintList(getActivity().getResources().getColorStateList(R.color.textColorObese));
                    fatStatus = "Obese";
                }
            } else if (age >= 30) {
                // Female bands from 30 up: under 19 is Low, under 27 Healthy, under 30 High, and
                // the rest Obese.
                fatRange = new AllCustomOffset[]{
                        new AllCustomOffset(ContextCompat.getDrawable(requireActivity(), R.drawable.seekbar_track_sky),
                                ContextCompat.getDrawable(requireActivity(), R.drawable.ic_emoticon_low), bfr, 1.0, 18.9,
                                "Low"),
                        new AllCustomOffset(ContextCompat.getDrawable(requireActivity(), R.drawable.seekbar_track),
                                ContextCompat.getDrawable(requireActivity(), R.drawable.ic_emoticon_healthy), bfr, 19.0, 26.9,
                                "Healthy"),
                        new AllCustomOffset(ContextCompat.getDrawable(requireActivity(), R.drawable.seekbar_track_yellow),
                                ContextCompat.getDrawable(requireActivity(), R.drawable.ic_emoticon_heigh), bfr, 27.0, 29.9,
                                "High"),
                        new AllCustomOffset(ContextCompat.getDrawable(requireActivity(), R.drawable.seekbar_progress_red),
                                ContextCompat.getDrawable(requireActivity(), R.drawable.ic_emoticon_obese), bfr, 30.0, 70.0,
                                "Obese")
                };
                if (bfr < 19) {
                    binding.tvFatStatus.setBackgroundTintList(getActivity().getResources().getColorStateList(R.color.textColorLow));
                    fatStatus = "Low";
                } else if (bfr >= 19 && bfr < 27) {
                    binding.tvFatStatus.setBackgroundTintList(getActivity().getResources().getColorStateList(R.color.textColorHealthy));
                    fatStatus = "Healthy";
                } else if (bfr >= 27 && bfr < 30) {
                    binding.tvFatStatus.setBackgroundTintList(getActivity().getResources().getColorStateList(R.color.textColorHigh));
                    fatStatus = "High";
                } else if (bfr >= 30) {
                    binding.tvFatStatus.setBackgroundTintList(getActivity().getResources().getColorStateList(R.color.textColorObese));
                    fatStatus = "Obese";
                }
            }
        }
        binding.tvFatStatus.setText(fatStatus);

        MyHealthRangeAdapter myHealthRangeAdapter1 = new MyHealthRangeAdapter(Arrays.asList(fatRange), getActivity());
        binding.rcvFatRange.setAdapter(myHealthRangeAdapter1);

        // Stored as the float's own text plus " %", not the one-decimal display string.
        Prefs.putString("fat_value", bfr + " %");

        // Subcutaneous fat has three bands, with the male cut points at 7 and 15 and the female
        // ones at 11 and 17. A male at 12.0 is Standard.
        if (gender.toUpperCase().trim().equals("MALE")) {
            if (subcut < 7) {
                binding.tvSubcataneousFatStatus.setText("Low");
                binding.tvSubcataneousFatStatus.setBackgroundTintList(getActivity().getResources().getColorStateList(R.color.textColorLow));
            } else if (subcut >= 7 && subcut < 15) {
                binding.tvSubcataneousFatStatus.setText("Standard");
                binding.tvSubcataneousFatStatus.setBackgroundTintList(getActivity().getResources().getColorStateList(R.color.textColorHealthy));
            } else if (subcut >= 15) {
                binding.tvSubcataneousFatStatus.setText("High");
                binding.tvSubcataneousFatStatus.setBackgroundTintList(getActivity().getResources().getColorStateList(R.color.textColorHigh));
            }

            subcutaneousRange = new AllCustomOffset[]{
                    new AllCustomOffset(ContextCompat.getDrawable(requireActivity(), R.drawable.seekbar_track_sky),
                            ContextCompat.getDrawable(requireActivity(), R.drawable.ic_emoticon_low), subcut, 1.0, 6.9,
                            "Low"),
                    new AllCustomOffset(ContextCompat.getDrawable(requireActivity(), R.drawable.seekbar_track),
                            ContextCompat.getDrawable(requireActivity(), R.drawable.ic_emoticon_healthy), subcut, 7.0, 14.9,
                            "Standard"),
                    new AllCustomOffset(ContextCompat.getDrawable(requireActivity(), R.drawable.seekbar_track_yellow),
                            ContextCompat.getDrawable(requireActivity(), R.drawable.ic_emoticon_heigh), subcut, 15.0, 35.0,
                            "High")
            };
        } else {
            if (subcut < 11) {
                binding.tvSubcataneousFatStatus.setText("Low");
                binding.tvSubcataneousFatStatus.setBackgroundTintList(getActivity().getResources().getColorStateList(R.color.textColorLow));
            } else if (subcut >= 11 && subcut < 17) {
                binding.tvSubcataneousFatStatus.setText("Standard");
                binding.tvSubcataneousFatStatus.setBackgroundTintList(getActivity().getResources().getColorStateList(R.color.textColorHealthy));
            } else if (subcut >= 17) {
                binding.tvSubcataneousFatStatus.setText("High");
                binding.tvSubcataneousFatStatus.setBackgroundTintList(getActivity().getResources().getColorStateList(R.color.textColorHigh));
            }

            subcutaneousRange = new AllCustomOffset[]{
                    new AllCustomOffset(ContextCompat.getDrawable(requireActivity(), R.drawable.seekbar_track_sky),
                            ContextCompat.getDrawable(requireActivity(), R.drawable.ic_emoticon_low), subcut, 1.0, 10.9,
                            "Low"),
                    new AllCustomOffset(ContextCompat.getDrawable(requireActivity(), R.drawable.seekbar_track),
                            ContextCompat.getDrawable(requireActivity(), R.drawable.ic_emoticon_healthy), subcut, 11.0, 16.9,
                            "Standard"),
                    new AllCustomOffset(ContextCompat.getDrawable(requireActivity(), R.drawable.seekbar_track_yellow),
                            ContextCompat.getDrawable(requireActivity(), R.drawable.ic_emoticon_heigh), subcut, 17.0, 35.0,
                            "High")
            };
        }
        MyHealthRangeAdapter myHealthRangeAdapter2 = new MyHealthRangeAdapter(Arrays.asList(subcutaneousRange), getActivity());
        binding.rcvSubcataneousFatRange.setAdapter(myHealthRangeAdapter2);

        // The rounded water string is stored, unlike fat_value above.
        Prefs.putString("hydration_value", strWater + " %");

        // Water bands for males are under 55 Low, under 65 Healthy and under 85 Excellent; for
        // females the cut points are 45 and 60. At 85 or more no branch matches, and the status
        // keeps its earlier text and tint.
        if (gender.toUpperCase().trim().equals("MALE")) {
            if (water < 55) {
                binding.tvWaterStatus.setText("Low");
                binding.tvWaterStatus.setBackgroundTintList(getActivity().getResources().getColorStateList(R.color.textColorLow));
            } else if (water >= 55 && water < 65) {
                binding.tvWaterStatus.setText("Healthy");
                binding.tvWaterStatus.setBackgroundTintList(getActivity().getResources().getColorStateList(R.color.textColorHealthy));
            } else if (water >= 65 && water < 85) {
                binding.tvWaterStatus.setText("Excellent");
                binding.tvWaterStatus.setBackgroundTintList(getActivity().getResources().getColorStateList(R.color.textColorExecellent));
            }

            waterRange = new AllCustomOffset[]{
                    new AllCustomOffset(ContextCompat.getDrawable(requireActivity(), R.drawable.seekbar_track_sky),
                            ContextCompat.getDrawable(requireActivity(), R.drawable.ic_emoticon_low), water, 10.0, 54.9,
                            "Low"),
                    new AllCustomOffset(ContextCompat.getDrawable(requireActivity(), R.drawable.seekbar_track),
                            ContextCompat.getDrawable(requireActivity(), R.drawable.ic_emoticon_healthy), water, 55.0, 64.9,
                            "Healthy"),
                    new AllCustomOffset(ContextCompat.getDrawable(requireActivity(), R.drawable.seekbar_track_excellent),
                            ContextCompat.getDrawable(requireActivity(), R.drawable.ic_smile_excellent), water, 65.0, 85.0,
                            "Excellent")
            };

        } else {
            if (water < 45) {
                binding.tvWaterStatus.setText("Low");
                binding.tvWaterStatus.setBackgroundTintList(getActivity().getResources().getColorStateList(R.color.textColorLow));
            } else if (water >= 45 && water < 60) {
                binding.tvWaterStatus.setText("Healthy");
                binding.tvWaterStatus.setBackgroundTintList(getActivity().getResources().getColorStateList(R.color.textColorHealthy));
            } else if (water >= 60 && water < 85) {
                binding.tvWaterStatus.setText("Excellent");
                binding.tvWaterStatus.setBackgroundTintList(getActivity().getResources().getColorStateList(R.color.textColorExecellent));
            }

            waterRange = new AllCustomOffset[]{
                    new AllCustomOffset(ContextCompat.getDrawable(requireActivity(), R.drawable.seekbar_track_sky),
                            ContextCompat.getDrawable(requireActivity(), R.drawable.ic_emoticon_low), water, 10.0, 44.9,
                            "Low"),
                    new AllCustomOffset(ContextCompat.getDrawable(requireActivity(), R.drawable.seekbar_track),
                            ContextCompat.getDrawable(requireActivity(), R.drawable.ic_emoticon_healthy), water, 45.0, 59.9,
                            "Healthy"),
                    new AllCustomOffset(ContextCompat.getDrawable(requireActivity(), R.drawable.seekbar_track_excellent),
                            ContextCompat.getDrawable(requireActivity(), R.drawable.ic_smile_excellent), water, 60.0, 85.0,
                            "Excellent")
            };
        }
        MyHealthRangeAdapter myHealthRangeAdapter3 = new MyHealthRangeAdapter(Arrays.asList(waterRange), getActivity());
        binding.rcvWaterRange.setAdapter(myHealthRangeAdapter3);


        // The expected metabolism is a linear formula in body weight, picked by gender and age
        // bracket. A male of 35 at 80 kg gets 11.6 × 80 + 879 = 1807. The bracket checks run from
        // the oldest age down, so the first match wins.
        int metabolism;
        if (gender.toUpperCase().trim().equals("MALE")) {
            if (age >= 30) {
                metabolism = (int) ((11.6 * Double.parseDouble(strWeightICM)) + 879);
            } else if (age >= 18) {
                metabolism = (int) ((15.3 * Double.parseDouble(strWeightICM)) + 679);
            } else if (age >= 10) {
                metabolism = (int) ((17.5 * Double.parseDouble(strWeightICM)) + 651);
            } else if (age >= 3) {
                metabolism = (int) ((22.7 * Double.parseDouble(strWeightICM)) + 495);
            } else {
                metabolism = (int) ((60.9 * Double.parseDouble(strWeightICM)) - 54);
            }
        } else {
            if (age >= 30) {
                metabolism = (int) ((8.7 * Double.parseDouble(strWeightICM)) + 820);
            } else if (age >= 18) {
                metabolism = (int) ((14.7 * Double.parseDouble(strWeightICM)) + 496);
            } else if (age >= 10) {
                metabolism = (int) ((12.2 * Double.parseDouble(strWeightICM)) + 746);
            } else if (age >= 3) {
                metabolism = (int) ((22.5 * Double.parseDouble(strWeightICM)) + 499);
            } else {
                metabolism = (int) ((61.0 * Double.parseDouble(strWeightICM)) - 51);
            }
        }

        // The algorithm's BMR is compared with that expected value: 1750 against 1807 is Low, and
        // anything at or above it is Excellent.
        if (gender.toUpperCase().trim().equals("MALE")) {
            if (bmr < metabolism) {
                binding.tvMetabolismStatus.setText("Low");
                binding.tvMetabolismStatus.setBackgroundTintList(getActivity().getResources().getColorStateList(R.color.textColorLow));
            } else if (bmr >= metabolism) {
                binding.tvMetabolismStatus.setText("Excellent");
                binding.tvMetabolismStatus.setBackgroundTintList(getActivity().getResources().getColorStateList(R.color.textColorHealthy));
            }

            // The split point between the two bands is the expected value. The outer ends are
            // fixed at 100, and at 8800 for males or 6800 for females.
            metabolismRange = new AllCustomOffset[]{
                    new AllCustomOffset(ContextCompat.getDrawable(requireActivity(), R.drawable.seekbar_track_sky),
                            ContextCompat.getDrawable(requireActivity(), R.drawable.ic_emoticon_low), bmr, 100.0, metabolism - 0.1,
                            "Low"),
                    new AllCustomOffset(ContextCompat.getDrawable(requireActivity(), R.drawable.seekbar_track_excellent),
                            ContextCompat.getDrawable(requireActivity(), R.drawable.ic_smile_excellent), bmr, metabolism, 8800.0,
                            "Excellent")
            };

        } else {
            if (bmr < metabolism) {
                binding.tvMetabolismStatus.setText("Low");
                binding.tvMetabolismStatus.setBackgroundTintList(getActivity().getResources().getColorStateList(R.color.textColorLow));
            } else if (bmr >= metabolism) {
                binding.tvMetabolismStatus.setText("Excellent");
                binding.tvMetabolismStatus.setBackgroundTintList(getActivity().getResources().getColorStateList(R.color.textColorHealthy));
            }

            metabolismRange = new AllCustomOffset[]{
                    new AllCustomOffset(ContextCompat.getDrawable(requireActivity(), R.drawable.seekbar_track_sky),
                            ContextCompat.getDrawable(requireActivity(), R.drawable.ic_emoticon_low), bmr, 100.0, metabolism - 0.1,
                            "Low"),
                    new AllCustomOffset(ContextCompat.getDrawable(requireActivity(), R.drawable.seekbar_track_excellent),
                            ContextCompat.getDrawable(requireActivity(), R.drawable.ic_smile_excellent), bmr, metabolism, 6800.0,
                            "Excellent")
            };
        }
        MyHealthRangeAdapter myHealthRangeAdapter5 = new MyHealthRangeAdapter(Arrays.asList(metabolismRange), getActivity());
        binding.rcvMetabolismRange.setAdapter(myHealthRangeAdapter5);

        // Body age is compared with the real age: a real age of 40 with a body age of 36 shows
        // Excellent, and a body age equal to or above the real age shows High.
        if (Integer.parseInt(strAge) < age) {
            binding.tvBodyAgeStatus.setText("Excellent");
            binding.tvBodyAgeStatus.setBackgroundTintList(getActivity().getResources().getColorStateList(R.color.textColorExecellent));
        } else if (Integer.parseInt(strAge) >= age) {
            binding.tvBodyAgeStatus.setText("High");
            binding.tvBodyAgeStatus.setBackgroundTintList(getActivity().getResources().getColorStateList(R.color.textColorObese));
        }

        ageRange = new AllCustomOffset[]{
                new AllCustomOffset(ContextCompat.getDrawable(requireActivity(), R.drawable.seekbar_track_excellent),
                        ContextCompat.getDrawable(requireActivity(), R.drawable.ic_smile_excellent), Integer.parseInt(strAge), 100.0, age - 0.1,
                        "Excellent"),
                new AllCustomOffset(ContextCompat.getDrawable(requireActivity(), R.drawable.seekbar_progress_red),
                        ContextCompat.getDrawable(requireActivity(), R.drawable.ic_emoticon_obese), Integer.parseInt(strAge), age, 6800.0,
                        "High")
        };
        MyHealthRangeAdapter myHealthRangeAdapter6 = new MyHealthRangeAdapter(Arrays.asList(ageRange), getActivity());
        binding.rcvAgeRange.setAdapter(myHealthRangeAdapter6);

        //Muscle Mass
        Log.d(TAG, "calculateBodyfat_icomon:@@@ " + strWeightICM);
        // Stored in kg whatever the display unit is.
        Prefs.putString("muscles-Value", strMuscle + " " + "Kg");
        // Muscle status uses fractions of body weight in kg. For a male at 80 kg, under 48 kg is
        // Low, 48 to under 59.2 is Standard, and 59.2 or more is Excellent. Females use 56 % and
        // 70 %.
        if (gender.toUpperCase().trim().equals("MALE")) {
            if (muscle < ((60.0 * Double.parseDouble(strWeightICM)) / 100)) {
                binding.tvMuscleStatus.setText("Low");
                binding.tvMuscleStatus.setBackgroundTintList(getActivity().getResources().getColorStateList(R.color.textColorLow));
            } else if (muscle >= ((60.0 * Double.parseDouble(strWeightICM)) / 100) &&
                    muscle < ((74.0 * Double.parseDouble(strWeightICM)) / 100)) {
                binding.tvMuscleStatus.setText("Standard");
                binding.tvMuscleStatus.setBackgroundTintList(getActivity().getResources().getColorStateList(R.color.textColorHealthy));
            } else if (muscle >= ((74.0 * Double.parseDouble(strWeightICM)) / 100)) {
                binding.tvMuscleStatus.setText("Excellent");
                binding.tvMuscleStatus.setBackgroundTintList(getActivity().getResources().getColorStateList(R.color.textColorExecellent));
            }

            // The bands are built in the display unit. For kg they are the same cut points; for lb
            // and st both the value and each cut point go through Util.kgTo, and the top ends are
            // fixed.
            if (Prefs.getString("unit", "").toUpperCase().equals("KG")) {
                muscleMassRange = new AllCustomOffset[]{
                        new AllCustomOffset(ContextCompat.getDrawable(requireActivity(), R.drawable.seekbar_track_sky),
                                ContextCompat.getDrawable(requireActivity(), R.drawable.ic_emoticon_low), muscle, 1.0, ((60.0 * Double.parseDouble(strWeightICM)) / 100) - 0.1,
                                "Low"),
                        new AllCustomOffset(ContextCompat.getDrawable(requireActivity(), R.drawable.seekbar_track),
                                ContextCompat.getDrawable(requireActivity(), R.drawable.ic_emoticon_healthy), muscle, ((60.0 * Double.parseDouble(strWeightICM)) / 100), ((74.0 * Double.parseDouble(strWeightICM)) / 100) - 0.1,
                                "Standard"),
                        new AllCustomOffset(ContextCompat.getDrawable(requireActivity(), R.drawable.seekbar_track_excellent),
                                ContextCompat.getDrawable(requireActivity(), R.drawable.ic_smile_excellent), muscle, ((74.0 * Double.parseDouble(strWeightICM)) / 100), 120.0,
                                "Excellent")
                };

            } else if (Prefs.getString("unit", "").toUpperCase().equals("LB")) {
                // The lb table converts each cut point minus 0.1 kg, so the gap between bands is
                // 0.1 kg converted rather than 0.1 lb.
                muscleMassRange = new AllCustomOffset[]{
                        new AllCustomOffset(ContextCompat.getDrawable(requireActivity(), R.drawable.seekbar_track_sky),
                                ContextCompat.getDrawable(requireActivity(), R.drawable.ic_emoticon_low), Float.parseFloat(Util.kgTo(String.valueOf(muscle), "LB")), 1.0, Double.parseDouble(Util.kgTo(String.valueOf(((60.0 * Double.parseDouble(strWeightICM)) / 100) - 0.1), "LB")),
                                "Low"),
                        new AllCustomOffset(ContextCompat.getDrawable(requireActivity(), R.drawable.seekbar_track),
                                ContextCompat.getDrawable(requireActivity(), R.drawable.ic_emoticon_healthy), Float.parseFloat(Util.kgTo(String.valueOf(muscle), "LB")), Double.parseDouble(Util.kgTo(String.valueOf(((60.0 * Double.parseDouble(strWeightICM)) / 100)), "LB")), Double.parseDouble(Util.kgTo(String.valueOf(((74.0 * Double.parseDouble(strWeightICM)) / 100) - 0.1), "LB")),
                                "Standard"),
                        new AllCustomOffset(ContextCompat.getDrawable(requireActivity(), R.drawable.seekbar_track_excellent),
                                ContextCompat.getDrawable(requireActivity(), R.drawable.ic_smile_excellent), Float.parseFloat(Util.kgTo(String.valueOf(muscle), "LB")), Double.parseDouble(Util.kgTo(String.valueOf(((74.0 * Double.parseDouble(strWeightICM)) / 100)), "LB")), 300.0,
                                "Excellent")
                };

            } else if (Prefs.getString("unit", "").toUpperCase().equals("ST")) {
                muscleMassRange = new AllCustomOffset[]{
                        new AllCustomOffset(ContextCompat.getDrawable(requireActivity(), R.drawable.seekbar_track_sky),
                                ContextCompat.getDrawable(requireActivity(), R.drawable.ic_emoticon_low), Float.parseFloat(Util.kgTo(String.valueOf(muscle), "ST")), 1.0, Double.parseDouble(Util.kgTo(String.valueOf(((60.0 * Double.parseDouble(strWeightICM)) / 100) - 0.1), "ST")),
                                "Low"),
                        new AllCustomOffset(ContextCompat.getDrawable(requireActivity(), R.drawable.seekbar_track),
                                ContextCompat.getDrawable(requireActivity(), R.drawable.ic_emoticon_healthy), Float.parseFloat(Util.kgTo(String.valueOf(muscle), "ST")), Double.parseDouble(Util.kgTo(String.valueOf(((60.0 * Double.parseDouble(strWeightICM)) / 100)), "ST")), Double.parseDouble(Util.kgTo(String.valueOf(((74.0 * Double.parseDouble(strWeightICM)) / 100) - 0.1), "ST")),
                                "Standard"),
                        new AllCustomOffset(ContextCompat.getDrawable(requireActivity(), R.drawable.seekbar_track_excellent),
                                ContextCompat.getDrawable(requireActivity(), R.drawable.ic_smile_excellent), Float.parseFloat(Util.kgTo(String.valueOf(muscle), "ST")), Double.parseDouble(Util.kgTo(String.valueOf(((74.0 * Double.parseDouble(strWeightICM)) / 100)), "ST")), 300.0,
                                "Excellent")
                };

            }
        } else {
            if (muscle < ((56.0 * Double.parseDouble(strWeightICM)) / 100)) {
                binding.tvMuscleStatus.setText("Low");
                binding.tvMuscleStatus.setBackgroundTintList(getActivity().getResources().getColorStateList(R.color.textColorLow));
            } else if (muscle >= ((56.0 * Double.parseDouble(strWeightICM)) / 100) &&
                    muscle < ((70.0 * Double.parseDouble(strWeightICM)) / 100)) {
                binding.tvMuscleStatus.setText("Standard");
                binding.tvMuscleStatus.setBackgroundTintList(getActivity().getResources().getColorStateList(R.color.textColorHealthy));
            } else if (muscle >= ((70.0 * Double.parseDouble(strWeightICM)) / 100)) {
                binding.tvMuscleStatus.setText("Excellent");
                binding.tvMuscleStatus.setBackgroundTintList(getActivity().getResources().getColorStateList(R.color.textColorExecellent));
            }
            if (Prefs.getString("unit", "").toUpperCase().equals("KG")) {
                muscleMassRange = new AllCustomOffset[]{
                        new AllCustomOffset(ContextCompat.getDrawable(requireActivity(), R.drawable.seekbar_track_sky),
                                ContextCompat.getDrawable(requireActivity(), R.drawable.ic_emoticon_low), muscle, 1.0, ((56.0 * Double.parseDouble(strWeightICM)) / 100) - 0.1,
                                "Low"),
                        new AllCustomOffset(ContextCompat.getDrawable(requireActivity(), R.drawable.seekbar_track),
                                ContextCompat.getDrawable(requireActivity(), R.drawable.ic_emoticon_healthy), muscle, ((56.0 * Double.parseDouble(strWeightICM)) / 100), ((70.0 * Double.parseDouble(strWeightICM)) / 100) - 0.1,
                                "Standard"),
                        new AllCustomOffset(ContextCompat.getDrawable(requireActivity(), R.drawable.seekbar_track_excellent),
                                ContextCompat.getDrawable(requireActivity(), R.drawable.ic_smile_excellent), muscle, ((70.0 * Double.parseDouble(strWeightICM)) / 100), 100.0,
                                "Excellent")
                };

            } else if (Prefs.getString("unit", "").toUpperCase().equals("LB")) {
                muscleMassRange = new AllCustomOffset[]{
                        new AllCustomOffset(ContextCompat.getDrawable(requireActivity(), R.drawable.seekbar_track_sky),
                                ContextCompat.getDrawable(requireActivity(), R.drawable.ic_emoticon_low), Float.parseFloat(Util.kgTo(String.valueOf(muscle), "LB")), 1.0, Double.parseDouble(Util.kgTo(String.valueOf(((56.0 * Double.parseDouble(strWeightICM)) / 100) - 0.1), "LB")),
                                "Low"),
                        new AllCustomOffset(ContextCompat.getDrawable(requireActivity(), R.drawable.seekbar_track),
                                ContextCompat.getDrawable(requireActivity(), R.drawable.ic_emoticon_healthy), Float.parseFloat(Util.kgTo(String.valueOf(muscle), "LB")), Double.parseDouble(Util.kgTo(String.valueOf(((56.0 * Double.parseDouble(strWeightICM)) / 100)), "LB")), Double.parseDouble(Util.kgTo(String.valueOf(((70.0 * Double.parseDouble(strWeightICM)) / 100) - 0.1), "LB")),
                                "Standard"),
                        new AllCustomOffset(ContextCompat.getDrawable(requireActivity(), R.drawable.seekbar_track_excellent),
                                ContextCompat.getDrawable(requireActivity(), R.drawable.ic_smile_excellent), Float.parseFloat(Util.kgTo(String.valueOf(muscle), "LB")), Double.parseDouble(Util.kgTo(String.valueOf(((70.0 * Double.parseDouble(strWeightICM)) / 100)), "LB")), 300.0,
                                "Excellent")
                };

            } else if (Prefs.getString("unit", "").toUpperCase().equals("ST")) {
                muscleMassRange = new AllCustomOffset[]{
                        new AllCustomOffset(ContextCompat.getDrawable(requireActivity(), R.drawable.seekbar_track_sky),
                                ContextCompat.getDrawable(requireActivity(), R.drawable.ic_emoticon_low), Float.parseFloat(Util.kgTo(String.valueOf(muscle), "ST")), 1.0, Double.parseDouble(Util.kgTo(String.valueOf(((56.0 * Double.parseDouble(strWeightICM)) / 100) - 0.1), "ST")),
                                "Low"),
                        new AllCustomOffset(ContextCompat.getDrawable(requireActivity(), R.drawable.seekbar_track),
                                ContextCompat.getDrawable(requireActivity(), R.drawable.ic_emoticon_healthy), Float.parseFloat(Util.kgTo(String.valueOf(muscle), "ST")), Double.parseDouble(Util.kgTo(String.valueOf(((56.0 * Double.parseDouble(strWeightICM)) / 100)), "ST")), Double.parseDouble(Util.kgTo(String.valueOf(((70.0 * Double.parseDouble(strWeightICM)) / 100) - 0.1), "ST")),
                                "Standard"),
                        new AllCustomOffset(ContextCompat.getDrawable(requireActivity(), R.drawable.seekbar_track_excellent),
                                ContextCompat.getDrawable(requireActivity(), R.drawable.ic_smile_excellent), Float.parseFloat(Util.kgTo(String.valueOf(muscle), "ST")), Double.parseDouble(Util.kgTo(String.valueOf(((70.0 * Double.parseDouble(strWeightICM)) / 100)), "ST")), 300.0,
                                "Excellent")
                };

            }
        }
        MyHealthRangeAdapter myHealthRangeAdapter4 = new MyHealthRangeAdapter(Arrays.asList(muscleMassRange), getActivity());
        binding.rcvMuscleRange.setAdapter(myHealthRangeAdapter4);

        // Visceral-fat bands are the same for both genders: under 9 is Average, 9 to under 14 is
        // High, and 14 or more is Too High.
        if (vfat < 9) {
            binding.tvVisceralFatStatus.setText("Average");
            binding.tvVisceralFatStatus.setBackgroundTintList(getActivity().getResources().getColorStateList(R.color.textColorHealthy));
        } else if (vfat >= 9 && vfat < 14) {
            binding.tvVisceralFatStatus.setText("High");
            binding.tvVisceralFatStatus.setBackgroundTintList(getActivity().getResources().getColorStateList(R.color.textColorHigh));
        } else if (vfat >= 14) {
            binding.tvVisceralFatStatus.setText("Too High");
            binding.tvVisceralFatStatus.setBackgroundTintList(getActivity().getResources().getColorStateList(R.color.textColorObese));
        }

        vFatRange = new AllCustomOffset[]{
                new AllCustomOffset(ContextCompat.getDrawable(requireActivity(), R.drawable.seekbar_track),
                        ContextCompat.getDrawable(requireActivity(), R.drawable.ic_emoticon_healthy), vfat, 0.0, 8.9,
                        "Average"),
                new AllCustomOffset(ContextCompat.getDrawable(requireActivity(), R.drawable.seekbar_track_yellow),
                        ContextCompat.getDrawable(requireActivity(), R.drawable.ic_emoticon_heigh), vfat, 9.0, 13.9,
                        "High"),
                new AllCustomOffset(ContextCompat.getDrawable(requireActivity(), R.drawable.seekbar_progress_red),
                        ContextCompat.getDrawable(requireActivity(), R.drawable.ic_emoticon_obese), vfat, 14.0, 30.0,
                        "Too High")
        };
        MyHealthRangeAdapter myHealthRangeAdapter7 = new MyHealthRangeAdapter(Arrays.asList(vFatRange), getActivity());
        binding.rcvVFatRange.setAdapter(myHealthRangeAdapter7);

        // Skeletal muscle in percent, with male cut points at 40 and 60 and female ones at 30 and
        // 50. A female at 42 is Standard.
        if (gender.toUpperCase().trim().equals("MALE")) {
            if (skeletal < 40) {
                binding.tvSkeletalStatus.setText("Low");
                binding.tvSkeletalStatus.setBackgroundTintList(getActivity().getResources().getColorStateList(R.color.textColorLow));
            } else if (skeletal >= 40 && skeletal < 60) {
                binding.tvSkeletalStatus.setText("Standard");
                binding.tvSkeletalStatus.setBackgroundTintList(getActivity().getResources().getColorStateList(R.color.textColorHealthy));
            } else if (skeletal >= 60) {
                binding.tvSkeletalStatus.setText("High");
                binding.tvSkeletalStatus.setBackgroundTintList(getActivity().getResources().getColorStateList(R.color.textColorHigh));
            }
            skeletalRange = new AllCustomOffset[]{
                    new AllCustomOffset(ContextCompat.getDrawable(requireActivity(), R.drawable.seekbar_track_sky),
                            ContextCompat.getDrawable(requireActivity(), R.drawable.ic_emoticon_low), skeletal, 1.0, 39.9,
                            "Low"),
                    new AllCustomOffset(ContextCompat.getDrawable(requireActivity(), R.drawable.seekbar_track),
                            ContextCompat.getDrawable(requireActivity(), R.drawable.ic_emoticon_healthy), skeletal, 40.0, 59.9,
                            "Standard"),
                    new AllCustomOffset(ContextCompat.getDrawable(requireActivity(), R.drawable.seekbar_track_yellow),
                            ContextCompat.getDrawable(requireActivity(), R.drawable.ic_emoticon_heigh), skeletal, 60.0, 120.0,
                            "High")
            };
        } else {
            if (skeletal < 30) {
                binding.tvSkeletalStatus.setText("Low");
                binding.tvSkeletalStatus.setBackgroundTintList(getActivity().getResources().getColorStateList(R.color.textColorLow));
            } else if (skeletal >= 30 && skeletal < 50) {
                binding.tvSkeletalStatus.setText("Standard");
                binding.tvSkeletalStatus.setBackgroundTintList(getActivity().getResources().getColorStateList(R.color.textColorHealthy));
            } else if (skeletal >= 50) {
                binding.tvSkeletalStatus.setText("High");
                binding.tvSkeletalStatus.setBackgroundTintList(getActivity().getResources().getColorStateList(R.color.textColorHigh));
            }
            skeletalRange = new AllCustomOffset[]{
                    new AllCustomOffset(ContextCompat.getDrawable(requireActivity(), R.drawable.seekbar_track_sky),
                            ContextCompat.getDrawable(requireActivity(), R.drawable.ic_emoticon_low), skeletal, 1.0, 29.9,
                            "Low"),
                    new AllCustomOffset(ContextCompat.getDrawable(requireActivity(), R.drawable.seekbar_track),
                            ContextCompat.getDrawable(requireActivity(), R.drawable.ic_emoticon_healthy), skeletal, 30.0, 49.9,
                            "Standard"),
                    new AllCustomOffset(ContextCompat.getDrawable(requireActivity(), R.drawable.seekbar_track_yellow),
                            ContextCompat.getDrawable(requireActivity(), R.drawable.ic_emoticon_heigh), skeletal, 50.0, 100.0,
                            "High")
            };
        }
        MyHealthRangeAdapter myHealthRangeAdapter8 = new MyHealthRangeAdapter(Arrays.asList(skeletalRange), getActivity());
        binding.rcvSkeletalRange.setAdapter(myHealthRangeAdapter8);

        // Bone bands depend on gender and a body-weight bracket in kg. A male at 80 kg falls in
        // the 75-and-up bracket: under 3.1 is Low, 3.1 to under 3.3 is Standard, and the rest
        // High.
        if (gender.toUpperCase().trim().equals("MALE")) {
            if (Double.parseDouble(strWeightICM) < 60) {
                if (bone < 2.4) {
                    binding.tvBoneMassStatus.setText("Low");
                    binding.tvBoneMassStatus.setBackgroundTintList(getActivity().getResources().getColorStateList(R.color.textColorLow));
                } else if (bone >= 2.4 && bone < 2.6) {
                    binding.tvBoneMassStatus.setText("Standard");
                    binding.tvBoneMassStatus.setBackgroundTintList(getActivity().getResources().getColorStateList(R.color.textColorHealthy));
                } else if (bone >= 2.6) {
                    binding.tvBoneMassStatus.setText("High");
                    binding.tvBoneMassStatus.setBackgroundTintList(getActivity().getResources().getColorStateList(R.color.textColorHigh));
                }

                // The band ends sit 0.1 below the next start because bone was rounded to one
                // decimal above.
                if (Prefs.getString("unit", "").toUpperCase().equals("KG")) {
                    boneMassRange = new AllCustomOffset[]{
                            new AllCustomOffset(ContextCompat.getDrawable(requireActivity(), R.drawable.seekbar_track_sky),
                                    ContextCompat.getDrawable(requireActivity(), R.drawable.ic_emoticon_low), bone, 0.0, 2.3,
                                    "Low"),
                            new AllCustomOffset(ContextCompat.getDrawable(requireActivity(), R.drawable.seekbar_track),
                                    ContextCompat.getDrawable(requireActivity(), R.drawable.ic_emoticon_healthy), bone, 2.4, 2.5,
                                    "Standard"),
                            new AllCustomOffset(ContextCompat.getDrawable(requireActivity(), R.drawable.seekbar_track_yellow),
                                    ContextCompat.getDrawable(requireActivity(), R.drawable.ic_emoticon_heigh), bone, 2.6, 10.0,
                                    "High")
                    };
                } else if (Prefs.getString("unit", "").toUpperCase().equals("LB")) {
                    // In lb each fixed kg cut point is converted with Util.kgTo, and the top of
                    // the last band is set to 30.
                    boneMassRange = new AllCustomOffset[]{
                            new AllCustomOffset(ContextCompat.getDrawable(requireActivity(), R.drawable.seekbar_track_sky),
                                    ContextCompat.getDrawable(requireActivity(), R.drawable.ic_emoticon_low), Double.parseDouble(Util.kgTo(String.valueOf(bone), "LB")), 0.0, Double.parseDouble(Util.kgTo("2.3", "LB")),
                                    "Low"),
                            new AllCustomOffset(ContextCompat.getDrawable(requireActivity(), R.drawable.seekbar_track),
                                    ContextCompat.getDrawable(requireActivity(), R.drawable.ic_emoticon_healthy), Double.parseDouble(Util.kgTo(String.valueOf(bone), "LB")), Double.parseDouble(Util.kgTo("2.4", "LB")), Double.parseDouble(Util.kgTo("2.5", "LB")),
                                    "Standard"),
                            new AllCustomOffset(ContextCompat.getDrawable(requireActivity(), R.drawable.seekbar_track_yellow),
                                    ContextCompat.getDrawable(requireActivity(), R.drawable.ic_emoticon_heigh), Double.parseDouble(Util.kgTo(String.valueOf(bone), "LB")), Double.parseDouble(Util.kgTo("2.6", "LB")), 30.0,
                                    "High")
                    };
                } else if (Prefs.getString("unit", "").toUpperCase().equals("ST")) {
                    boneMassRange = new AllCustomOffset[]{
                            new AllCustomOffset(ContextCompat.getDrawable(requireActivity(), R.drawable.seekbar_track_sky),
                                    ContextCompat.getDrawable(requireActivity(), R.drawable.ic_emoticon_low), Double.parseDouble(Util.kgTo(String.valueOf(bone), "ST")), 0.0, Double.parseDouble(Util.kgTo("2.3", "ST")),
                                    "Low"),
                            new AllCustomOffset(ContextCompat.getDrawable(requireActivity(), R.drawable.seekbar_track),
                                    ContextCompat.getDrawable(requireActivity(), R.drawable.ic_emoticon_healthy), Double.parseDouble(Util.kgTo(String.valueOf(bone), "ST")), Double.parseDouble(Util.kgTo("2.4", "ST")), Double.parseDouble(Util.kgTo("2.5", "ST")),
                                    "Standard"),
                            new AllCustomOffset(ContextCompat.getDrawable(requireActivity(), R.drawable.seekbar_track_yellow),
                                    ContextCompat.getDrawable(requireActivity(), R.drawable.ic_emoticon_heigh), Double.parseDouble(Util.kgTo(String.valueOf(bone), "ST")), Double.parseDouble(Util.kgTo("2.6", "ST")), 30.0,
                                    "High")
                    };
                }
            } else if (Double.parseDouble(strWeightICM) >= 60 && Double.parseDouble(strWeightICM) < 75) {
                if (bone < 2.8) {
                    binding.tvBoneMassStatus.setText("Low");
                    binding.tvBoneMassStatus.setBackgroundTintList(getActivity().getResources().getColorStateList(R.color.textColorLow));
                } else if (bone >= 2.8 && bone < 3.0) {
                    binding.tvBoneMassStatus.setText("Standard");
                    binding.tvBoneMassStatus.setBackgroundTintList(getActivity().getResources().getColorStateList(R.color.textColorHealthy));
                } else if (bone >= 3.0) {
                    binding.tvBoneMassStatus.setText("High");
                    binding.tvBoneMassStatus.setBackgroundTintList(getActivity().getResources().getColorStateList(R.color.textColorHigh));
                }
                if (Prefs.getString("unit", "").toUpperCase().equals("KG")) {
                    boneMassRange = new AllCustomOffset[]{
                            new AllCustomOffset(ContextCompat.getDrawable(requireActivity(), R.drawable.seekbar_track_sky),
                                    ContextCompat.getDrawable(requireActivity(), R.drawable.ic_emoticon_low), bone, 0.0, 2.7,
                                    "Low"),
                            new AllCustomOffset(ContextCompat.getDrawable(requireActivity(), R.drawable.seekbar_track),
                                    ContextCompat.getDrawable(requireActivity(), R.drawable.ic_emoticon_healthy), bone, 2.8, 2.9,
                                    "Standard"),
                            new AllCustomOffset(ContextCompat.getDrawable(requireActivity(), R.drawable.seekbar_track_yellow),
                                    ContextCompat.getDrawable(requireActivity(), R.drawable.ic_emoticon_heigh), bone, 3.0, 10.0,
                                    "High")
                    };
                } else if (Prefs.getString("unit", "").toUpperCase().equals("LB")) {
                    boneMassRange = new AllCustomOffset[]{
                            new AllCustomOffset(ContextCompat.getDrawable(requireActivity(), R.drawable.seekbar_track_sky),
                                    ContextCompat.getDrawable(requireActivity(), R.drawable.ic_emoticon_low), Double.parseDouble(Util.kgTo(String.valueOf(bone), "LB")), 0.0, Double.parseDouble(Util.kgTo("2.7", "LB")),
                                    "Low"),
                            new AllCustomOffset(ContextCompat.getDrawable(requireActivity(), R.drawable.seekbar_track),
                                    ContextCompat.getDrawable(requireActivity(), R.drawable.ic_emoticon_healthy), Double.parseDouble(Util.kgTo(String.valueOf(bone), "LB")), Double.parseDouble(Util.kgTo("2.8", "LB")), Double.parseDouble(Util.kgTo("2.9", "LB")),
                                    "Standard"),
                            new AllCustomOffset(ContextCompat.getDrawable(requireActivity(), R.drawable.seekbar_track_yellow),
                                    ContextCompat.getDrawable(requireActivity(), R.drawable.ic_emoticon_heigh), Double.parseDouble(Util.kgTo(String.valueOf(bone), "LB")), Double.parseDouble(Util.kgTo("3.0", "LB")), 30.0,
                                    "High")
                    };
                } else if (Prefs.getString("unit", "").toUpperCase().equals("ST")) {
                    boneMassRange = new AllCustomOffset[]{
                            new AllCustomOffset(ContextCompat.getDrawable(requireActivity(), R.drawable.seekbar_track_sky),
                                    ContextCompat.getDrawable(requireActivity(), R.drawable.ic_emoticon_low), Double.parseDouble(Util.kgTo(String.valueOf(bone), "ST")), 0.0, Double.parseDouble(Util.kgTo("2.7", "ST")),
                                    "Low"),
                            new AllCustomOffset(ContextCompat.getDrawable(requireActivity(), R.drawable.seekbar_track),
                                    ContextCompat.getDrawable(requireActivity(), R.drawable.ic_emoticon_healthy), Double.parseDouble(Util.kgTo(String.valueOf(bone), "ST")), Double.parseDouble(Util.kgTo("2.8", "ST")), Double.parseDouble(Util.kgTo("2.9", "ST")),
                                    "Standard"),
                            new AllCustomOffset(ContextCompat.getDrawable(requireActivity(), R.drawable.seekbar_track_yellow),
                                    ContextCompat.getDrawable(requireActivity(), R.drawable.ic_emoticon_heigh), Double.parseDouble(Util.kgTo(String.valueOf(bone), "ST")), Double.parseDouble(Util.kgTo("3.0", "ST")), 30.0,
                                    "High")
                    };
                }
            } else if (Double.parseDouble(strWeightICM) >= 75) {
                Log.d(TAG, "calculateBodyfat_icomon: " + bone);
                if (bone < 3.1) {
                    binding.tvBoneMassStatus.setText("Low");
                    binding.tvBoneMassStatus.setBackgroundTintList(getActivity().getResources().getColorStateList(R.color.textColorLow));
                } else if (bone >= 3.1 && bone < 3.3) {
                    binding.tvBoneMassStatus.setText("Standard");
                    binding.tvBoneMassStatus.setBackgroundTintList(getActivity().getResources().getColorStateList(R.color.textColorHealthy));
                } else if (bone >= 3.3) {
                    binding.tvBoneMassStatus.setText("High");
                    binding.tvBoneMassStatus.setBackgroundTintList(getActivity().getResources().getColorStateList(R.color.textColorHigh));
                }

                if (Prefs.getString("unit", "").toUpperCase().equals("KG")) {
                    boneMassRange = new AllCustomOffset[]{
                            new AllCustomOffset(ContextCompat.getDrawable(requireActivity(), R.drawable.seekbar_track_sky),
                                    ContextCompat.getDrawable(requireActivity(), R.drawable.ic_emoticon_low), bone, 0.0, 3.0,
                                    "Low"),
                            new AllCustomOffset(ContextCompat.getDrawable(requireActivity(), R.drawable.seekbar_track),
                                    ContextCompat.getDrawable(requireActivity(), R.drawable.ic_emoticon_healthy), bone, 3.1, 3.2,
                                    "Standard"),
                            new AllCustomOffset(ContextCompat.getDrawable(requireActivity(), R.drawable.seekbar_track_yellow),
                                    ContextCompat.getDrawable(requireActivity(), R.drawable.ic_emoticon_heigh), bone, 3.3, 10.0,
                                    "High")
                    };
                } else if (Prefs.getString("unit", "").toUpperCase().equals("LB")) {
                    boneMassRange = new AllCustomOffset[]{
                            new AllCustomOffset(ContextCompat.getDrawable(requireActivity(), R.drawable.seekbar_track_sky),
                                    ContextCompat.getDrawable(requireActivity(), R.drawable.ic_emoticon_low), Double.parseDouble(Util.kgTo(String.valueOf(bone), "LB")), 0.0, Double.parseDouble(Util.kgTo("3.0", "LB")),
                                    "Low"),
                            new AllCustomOffset(ContextCompat.getDrawable(requireActivity(), R.drawable.seekbar_track),
                                    ContextCompat.getDrawable(requireActivity(), R.drawable.ic_emoticon_healthy), Double.parseDouble(Util.kgTo(String.valueOf(bone), "LB")), Double.parseDouble(Util.kgTo("3.1", "LB")), Double.parseDouble(Util.kgTo("3.2", "LB")),
                                    "Standard"),
                            new AllCustomOffset(ContextCompat.getDrawable(requireActivity(), R.drawable.seekbar_track_yellow),
                                    ContextCompat.getDrawable(requireActivity(), R.drawable.ic_emoticon_heigh), Double.parseDouble(Util.kgTo(String.valueOf(bone), "LB")), Double.parseDouble(Util.kgTo("3.3", "LB")), 30.0,
                                    "High")
                    };
                } else if (Prefs.getString("unit", "").toUpperCase().equals("ST")) {
                    boneMassRange = new AllCustomOffset[]{
                            new AllCustomOffset(ContextCompat.getDrawable(requireActivity(), R.drawable.seekbar_track_sky),
                                    ContextCompat.getDrawable(requireActivity(), R.drawable.ic_emoticon_low), Double.parseDouble(Util.kgTo(String.valueOf(bone), "ST")), 0.0, Double.parseDouble(Util.kgTo("3.0", "ST")),
                                    "Low"),
                            new AllCustomOffset(ContextCompat.getDrawable(requireActivity(), R.drawable.seekbar_track),
                                    ContextCompat.getDrawable(requireActivity(), R.drawable.ic_emoticon_healthy), Double.parseDouble(Util.kgTo(String.valueOf(bone), "ST")), Double.parseDouble(Util.kgTo("3.1", "ST")), Double.parseDouble(Util.kgTo("3.2", "ST")),
                                    "Standard"),
                            new AllCustomOffset(ContextCompat.getDrawable(requireActivity(), R.drawable.seekbar_track_yellow),
                                    ContextCompat.getDrawable(requireActivity(), R.drawable.ic_emoticon_heigh), Double.parseDouble(Util.kgTo(String.valueOf(bone), "ST")), Double.parseDouble(Util.kgTo("3.3", "ST")), 30.0,
                                    "High")
                    };
                }
            }
        } else {
            // Female brackets are under 45 kg, 45 to under 60 and 60 up, each with its own bone
            // cut points. A female at 50 kg with bone 2.2 is Standard.
            if (Double.parseDouble(strWeightICM) < 45) {
                if (bone < 1.7) {
                    binding.tvBoneMassStatus.setText("Low");
                    binding.tvBoneMassStatus.setBackgroundTintList(getActivity().getResources().getColorStateList(R.color.textColorLow));
                } else if (bone >= 1.7 && bone < 1.9) {
                    binding.tvBoneMassStatus.setText("Standard");
                    binding.tvBoneMassStatus.setBackgroundTintList(getActivity().getResources().getColorStateList(R.color.textColorHealthy));
                } else if (bone >= 1.9) {
                    binding.tvBoneMassStatus.setText("High");
                    binding.tvBoneMassStatus.setBackgroundTintList(getActivity().getResources().getColorStateList(R.color.textColorHigh));
                }
                if (Prefs.getString("unit", "").toUpperCase().equals("KG")) {
                    boneMassRange = new AllCustomOffset[]{
                            new AllCustomOffset(ContextCompat.getDrawable(requireActivity(), R.drawable.seekbar_track_sky),
                                    ContextCompat.getDrawable(requireActivity(), R.drawable.ic_emoticon_low), bone, 0.0, 1.6,
                                    "Low"),
                            new AllCustomOffset(ContextCompat.getDrawable(requireActivity(), R.drawable.seekbar_track),
                                    ContextCompat.getDrawable(requireActivity(), R.drawable.ic_emoticon_healthy), bone, 1.7, 1.8,
                                    "Standard"),
                            new AllCustomOffset(ContextCompat.getDrawable(requireActivity(), R.drawable.seekbar_track_yellow),
                                    ContextCompat.getDrawable(requireActivity(), R.drawable.ic_emoticon_heigh), bone, 1.9, 10.0,
                                    "High")
                    };
                } else if (Prefs.getString("unit", "").toUpperCase().equals("LB")) {
                    boneMassRange = new AllCustomOffset[]{
                            new AllCustomOffset(ContextCompat.getDrawable(requireActivity(), R.drawable.seekbar_track_sky),
                                    ContextCompat.getDrawable(requireActivity(), R.drawable.ic_emoticon_low), Double.parseDouble(Util.kgTo(String.valueOf(bone), "LB")), 0.0, Double.parseDouble(Util.kgTo("1.6", "LB")),
                                    "Low"),
                            new AllCustomOffset(ContextCompat.getDrawable(requireActivity(), R.drawable.seekbar_track),
                                    ContextCompat.getDrawable(requireActivity(), R.drawable.ic_emoticon_healthy), Double.parseDouble(Util.kgTo(String.valueOf(bone), "LB")), Double.parseDouble(Util.kgTo("1.7", "LB")), Double.parseDouble(Util.kgTo("1.8", "LB")),
                                    "Standard"),
                            new AllCustomOffset(ContextCompat.getDrawable(requireActivity(), R.drawable.seekbar_track_yellow),
                                    ContextCompat.getDrawable(requireActivity(), R.drawable.ic_emoticon_heigh), Double.parseDouble(Util.kgTo(String.valueOf(bone), "LB")), Double.parseDouble(Util.kgTo("1.9", "LB")), 30.0,
                                    "High")
                    };
                } else if (Prefs.getString("unit", "").toUpperCase().equals("ST")) {
                    boneMassRange = new AllCustomOffset[]{
                            new AllCustomOffset(ContextCompat.getDrawable(requireActivity(), R.drawable.seekbar_track_sky),
                                    ContextCompat.getDrawable(requireActivity(), R.drawable.ic_emoticon_low), Double.parseDouble(Util.kgTo(String.valueOf(bone), "ST")), 0.0, Double.parseDouble(Util.kgTo("1.6", "ST")),
                                    "Low"),
                            new AllCustomOffset(ContextCompat.getDrawable(requireActivity(), R.drawable.seekbar_track),
                                    ContextCompat.getDrawable(requireActivity(), R.drawable.ic_emoticon_healthy), Double.parseDouble(Util.kgTo(String.valueOf(bone), "ST")), Double.parseDouble(Util.kgTo("1.7", "ST")), Double.parseDouble(Util.kgTo("1.8", "ST")),
                                    "Standard"),
                            new AllCustomOffset(ContextCompat.getDrawable(requireActivity(), R.drawable.seekbar_track_yellow),
                                    ContextCompat.getDrawable(requireActivity(), R.drawable.ic_emoticon_heigh), Double.parseDouble(Util.kgTo(String.valueOf(bone), "ST")), Double.parseDouble(Util.kgTo("1.9", "ST")), 30.0,
                                    "High")
                    };
                }
            } else if (Double.parseDouble(strWeightICM) >= 45 && Double.parseDouble(strWeightICM) < 60) {
                if (bone < 2.1) {
                    binding.tvBoneMassStatus.setText("Low");
                    binding.tvBoneMassStatus.setBackgroundTintList(getActivity().getResources().getColorStateList(R.color.textColorLow));
                } else if (bone >= 2.1 && bone < 2.3) {
                    binding.tvBoneMassStatus.setText("Standard");
                    binding.tvBoneMassStatus.setBackgroundTintList(getActivity().getResources().getColorStateList(R.color.textColorHealthy));
                } else if (bone >= 2.3) {
                    binding.tvBoneMassStatus.setText("High");
                    binding.tvBoneMassStatus.setBackgroundTintList(getActivity().getResources().getColorStateList(R.color.textColorHigh));
                }
                if (Prefs.getString("unit", "").toUpperCase().equals("KG")) {
                    boneMassRange = new AllCustomOffset[]{
                            new AllCustomOffset(ContextCompat.getDrawable(requireActivity(), R.drawable.seekbar_track_sky),
                                    ContextCompat.getDrawable(requireActivity(), R.drawable.ic_emoticon_low), bone, 0.0, 2.0,
                                    "Low"),
                            new AllCustomOffset(ContextCompat.getDrawable(requireActivity(), R.drawable.seekbar_track),
                                    ContextCompat.getDrawable(requireActivity(), R.drawable.ic_emoticon_healthy), bone, 2.1, 2.2,
                                    "Standard"),
                            new AllCustomOffset(ContextCompat.getDrawable(requireActivity(), R.drawable.seekbar_track_yellow),
                                    ContextCompat.getDrawable(requireActivity(), R.drawable.ic_emoticon_heigh), bone, 2.3, 10.0,
                                    "High")
                    };
                } else if (Prefs.getString("unit", "").toUpperCase().equals("LB")) {
                    boneMassRange = new AllCustomOffset[]{
                            new AllCustomOffset(ContextCompat.getDrawable(requireActivity(), R.drawable.seekbar_track_sky),
                                    ContextCompat.getDrawable(requireActivity(), R.drawable.ic_emoticon_low), Double.parseDouble(Util.kgTo(String.valueOf(bone), "LB")), 0.0, Double.parseDouble(Util.kgTo("2.0", "LB")),
                                    "Low"),
                            new AllCustomOffset(ContextCompat.getDrawable(requireActivity(), R.drawable.seekbar_track),
                                    ContextCompat.getDrawable(requireActivity(), R.drawable.ic_emoticon_healthy), Double.parseDouble(Util.kgTo(String.valueOf(bone), "LB")), Double.parseDouble(Util.kgTo("2.1", "LB")), Double.parseDouble(Util.kgTo("2.2", "LB")),
                                    "Standard"),
                            new AllCustomOffset(ContextCompat.getDrawable(requireActivity(), R.drawable.seekbar_track_yellow),
                                    ContextCompat.getDrawable(requireActivity(), R.drawable.ic_emoticon_heigh), Double.parseDouble(Util.kgTo(String.valueOf(bone), "LB")), Double.parseDouble(Util.kgTo("2.3", "LB")), 30.0,
                                    "High")
                    };
                } else if (Prefs.getString("unit", "").toUpperCase().equals("ST")) {
                    boneMassRange = new AllCustomOffset[]{
                            new AllCustomOffset(ContextCompat.getDrawable(requireActivity(), R.drawable.seekbar_track_sky),
                                    ContextCompat.getDrawable(requireActivity(), R.drawable.ic_emoticon_low), Double.parseDouble(Util.kgTo(String.valueOf(bone), "ST")), 0.0, Double.parseDouble(Util.kgTo("2.0", "ST")),
                                    "Low"),
                            new AllCustomOffset(ContextCompat.getDrawable(requireActivity(), R.drawable.seekbar_track),
                                    ContextCompat.getDrawable(requireActivity(), R.drawable.ic_emoticon_healthy), Double.parseDouble(Util.kgTo(String.valueOf(bone), "ST")), Double.parseDouble(Util.kgTo("2.1", "ST")), Double.parseDouble(Util.kgTo("2.2", "ST")),
                                    "Standard"),
                            new AllCustomOffset(ContextCompat.getDrawable(requireActivity(), R.drawable.seekbar_track_yellow),
                                    ContextCompat.getDrawable(requireActivity(), R.drawable.ic_emoticon_heigh), Double.parseDouble(Util.kgTo(String.valueOf(bone), "ST")), Double.parseDouble(Util.kgTo("2.3", "ST")), 30.0,
                                    "High")
                    };
                }
            } else if (Double.parseDouble(strWeightICM) >= 60) {
                if (bone < 2.4) {
                    binding.tvBoneMassStatus.setText("Low");
                    binding.tvBoneMassStatus.setBackgroundTintList(getActivity().getResources().getColorStateList(R.color.textColorLow));
                } else if (bone >= 2.4 && bone < 2.6) {
                    binding.tvBoneMassStatus.setText("Standard");
                    binding.tvBoneMassStatus.setBackgroundTintList(getActivity().getResources().getColorStateList(R.color.textColorHealthy));
                } else if (bone >= 2.6) {
                    binding.tvBoneMassStatus.setText("High");
                    binding.tvBoneMassStatus.setBackgroundTintList(getActivity().getResources().getColorStateList(R.color.textColorHigh));
                }

                if (Prefs.getString("unit", "").toUpperCase().equals("KG")) {
                    boneMassRange = new AllCustomOffset[]{
                            new AllCustomOffset(ContextCompat.getDrawable(requireActivity(), R.drawable.seekbar_track_sky),
                                    ContextCompat.getDrawable(requireActivity(), R.drawable.ic_emoticon_low), bone, 0.0, 2.3,
                                    "Low"),
                            new AllCustomOffset(ContextCompat.getDrawable(requireActivity(), R.drawable.seekbar_track),
                                    ContextCompat.getDrawable(requireActivity(), R.drawable.ic_emoticon_healthy), bone, 2.4, 2.5,
                                    "Standard"),
                            new AllCustomOffset(ContextCompat.getDrawable(requireActivity(), R.drawable.seekbar_track_yellow),
                                    ContextCompat.getDrawable(requireActivity(), R.drawable.ic_emoticon_heigh), bone, 2.6, 10.0,
                                    "High")
                    };
                } else if (Prefs.getString("unit", "").toUpperCase().equals("LB")) {
                    boneMassRange = new AllCustomOffset[]{
                            new AllCustomOffset(ContextCompat.getDrawable(requireActivity(), R.drawable.seekbar_track_sky),
                                    ContextCompat.getDrawable(requireActivity(), R.drawable.ic_emoticon_low), Double.parseDouble(Util.kgTo(String.valueOf(bone), "LB")), 0.0, Double.parseDouble(Util.kgTo("2.3", "LB")),
                                    "Low"),
                            new AllCustomOffset(ContextCompat.getDrawable(requireActivity(), R.drawable.seekbar_track),
                                    ContextCompat.getDrawable(requireActivity(), R.drawable.ic_emoticon_healthy), Double.parseDouble(Util.kgTo(String.valueOf(bone), "LB")), Double.parseDouble(Util.kgTo("2.4", "LB")), Double.parseDouble(Util.kgTo("2.5", "LB")),
                                    "Standard"),
                            new AllCustomOffset(ContextCompat.getDrawable(requireActivity(), R.drawable.seekbar_track_yellow),
                                    ContextCompat.getDrawable(requireActivity(), R.drawable.ic_emoticon_heigh), Double.parseDouble(Util.kgTo(String.valueOf(bone), "LB")), Double.parseDouble(Util.kgTo("2.6", "LB")), 30.0,
                                    "High")
                    };
                } else if (Prefs.getString("unit", "").toUpperCase().equals("ST")) {
                    boneMassRange = new AllCustomOffset[]{
                            new AllCustomOffset(ContextCompat.getDrawable(requireActivity(), R.drawable.seekbar_track_sky),
                                    ContextCompat.getDrawable(requireActivity(), R.drawable.ic_emoticon_low), Double.parseDouble(Util.kgTo(String.valueOf(bone), "ST")), 0.0, Double.parseDouble(Util.kgTo("2.3", "ST")),
                                    "Low"),
                            new AllCustomOffset(ContextCompat.getDrawable(requireActivity(), R.drawable.seekbar_track),
                                    ContextCompat.getDrawable(requireActivity(), R.drawable.ic_emoticon_healthy), Double.parseDouble(Util.kgTo(String.valueOf(bone), "ST")), Double.parseDouble(Util.kgTo("2.4", "ST")), Double.parseDouble(Util.kgTo("2.5", "ST")),
                                    "Standard"),
                            new AllCustomOffset(ContextCompat.getDrawable(requireActivity(), R.drawable.seekbar_track_yellow),
                                    ContextCompat.getDrawable(requireActivity(), R.drawable.ic_emoticon_heigh), Double.parseDouble(Util.kgTo(String.valueOf(bone), "ST")), Double.parseDouble(Util.kgTo("2.6", "ST")), 30.0,
                                    "High")
                    };
                }
            }
        }

        MyHealthRangeAdapter myHealthRangeAdapter9 = new MyHealthRangeAdapter(Arrays.asList(boneMassRange), getActivity());
        binding.rcvBoneMassRange.setAdapter(myHealthRangeAdapter9);

        // Protein in percent, with male cut points at 16 and 18 and female ones at 14 and 16.
        // These checks read the raw float, not a rounded string.
        if (gender.toUpperCase().trim().equals("MALE")) {
            if (protein < 16) {
                binding.tvProteinStatus.setText("Low");
                binding.tvProteinStatus.setBackgroundTintList(getActivity().getResources().getColorStateList(R.color.textColorLow));
            } else if (protein >= 16 && protein < 18) {
                binding.tvProteinStatus.setText("Standard");
                binding.tvProteinStatus.setBackgroundTintList(getActivity().getResources().getColorStateList(R.color.textColorHealthy));
            } else if (protein >= 18) {
                binding.tvProteinStatus.setText("High");
                binding.tvProteinStatus.setBackgroundTintList(getActivity().getResources().getColorStateList(R.color.textColorHigh));
            }

            proteinRange = new AllCustomOffset[]{
                    new AllCustomOffset(ContextCompat.getDrawable(requireActivity(), R.drawable.seekbar_track_sky),
                            ContextCompat.getDrawable(requireActivity(), R.drawable.ic_emoticon_low), protein, 1.0, 15.9,
                            "Low"),
                    new AllCustomOffset(ContextCompat.getDrawable(requireActivity(), R.drawable.seekbar_track),
                            ContextCompat.getDrawable(requireActivity(), R.drawable.ic_emoticon_healthy), protein, 16.0, 17.9,
                            "Standard"),
                    new AllCustomOffset(ContextCompat.getDrawable(requireActivity(), R.drawable.seekbar_track_yellow),
                            ContextCompat.getDrawable(requireActivity(), R.drawable.ic_emoticon_heigh), protein, 18.0, 100.0,
                            "High")
            };

        } else {
            if (protein < 14) {
                binding.tvProteinStatus.setText("Low");
                binding.tvProteinStatus.setBackgroundTintList(getActivity().getResources().getColorStateList(R.color.textColorLow));
            } else if (protein >= 14 && protein < 16) {
                binding.tvProteinStatus.setText("Standard");
                binding.tvProteinStatus.setBackgroundTintList(getActivity().getResources().getColorStateList(R.color.textColorHealthy));
            } else if (protein >= 16) {
                binding.tvProteinStatus.setText("High");
                binding.tvProteinStatus.setBackgroundTintList(getActivity().getResources().getColorStateList(R.color.textColorHigh));
            }

            proteinRange = new AllCustomOffset[]{
                    new AllCustomOffset(ContextCompat.getDrawable(requireActivity(), R.drawable.seekbar_track_sky),
                            ContextCompat.getDrawable(requireActivity(), R.drawable.ic_emoticon_low), protein, 1.0, 13.9,
                            "Low"),
                    new AllCustomOffset(ContextCompat.getDrawable(requireActivity(), R.drawable.seekbar_track),
                            ContextCompat.getDrawable(requireActivity(), R.drawable.ic_emoticon_healthy), protein, 14.0, 15.9,
                            "Standard"),
                    new AllCustomOffset(ContextCompat.getDrawable(requireActivity(), R.drawable.seekbar_track_yellow),
                            ContextCompat.getDrawable(requireActivity(), R.drawable.ic_emoticon_heigh), protein, 16.0, 100.0,
                            "High")
            };
        }
        // Last of the band lists. Every list on the dashboard now matches this reading.
        MyHealthRangeAdapter myHealthRangeAdapter10 = new MyHealthRangeAdapter(Arrays.asList(proteinRange), getActivity());
        binding.rcvProtineRange.setAdapter(myHealthRangeAdapter10);
    }


    /**
     * Completion callback after a Google Fit push. When online and Fitbit is active it goes on to
     * the Fitbit upload, so one accepted reading can reach both services.
     */
    @Override
    public void googleFitUpdate() {
        if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
            if (Prefs.getBoolean("isFitBitActive", false)) {
                callFitBitApi();
            }
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(getActivity());
        }
    }

    /**
     * Fitbit completion needs no further step here.
     */
    @Override
    public void fitbitUpdate() {

    }


    /**
     * Sends pastWight, the last posted kg value, to Fitbit with the date and time of one Calendar
     * instant, using the stored user id and a bearer token. The answer comes back through
     * onSuccess, onFailure or onException.
     */
    private void callFitBitApi() {
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat sdf1 = new SimpleDateFormat("HH:mm:ss");
        String currentDate = sdf.format(cal.getTime());
        String currentTime = sdf1.format(cal.getTime());
        Map<String, String> map = new HashMap<String, String>();
        // pastWight must already hold the kg value of the current post. It is set before each
        // post, so a sync started from the post's answer sends that weight.
        map.put("weight",  pastWight);
        map.put("date",  currentDate);
        map.put("time", currentTime);
        FitBitUpdateWeightService fitBitUpdateWeightService = new FitBitUpdateWeightService(getActivity(), this, FitBitUpdateApiTag);
        fitBitUpdateWeightService.Connect(Prefs.getString("fitbit_user_id", ""), "Bearer " + Prefs.getString("fitbit_access_token", ""), map);
    }

    /**
     * Failures and exceptions from the Fitbit service are ignored: no message is shown and no
     * retry is made.
     */
    @Override
    public void onFailure(String response) {

    }

    @Override
    public void onException(String response) {

    }

    /**
     * Acts only when the tag is empty. It shows a toast and, if Google Fit is active and the
     * shared client exists and is connected, pushes pastWight there.
     */
    @Override
    public void onSuccess(String tag, SuperCastClass superCastClass) {
        if (tag.equalsIgnoreCase("")) {
            FitBitApiRes fitBitApiRes = (FitBitApiRes) superCastClass;
            Toast.makeText(getActivity(), "fitbit update", Toast.LENGTH_LONG).show();
            if (Prefs.getBoolean("isGoogleActive", false)) {
                if (MainNewActivity.googleApiClient != null && MainNewActivity.googleApiClient.isConnected()) {
                    new GoogleFitWeightUpdateAsync(Float.parseFloat(pastWight), this, getActivity(),
                            MainNewActivity.googleApiClient).execute();
                }
            }
        }
    }


    /**
     * Dispatches on the id of the clicked view. Ids not listed fall through the switch and do
     * nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Editing the start weight is open only to the user and member profiles. Its result
            // comes back as request 850 in onActivityResult.
            case R.id.ivEdit:
                if (Prefs.getString("user", "").equalsIgnoreCase("User") ||
                        Prefs.getString("user", "").equalsIgnoreCase("member")) {
                    Intent intent = new Intent(getActivity(), WeightEditerActivity.class);
                    // CLEAR_TOP with CLEAR_TASK opens the editor in a fresh task. The same flags
                    // are used for history and adding a member.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.putExtra("WEIGHT_TYPE", "START");
                    startActivityForResult(intent, 850);
                }
                break;
            // The target-weight editor is started without asking for a result, so its change shows
            // only when userDetail next reads Prefs.
            case R.id.llTarget:
                if (Prefs.getString("user", "").equalsIgnoreCase("User") ||
                        Prefs.getString("user", "").equalsIgnoreCase("member")) {
                    Intent intent = new Intent(getActivity(), WeightEditerActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.putExtra("WEIGHT_TYPE", "TARGET");
                    startActivity(intent);
                }
                break;
            // Shares a fixed text that includes the store page for this app's package name.
            case R.id.ivShare:
                sharePost( "Many people use Weighwell to keep fit, you can keep it. \n\n" +
                        "http://play.google.com/store/apps/details?id=" + getActivity().getPackageName());
                break;
            case R.id.tvHistory:
                if (Prefs.getString("user", "").equalsIgnoreCase("User") ||
                        Prefs.getString("user", "").equalsIgnoreCase("member")) {
                    Intent intent = new Intent(getActivity(), HistoryActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                }
                break;
            // Switches to the guest profile and reloads. The guest branch of userDetail leaves the
            // body-data statics as they were.
            case R.id.rlGuest:

                Prefs.putString("user", "guest");
                changeUser();
                break;
            // Switches back to the account user and reloads from the plain Prefs keys.
            case R.id.rlUser:

                Prefs.putString("user", "User");
                changeUser();
                break;
            // Opens ProfileActivity in add-member mode with the account email and an empty
            // password. Guests cannot open it.
            case R.id.rlAdd:
                if (Prefs.getString("user", "").equalsIgnoreCase("User") ||
                        Prefs.getString("user", "").equalsIgnoreCase("member")) {
                    Intent intent = new Intent(getActivity(), ProfileActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.putExtra("EMAIL", Prefs.getString("email", ""));
                    intent.putExtra("PASS", "");
                    intent.putExtra("USER_TYPE", "ADD_MEMBER");
                    startActivity(intent);
                }
                break;
            // Each row passes its own detail panel, and showDetails closes all the others.
            case R.id.rlWeight:
                showDetails(binding.llWeight);
                break;
            case R.id.rlBmi:
                showDetails(binding.llBmi);
                break;
            case R.id.rlFat:
                showDetails(binding.llFat);
                break;
            case R.id.rlFatFree:
                showDetails(binding.llFatFree);
                break;
            case R.id.rlSubcataneousFat:
                showDetails(binding.llSubcataneousFat);
                break;
            case R.id.rlSkeletal:
                showDetails(binding.llSkeletal);
                break;
            case R.id.rlMuscle:
                showDetails(binding.llMuscle);
                break;
            case R.id.rlWater:
                showDetails(binding.llWater);
                break;
            case R.id.rlVisceralFat:
                showDetails(binding.llVisceralFat);
                break;
            case R.id.rlBoneMass:
                showDetails(binding.llBoneMass);
                break;
            case R.id.rlMetabolism:
                showDetails(binding.llMetabolism);
                break;
            case R.id.rlProtein:
                showDetails(binding.llProtein);
                break;
            case R.id.rlBodyAge:
                showDetails(binding.llBodyAge);
                break;
            // These two only hide and show the member picker panel.
            case R.id.ivClose:
                binding.llMembers.setVisibility(View.GONE);
                break;
            case R.id.ivProfile:
                binding.llMembers.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Sends plain text through the system share chooser with ACTION_SEND. The text is carried in
     * EXTRA_TEXT.
     */
    public void sharePost(String text) {
        Intent share = new Intent();
        share.setAction(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_TEXT, text);
        startActivity(share);
    }



    /**
     * Answers both the last-weight request, through lastWeightPresenter, and the add-weight post.
     * callType tells them apart. The ADD_WEIGHT answer clears it once the sync has started, so one
     * post starts one sync, and a refused post clears it as well.
     */
    @Override
    public void onGetDetail(LoginResOffset response) {
        try {
            // Any code other than 200 is handled in the else branch below. Exceptions thrown while
            // filling the views, such as a non-numeric impedance, are caught at the end.
            if (response.getResponse_code() == 200) {
                if (callType.equalsIgnoreCase("USER_LAST_WEIGHT") ||
                        callType.equalsIgnoreCase("MEMBER_LAST_WEIGHT")) {

                    // The server weight is in kg. It is shown converted to the selected unit, and
                    // nothing is shown for an unknown unit.
                    if (Prefs.getString("unit", "").equalsIgnoreCase("Kg")) {
                        binding.tvLastWt.setText(response.getResult().getWeight() + " " + Prefs.getString("unit", ""));
                    } else if (Prefs.getString("unit", "").equalsIgnoreCase("Lb")) {
                        binding.tvLastWt.setText(Util.kgTo(response.getResult().getWeight(), "LB") + " " + Prefs.getString("unit", ""));
                    } else if (Prefs.getString("unit", "").equalsIgnoreCase("St")) {
                        binding.tvLastWt.setText(Util.kgTo(response.getResult().getWeight(), "ST") + " " + Prefs.getString("unit", ""));
                    }

                    // The shared current weights are set in all three units, for the jump check in
                    // onReceiveWeightData.
                    MainNewActivity.currentWeightKG = response.getResult().getWeight();
                    MainNewActivity.currentWeightLB = Util.kgTo(response.getResult().getWeight(), "LB");
                    MainNewActivity.currentWeightST = Util.kgTo(response.getResult().getWeight(), "ST");
                    // The date line is updated only when the answer carries a creation time.
                    if (response.getResult().getCreated_on() != null) {
                        binding.tvLast.setText("Last Time\n" + Util.convertDatemember(response.getResult().getCreated_on()));
                    }

                    // The last record is redrawn only when it carries an impedance.
                    // displayData_icomon receives the weight in the selected unit and overwrites
                    // the shared weights again with the same values.
                    if (Prefs.getString("unit", "").equalsIgnoreCase("Kg")) {
                        if (response.getResult().getImpendance() != null && response.getResult().getImpendance().length() > 0) {
                            displayData_icomon(response.getResult().getWeight(), Integer.parseInt(response.getResult().getImpendance()));
                        } else {
                            response.getResult().getImpendance();
                        }
                    } else if (Prefs.getString("unit", "").equalsIgnoreCase("Lb")) {
                        if (response.getResult().getImpendance() != null && response.getResult().getImpendance().length() > 0) {
                            displayData_icomon(Util.kgTo(response.getResult().getWeight(), "LB"), Integer.parseInt(response.getResult().getImpendance()));
                        } else {
                            response.getResult().getImpendance();
                        }

                    } else if (Prefs.getString("unit", "").equalsIgnoreCase("St")) {
                        if (response.getResult().getImpendance() != null && response.getResult().getImpendance().length() > 0) {
                            displayData_icomon(Util.kgTo(response.getResult().getWeight(), "ST"), Integer.parseInt(response.getResult().getImpendance()));
                        } else {
                            response.getResult().getImpendance();
                        }
                    }
                    // After a manual weight edit, this answer triggers one full reload through
                    // onResume, and the flag is cleared first so that the reload does not loop.
                    if (isWeightUpdate){
                        isWeightUpdate = false;
                        onResume();
                    }
                } else if (callType.equalsIgnoreCase("ADD_WEIGHT")) {
                    // Google Fit takes precedence. If it is inactive, Fitbit is called here
                    // directly; otherwise Fitbit may follow from googleFitUpdate.
                    if (Prefs.getBoolean("isGoogleActive", false)) {
                        if (MainNewActivity.googleApiClient != null) {
                            new GoogleFitWeightUpdateAsync(Float.parseFloat(pastWight), this, getActivity(),
                                    MainNewActivity.googleApiClient).execute();
                        }
                    } else if (Prefs.getBoolean("isFitBitActive", false)) {
                        callFitBitApi();
                    }
                    callType = "";
                    // Last-weight answers were dropped while the post was on its way, so the last
                    // weight is asked again now that the post is stored.
                    refreshData();
                }
            } else {
                // No stored weight: the screen is reset, and the profile's start weight becomes
                // the baseline for the jump check.
                if (callType.equalsIgnoreCase("USER_LAST_WEIGHT") ||
                        callType.equalsIgnoreCase("MEMBER_LAST_WEIGHT")) {
                    // With "0" and impedance 0 the composition rows are hidden and "0" is drawn.
                    // The dashes set below then overwrite those texts.
                    displayData_icomon("0", 0);

                    // The account user's and the member's start weights sit under different keys,
                    // so the request kind picks which one is used.
                    if (callType.equalsIgnoreCase("USER_LAST_WEIGHT")) {
                        MainNewActivity.currentWeightKG = Prefs.getString("start_weight", "");
                        MainNewActivity.currentWeightLB = Util.kgTo(Prefs.getString("start_weight", ""), "LB");
                        MainNewActivity.currentWeightST = Util.kgTo(Prefs.getString("start_weight", ""), "ST");
                    } else {
                        MainNewActivity.currentWeightKG = Prefs.getString("member_start_weight", "");
                        MainNewActivity.currentWeightLB = Util.kgTo(Prefs.getString("member_start_weight", ""), "LB");
                        MainNewActivity.currentWeightST = Util.kgTo(Prefs.getString("member_start_weight", ""), "ST");
                    }
                    binding.tvLastWt.setText("--");
                    binding.tvLast.setText("Last Time\n--");
                    binding.tvBmi.setText("--");
                    binding.tvFat.setText("--");
                    binding.tvFatFree.setText("--");
                    binding.tvSubcataneousFat.setText("--");
                    binding.tvVisceralFat.setText("--");
                    binding.tvWater.setText("--");
                    binding.tvSkeletal.setText("--");
                    binding.tvMuscle.setText("--");
                    binding.tvBoneMass.setText("--");
                    binding.tvProtein.setText("--");
                    binding.tvMetabolism.setText("--");
                    binding.tvBodyAge.setText("--");
                } else if (callType.equalsIgnoreCase("ADD_WEIGHT")) {
                    // A refused post is over too, so later last-weight answers are handled.
                    callType = "";
                }
            }
        } catch (Exception e) {
            // Any error in handling an answer is printed and otherwise ignored, and callType stays
            // as it was.
            e.printStackTrace();
        }
    }



    /**
     * Works like an accordion over the thirteen detail panels. The panel passed in flips between
     * shown and hidden, and every other panel is hidden. With llFat open, a tap on the BMI row
     * hides llFat and shows llBmi; a second tap hides llBmi too.
     */
    public void showDetails(LinearLayout linearLayout) {
        if (linearLayout == binding.llWeight) {
            if (linearLayout.getVisibility() == View.GONE) {
                linearLayout.setVisibility(View.VISIBLE);
            } else {
                linearLayout.setVisibility(View.GONE);
            }
        } else {
            binding.llWeight.setVisibility(View.GONE);
        }

        if (linearLayout == binding.llBmi) {
            if (linearLayout.getVisibility() == View.GONE) {
                linearLayout.setVisibility(View.VISIBLE);
            } else {
                linearLayout.setVisibility(View.GONE);
            }
        } else {
            binding.llBmi.setVisibility(View.GONE);
        }

        if (linearLayout == binding.llFat) {
            if (linearLayout.getVisibility() == View.GONE) {
                linearLayout.setVisibility(View.VISIBLE);
            } else {
                linearLayout.setVisibility(View.GONE);
            }
        } else {
            binding.llFat.setVisibility(View.GONE);
        }

        if (linearLayout == binding.llFatFree) {
            if (linearLayout.getVisibility() == View.GONE) {
                linearLayout.setVisibility(View.VISIBLE);
            } else {
                linearLayout.setVisibility(View.GONE);
            }
        } else {
            binding.llFatFree.setVisibility(View.GONE);
        }

        if (linearLayout == binding.llSubcataneousFat) {
            if (linearLayout.getVisibility() == View.GONE) {
                linearLayout.setVisibility(View.VISIBLE);
            } else {
                linearLayout.setVisibility(View.GONE);
            }
        } else {
            binding.llSubcataneousFat.setVisibility(View.GONE);
        }

        if (linearLayout == binding.llSkeletal) {
            if (linearLayout.getVisibility() == View.GONE) {
                linearLayout.setVisibility(View.VISIBLE);
            } else {
                linearLayout.setVisibility(View.GONE);
            }
        } else {
            binding.llSkeletal.setVisibility(View.GONE);
        }

        if (linearLayout == binding.llMuscle) {
            if (linearLayout.getVisibility() == View.GONE) {
                linearLayout.setVisibility(View.VISIBLE);
            } else {
                linearLayout.setVisibility(View.GONE);
            }
        } else {
            binding.llMuscle.setVisibility(View.GONE);
        }

        if (linearLayout == binding.llWater) {
            if (linearLayout.getVisibility() == View.GONE) {
                linearLayout.setVisibility(View.VISIBLE);
            } else {
                linearLayout.setVisibility(View.GONE);
            }
        } else {
            binding.llWater.setVisibility(View.GONE);
        }

        if (linearLayout == binding.llVisceralFat) {
            if (linearLayout.getVisibility() == View.GONE) {
                linearLayout.setVisibility(View.VISIBLE);
            } else {
                linearLayout.setVisibility(View.GONE);
            }
        } else {
            binding.llVisceralFat.setVisibility(View.GONE);
        }

        if (linearLayout == binding.llBoneMass) {
            if (linearLayout.getVisibility() == View.GONE) {
                linearLayout.setVisibility(View.VISIBLE);
            } else {
                linearLayout.setVisibility(View.GONE);
            }
        } else {
            binding.llBoneMass.setVisibility(View.GONE);
        }

        if (linearLayout == binding.llMetabolism) {
            if (linearLayout.getVisibility() == View.GONE) {
                linearLayout.setVisibility(View.VISIBLE);
            } else {
                linearLayout.setVisibility(View.GONE);
            }
        } else {
            binding.llMetabolism.setVisibility(View.GONE);
        }

        if (linearLayout == binding.llProtein) {
            if (linearLayout.getVisibility() == View.GONE) {
                linearLayout.setVisibility(View.VISIBLE);
            } else {
                linearLayout.setVisibility(View.GONE);
            }
        } else {
            binding.llProtein.setVisibility(View.GONE);
        }

        if (linearLayout == binding.llBodyAge) {
            if (linearLayout.getVisibility() == View.GONE) {
                linearLayout.setVisibility(View.VISIBLE);
            } else {
                linearLayout.setVisibility(View.GONE);
            }
        } else {
            binding.llBodyAge.setVisibility(View.GONE);
        }

    }

    /**
     * Shows every metric row when the impedance text is present and not "0". Otherwise only the
     * weight and BMI rows stay visible.
     */
    public void impendanceCheck(String impendance) {

        if (impendance != null && impendance.length() > 0 && !impendance.equalsIgnoreCase("0") && !impendance.equalsIgnoreCase("")) {

            binding.mainWeightLay.setVisibility(View.VISIBLE);
            binding.mainBMILay.setVisibility(View.VISIBLE);
            binding.mainBF.setVisibility(View.VISIBLE);
            binding.mainFatFreeWeight.setVisibility(View.VISIBLE);
            binding.mainSubcataneous.setVisibility(View.VISIBLE);
            binding.mainVisceral.setVisibility(View.VISIBLE);
            binding.mainBodyWater.setVisibility(View.VISIBLE);
            binding.mainSkeletal.setVisibility(View.VISIBLE);
            binding.mainMuscle.setVisibility(View.VISIBLE);
            binding.mainBone.setVisibility(View.VISIBLE);
            binding.mainProtien.setVisibility(View.VISIBLE);
            binding.mainBMR.setVisibility(View.VISIBLE);
            binding.mainBodyAge.setVisibility(View.VISIBLE);

        } else {

            // Zero or missing impedance means no composition data, so those rows are hidden and
            // only weight and BMI are shown.
            binding.mainWeightLay.setVisibility(View.VISIBLE);
            binding.mainBMILay.setVisibility(View.VISIBLE);
            binding.mainBF.setVisibility(View.GONE);
            binding.mainFatFreeWeight.setVisibility(View.GONE);
            binding.mainSubcataneous.setVisibility(View.GONE);
            binding.mainVisceral.setVisibility(View.GONE);
            binding.mainBodyWater.setVisibility(View.GONE);
            binding.mainSkeletal.setVisibility(View.GONE);
            binding.mainMuscle.setVisibility(View.GONE);
            binding.mainBone.setVisibility(View.GONE);
            binding.mainProtien.setVisibility(View.GONE);
            binding.mainBMR.setVisibility(View.GONE);
            binding.mainBodyAge.setVisibility(View.GONE);

        }

    }


    /**
     * strWeight is in the selected unit. onGetDetail passes the server weight
     * already converted to Lb or St, and the LB and ST branches convert it back to kg for the
     * progress bar. Guests get the weight rows but no body-composition calculation; userDetail's
     * guest branch sets neither height nor gender. A guest's reading is not posted, so the guest
     * branch clears WEIGHT_UPDATE_STATUS as the calculation would, or the next profile would post.
     */
    public void displayData_icomon(String strWeight, int impedance) {

        // A null weight changes nothing. For others, the row visibility is set from the impedance
        // before the values are written.
        if (strWeight != null) {
            impendanceCheck(String.valueOf(impedance));
            if (!Prefs.getString("user", "").equalsIgnoreCase("guest")) {
                calculateBodyfat_icomon(strWeight, impedance);
            } else {
                Conts.WEIGHT_UPDATE_STATUS = "0";
            }

            // The weight is parsed in the selected unit. A non-numeric string throws
            // NumberFormatException.
            float progressWeight = Float.valueOf(strWeight);

            // The progress bar always runs in kg, to match the limits userDetail set. The weight
            // bands and the status use the display unit.
            if (Prefs.getString("unit", "").toUpperCase().equals("KG")) {

                // For kg the value is truncated to whole kg, so 72.8 shows as 72.
                binding.progressBar1.setProgress((int) progressWeight);

                // Animates the bar from 0 up to the weight over 2000 ms.
                ProgressBarAnimation anim = new ProgressBarAnimation(binding.progressBar1, 0, progressWeight);
                anim.setDuration(2000);
                binding.progressBar1.setAnimation(anim);

                // The weight bands are the BMI cut points times height squared. At 1.7018 m
                // (2.8961 m²) Low is under 53.58 kg, Healthy under 72.40, High under 86.88, and
                // Obese runs to 86.88 + 60.
                myWeightRange = new AllCustomOffset[]{
                        new AllCustomOffset(ContextCompat.getDrawable(requireActivity(), R.drawable.seekbar_track_sky),
                                ContextCompat.getDrawable(requireActivity(), R.drawable.ic_emoticon_low), progressWeight, 1.0, (valueheightmeters * valueheightmeters * (18.5)) - 0.1,
                                "Low"),
                        new AllCustomOffset(ContextCompat.getDrawable(requireActivity(), R.drawable.seekbar_track),
                                ContextCompat.getDrawable(requireActivity(), R.drawable.ic_emoticon_healthy), progressWeight, valueheightmeters * valueheightmeters * (18.5), (valueheightmeters * valueheightmeters * (25.0)) - 0.1,
                                "Healthy"),
                        new AllCustomOffset(ContextCompat.getDrawable(requireActivity(), R.drawable.seekbar_track_yellow),
                                ContextCompat.getDrawable(requireActivity(), R.drawable.ic_emoticon_heigh), progressWeight, valueheightmeters * valueheightmeters * (25.0), (valueheightmeters * valueheightmeters * (30.0)) - 0.1,
                                "High"),
                        new AllCustomOffset(ContextCompat.getDrawable(requireActivity(), R.drawable.seekbar_progress_red),
                                ContextCompat.getDrawable(requireActivity(), R.drawable.ic_emoticon_obese), progressWeight, valueheightmeters * valueheightmeters * (30.0), (valueheightmeters * valueheightmeters * (30.0)) + (60),
                                "Obese")
                };

                MyHealthRangeAdapter myHealthRangeAdapter = new MyHealthRangeAdapter(Arrays.asList(myWeightRange), getActivity());
                binding.rcvWeightRange.setAdapter(myHealthRangeAdapter);


                // The same half-open BMI cut points as the bands: 70 kg at 1.7018 m falls in 53.58
                // to 72.40 and shows Healthy.
                if (progressWeight < valueheightmeters * valueheightmeters * (18.5)) {
                    binding.tvWeightStatus.setBackgroundTintList(getActivity().getResources().getColorStateList(R.color.textColorLow));
                    binding.tvWeightStatus.setText("Low");
                } else if (progressWeight >= valueheightmeters * valueheightmeters * (18.5) && progressWeight < valueheightmeters * valueheightmeters * (25.0)) {
                    binding.tvWeightStatus.setBackgroundTintList(getActivity().getResources().getColorStateList(R.color.textColorHealthy));
                    binding.tvWeightStatus.setText("Healthy");
                } else if (progressWeight >= valueheightmeters * valueheightmeters * (25.0) && progressWeight < valueheightmeters * valueheightmeters * (30.0)) {
                    binding.tvWeightStatus.setBackgroundTintList(getActivity().getResources().getColorStateList(R.color.textColorHigh));
                    binding.tvWeightStatus.setText("High");
                } else if (progressWeight >= valueheightmeters * valueheightmeters * (30.0)) {
                    binding.tvWeightStatus.setBackgroundTintList(getActivity().getResources().getColorStateList(R.color.textColorObese));
                    binding.tvWeightStatus.setText("Obese");
                }
            } else if (Prefs.getString("unit", "").toUpperCase().equals("LB")) {

                // strWeight is in lb here, so it is converted back to kg for the bar and truncated
                // to an int.
                binding.progressBar1.setProgress((int) Double.parseDouble(Util.lbTo(strWeight, "KG")));

                ProgressBarAnimation anim = new ProgressBarAnimation(binding.progressBar1, 0, (int) Double.parseDouble(Util.lbTo(strWeight, "KG")));
                anim.setDuration(2000);
                binding.progressBar1.setAnimation(anim);
                // Every kg cut point, and each end 0.1 kg below the next start, is converted to lb
                // with Util.kgTo, so the bands match the displayed value.
                myWeightRange = new AllCustomOffset[]{
                        new AllCustomOffset(ContextCompat.getDrawable(requireActivity(), R.drawable.seekbar_track_sky),
                                ContextCompat.getDrawable(requireActivity(), R.drawable.ic_emoticon_low), progressWeight, 1.0, Double.parseDouble(Util.kgTo(String.valueOf((valueheightmeters * valueheightmeters * (18.5)) - 0.1), "LB")),
                                "Low"),
                        new AllCustomOffset(ContextCompat.getDrawable(requireActivity(), R.drawable.seekbar_track),
                                ContextCompat.getDrawable(requireActivity(), R.drawable.ic_emoticon_healthy), progressWeight, Double.parseDouble(Util.kgTo(String.valueOf(valueheightmeters * valueheightmeters * (18.5)), "LB")), Double.parseDouble(Util.kgTo(String.valueOf((valueheightmeters * valueheightmeters * (25.0)) - 0.1), "LB")),
                                "Healthy"),
                        new AllCustomOffset(ContextCompat.getDrawable(requireActivity(), R.drawable.seekbar_track_yellow),
                                ContextCompat.getDrawable(requireActivity(), R.drawable.ic_emoticon_heigh), progressWeight, Double.parseDouble(Util.kgTo(String.valueOf(valueheightmeters * valueheightmeters * (25.0)), "LB")), Double.parseDouble(Util.kgTo(String.valueOf((valueheightmeters * valueheightmeters * (30.0)) - 0.1), "LB")),
                                "High"),
                        new AllCustomOffset(ContextCompat.getDrawable(requireActivity(), R.drawable.seekbar_progress_red),
                                ContextCompat.getDrawable(requireActivity(), R.drawable.ic_emoticon_obese), progressWeight, Double.parseDouble(Util.kgTo(String.valueOf(valueheightmeters * valueheightmeters * (30.0)), "LB")), Double.parseDouble(Util.kgTo(String.valueOf((valueheightmeters * valueheightmeters * (30.0)) + (60)), "LB")),
                                "Obese")
                };

                MyHealthRangeAdapter myHealthRangeAdapter = new MyHealthRangeAdapter(Arrays.asList(myWeightRange), getActivity());
                binding.rcvWeightRange.setAdapter(myHealthRangeAdapter);


                // progressWeight is still in lb, so it is compared with the converted lb cut
                // points.
                if (progressWeight < Double.parseDouble(Util.kgTo(String.valueOf(valueheightmeters * valueheightmeters * (18.5)), "LB"))) {
                    binding.tvWeightStatus.setBackgroundTintList(getActivity().getResources().getColorStateList(R.color.textColorLow));
                    binding.tvWeightStatus.setText("Low");
                } else if (progressWeight >= Double.parseDouble(Util.kgTo(String.valueOf(valueheightmeters * valueheightmeters * (18.5)), "LB")) && progressWeight < Double.parseDouble(Util.kgTo(String.valueOf(valueheightmeters * valueheightmeters * (25.0)), "LB"))) {
                    binding.tvWeightStatus.setBackgroundTintList(getActivity().getResources().getColorStateList(R.color.textColorHealthy));
                    binding.tvWeightStatus.setText("Healthy");
                } else if (progressWeight >= Double.parseDouble(Util.kgTo(String.valueOf(valueheightmeters * valueheightmeters * (25.0)), "LB")) && progressWeight < Double.parseDouble(Util.kgTo(String.valueOf(valueheightmeters * valueheightmeters * (30.0)), "LB"))) {
                    binding.tvWeightStatus.setBackgroundTintList(getActivity().getResources().getColorStateList(R.color.textColorHigh));
                    binding.tvWeightStatus.setText("High");
                } else if (progressWeight >= Double.parseDouble(Util.kgTo(String.valueOf(valueheightmeters * valueheightmeters * (30.0)), "LB"))) {
                    binding.tvWeightStatus.setBackgroundTintList(getActivity().getResources().getColorStateList(R.color.textColorObese));
                    binding.tvWeightStatus.setText("Obese");
                }


            } else if (Prefs.getString("unit", "").toUpperCase().equals("ST")) {

                // For stone the bar again gets the kg value. The bands are converted to st, and
                // the top of the Obese band is 30 × h² + 40 kg rather than + 60.
                binding.progressBar1.setProgress((int) Double.parseDouble(Util.stTo(strWeight, "KG")));

                ProgressBarAnimation anim = new ProgressBarAnimation(binding.progressBar1, 0, (int) Double.parseDouble(Util.stTo(strWeight, "KG")));
                anim.setDuration(2000);
                binding.progressBar1.setAnimation(anim);

                myWeightRange = new AllCustomOffset[]{
                        new AllCustomOffset(ContextCompat.getDrawable(requireActivity(), R.drawable.seekbar_track_sky),
                                ContextCompat.getDrawable(requireActivity(), R.drawable.ic_emoticon_low), progressWeight, 1.0, Double.parseDouble(Util.kgTo(String.valueOf((valueheightmeters * valueheightmeters * (18.5)) - 0.1), "ST")),
                                "Low"),
                        new AllCustomOffset(ContextCompat.getDrawable(requireActivity(), R.drawable.seekbar_track),
                                ContextCompat.getDrawable(requireActivity(), R.drawable.ic_emoticon_healthy), progressWeight, Double.parseDouble(Util.kgTo(String.valueOf(valueheightmeters * valueheightmeters * (18.5)), "ST")), Double.parseDouble(Util.kgTo(String.valueOf((valueheightmeters * valueheightmeters * (25.0)) - 0.1), "ST")),
                                "Healthy"),
                        new AllCustomOffset(ContextCompat.getDrawable(requireActivity(), R.drawable.seekbar_track_yellow),
                                ContextCompat.getDrawable(requireActivity(), R.drawable.ic_emoticon_heigh), progressWeight, Double.parseDouble(Util.kgTo(String.valueOf(valueheightmeters * valueheightmeters * (25.0)), "ST")), Double.parseDouble(Util.kgTo(String.valueOf((valueheightmeters * valueheightmeters * (30.0)) - 0.1), "ST")),
                                "High"),
                        new AllCustomOffset(ContextCompat.getDrawable(requireActivity(), R.drawable.seekbar_progress_red),
                                ContextCompat.getDrawable(requireActivity(), R.drawable.ic_emoticon_obese), progressWeight, Double.parseDouble(Util.kgTo(String.valueOf(valueheightmeters * valueheightmeters * (30.0)), "ST")), Double.parseDouble(Util.kgTo(String.valueOf((valueheightmeters * valueheightmeters * (30.0)) + (40)), "ST")),
                                "Obese")
                };

                MyHealthRangeAdapter myHealthRangeAdapter = new MyHealthRangeAdapter(Arrays.asList(myWeightRange), getActivity());
                binding.rcvWeightRange.setAdapter(myHealthRangeAdapter);


                if (progressWeight < Double.parseDouble(Util.kgTo(String.valueOf(valueheightmeters * valueheightmeters * (18.5)), "ST"))) {
                    binding.tvWeightStatus.setBackgroundTintList(getActivity().getResources().getColorStateList(R.color.textColorLow));
                    binding.tvWeightStatus.setText("Low");
                } else if (progressWeight >= Double.parseDouble(Util.kgTo(String.valueOf(valueheightmeters * valueheightmeters * (18.5)), "ST")) && progressWeight < Double.parseDouble(Util.kgTo(String.valueOf(valueheightmeters * valueheightmeters * (25.0)), "ST"))) {
                    binding.tvWeightStatus.setBackgroundTintList(getActivity().getResources().getColorStateList(R.color.textColorHealthy));
                    binding.tvWeightStatus.setText("Healthy");
                } else if (progressWeight >= Double.parseDouble(Util.kgTo(String.valueOf(valueheightmeters * valueheightmeters * (25.0)), "ST")) && progressWeight < Double.parseDouble(Util.kgTo(String.valueOf(valueheightmeters * valueheightmeters * (30.0)), "ST"))) {
                    binding.tvWeightStatus.setBackgroundTintList(getActivity().getResources().getColorStateList(R.color.textColorHigh));
                    binding.tvWeightStatus.setText("High");
                } else if (progressWeight >= Double.parseDouble(Util.kgTo(String.valueOf(valueheightmeters * valueheightmeters * (30.0)), "ST"))) {
                    binding.tvWeightStatus.setBackgroundTintList(getActivity().getResources().getColorStateList(R.color.textColorObese));
                    binding.tvWeightStatus.setText("Obese");
                }

            }

            // The same string, in the selected unit, fills the big weight, the progress label and
            // the last-weight text.
            binding.tvWeight.setText(strWeight + " " + Prefs.getString("unit", ""));
            binding.txtProgress.setText(strWeight + " " + Prefs.getString("unit", ""));

            binding.tvLastWt.setText(strWeight + " " + Prefs.getString("unit", ""));

            // The shared current weights are kept in all three units, so the next jump check can
            // use whichever unit is selected.
            MainNewActivity.currentWeight = strWeight;

            if (Prefs.getString("unit", "").equalsIgnoreCase("Kg")) {
                MainNewActivity.currentWeightKG = strWeight;
                MainNewActivity.currentWeightLB = Util.kgTo(strWeight, "LB");
                MainNewActivity.currentWeightST = Util.kgTo(strWeight, "ST");
            } else if (Prefs.getString("unit", "").equalsIgnoreCase("Lb")) {
                MainNewActivity.currentWeightKG = Util.lbTo(strWeight, "KG");
                MainNewActivity.currentWeightLB = strWeight;
                MainNewActivity.currentWeightST = Util.lbTo(strWeight, "ST");
            } else if (Prefs.getString("unit", "").equalsIgnoreCase("St")) {
                MainNewActivity.currentWeightKG = Util.stTo(strWeight, "KG");
                MainNewActivity.currentWeightLB = Util.stTo(strWeight, "LB");
                MainNewActivity.currentWeightST = strWeight;
            }

            String startweight = String.valueOf(SW).trim().split(" ")[0].trim();
            String targetWeight = String.valueOf(TW).trim().split(" ")[0].trim();
            if (Float.valueOf(startweight) > Float.valueOf(targetWeight)) {
                float allweight = (Float.valueOf(startweight) - Float.valueOf(targetWeight));
                float deduct = (Float.valueOf(startweight) - Float.valueOf(strWeight));
                float weightLose = (deduct * 100) / allweight;
            }

            // Scanning is restarted after each display, since onReceiveWeightData stops it once a
            // reading passes the flag check.
            if (deviceService != null) {
                deviceService.startScanLeDevice();
            }
        }
    }

    /**
     * Each return to the screen reloads the paired devices, schedules a scan 2000 ms later and
     * refreshes the data.
     */
    @Override
    public void onResume() {
        super.onResume();
        // The saved scale address is read again on every resume.
        device_id = Prefs.getString("DEVICE_ADDRESS", "");
        getAllDevice();
        // Scheduled after getAllDevice, so a reading that comes 2000 ms later is usually matched
        // against the list it loaded.
        init();
        refreshData();

    }

    /**
     * On pause, scanning stops only if it is running; onDestroyView stops it unconditionally. A
     * start still pending from init is dropped too; onResume schedules a new one.
     */
    @Override
    public void onPause() {
        super.onPause();
        scanHandler.removeCallbacksAndMessages(null);

        if (deviceService != null && deviceService.isActive()) {
            deviceService.stopScanLeDevice();
        }
    }

    /**
     * The view is going away, so scanning stops whether or not it is active.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (deviceService != null) {
            deviceService.stopScanLeDevice();
        }
    }

    /**
     * Handles two request codes: 850 for a manually edited weight and 101 for restarting the scan.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 850) {
            if (resultCode == Activity.RESULT_OK) {
                // The edited weight is posted as-is, in the slot where the other posts pass kg.
                String result = data.getStringExtra("result");

                // Set whether or not a post is sent, so the next successful last-weight answer
                // reloads the screen.
                isWeightUpdate = true;

                // A value equal to the last posted one is not sent again.
                if (!pastWight.equalsIgnoreCase(result)) {
                    pastWight = result;

                    if (Prefs.getString("user", "").equalsIgnoreCase("User")) {
                        if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
                            callType = "ADD_WEIGHT";
                            // This short form of the post carries only the weight and the current
                            // BMI text, without composition values.
                            getCommonDataPresenter.addWeightCall(getActivity(), "", result, binding.tvBmi.getText().toString());

                        } else {
                            NetworkAlertUtility.showNetworkFailureAlert(getActivity());
                        }
                    } else if (Prefs.getString("user", "").equalsIgnoreCase("member")) {
                        if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
                            callType = "ADD_WEIGHT";
                            getCommonDataPresenter.addWeightCall(getActivity(), Prefs.getString("member_id", ""), result, binding.tvBmi.getText().toString());

                        } else {
                            NetworkAlertUtility.showNetworkFailureAlert(getActivity());
                        }
                    }
                }

            }
        } else if (requestCode == 101) {
            // The scan is restarted only when the result carries "flag" and it is true.
            if (resultCode == Activity.RESULT_OK) {
                if (data != null && data.hasExtra("flag")) {
                    boolean flag = data.getBooleanExtra("flag", false);
                    if (flag) {
                        init();
                    }
                }
            }
        }
    }

    /**
     * Starts the scan 2000 ms later on the main looper. Errors from the start are printed and
     * ignored.
     */
    public void init() {
        scanHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    if (deviceService != null) {
                        deviceService.startScanLeDevice();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 2000);
    }

    /**
     * Loads the saved paired devices in the background. The list comes back to getData(List).
     */
    private void getAllDevice() {
        new GetAllDeviceDataAsync(getActivity(), this).execute();
    }


    /**
     * Replaces the app-wide paired-device list with the loaded one and calls BaseFragment's
     * enableLoadingBar with false.
     */
    @Override
    public void getData(List<PairedDeviceList> pairedDeviceLists) {
        enableLoadingBar(getActivity(), false, null);

        // The old list object is emptied in place before the field is pointed at the new list, so
        // any other holder of the old reference sees it empty.
        if (MyApplication.getInstance().pairedDeviceLists.size() > 0) {
            MyApplication.getInstance().pairedDeviceLists.clear();
        }
        MyApplication.getInstance().pairedDeviceLists = pairedDeviceLists;
    }

    /**
     * Returns true when the address matches an entry in the app-wide paired list, ignoring case. A
     * null list, or no match, gives false.
     */
    private boolean checkDevice(String deviceAddress) {
        boolean flag = false;
        if (MyApplication.getInstance().pairedDeviceLists != null) {
            for (int i = 0; i < MyApplication.getInstance().pairedDeviceLists.size(); i++) {
                if (deviceAddress.equalsIgnoreCase(MyApplication.getInstance().pairedDeviceLists.get(i).getDeviceAddress())) {
                    flag = true;
                    break;
                }
            }
        }
        return flag;
    }


    /**
     * Called for each reading the scanner reports. It updates the live label, then for settled
     * flags it stops scanning, remembers the scale, and accepts the weight or asks the user about
     * it.
     */
    @Override
    public void onReceiveWeightData(int weightFlag, String weight, int imp, BluetoothDevice bluetoothDevice) {
        Log.e("ICOMON", "state = " + weightFlag + ",weight=" + weight + ", impendance=" + imp);
        // Every reading, whatever its flag, is shown at once as the live value.
        binding.txtProgress.setText(weight + " " + Prefs.getString("unit", ""));
        MainNewActivity.isIcomonDevice = true;

        // The baseline and the threshold follow the selected unit, so both the comparison and the
        // reading use the same unit. An unknown unit keeps the earlier values.
        if (Prefs.getString("unit", "").equalsIgnoreCase("kg")) {
            lastWeight = MainNewActivity.currentWeightKG;
            diff = 2.0;
        } else if (Prefs.getString("unit", "").equalsIgnoreCase("lb")) {
            lastWeight = MainNewActivity.currentWeightLB;
            diff = 4.41;
        } else if (Prefs.getString("unit", "").equalsIgnoreCase("st")) {
            lastWeight = MainNewActivity.currentWeightST;
            diff = 0.31;
        }

        // Flags 0 and 1 stop here, after the live text and the thresholds are updated. Any other
        // flag goes on to stop the scan and judge the reading.
        if (weightFlag == 0 || weightFlag == 1) {
            return;
        }

        // Stopped before any dialog, so no further readings arrive while the user decides.
        // displayData_icomon starts scanning again later.
        deviceService.stopScanLeDevice();
        // A scale not seen before is saved with its address and name.
        if (!checkDevice(bluetoothDevice.getAddress())) {
            PairedDeviceList pairedDeviceList = new PairedDeviceList();
            pairedDeviceList.setDeviceAddress(bluetoothDevice.getAddress());
            pairedDeviceList.setDeviceName(bluetoothDevice.getName());
            // The first scale ever seen becomes the saved DEVICE_ADDRESS; a saved one is never
            // replaced here.
            device_id = Prefs.getString("DEVICE_ADDRESS", "");
            if (TextUtils.isEmpty(device_id)) {
                Prefs.putString("DEVICE_ADDRESS", bluetoothDevice.getAddress());
            }
            // The database insert and the reload below both run synchronously inside this
            // callback.
            MyApplication.getInstance().databaseClient.getAppDatabase().savedShoppingListDao().insert(pairedDeviceList);

            if (MyApplication.getInstance().pairedDeviceLists.size() > 0) {
                MyApplication.getInstance().pairedDeviceLists.clear();
            }
            // The app-wide list is rebuilt from the database after the insert, so it includes the
            // new scale.
            MyApplication.getInstance().pairedDeviceLists.addAll(MyApplication.getInstance().databaseClient.getAppDatabase().savedShoppingListDao().getAll());
        }

        // An impedance of 1 or more means a full reading. Anything lower shows the bare-feet
        // dialog first.
        if (imp >= 1) {
            // In kg with a last weight of 80.0, a reading of 82.5 differs by 2.5, which is more
            // than 2.0, so it asks for confirmation. A reading of 81.5 is accepted directly.
            if (Double.parseDouble(lastWeight) - Double.parseDouble(weight) > diff || Double.parseDouble(lastWeight) - Double.parseDouble(weight) < -diff) {
                windowPopUpCompare(requireActivity(), weight, imp);
            } else {
                // Accepting a reading sets these four values and then refreshes. refreshData
                // sees weightTag and shows the reading. calculateBodyfat_icomon then posts it
                // because WEIGHT_UPDATE_STATUS is "1". All four must be set before refreshData
                // runs.
                MainNewActivity.currentWeight = weight;
                MainNewActivity.weightTag = true;
                MainNewActivity.currentImpendance = imp;
                Conts.WEIGHT_UPDATE_STATUS = "1";
                refreshData();
            }
        } else {
            // After this dialog is confirmed, the same jump check runs on the reading.
            windowPopUpbareFeet(requireActivity(), weight, imp);
        }

    }

    /**
     * Asks whether a reading far from the last weight belongs to this profile. Yes accepts it the
     * same way a normal reading is accepted; No only reloads the last weight.
     */
    public void windowPopUpCompare(Context context, String strWeight, int currentImpendance) {
        Dialog myDialog = new Dialog(context);

        myDialog.setContentView(R.layout.popup_compare_weight);
        // Touching outside the dialog does not dismiss it.
        myDialog.setCanceledOnTouchOutside(false);
        TextView yes = myDialog.findViewById(R.id.yes);
        TextView no = myDialog.findViewById(R.id.no);
        // The same four assignments as a direct accept, in the same order, then refreshData
        // displays and posts the reading.
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDialog.dismiss();
                MainNewActivity.currentWeight = strWeight;
                MainNewActivity.weightTag = true;
                MainNewActivity.currentImpendance = currentImpendance;
                Conts.WEIGHT_UPDATE_STATUS = "1";
                refreshData();
            }
        });
        // The reading is dropped. refreshData then runs without weightTag and only fetches the
        // last weight.
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDialog.dismiss();
                refreshData();
            }
        });
        myDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        myDialog.show();
    }

    /**
     * Shown for readings with an impedance under 1. Its OK button hands the reading on to the jump
     * check.
     */
    public void windowPopUpbareFeet(Context context, String strWeight, int currentImpendance) {
        Dialog myDialog = new Dialog(context);

        myDialog.setContentView(R.layout.popup_bare_feet);
        myDialog.setCanceledOnTouchOutside(false);
        TextView ok = myDialog.findViewById(R.id.ok);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDialog.dismiss();
                // Same comparison as in onReceiveWeightData, against the lastWeight and diff set
                // when the reading came in.
                if (Double.parseDouble(lastWeight) - Double.parseDouble(strWeight) > diff || Double.parseDouble(lastWeight) - Double.parseDouble(strWeight) < -diff) {
                    windowPopUpCompare(requireActivity(), strWeight, currentImpendance);
                } else {
                    MainNewActivity.currentWeight = strWeight;
                    MainNewActivity.weightTag = true;
                    MainNewActivity.currentImpendance = currentImpendance;
                    Conts.WEIGHT_UPDATE_STATUS = "1";
                    refreshData();
                }
            }
        });
        myDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        myDialog.show();
    }


    /**
     * Posts a weight given in the selected unit as kg, without composition values, using the same
     * pastWight check as the other posts.
     */
    @Override
    public void getData(String weight) {
        String strWeightKg = "";
        // Lb and st are converted to kg, and an unknown unit posts "".
        if (Prefs.getString("unit", "").equalsIgnoreCase("KG")) {
            strWeightKg = weight;
        } else if (Prefs.getString("unit", "").equalsIgnoreCase("LB")) {
            strWeightKg = Util.lbTo(weight, "KG");
        } else if (Prefs.getString("unit", "").equalsIgnoreCase("st")) {
            strWeightKg = Util.stTo(weight, "KG");
        } else {
            strWeightKg = "";
        }

        // "0.00" is never posted, and neither is a repeat of the last posted kg value.
        if (!weight.equalsIgnoreCase("0.00")) {
            if (!pastWight.equalsIgnoreCase(strWeightKg)) {
                pastWight = strWeightKg;
                if (Prefs.getString("user", "").equalsIgnoreCase("User")) {
                    if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
                        callType = "ADD_WEIGHT";
                        // callType is set before the call, so the answer is read as a post and
                        // last-weight answers are dropped until it comes.
                        getCommonDataPresenter.addWeightCall(getActivity(), "", strWeightKg, binding.tvBmi.getText().toString());

                    } else {
                        NetworkAlertUtility.showNetworkFailureAlert(getActivity());
                    }
                } else if (Prefs.getString("user", "").equalsIgnoreCase("member")) {
                    if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
                        callType = "ADD_WEIGHT";
                        getCommonDataPresenter.addWeightCall(getActivity(), Prefs.getString("member_id", ""), strWeightKg, binding.tvBmi.getText().toString());

                    } else {
                        NetworkAlertUtility.showNetworkFailureAlert(getActivity());
                    }
                }
            }
        }
    }

    /**
     * Reloads the dashboard: the visibility switches, the member list, and a last-weight request
     * for the active profile. If a reading is waiting in the MainNewActivity statics, it is
     * displayed here, which also posts it.
     */
    public void refreshData() {

        setUserWeightInfo();

        // Row visibility is set again from Prefs, so dashboard switch changes show without
        // recreating the view.
        dashboardSetting();

        Gson gson = new Gson();
        // Same parsing as in onCreateView; a member added elsewhere shows up here.
        LoginResOffset loginRes = gson.fromJson(Prefs.getString("MEMBER_LIST", ""), LoginResOffset.class);
        ArrayList<LoginResOffset.ResultBean.UserMemberBean> users = new ArrayList<LoginResOffset.ResultBean.UserMemberBean>();
        users.addAll(loginRes.getResult().getUser_member());
        binding.rvMember.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        HomeMemberAdatper adatper = new HomeMemberAdatper(users, getActivity(), this);
        binding.rvMember.setAdapter(adatper);

        // lastWeightType is set before the call so the wrapper view can mark the answer. Guests
        // send no request.
        if (Prefs.getString("user", "").equalsIgnoreCase("User")) {
            if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
                lastWeightType = "USER_LAST_WEIGHT";
                lastWeightPresenter.lastWeightCall(getActivity(), "");
            } else {
                NetworkAlertUtility.showNetworkFailureAlert(getActivity());
            }
        } else if (Prefs.getString("user", "").equalsIgnoreCase("member")) {
            if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
                lastWeightType = "MEMBER_LAST_WEIGHT";
                lastWeightPresenter.lastWeightCall(getActivity(), Prefs.getString("member_id", ""));
            } else {
                NetworkAlertUtility.showNetworkFailureAlert(getActivity());
            }
        }

        // The flag is cleared before use, so each accepted reading is displayed here once.
        if (MainNewActivity.weightTag) {
            MainNewActivity.weightTag = false;
            String result = MainNewActivity.currentWeight;
            String strWeightKg = "";
            if (!Prefs.getString("unit", "").equalsIgnoreCase("KG")) {
                if (Prefs.getString("unit", "").equalsIgnoreCase("LB")) {
                    strWeightKg = Util.lbTo(result, "KG");
                } else if (Prefs.getString("unit", "").equalsIgnoreCase("st")) {
                    strWeightKg = Util.stTo(result, "KG");
                }
            }
            // The waiting reading is drawn only after a reading has come from the scanner. It is
            // given in the selected unit, with the stored impedance.
            if (MainNewActivity.isIcomonDevice) {
                displayData_icomon(result, MainNewActivity.currentImpendance);
            }
        }
    }

    private void setUserWeightInfo() {

    }

}
