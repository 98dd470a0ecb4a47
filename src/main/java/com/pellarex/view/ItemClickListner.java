package com.pellarex.view;

import com.pellarex.model.LoginResOffset;

/**
 * A tap on a member row's delete icon.
 */
public interface ItemClickListner {

    void onClick(int pos, LoginResOffset.ResultBean.UserMemberBean member);
}
