/*
 * Lists members on the profile screen, each with a name and a round photo, using
 * rc_member_item_row. Tapping a row opens ProfileActivity with that member's details, but only
 * while Prefs "user" holds USER or MEMBER. Tapping the delete icon passes the position and the
 * member to an ItemClickListner. The listener can then call removeItem, which drops the entry and
 * redraws the list. Of the three constructors, only the one taking a member list sets the
 * memberList that binding and getItemCount read.
 */
package com.pellarex.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.pellarex.R;
import com.pellarex.databinding.RcMemberItemRowBinding;
import com.pellarex.model.AllCustomOffset;
import com.pellarex.model.LoginResOffset;
import com.pellarex.ui.ProfileActivity;
import com.pellarex.view.ItemClickListner;
import com.pixplicity.easyprefs.library.Prefs;
import com.squareup.picasso.Picasso;

import java.util.List;

import jp.wasabeef.picasso.transformations.CropCircleTransformation;

public class ProfileMemberAdatper extends RecyclerView.Adapter<ProfileMemberAdatper.ViewHolder> {
    List<LoginResOffset.ResultBean.UserMemberBean> memberList;
    private Context context;
    ItemClickListner itemClickListner;
    ItemsClick itemsClick;
    AllCustomOffset[] myPackageData;

    public ProfileMemberAdatper(ItemsClick itemsClick) {
        this.itemsClick = itemsClick;
    }

    public ProfileMemberAdatper(AllCustomOffset[] myPackageData, Context context) {
        this.myPackageData = myPackageData;
        this.context = context;
    }

    /**
     * Sets the list shown by this adapter and the listener that handles delete taps.
     */
    public ProfileMemberAdatper(List<LoginResOffset.ResultBean.UserMemberBean> memberList, Context context, ItemClickListner itemClickListner) {
        this.memberList = memberList;
        this.context = context;
        this.itemClickListner = itemClickListner;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RcMemberItemRowBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext())
                , R.layout.rc_member_item_row, parent, false);

        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.binding.tvUser.setText(memberList.get(position).getFull_name());
        // getProfileimage() must not be null here, since equalsIgnoreCase is called on it.
        if (!memberList.get(position).getProfileimage().equalsIgnoreCase("")) {
            Picasso.get()
                    .load(memberList.get(position).getProfileimage())
                    .error(R.drawable.user)
                    .placeholder(R.drawable.user)
                    .transform(new CropCircleTransformation())
                    .into(holder.binding.ivProfile);
        } else {
            // A recycled row may still show another member's picture.
            holder.binding.ivProfile.setImageResource(R.drawable.user);
        }
        // The listener is set again on every bind, so a recycled row opens the profile of the
        // member it now shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The check ignores case, so "member" also passes. A missing key falls back to the
                // default, fails the check, and the tap does nothing.
                if (Prefs.getString("user", "").equalsIgnoreCase("USER") || Prefs.getString("user", "").equalsIgnoreCase("MEMBER")) {
                    Intent intent = new Intent(context, ProfileActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    // Along with the member's own fields, the intent carries the stored account
                    // email, an empty PASS and the USER_TYPE "MEMBER_PROFILE".
                    intent.putExtra("EMAIL", Prefs.getString("email", ""));
                    intent.putExtra("PASS", "");
                    intent.putExtra("USER_TYPE", "MEMBER_PROFILE");
                    intent.putExtra("MEMBER_ID", memberList.get(position).getMember_id());
                    intent.putExtra("Name", memberList.get(position).getFull_name());
                    intent.putExtra("Gender", memberList.get(position).getGender());
                    intent.putExtra("age", memberList.get(position).getAge());
                    intent.putExtra("height", memberList.get(position).getHeight());
                    intent.putExtra("startWeight", memberList.get(position).getStart_weight());
                    intent.putExtra("targetWeight", memberList.get(position).getTarget_weight());
                    // unit is passed here but is not among the fields HomeMemberAdatper stores.
                    intent.putExtra("unit", memberList.get(position).getUnit());
                    intent.putExtra("IMAGE", memberList.get(position).getProfileimage());
                    context.startActivity(intent);
                }
            }
        });
        holder.binding.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The adapter removes nothing itself; the listener decides whether to delete, for
                // example by calling removeItem.
                itemClickListner.onClick(position, memberList.get(position));
            }
        });


    }

    @Override
    public int getItemCount() {

        return memberList.size();
    }

    public interface ItemsClick {
        public void OnClick(int position);
    }

    /**
     * A position outside the list makes List.remove throw IndexOutOfBoundsException.
     */
    public void removeItem(int pos) {
        memberList.remove(pos);
        // A full refresh rebinds every row, so the click listeners get the new positions. For
        // example, after position 1 is removed from [A, B, C], C is bound again at position 1.
        notifyDataSetChanged();

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public RcMemberItemRowBinding binding;

        public ViewHolder(RcMemberItemRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
