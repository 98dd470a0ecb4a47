/*
 * Declares the view and variable fields for the "me" screen layout as one androidx data binding
 * type, plus static factories that inflate or bind that layout. Each factory without a component
 * argument forwards to its deprecated overload with the library's default component. That overload
 * in turn calls ViewDataBinding.inflateInternal or bind with the fragment_me layout id. A subclass
 * must implement the two variable setters, and the getters here read the protected fields those
 * setters fill.
 */
package com.pellarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentMeBinding extends ViewDataBinding {

    /**
     * Each view field is assigned once in the constructor and is final, so it cannot be replaced
     * afterwards.
     */
    @NonNull
    public final ImageView ivProfile;
    @NonNull
    public final ImageView ivSetting;
    @NonNull
    public final RecyclerView rcMember;
    @NonNull
    public final RelativeLayout rlHeader;
    @NonNull
    public final TextView tvAdd;
    @NonNull
    public final TextView tvEditer;
    @NonNull
    public final TextView tvUnit;
    @NonNull
    public final TextView tvUser;
    @NonNull
    public final TextView tvWeight;
    @NonNull
    public final TextView tvfmly;
    @NonNull
    public final TextView tvwt;
    /**
     * Protected so the implementing subclass can assign them; they are read back through
     * getActivity and getUserid.
     */
    @Bindable
    protected com.pellarex.ui.newui.ui.MeFragment mActivity;
    @Bindable
    protected String mUserid;

    /**
     * A subclass must pass views in exactly this parameter order. Two ImageViews and seven
     * TextViews share types, so a swapped pair would still compile and put the wrong view in a
     * field.
     */
    protected FragmentMeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivProfile
        , ImageView ivSetting
        , RecyclerView rcMember
        , RelativeLayout rlHeader
        , TextView tvAdd
        , TextView tvEditer
        , TextView tvUnit
        , TextView tvUser
        , TextView tvWeight
        , TextView tvfmly
        , TextView tvwt
    ) {
        // The parent constructor runs first, so the view fields are still unset while it executes.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivProfile = ivProfile;
        this.ivSetting = ivSetting;
        this.rcMember = rcMember;
        this.rlHeader = rlHeader;
        this.tvAdd = tvAdd;
        this.tvEditer = tvEditer;
        this.tvUnit = tvUnit;
        this.tvUser = tvUser;
        this.tvWeight = tvWeight;
        this.tvfmly = tvfmly;
        this.tvwt = tvwt;
    }
    public abstract void setActivity(@Nullable com.pellarex.ui.newui.ui.MeFragment Activity);
    @Nullable
    public com.pellarex.ui.newui.ui.MeFragment getActivity() {
        return mActivity;
    }
    public abstract void setUserid(@Nullable String Userid);
    @Nullable
    public String getUserid() {
        return mUserid;
    }
    /**
     * Uses the library's default binding component; root supplies layout parameters and, when
     * attachToRoot is true, becomes the parent of the inflated view.
     */
    @NonNull
    public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMeBinding>inflateInternal(inflater, com.pellarex.R.layout.fragment_me, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and attachToRoot false, so the caller must add the returned root
     * view to a parent itself.
     */
    @NonNull
    public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentMeBinding>inflateInternal(inflater, com.pellarex.R.layout.fragment_me, null, false, component);
    }
    /**
     * Binds to an already inflated view of this layout instead of inflating a new one.
     */
    public static FragmentMeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because the library's bind returns the general ViewDataBinding type.
        return (FragmentMeBinding)bind(component, view, com.pellarex.R.layout.fragment_me);
    }
}
