/*
 * Holds one flat record of eighteen values as public mutable fields with matching getters and
 * setters; seventeen are Strings and one is an untyped Object, and nothing parses or validates
 * them.
 */
package com.landeria.ccs.data.model;

/**
 * No field is primitive and there is no constructor, so every value starts as null until something
 * assigns it.
 */
public class IntegralNumBean {

    public String clientid;
    /**
     * A count held as text; it must be parsed before arithmetic, and Integer.parseInt throws
     * NumberFormatException on null or non-digit input.
     */
    public String msg_count;
    public String user_name;
    public String user_img;
    public String user_tel;
    public String position;
    /**
     * money, balances and user_integral are Strings as well; summing them needs a parse first, and
     * new BigDecimal("12.50") keeps the decimals exactly where a double may not.
     */
    public String money;
    public String msg;
    public String balances;
    public String parent_id;
    public String user_integral;
    public String equipment;
    public String user_sex;
    public String ios_id;
    /**
     * Typed as Object, so whatever is assigned is kept with no type information. Callers must test
     * it with instanceof before casting, or a cast throws ClassCastException.
     */
    public Object invits;
    public String creat_time;
    /**
     * A String here, while JumpLiveAuthBean.code is an int, so comparing the two needs an explicit
     * conversion.
     */
    public String code;
    public String last_login;

    public String getClientid() {
        return clientid;
    }

    public void setClientid(String clientid) {
        this.clientid = clientid;
    }

    public String getMsg_count() {
        return msg_count;
    }

    public void setMsg_count(String msg_count) {
        this.msg_count = msg_count;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getUser_img() {
        return user_img;
    }

    public void setUser_img(String user_img) {
        this.user_img = user_img;
    }

    public String getUser_tel() {
        return user_tel;
    }

    public void setUser_tel(String user_tel) {
        this.user_tel = user_tel;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getBalances() {
        return balances;
    }

    public void setBalances(String balances) {
        this.balances = balances;
    }

    public String getParent_id() {
        return parent_id;
    }

    public void setParent_id(String parent_id) {
        this.parent_id = parent_id;
    }

    public String getUser_integral() {
        return user_integral;
    }

    public void setUser_integral(String user_integral) {
        this.user_integral = user_integral;
    }

    public String getEquipment() {
        return equipment;
    }

    public void setEquipment(String equipment) {
        this.equipment = equipment;
    }

    public String getUser_sex() {
        return user_sex;
    }

    public void setUser_sex(String user_sex) {
        this.user_sex = user_sex;
    }

    public String getIos_id() {
        return ios_id;
    }

    public void setIos_id(String ios_id) {
        this.ios_id = ios_id;
    }

    /**
     * Returns the same untyped reference that was stored, without converting or copying it.
     */
    public Object getInvits() {
        return invits;
    }

    public void setInvits(Object invits) {
        this.invits = invits;
    }

    public String getCreat_time() {
        return creat_time;
    }

    public void setCreat_time(String creat_time) {
        this.creat_time = creat_time;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getLast_login() {
        return last_login;
    }

    /**
     * Stores the value without checks, and null is accepted.
     */
    public void setLast_login(String last_login) {
        this.last_login = last_login;
    }
}
