/*
 * Profile tab showing the user's name, round profile picture, target weight in the chosen unit and
 * a horizontal strip of family members, read as JSON from the MEMBER_LIST preference. Tapping
 * settings, the picture, add or edit opens other screens. Tapping a member asks for confirmation,
 * then calls GetCommonDataPresenter.deleteMemberCall. The presenter answers through onGetDetail,
 * which removes the tapped row, saves the response as the new MEMBER_LIST and switches the user
 * back to "User" if the deleted member was the active one. pos and selectedMember carry the tapped
 * member from the click to that later answer.
 */
package com.pellarex.ui.newui.ui;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.pellarex.R;
import com.pellarex.adapters.ProfileMemberAdatper;
import com.pellarex.databinding.FragmentMeBinding;
import com.pellarex.model.AllCustomOffset;
import com.pellarex.model.LoginResOffset;
import com.pellarex.persenter.GetCommonDataPresenter;
import com.pellarex.ui.ProfileActivity;
import com.pellarex.ui.SettingActivity;
import com.pellarex.util.BaseFragment;
import com.pellarex.util.NetworkAlertUtility;
import com.pellarex.util.Util;
import com.pellarex.view.ICommonView;
import com.pellarex.view.ItemClickListner;
import com.pixplicity.easyprefs.library.Prefs;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import jp.wasabeef.picasso.transformations.CropCircleTransformation;

public class MeFragment extends BaseFragment implements View.OnClickListener, ItemClickListner, ICommonView {
    FragmentMeBinding binding;
    AllCustomOffset[] myPackageData;
    /**
     * -1 means no delete is pending. Set on a member tap and reset after a successful delete
     * removes the row.
     */
    public int pos = -1;
    ProfileMemberAdatper adapter;
    /**
     * Kept so onGetDetail can compare the deleted member's id with the stored member_id.
     */
    public LoginResOffset.ResultBean.UserMemberBean selectedMember;

    GetCommonDataPresenter getCommonDataPresenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_me, container, false);
        View root = binding.getRoot();
        getCommonDataPresenter = new GetCommonDataPresenter();
        // Registering this fragment as the view routes the presenter's delete result to
        // onGetDetail.
        getCommonDataPresenter.setView(this);
        binding.tvUser.setText(Prefs.getString("name", ""));
        // A picture is loaded only when a URL is stored. Picasso shows the splash drawable while
        // loading and on error, and crops the image to a circle.
        if (!Prefs.getString("profileimage", "").equalsIgnoreCase("")) {
            Picasso.get()
                    .load(Prefs.getString("profileimage", ""))
                    .error(R.drawable.splash_screen)
                    .placeholder(R.drawable.splash_screen)
                    .transform(new CropCircleTransformation())
                    .into(binding.ivProfile);
        }
        /*recycle view*/
        Gson gson = new Gson();
        String dataString = Prefs.getString("MEMBER_LIST", "");
        Log.d("TAG", "onCreateView: " + dataString);
        // MEMBER_LIST must hold a LoginResOffset JSON with a result and its user_member list. The
        // members are copied into a new list for the adapter.
        LoginResOffset res = gson.fromJson(dataString, LoginResOffset.class);
        ArrayList<LoginResOffset.ResultBean.UserMemberBean> listdata = new ArrayList<>();
        listdata.addAll(res.getResult().getUser_member());
        // Members scroll sideways in a single row.
        binding.rcMember.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        adapter = new ProfileMemberAdatper(listdata, getActivity(), MeFragment.this);
        binding.rcMember.setAdapter(adapter);
        binding.ivSetting.setOnClickListener(MeFragment.this);
        binding.tvEditer.setOnClickListener(MeFragment.this);
        binding.tvAdd.setOnClickListener(MeFragment.this);
        binding.ivProfile.setOnClickListener(MeFragment.this);
        return root;
    }


    /*on resume method*/
    @Override
    public void onResume() {
        // Repeats the setup from onCreateView, adding the weight and unit, so edits made in
        // ProfileActivity or WeightEditerActivity show on return.
        super.onResume();
        Gson gson = new Gson();
        String dataString = Prefs.getString("MEMBER_LIST", "");
        Log.d("TAG", "onCreateView: " + dataString);
        LoginResOffset res = gson.fromJson(dataString, LoginResOffset.class);
        ArrayList<LoginResOffset.ResultBean.UserMemberBean> listdata = new ArrayList<>();
        listdata.addAll(res.getResult().getUser_member());
        binding.tvUser.setText(Prefs.getString("name", ""));
        if (!Prefs.getString("profileimage", "").equalsIgnoreCase("")) {
            Picasso.get()
                    .load(Prefs.getString("profileimage", ""))
                    .error(R.drawable.splash_screen)
                    .placeholder(R.drawable.splash_screen)
                    .transform(new CropCircleTransformation())
                    .into(binding.ivProfile);
        }
        binding.rcMember.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        adapter = new ProfileMemberAdatper(listdata, getActivity(), MeFragment.this);
        binding.rcMember.setAdapter(adapter);
        // For "Kg" target_weight is shown as stored. "Lb" and "St" pass it through Util.kgTo with
        // code "LB" or "ST". Any other unit, including empty, leaves tvWeight unchanged.
        if (Prefs.getString("unit", "").equalsIgnoreCase("Kg")) {
            binding.tvWeight.setText(Prefs.getString("target_weight", ""));
        } else if (Prefs.getString("unit", "").equalsIgnoreCase("Lb")) {
            binding.tvWeight.setText(Util.kgTo(Prefs.getString("target_weight", ""), "LB"));
        } else if (Prefs.getString("unit", "").equalsIgnoreCase("St")) {
            binding.tvWeight.setText(Util.kgTo(Prefs.getString("target_weight", ""), "ST"));
        }
        binding.tvUnit.setText(Prefs.getString("unit", ""));
    }

    /*on click method*/
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivSetting:
                startActivity(new Intent(getActivity(), SettingActivity.class));
                break;
            case R.id.ivProfile:
                Intent intent = new Intent(getActivity(), ProfileActivity.class);
                // ProfileActivity picks its mode from USER_TYPE: "USER_PROFILE" here, "ADD_MEMBER"
                // for the add button. PASS is sent empty in both cases.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.putExtra("EMAIL", Prefs.getString("email", ""));
                intent.putExtra("PASS", "");
                intent.putExtra("USER_TYPE", "USER_PROFILE");
                startActivity(intent);
                break;
            case R.id.tvAdd:
                Intent intent1 = new Intent(getActivity(), ProfileActivity.class);
                intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent1.putExtra("EMAIL", Prefs.getString("email", ""));
                intent1.putExtra("PASS", "");
                intent1.putExtra("USER_TYPE", "ADD_MEMBER");
                startActivity(intent1);
                break;
            case R.id.tvEditer:
                Intent intent2 = new Intent(getActivity(), WeightEditerActivity.class);
                intent2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                // WEIGHT_TYPE "PROFILE" tells WeightEditerActivity which weight it is editing.
                intent2.putExtra("WEIGHT_TYPE", "PROFILE");
                startActivity(intent2);
                break;
            default:
                break;
        }
    }

    /*get click method*/
    @Override
    public void onClick(final int pos, final LoginResOffset.ResultBean.UserMemberBean member) {
        // The network is checked before showing the dialog and again on OK, since the connection
        // can drop while the dialog is open.
        if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
            // Saved before the dialog opens because the delete answer arrives later in
            // onGetDetail, which needs both values.
            this.pos = pos;
            this.selectedMember = member;
            final Dialog myDialog = new Dialog(getActivity());
            myDialog.setContentView(R.layout.popup_delete);
            // Touches outside the dialog don't close it, so the user has to choose OK or Cancel.
            myDialog.setCanceledOnTouchOutside(false);
            TextView btnOk = myDialog.findViewById(R.id.btnOk);
            TextView btnCancel = myDialog.findViewById(R.id.btnCancel);
            btnOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
                        // The result arrives asynchronously through onGetDetail, not here.
                        getCommonDataPresenter.deleteMemberCall(getActivity(), member.getMember_id());
                    } else {
                        NetworkAlertUtility.showNetworkFailureAlert(getActivity());
                    }
                    // The dialog closes whether the delete was sent or the network alert was
                    // shown.
                    myDialog.dismiss();
                }
            });
            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    myDialog.dismiss();
                }
            });
            // A transparent window background lets the popup layout's own shape show.
            myDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            myDialog.show();
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(getActivity());
        }
    }

    /*get member detail method*/
    @Override
    public void onGetDetail(LoginResOffset response) {
        try {
            if (response != null) {
                // Only response code 200 changes anything. Any other code leaves the list, pos and
                // preferences unchanged.
                if (response.getResponse_code() == 200) {
                    if (adapter != null && adapter.getItemCount() > 0) {
                        // Removes the row tapped earlier. For example, tapping the third member
                        // sets pos to 2, and success removes row 2 and resets pos to -1.
                        adapter.removeItem(pos);
                        pos = -1;
                        Gson gson = new Gson();
                        String data = gson.toJson(response);
                        // The whole delete response is saved as JSON under MEMBER_LIST, where
                        // every screen reads the members.
                        Prefs.putString("MEMBER_LIST", data);
                        // Only when the app is acting as a member and that member is the one just
                        // deleted does the user type go back to "User".
                        if (Prefs.getString("user", "").equalsIgnoreCase("MEMBER")) {
                            if (Prefs.getString("member_id", "").equalsIgnoreCase(selectedMember.getMember_id())) {
                                Prefs.putString("user", "User");
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any exception is only printed, leaving the list and preferences as they were at that
            // point.
            e.printStackTrace();
        }
    }
}
