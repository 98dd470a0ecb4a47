/*
 * Holds typed references to the views of the home fragment layout, so fragment code reaches them
 * as fields instead of by lookup. Callers get an instance from an inflate overload, which inflates
 * R.layout.fragment_home, or from bind on a view that is already inflated. Both paths go through
 * ViewDataBinding with the default binding component unless one is passed in. The constructor
 * receives all views by position and stores each in a final field. Two bindable variables, a
 * HomeFragment and a user id string, are read through getters here and written by a subclass
 * through the abstract setters.
 */
package com.pellarex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pellarex.R;

/**
 * Abstract, so a subclass supplies setActivity, setUserid and the rebinding work; this class only
 * holds view references and the two variables and offers the static factories.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView cvWeight;
    /**
     * The seven ImageView fields run from ivAddMember to ivUserSet. Like every field here they are
     * sorted by name, and the constructor takes its view arguments in that same sorted order.
     */
    @NonNull
    public final android.widget.ImageView ivAddMember;
    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final android.widget.ImageView ivEdit;
    @NonNull
    public final android.widget.ImageView ivGuest;
    @NonNull
    public final android.widget.ImageView ivProfile;
    @NonNull
    public final android.widget.ImageView ivShare;
    @NonNull
    public final android.widget.ImageView ivUserSet;
    /**
     * The fifteen ll fields are typed as plain LinearLayout, so only LinearLayout methods are
     * available without a cast.
     */
    @NonNull
    public final android.widget.LinearLayout llBmi;
    @NonNull
    public final android.widget.LinearLayout llBodyAge;
    @NonNull
    public final android.widget.LinearLayout llBoneMass;
    @NonNull
    public final android.widget.LinearLayout llFat;
    @NonNull
    public final android.widget.LinearLayout llFatFree;
    @NonNull
    public final android.widget.LinearLayout llMembers;
    @NonNull
    public final android.widget.LinearLayout llMetabolism;
    @NonNull
    public final android.widget.LinearLayout llMuscle;
    @NonNull
    public final android.widget.LinearLayout llProtein;
    @NonNull
    public final android.widget.LinearLayout llSkeletal;
    @NonNull
    public final android.widget.LinearLayout llSubcataneousFat;
    @NonNull
    public final android.widget.LinearLayout llTarget;
    @NonNull
    public final android.widget.LinearLayout llVisceralFat;
    @NonNull
    public final android.widget.LinearLayout llWater;
    @NonNull
    public final android.widget.LinearLayout llWeight;
    /**
     * Most main fields are LinearLayout, but mainBMILay and mainWeightLay are LinearLayoutCompat,
     * which extends ViewGroup rather than LinearLayout. Code that handles all main fields together
     * must therefore use ViewGroup or View as their common type.
     */
    @NonNull
    public final android.widget.LinearLayout mainBF;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mainBMILay;
    @NonNull
    public final android.widget.LinearLayout mainBMR;
    @NonNull
    public final android.widget.LinearLayout mainBodyAge;
    @NonNull
    public final android.widget.LinearLayout mainBodyWater;
    @NonNull
    public final android.widget.LinearLayout mainBone;
    @NonNull
    public final android.widget.LinearLayout mainFatFreeWeight;
    @NonNull
    public final android.widget.LinearLayout mainMuscle;
    @NonNull
    public final android.widget.LinearLayout mainProtien;
    @NonNull
    public final android.widget.LinearLayout mainSkeletal;
    @NonNull
    public final android.widget.LinearLayout mainSubcataneous;
    @NonNull
    public final android.widget.LinearLayout mainVisceral;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mainWeightLay;
    /**
     * progressBar comes from the com.budiyev circularprogressbar library while progressBar1 has
     * the app's MyProgressBar type. Being different types, the two cannot be passed in place of
     * each other.
     */
    @NonNull
    public final com.budiyev.android.circularprogressbar.CircularProgressBar progressBar;
    @NonNull
    public final com.pellarex.widget.MyProgressBar progressBar1;
    /**
     * None of the thirteen RecyclerView fields ending in Range gets an adapter or layout manager
     * here. A RecyclerView shows nothing until code supplies both.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rcvAgeRange;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rcvBmiRange;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rcvBoneMassRange;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rcvFatFreeRange;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rcvFatRange;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rcvMetabolismRange;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rcvMuscleRange;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rcvProtineRange;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rcvSkeletalRange;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rcvSubcataneousFatRange;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rcvVFatRange;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rcvWaterRange;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rcvWeightRange;
    /**
     * The twenty RelativeLayout fields start with rl, from the bare rl to rlWt.
     */
    @NonNull
    public final android.widget.RelativeLayout rl;
    @NonNull
    public final android.widget.RelativeLayout rlAdd;
    @NonNull
    public final android.widget.RelativeLayout rlBmi;
    @NonNull
    public final android.widget.RelativeLayout rlBodyAge;
    @NonNull
    public final android.widget.RelativeLayout rlBoneMass;
    @NonNull
    public final android.widget.RelativeLayout rlClose;
    @NonNull
    public final android.widget.RelativeLayout rlFat;
    @NonNull
    public final android.widget.RelativeLayout rlFatFree;
    @NonNull
    public final android.widget.RelativeLayout rlGuest;
    @NonNull
    public final android.widget.RelativeLayout rlHeader;
    @NonNull
    public final android.widget.RelativeLayout rlMetabolism;
    @NonNull
    public final android.widget.RelativeLayout rlMuscle;
    @NonNull
    public final android.widget.RelativeLayout rlProtein;
    @NonNull
    public final android.widget.RelativeLayout rlSkeletal;
    @NonNull
    public final android.widget.RelativeLayout rlSubcataneousFat;
    @NonNull
    public final android.widget.RelativeLayout rlUser;
    @NonNull
    public final android.widget.RelativeLayout rlVisceralFat;
    @NonNull
    public final android.widget.RelativeLayout rlWater;
    @NonNull
    public final android.widget.RelativeLayout rlWeight;
    @NonNull
    public final android.widget.RelativeLayout rlWt;
    /**
     * rvMember is also a RecyclerView. Because it uses the rv prefix, it sorts after the rl fields
     * rather than with the rcv group, and its constructor argument sits in that position too.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvMember;
    /**
     * Most TextView fields come in threes sharing a stem, such as tvBmi, tvBmiStatus and
     * tvBmiTitle; thirteen stems follow this pattern. The rest, such as tvAddMember, tvHistory or
     * tvUserName, stand alone.
     */
    @NonNull
    public final android.widget.TextView tvAddMember;
    @NonNull
    public final android.widget.TextView tvBmi;
    @NonNull
    public final android.widget.TextView tvBmiStatus;
    @NonNull
    public final android.widget.TextView tvBmiTitle;
    @NonNull
    public final android.widget.TextView tvBodyAge;
    @NonNull
    public final android.widget.TextView tvBodyAgeStatus;
    @NonNull
    public final android.widget.TextView tvBodyAgeTitle;
    @NonNull
    public final android.widget.TextView tvBoneMass;
    @NonNull
    public final android.widget.TextView tvBoneMassStatus;
    @NonNull
    public final android.widget.TextView tvBoneMassTitle;
    @NonNull
    public final android.widget.TextView tvFat;
    @NonNull
    public final android.widget.TextView tvFatFree;
    @NonNull
    public final android.widget.TextView tvFatFreeStatus;
    @NonNull
    public final android.widget.TextView tvFatFreeTitle;
    @NonNull
    public final android.widget.TextView tvFatStatus;
    @NonNull
    public final android.widget.TextView tvFatTitle;
    @NonNull
    public final android.widget.TextView tvGuest;
    @NonNull
    public final android.widget.TextView tvHistory;
    @NonNull
    public final android.widget.TextView tvLast;
    @NonNull
    public final android.widget.TextView tvLastWt;
    @NonNull
    public final android.widget.TextView tvMetabolism;
    @NonNull
    public final android.widget.TextView tvMetabolismStatus;
    @NonNull
    public final android.widget.TextView tvMetabolismTitle;
    @NonNull
    public final android.widget.TextView tvMuscle;
    @NonNull
    public final android.widget.TextView tvMuscleStatus;
    @NonNull
    public final android.widget.TextView tvMuscleTitle;
    @NonNull
    public final android.widget.TextView tvProtein;
    @NonNull
    public final android.widget.TextView tvProteinStatus;
    @NonNull
    public final android.widget.TextView tvProteinTitle;
    @NonNull
    public final android.widget.TextView tvSkeletal;
    @NonNull
    public final android.widget.TextView tvSkeletalStatus;
    @NonNull
    public final android.widget.TextView tvSkeletalTitle;
    @NonNull
    public final android.widget.TextView tvSubcataneousFat;
    @NonNull
    public final android.widget.TextView tvSubcataneousFatStatus;
    @NonNull
    public final android.widget.TextView tvSubcataneousFatTitle;
    /**
     * tvTarget and tvTargetWt are separate TextViews, as are tvLast and tvLastWt above. Text
     * written to one does not appear in the other.
     */
    @NonNull
    public final android.widget.TextView tvTarget;
    @NonNull
    public final android.widget.TextView tvTargetWt;
    @NonNull
    public final android.widget.TextView tvTime;
    @NonNull
    public final android.widget.TextView tvUnit;
    @NonNull
    public final android.widget.TextView tvUser;
    @NonNull
    public final android.widget.TextView tvUserName;
    @NonNull
    public final android.widget.TextView tvVisceralFat;
    @NonNull
    public final android.widget.TextView tvVisceralFatStatus;
    @NonNull
    public final android.widget.TextView tvVisceralFatTitle;
    @NonNull
    public final android.widget.TextView tvWater;
    @NonNull
    public final android.widget.TextView tvWaterStatus;
    @NonNull
    public final android.widget.TextView tvWaterTitle;
    @NonNull
    public final android.widget.TextView tvWeight;
    @NonNull
    public final android.widget.TextView tvWeightStatus;
    @NonNull
    public final android.widget.TextView tvWeightTitle;
    /**
     * txtDay and txtTitle have the app's TextViewQuicksandMedium type, and txtProgress has
     * TextViewQuicksandRegular. If the widget type stored here changes, the field type and the
     * matching constructor parameter must change together.
     */
    @NonNull
    public final com.pellarex.widget.TextViewQuicksandMedium txtDay;
    @NonNull
    public final com.pellarex.widget.TextViewQuicksandRegular txtProgress;
    @NonNull
    public final com.pellarex.widget.TextViewQuicksandMedium txtTitle;
    /**
     * The five view fields are declared as plain View. Only View methods, such as those for
     * visibility or background, can be used on them without a cast.
     */
    @NonNull
    public final android.view.View viewBoneMass;
    @NonNull
    public final android.view.View viewMetabolism;
    @NonNull
    public final android.view.View viewProtein;
    @NonNull
    public final android.view.View viewSkeletal;
    @NonNull
    public final android.view.View viewVisceralFat;
    // variables
    @Bindable
    protected com.pellarex.ui.newui.ui.home.HomeFragment mActivity;
    @Bindable
    protected String mUserid;

    /**
     * _bindingComponent and _localFieldCount go straight to ViewDataBinding; every other argument
     * is a view taken by position. Long runs of parameters share one type, so passing two
     * same-typed views in swapped order still compiles but binds each field to the wrong view.
     */
    protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cvWeight
        , android.widget.ImageView ivAddMember
        , android.widget.ImageView ivClose
        , android.widget.ImageView ivEdit
        , android.widget.ImageView ivGuest
        , android.widget.ImageView ivProfile
        , android.widget.ImageView ivShare
        , android.widget.ImageView ivUserSet
        , android.widget.LinearLayout llBmi
        , android.widget.LinearLayout llBodyAge
        , android.widget.LinearLayout llBoneMass
        , android.widget.LinearLayout llFat
        , android.widget.LinearLayout llFatFree
        , android.widget.LinearLayout llMembers
        , android.widget.LinearLayout llMetabolism
        , android.widget.LinearLayout llMuscle
        , android.widget.LinearLayout llProtein
        , android.widget.LinearLayout llSkeletal
        , android.widget.LinearLayout llSubcataneousFat
        , android.widget.LinearLayout llTarget
        , android.widget.LinearLayout llVisceralFat
        , android.widget.LinearLayout llWater
        , android.widget.LinearLayout llWeight
        , android.widget.LinearLayout mainBF
        , androidx.appcompat.widget.LinearLayoutCompat mainBMILay
        , android.widget.LinearLayout mainBMR
        , android.widget.LinearLayout mainBodyAge
        , android.widget.LinearLayout mainBodyWater
        , android.widget.LinearLayout mainBone
        , android.widget.LinearLayout mainFatFreeWeight
        , android.widget.LinearLayout mainMuscle
        , android.widget.LinearLayout mainProtien
        , android.widget.LinearLayout mainSkeletal
        , android.widget.LinearLayout mainSubcataneous
        , android.widget.LinearLayout mainVisceral
        , androidx.appcompat.widget.LinearLayoutCompat mainWeightLay
        , com.budiyev.android.circularprogressbar.CircularProgressBar progressBar
        , com.pellarex.widget.MyProgressBar progressBar1
        , androidx.recyclerview.widget.RecyclerView rcvAgeRange
        , androidx.recyclerview.widget.RecyclerView rcvBmiRange
        , androidx.recyclerview.widget.RecyclerView rcvBoneMassRange
        , androidx.recyclerview.widget.RecyclerView rcvFatFreeRange
        , androidx.recyclerview.widget.RecyclerView rcvFatRange
        , androidx.recyclerview.widget.RecyclerView rcvMetabolismRange
        , androidx.recyclerview.widget.RecyclerView rcvMuscleRange
        , androidx.recyclerview.widget.RecyclerView rcvProtineRange
        , androidx.recyclerview.widget.RecyclerView rcvSkeletalRange
        , androidx.recyclerview.widget.RecyclerView rcvSubcataneousFatRange
        , androidx.recyclerview.widget.RecyclerView rcvVFatRange
        , androidx.recyclerview.widget.RecyclerView rcvWaterRange
        , androidx.recyclerview.widget.RecyclerView rcvWeightRange
        , android.widget.RelativeLayout rl
        , android.widget.RelativeLayout rlAdd
        , android.widget.RelativeLayout rlBmi
        , android.widget.RelativeLayout rlBodyAge
        , android.widget.RelativeLayout rlBoneMass
        , android.widget.RelativeLayout rlClose
        , android.widget.RelativeLayout rlFat
        , android.widget.RelativeLayout rlFatFree
        , android.widget.RelativeLayout rlGuest
        , android.widget.RelativeLayout rlHeader
        , android.widget.RelativeLayout rlMetabolism
        , android.widget.RelativeLayout rlMuscle
        , android.widget.RelativeLayout rlProtein
        , android.widget.RelativeLayout rlSkeletal
        , android.widget.RelativeLayout rlSubcataneousFat
        , android.widget.RelativeLayout rlUser
        , android.widget.RelativeLayout rlVisceralFat
        , android.widget.RelativeLayout rlWater
        , android.widget.RelativeLayout rlWeight
        , android.widget.RelativeLayout rlWt
        , androidx.recyclerview.widget.RecyclerView rvMember
        , android.widget.TextView tvAddMember
        , android.widget.TextView tvBmi
        , android.widget.TextView tvBmiStatus
        , android.widget.TextView tvBmiTitle
        , android.widget.TextView tvBodyAge
        , android.widget.TextView tvBodyAgeStatus
        , android.widget.TextView tvBodyAgeTitle
        , android.widget.TextView tvBoneMass
        , android.widget.TextView tvBoneMassStatus
        , android.widget.TextView tvBoneMassTitle
        , android.widget.TextView tvFat
        , android.widget.TextView tvFatFree
        , android.widget.TextView tvFatFreeStatus
        , android.widget.TextView tvFatFreeTitle
        , android.widget.TextView tvFatStatus
        , android.widget.TextView tvFatTitle
        , android.widget.TextView tvGuest
        , android.widget.TextView tvHistory
        , android.widget.TextView tvLast
        , android.widget.TextView tvLastWt
        , android.widget.TextView tvMetabolism
        , android.widget.TextView tvMetabolismStatus
        , android.widget.TextView tvMetabolismTitle
        , android.widget.TextView tvMuscle
        , android.widget.TextView tvMuscleStatus
        , android.widget.TextView tvMuscleTitle
        , android.widget.TextView tvProtein
        , android.widget.TextView tvProteinStatus
        , android.widget.TextView tvProteinTitle
        , android.widget.TextView tvSkeletal
        , android.widget.TextView tvSkeletalStatus
        , android.widget.TextView tvSkeletalTitle
        , android.widget.TextView tvSubcataneousFat
        , android.widget.TextView tvSubcataneousFatStatus
        , android.widget.TextView tvSubcataneousFatTitle
        , android.widget.TextView tvTarget
        , android.widget.TextView tvTargetWt
        , android.widget.TextView tvTime
        , android.widget.TextView tvUnit
        , android.widget.TextView tvUser
        , android.widget.TextView tvUserName
        , android.widget.TextView tvVisceralFat
        , android.widget.TextView tvVisceralFatStatus
        , android.widget.TextView tvVisceralFatTitle
        , android.widget.TextView tvWater
        , android.widget.TextView tvWaterStatus
        , android.widget.TextView tvWaterTitle
        , android.widget.TextView tvWeight
        , android.widget.TextView tvWeightStatus
        , android.widget.TextView tvWeightTitle
        , com.pellarex.widget.TextViewQuicksandMedium txtDay
        , com.pellarex.widget.TextViewQuicksandRegular txtProgress
        , com.pellarex.widget.TextViewQuicksandMedium txtTitle
        , android.view.View viewBoneMass
        , android.view.View viewMetabolism
        , android.view.View viewProtein
        , android.view.View viewSkeletal
        , android.view.View viewVisceralFat
    ) {
        // Java requires this call first. It hands the component, root view and observed-field
        // count to ViewDataBinding before any field here is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        // Each line copies the parameter of the same name into its final field. A final field left
        // unassigned would not compile, so adding a view field also means adding a parameter and
        // an assignment in the matching sorted position.
        this.cvWeight = cvWeight;
        this.ivAddMember = ivAddMember;
        this.ivClose = ivClose;
        this.ivEdit = ivEdit;
        this.ivGuest = ivGuest;
        this.ivProfile = ivProfile;
        this.ivShare = ivShare;
        this.ivUserSet = ivUserSet;
        this.llBmi = llBmi;
        this.llBodyAge = llBodyAge;
        this.llBoneMass = llBoneMass;
        this.llFat = llFat;
        this.llFatFree = llFatFree;
        this.llMembers = llMembers;
        this.llMetabolism = llMetabolism;
        this.llMuscle = llMuscle;
        this.llProtein = llProtein;
        this.llSkeletal = llSkeletal;
        this.llSubcataneousFat = llSubcataneousFat;
        this.llTarget = llTarget;
        this.llVisceralFat = llVisceralFat;
        this.llWater = llWater;
        this.llWeight = llWeight;
        this.mainBF = mainBF;
        this.mainBMILay = mainBMILay;
        this.mainBMR = mainBMR;
        this.mainBodyAge = mainBodyAge;
        this.mainBodyWater = mainBodyWater;
        this.mainBone = mainBone;
        this.mainFatFreeWeight = mainFatFreeWeight;
        this.mainMuscle = mainMuscle;
        this.mainProtien = mainProtien;
        this.mainSkeletal = mainSkeletal;
        this.mainSubcataneous = mainSubcataneous;
        this.mainVisceral = mainVisceral;
        this.mainWeightLay = mainWeightLay;
        this.progressBar = progressBar;
        this.progressBar1 = progressBar1;
        this.rcvAgeRange = rcvAgeRange;
        this.rcvBmiRange = rcvBmiRange;
        this.rcvBoneMassRange = rcvBoneMassRange;
        this.rcvFatFreeRange = rcvFatFreeRange;
        this.rcvFatRange = rcvFatRange;
        this.rcvMetabolismRange = rcvMetabolismRange;
        this.rcvMuscleRange = rcvMuscleRange;
        this.rcvProtineRange = rcvProtineRange;
        this.rcvSkeletalRange = rcvSkeletalRange;
        this.rcvSubcataneousFatRange = rcvSubcataneousFatRange;
        this.rcvVFatRange = rcvVFatRange;
        this.rcvWaterRange = rcvWaterRange;
        this.rcvWeightRange = rcvWeightRange;
        this.rl = rl;
        this.rlAdd = rlAdd;
        this.rlBmi = rlBmi;
        this.rlBodyAge = rlBodyAge;
        this.rlBoneMass = rlBoneMass;
        this.rlClose = rlClose;
        this.rlFat = rlFat;
        this.rlFatFree = rlFatFree;
        this.rlGuest = rlGuest;
        this.rlHeader = rlHeader;
        this.rlMetabolism = rlMetabolism;
        this.rlMuscle = rlMuscle;
        this.rlProtein = rlProtein;
        this.rlSkeletal = rlSkeletal;
        this.rlSubcataneousFat = rlSubcataneousFat;
        this.rlUser = rlUser;
        this.rlVisceralFat = rlVisceralFat;
        this.rlWater = rlWater;
        this.rlWeight = rlWeight;
        this.rlWt = rlWt;
        // rvMember is assigned here, between the RelativeLayout and TextView runs, to follow the
        // sorted parameter order.
        this.rvMember = rvMember;
        this.tvAddMember = tvAddMember;
        this.tvBmi = tvBmi;
        this.tvBmiStatus = tvBmiStatus;
        this.tvBmiTitle = tvBmiTitle;
        this.tvBodyAge = tvBodyAge;
        this.tvBodyAgeStatus = tvBodyAgeStatus;
        this.tvBodyAgeTitle = tvBodyAgeTitle;
        this.tvBoneMass = tvBoneMass;
        this.tvBoneMassStatus = tvBoneMassStatus;
        this.tvBoneMassTitle = tvBoneMassTitle;
        this.tvFat = tvFat;
        this.tvFatFree = tvFatFree;
        this.tvFatFreeStatus = tvFatFreeStatus;
        this.tvFatFreeTitle = tvFatFreeTitle;
        this.tvFatStatus = tvFatStatus;
        this.tvFatTitle = tvFatTitle;
        this.tvGuest = tvGuest;
        this.tvHistory = tvHistory;
        this.tvLast = tvLast;
        this.tvLastWt = tvLastWt;
        this.tvMetabolism = tvMetabolism;
        this.tvMetabolismStatus = tvMetabolismStatus;
        this.tvMetabolismTitle = tvMetabolismTitle;
        this.tvMuscle = tvMuscle;
        this.tvMuscleStatus = tvMuscleStatus;
        this.tvMuscleTitle = tvMuscleTitle;
        this.tvProtein = tvProtein;
        this.tvProteinStatus = tvProteinStatus;
        this.tvProteinTitle = tvProteinTitle;
        this.tvSkeletal = tvSkeletal;
        this.tvSkeletalStatus = tvSkeletalStatus;
        this.tvSkeletalTitle = tvSkeletalTitle;
        this.tvSubcataneousFat = tvSubcataneousFat;
        this.tvSubcataneousFatStatus = tvSubcataneousFatStatus;
        this.tvSubcataneousFatTitle = tvSubcataneousFatTitle;
        this.tvTarget = tvTarget;
        this.tvTargetWt = tvTargetWt;
        this.tvTime = tvTime;
        this.tvUnit = tvUnit;
        this.tvUser = tvUser;
        this.tvUserName = tvUserName;
        this.tvVisceralFat = tvVisceralFat;
        this.tvVisceralFatStatus = tvVisceralFatStatus;
        this.tvVisceralFatTitle = tvVisceralFatTitle;
        this.tvWater = tvWater;
        this.tvWaterStatus = tvWaterStatus;
        this.tvWaterTitle = tvWaterTitle;
        this.tvWeight = tvWeight;
        this.tvWeightStatus = tvWeightStatus;
        this.tvWeightTitle = tvWeightTitle;
        this.txtDay = txtDay;
        this.txtProgress = txtProgress;
        this.txtTitle = txtTitle;
        this.viewBoneMass = viewBoneMass;
        this.viewMetabolism = viewMetabolism;
        this.viewProtein = viewProtein;
        this.viewSkeletal = viewSkeletal;
        this.viewVisceralFat = viewVisceralFat;
    }
    /**
     * Abstract, so the subclass decides whether storing the fragment marks anything dirty or
     * triggers a rebind.
     */
    public abstract void setActivity(@Nullable com.pellarex.ui.newui.ui.home.HomeFragment Activity);
    /**
     * Returns whatever the last setActivity stored, or null if no setter has run yet.
     */
    @Nullable
    public com.pellarex.ui.newui.ui.home.HomeFragment getActivity() {
        return mActivity;
    }
    /**
     * Abstract for the same reason as setActivity; the subclass decides what storing the id does
     * beyond the field write.
     */
    public abstract void setUserid(@Nullable String Userid);
    /**
     * Returns the last stored id, or null before any setUserid call.
     */
    @Nullable
    public String getUserid() {
        return mUserid;
    }
    /**
     * If attachToRoot is false and root is not null, LayoutInflater uses root only for layout
     * parameters. If it is true, the inflated view is added to root. The component comes from
     * DataBindingUtil's default.
     */
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHomeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed to R.layout.fragment_home; inflateInternal returns the binding
        // object typed as FragmentHomeBinding.
        return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
    }
    /**
     * The simplest form: no parent and the default component.
     */
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHomeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null root with attachToRoot false yields a detached view hierarchy whose root has no
        // parent layout parameters until it is added somewhere.
        return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
    }
    /**
     * Wraps a view that is already inflated instead of inflating a new one, using the default
     * component.
     */
    public static FragmentHomeBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentHomeBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast is needed because the base bind returns the general binding type, not
        // FragmentHomeBinding.
        return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
    }
}
