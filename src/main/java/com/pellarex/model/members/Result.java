package com.pellarex.model.members;

/**
 * Element type of LoginSignUpActivity.membersList, which nothing fills.
 */
public class Result {
}
