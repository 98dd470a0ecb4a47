/*
 * Plain holder for an account reply: response_code and response have setters, while email_status
 * and result are read-only. Unlike the list replies, result is a single ResultBean, whose
 * user_member list nests one UserMemberBean per member. All values are strings, so numbers such as
 * height or weight stay unparsed here.
 */
package com.pellarex.model;

import java.util.List;

/**
 * Reply of the account and weight calls: a code, a message, the email status of checkEmail and
 * the account (or, for the last weight, the reading) as result.
 */
public class LoginResOffset {

    private int response_code;
    private String response;
    private String email_status;
    private ResultBean result;

    public int getResponse_code() {
        return response_code;
    }

    /**
     * With these setters a caller can build a reply carrying only a code and a message; result and
     * email_status then stay null.
     */
    public void setResponse_code(int response_code) {
        this.response_code = response_code;
    }

    public String getResponse() {
        return response;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public String getEmail_status() {
        return email_status;
    }

    public ResultBean getResult() {
        return result;
    }

    /**
     * Every field is a String with only a getter; unset fields read as null.
     */
    public static class ResultBean {
        private String id;
        private String profileimage;
        private String full_name;
        private String gender;
        private String emailid;
        private String unit;
        private String age;
        private String start_weight;
        private String target_weight;
        /**
         * Held as text only; nothing here stores or checks it.
         */
        private String login_key;
        private String height;
        private String weight;
        private String impendance;
        private String created_on;
        /**
         * Null, not empty, when never assigned, so check before iterating.
         */
        private List<UserMemberBean> user_member;

        public String getId() {
            return id;
        }

        public String getProfileimage() {
            return profileimage;
        }

        public String getFull_name() {
            return full_name;
        }

        public String getGender() {
            return gender;
        }

        public String getEmailid() {
            return emailid;
        }

        public String getUnit() {
            return unit;
        }

        public String getAge() {
            return age;
        }

        public String getStart_weight() {
            return start_weight;
        }

        public String getTarget_weight() {
            return target_weight;
        }

        public String getLogin_key() {
            return login_key;
        }

        public String getHeight() {
            return height;
        }

        public String getWeight() {
            return weight;
        }

        public String getImpendance() {
            return impendance;
        }

        public String getCreated_on() {
            return created_on;
        }

        public List<UserMemberBean> getUser_member() {
            return user_member;
        }

        /**
         * Carries a member's own profile: the account's name, picture, gender, age, weights,
         * height and unit, keyed by member_id instead of id and without email, login_key, weight,
         * impendance or created_on.
         */
        public static class UserMemberBean {
            private String member_id;
            private String full_name;
            private String profileimage;
            private String gender;
            private String age;
            private String start_weight;
            private String target_weight;
            private String height;
            /**
             * Stored per member, apart from the account's own unit field.
             */
            private String unit;

            public String getMember_id() {
                return member_id;
            }

            public String getFull_name() {
                return full_name;
            }

            public String getProfileimage() {
                return profileimage;
            }

            public String getGender() {
                return gender;
            }

            public String getAge() {
                return age;
            }

            public String getStart_weight() {
                return start_weight;
            }

            public String getTarget_weight() {
                return target_weight;
            }

            public String getHeight() {
                return height;
            }

            public String getUnit() {
                return unit;
            }
        }
    }
}
