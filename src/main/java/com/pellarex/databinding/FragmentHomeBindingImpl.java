/*
 * Wires the home screen layout's views into one androidx data binding object and tracks whether a
 * rebind is due. A static table maps each view id to a slot in an array of 130 entries.
 * mapBindings fills that array from the inflated tree, and the private constructor casts each slot
 * to its widget type and passes it on positionally to the parent constructor. A single dirty-flag
 * word, guarded by synchronizing on this object, links invalidateAll, hasPendingBindings and
 * executeBindings: invalidateAll sets it and asks for a rebind, and executeBindings clears it. The
 * two bindable variables are only stored; no binding expression reads them here.
 */
package com.pellarex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pellarex.R;

/**
 * Every view reference it hands on comes from the one bindings array built in the public
 * constructor; nothing here looks views up again later.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    /**
     * No included sub-layouts are mapped, so mapBindings gets null here and only places the views
     * named in sViewsWithIds.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view's resource id to its slot in the bindings array; slots run from 1 to 129 with
     * no gaps or repeats, and slot 0 is absent. A slot number here must equal the index the
     * private constructor casts, or the wrong view, or a ClassCastException, reaches that
     * parameter.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    /**
     * Starts with every bit set, but the constructor's call to invalidateAll replaces it with 0x4
     * before construction finishes; any nonzero value means a rebind is pending.
     */
    private long mDirtyFlags = -1L;

    static {
        // Filled once when the class loads, before any constructor runs, so every instance shares
        // the same table.
        sViewsWithIds.put(R.id.rlHeader, 1);
        sViewsWithIds.put(R.id.ivProfile, 2);
        sViewsWithIds.put(R.id.tvUser, 3);
        sViewsWithIds.put(R.id.ivEdit, 4);
        sViewsWithIds.put(R.id.ivShare, 5);
        // Example: cvWeight is put in slot 6, and the constructor reads bindings[6] as a CardView;
        // changing either number alone breaks that pairing.
        sViewsWithIds.put(R.id.cvWeight, 6);
        sViewsWithIds.put(R.id.rlWt, 7);
        // progress_bar (slot 8) is cast to a circular progress bar and progressBar1 (slot 9) to
        // MyProgressBar, so the two ids cannot be swapped even though both are progress bars.
        sViewsWithIds.put(R.id.progress_bar, 8);
        sViewsWithIds.put(R.id.progressBar1, 9);
        sViewsWithIds.put(R.id.txtTitle, 10);
        sViewsWithIds.put(R.id.txtProgress, 11);
        sViewsWithIds.put(R.id.txtDay, 12);
        sViewsWithIds.put(R.id.tvLastWt, 13);
        sViewsWithIds.put(R.id.tvLast, 14);
        sViewsWithIds.put(R.id.llTarget, 15);
        sViewsWithIds.put(R.id.tvTargetWt, 16);
        sViewsWithIds.put(R.id.tvTarget, 17);
        sViewsWithIds.put(R.id.tvTime, 18);
        sViewsWithIds.put(R.id.tvHistory, 19);
        sViewsWithIds.put(R.id.mainWeightLay, 20);
        sViewsWithIds.put(R.id.rlWeight, 21);
        sViewsWithIds.put(R.id.tvWeightTitle, 22);
        sViewsWithIds.put(R.id.tvWeight, 23);
        sViewsWithIds.put(R.id.tvUnit, 24);
        sViewsWithIds.put(R.id.tvWeightStatus, 25);
        sViewsWithIds.put(R.id.llWeight, 26);
        sViewsWithIds.put(R.id.rcvWeightRange, 27);
        sViewsWithIds.put(R.id.mainBMILay, 28);
        sViewsWithIds.put(R.id.rlBmi, 29);
        sViewsWithIds.put(R.id.tvBmiTitle, 30);
        sViewsWithIds.put(R.id.tvBmi, 31);
        sViewsWithIds.put(R.id.tvBmiStatus, 32);
        sViewsWithIds.put(R.id.llBmi, 33);
        sViewsWithIds.put(R.id.rcvBmiRange, 34);
        sViewsWithIds.put(R.id.mainBF, 35);
        sViewsWithIds.put(R.id.rlFat, 36);
        sViewsWithIds.put(R.id.tvFatTitle, 37);
        sViewsWithIds.put(R.id.tvFat, 38);
        sViewsWithIds.put(R.id.tvFatStatus, 39);
        sViewsWithIds.put(R.id.llFat, 40);
        sViewsWithIds.put(R.id.rcvFatRange, 41);
        sViewsWithIds.put(R.id.mainFatFreeWeight, 42);
        sViewsWithIds.put(R.id.rlFatFree, 43);
        sViewsWithIds.put(R.id.tvFatFreeTitle, 44);
        sViewsWithIds.put(R.id.tvFatFree, 45);
        sViewsWithIds.put(R.id.tvFatFreeStatus, 46);
        sViewsWithIds.put(R.id.llFatFree, 47);
        sViewsWithIds.put(R.id.rcvFatFreeRange, 48);
        sViewsWithIds.put(R.id.mainSubcataneous, 49);
        sViewsWithIds.put(R.id.rlSubcataneousFat, 50);
        sViewsWithIds.put(R.id.tvSubcataneousFatTitle, 51);
        sViewsWithIds.put(R.id.tvSubcataneousFat, 52);
        sViewsWithIds.put(R.id.tvSubcataneousFatStatus, 53);
        sViewsWithIds.put(R.id.llSubcataneousFat, 54);
        sViewsWithIds.put(R.id.rcvSubcataneousFatRange, 55);
        sViewsWithIds.put(R.id.mainVisceral, 56);
        sViewsWithIds.put(R.id.rlVisceralFat, 57);
        sViewsWithIds.put(R.id.tvVisceralFatTitle, 58);
        sViewsWithIds.put(R.id.tvVisceralFat, 59);
        sViewsWithIds.put(R.id.tvVisceralFatStatus, 60);
        sViewsWithIds.put(R.id.llVisceralFat, 61);
        sViewsWithIds.put(R.id.rcvVFatRange, 62);
        sViewsWithIds.put(R.id.viewVisceralFat, 63);
        sViewsWithIds.put(R.id.mainBodyWater, 64);
        sViewsWithIds.put(R.id.rlWater, 65);
        sViewsWithIds.put(R.id.tvWaterTitle, 66);
        sViewsWithIds.put(R.id.tvWater, 67);
        sViewsWithIds.put(R.id.tvWaterStatus, 68);
        sViewsWithIds.put(R.id.llWater, 69);
        sViewsWithIds.put(R.id.rcvWaterRange, 70);
        sViewsWithIds.put(R.id.mainSkeletal, 71);
        sViewsWithIds.put(R.id.rlSkeletal, 72);
        sViewsWithIds.put(R.id.tvSkeletalTitle, 73);
        sViewsWithIds.put(R.id.tvSkeletal, 74);
        sViewsWithIds.put(R.id.tvSkeletalStatus, 75);
        sViewsWithIds.put(R.id.llSkeletal, 76);
        sViewsWithIds.put(R.id.rcvSkeletalRange, 77);
        sViewsWithIds.put(R.id.viewSkeletal, 78);
        sViewsWithIds.put(R.id.mainMuscle, 79);
        sViewsWithIds.put(R.id.rlMuscle, 80);
        sViewsWithIds.put(R.id.tvMuscleTitle, 81);
        sViewsWithIds.put(R.id.tvMuscle, 82);
        sViewsWithIds.put(R.id.tvMuscleStatus, 83);
        sViewsWithIds.put(R.id.llMuscle, 84);
        sViewsWithIds.put(R.id.rcvMuscleRange, 85);
        sViewsWithIds.put(R.id.mainBone, 86);
        sViewsWithIds.put(R.id.rlBoneMass, 87);
        sViewsWithIds.put(R.id.tvBoneMassTitle, 88);
        sViewsWithIds.put(R.id.tvBoneMass, 89);
        sViewsWithIds.put(R.id.tvBoneMassStatus, 90);
        sViewsWithIds.put(R.id.llBoneMass, 91);
        sViewsWithIds.put(R.id.rcvBoneMassRange, 92);
        sViewsWithIds.put(R.id.viewBoneMass, 93);
        sViewsWithIds.put(R.id.mainProtien, 94);
        sViewsWithIds.put(R.id.rlProtein, 95);
        sViewsWithIds.put(R.id.tvProteinTitle, 96);
        sViewsWithIds.put(R.id.tvProtein, 97);
        sViewsWithIds.put(R.id.tvProteinStatus, 98);
        sViewsWithIds.put(R.id.llProtein, 99);
        sViewsWithIds.put(R.id.rcvProtineRange, 100);
        sViewsWithIds.put(R.id.viewProtein, 101);
        sViewsWithIds.put(R.id.mainBMR, 102);
        sViewsWithIds.put(R.id.rlMetabolism, 103);
        sViewsWithIds.put(R.id.tvMetabolismTitle, 104);
        sViewsWithIds.put(R.id.tvMetabolism, 105);
        sViewsWithIds.put(R.id.tvMetabolismStatus, 106);
        sViewsWithIds.put(R.id.llMetabolism, 107);
        sViewsWithIds.put(R.id.rcvMetabolismRange, 108);
        sViewsWithIds.put(R.id.viewMetabolism, 109);
        sViewsWithIds.put(R.id.mainBodyAge, 110);
        sViewsWithIds.put(R.id.rlBodyAge, 111);
        sViewsWithIds.put(R.id.tvBodyAgeTitle, 112);
        sViewsWithIds.put(R.id.tvBodyAge, 113);
        sViewsWithIds.put(R.id.tvBodyAgeStatus, 114);
        sViewsWithIds.put(R.id.llBodyAge, 115);
        sViewsWithIds.put(R.id.rcvAgeRange, 116);
        sViewsWithIds.put(R.id.llMembers, 117);
        sViewsWithIds.put(R.id.rlClose, 118);
        sViewsWithIds.put(R.id.ivClose, 119);
        sViewsWithIds.put(R.id.rlUser, 120);
        sViewsWithIds.put(R.id.ivUserSet, 121);
        sViewsWithIds.put(R.id.tvUserName, 122);
        sViewsWithIds.put(R.id.rlAdd, 123);
        sViewsWithIds.put(R.id.ivAddMember, 124);
        sViewsWithIds.put(R.id.tvAddMember, 125);
        sViewsWithIds.put(R.id.rlGuest, 126);
        sViewsWithIds.put(R.id.ivGuest, 127);
        sViewsWithIds.put(R.id.tvGuest, 128);
        // Highest slot in the table; the array length passed to mapBindings must be at least this
        // plus one, which is why it is 130.
        sViewsWithIds.put(R.id.rvMember, 129);
    }

    /**
     * Public entry point: builds the slot array from the root view and chains to the private
     * constructor.
     */
    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The length 130 covers slots 0 through 129, so adding a view id to the table means
        // raising this count in step. An id absent from the inflated tree leaves its slot null,
        // and the parent then receives null for that view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 130, sIncludes, sViewsWithIds));
    }

    /**
     * Takes the filled array as a parameter so the public constructor can compute it inline in its
     * this(...) call, since Java allows no statements before that call.
     */
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are registered. The arguments are
        // positional, so each cast must sit at the parent constructor's matching parameter. Slot
        // 0, absent from the id table, is passed as a RelativeLayout.
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[6]
                , (android.widget.ImageView) bindings[124]
                , (android.widget.ImageView) bindings[119]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[127]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[121]
                , (android.widget.LinearLayout) bindings[33]
                , (android.widget.LinearLayout) bindings[115]
                , (android.widget.LinearLayout) bindings[91]
                , (android.widget.LinearLayout) bindings[40]
                , (android.widget.LinearLayout) bindings[47]
                , (android.widget.LinearLayout) bindings[117]
                , (android.widget.LinearLayout) bindings[107]
                , (android.widget.LinearLayout) bindings[84]
                , (android.widget.LinearLayout) bindings[99]
                , (android.widget.LinearLayout) bindings[76]
                , (android.widget.LinearLayout) bindings[54]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.LinearLayout) bindings[61]
                , (android.widget.LinearLayout) bindings[69]
                , (android.widget.LinearLayout) bindings[26]
                , (android.widget.LinearLayout) bindings[35]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[28]
                , (android.widget.LinearLayout) bindings[102]
                , (android.widget.LinearLayout) bindings[110]
                , (android.widget.LinearLayout) bindings[64]
                , (android.widget.LinearLayout) bindings[86]
                , (android.widget.LinearLayout) bindings[42]
                , (android.widget.LinearLayout) bindings[79]
                , (android.widget.LinearLayout) bindings[94]
                , (android.widget.LinearLayout) bindings[71]
                , (android.widget.LinearLayout) bindings[49]
                , (android.widget.LinearLayout) bindings[56]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[20]
                , (com.budiyev.android.circularprogressbar.CircularProgressBar) bindings[8]
                , (com.pellarex.widget.MyProgressBar) bindings[9]
                , (androidx.recyclerview.widget.RecyclerView) bindings[116]
                , (androidx.recyclerview.widget.RecyclerView) bindings[34]
                , (androidx.recyclerview.widget.RecyclerView) bindings[92]
                , (androidx.recyclerview.widget.RecyclerView) bindings[48]
                , (androidx.recyclerview.widget.RecyclerView) bindings[41]
                , (androidx.recyclerview.widget.RecyclerView) bindings[108]
                , (androidx.recyclerview.widget.RecyclerView) bindings[85]
                , (androidx.recyclerview.widget.RecyclerView) bindings[100]
                , (androidx.recyclerview.widget.RecyclerView) bindings[77]
                , (androidx.recyclerview.widget.RecyclerView) bindings[55]
                , (androidx.recyclerview.widget.RecyclerView) bindings[62]
                , (androidx.recyclerview.widget.RecyclerView) bindings[70]
                , (androidx.recyclerview.widget.RecyclerView) bindings[27]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.RelativeLayout) bindings[123]
                , (android.widget.RelativeLayout) bindings[29]
                , (android.widget.RelativeLayout) bindings[111]
                , (android.widget.RelativeLayout) bindings[87]
                , (android.widget.RelativeLayout) bindings[118]
                , (android.widget.RelativeLayout) bindings[36]
                , (android.widget.RelativeLayout) bindings[43]
                , (android.widget.RelativeLayout) bindings[126]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.RelativeLayout) bindings[103]
                , (android.widget.RelativeLayout) bindings[80]
                , (android.widget.RelativeLayout) bindings[95]
                , (android.widget.RelativeLayout) bindings[72]
                , (android.widget.RelativeLayout) bindings[50]
                , (android.widget.RelativeLayout) bindings[120]
                , (android.widget.RelativeLayout) bindings[57]
                , (android.widget.RelativeLayout) bindings[65]
                , (android.widget.RelativeLayout) bindings[21]
                , (android.widget.RelativeLayout) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[129]
                , (android.widget.TextView) bindings[125]
                , (android.widget.TextView) bindings[31]
                , (android.widget.TextView) bindings[32]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[113]
                , (android.widget.TextView) bindings[114]
                , (android.widget.TextView) bindings[112]
                , (android.widget.TextView) bindings[89]
                , (android.widget.TextView) bindings[90]
                , (android.widget.TextView) bindings[88]
                , (android.widget.TextView) bindings[38]
                , (android.widget.TextView) bindings[45]
                , (android.widget.TextView) bindings[46]
                , (android.widget.TextView) bindings[44]
                , (android.widget.TextView) bindings[39]
                , (android.widget.TextView) bindings[37]
                , (android.widget.TextView) bindings[128]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[105]
                , (android.widget.TextView) bindings[106]
                , (android.widget.TextView) bindings[104]
                , (android.widget.TextView) bindings[82]
                , (android.widget.TextView) bindings[83]
                , (android.widget.TextView) bindings[81]
                , (android.widget.TextView) bindings[97]
                , (android.widget.TextView) bindings[98]
                , (android.widget.TextView) bindings[96]
                , (android.widget.TextView) bindings[74]
                , (android.widget.TextView) bindings[75]
                , (android.widget.TextView) bindings[73]
                , (android.widget.TextView) bindings[52]
                , (android.widget.TextView) bindings[53]
                , (android.widget.TextView) bindings[51]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[122]
                , (android.widget.TextView) bindings[59]
                , (android.widget.TextView) bindings[60]
                , (android.widget.TextView) bindings[58]
                , (android.widget.TextView) bindings[67]
                , (android.widget.TextView) bindings[68]
                , (android.widget.TextView) bindings[66]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[22]
                , (com.pellarex.widget.TextViewQuicksandMedium) bindings[12]
                , (com.pellarex.widget.TextViewQuicksandRegular) bindings[11]
                , (com.pellarex.widget.TextViewQuicksandMedium) bindings[10]
                , (android.view.View) bindings[93]
                , (android.view.View) bindings[109]
                , (android.view.View) bindings[101]
                , (android.view.View) bindings[78]
                , (android.view.View) bindings[63]
        );
        this.rl.setTag(null);
        // Records this binding on the root view so the library can find it again from that view.
        setRootTag(root);
        // Last step of construction: marks the binding dirty and requests the first rebind only
        // once every view reference and the root tag are in place.
        invalidateAll();
    }

    /**
     * Invalidates all binding expressions.
     */
    @Override
    public void invalidateAll() {
        // The flag write shares this lock with hasPendingBindings and executeBindings; without it
        // another thread could see a torn value, since Java does not guarantee that writes to a
        // plain long are atomic.
        synchronized (this) {
            // Any nonzero value satisfies hasPendingBindings; this one replaces whatever bits were
            // set before, including the initial -1.
            mDirtyFlags = 0x4L;
        }
        // Called after the synchronized block ends, so the lock is held only for the flag write.
        requestRebind();
    }

    /**
     * Reports true from construction until executeBindings zeroes the flags. With no observable
     * fields and setters that never touch the flags, only invalidateAll can make it true again.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when the flag word is exactly 0.
        return false;
    }

    /**
     * Generic setter keyed by variable id: id 1 goes to setActivity, id 3 to setUserid, and any
     * other id returns false. The cast throws ClassCastException if an id is paired with the wrong
     * type, as in setVariable(1, "x"). A null passes either cast and is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((com.pellarex.ui.newui.ui.home.HomeFragment) variable);
        } else if (3 == variableId) {
            // Example: setVariable(3, "42") stores "42" through setUserid and returns true.
            setUserid((String) variable);
        } else {
            // Unknown ids are ignored rather than thrown on; the caller learns of them only
            // through the false result.
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only stores the reference in the inherited field; it neither sets a dirty flag nor requests
     * a rebind, so hasPendingBindings is unchanged by it.
     */
    @Override
    public void setActivity(@Nullable com.pellarex.ui.newui.ui.home.HomeFragment Activity) {
        this.mActivity = Activity;
    }
    /**
     * Same as setActivity: a plain store, null allowed, with no rebind requested.
     */
    @Override
    public void setUserid(@Nullable String Userid) {
        this.mUserid = Userid;
    }

    /**
     * Always false: with a local field count of 0 there are no observed fields whose change could
     * call for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs when a requested rebind is carried out. It binds no expressions and only zeroes the
     * flags under the same lock, so hasPendingBindings turns false afterwards.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
